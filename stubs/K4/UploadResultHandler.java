package K4;

import java.util.List;

/**
 * Stand-in for an internal interface of Firebase measurement, which no registry serves: only the
 * members the program calls. Handles the result of an upload of stored events: whether it was
 * sent, the response code, the error, the body, the app id and the events uploaded.
 */
public interface UploadResultHandler {

    void onUploadResult(boolean sent, int responseCode, Throwable error, byte[] body, String appId, List events);
}
