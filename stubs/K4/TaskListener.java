package K4;

import java.io.IOException;

/**
 * Stand-in for an internal interface of Firebase measurement, which no registry serves: only the
 * members the program calls. Told when an upload has finished: the response code, the error if
 * one was thrown, and the response body.
 */
public interface TaskListener {

    void onUploadFinished(int responseCode, IOException exception, byte[] body);
}
