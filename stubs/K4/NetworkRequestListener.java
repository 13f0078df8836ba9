package K4;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for an internal interface of Firebase measurement, which no registry serves: only the
 * members the program calls. Told when a network request has finished: its URL, response code,
 * error, body and response headers.
 */
public interface NetworkRequestListener {

    void onRequestFinished(String url, int responseCode, IOException error, byte[] body, Map headers);
}
