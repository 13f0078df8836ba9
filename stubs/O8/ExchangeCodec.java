package O8;

import N8.RealConnection;

import java.io.IOException;

import okhttp3.Response;
import okio.Source;

/**
 * Stand-in for okhttp 4's exchange codec (okhttp3.internal.http.ExchangeCodec), whose
 * connection is okhttp 4's and not the served okhttp 3.14.9's: only the members the merged
 * exchange (DownloadIndexStore kind 1) calls.
 */
public interface ExchangeCodec {

    /** The connection the codec runs on. */
    RealConnection getConnection();

    /** The body length the response reports, or -1. */
    long reportedContentLength(Response response) throws IOException;

    /** The response body as a source. */
    Source openResponseBodySource(Response response) throws IOException;

    /** Reads the response headers; null when a 100-continue is awaited. */
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;
}
