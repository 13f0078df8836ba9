package N8;

import java.io.IOException;

/**
 * Stand-in for okhttp 4's internal exchange finder (okhttp3.internal.connection.ExchangeFinder),
 * which the served okhttp 3.14.9 keeps package-private: it counts failures to choose the next
 * route.
 */
public class ExchangeFinder {
    /** Failures seen since the last success. */
    public int failures;

    /** Records a failure of the exchange. */
    public void trackFailure(IOException e) {
        this.failures++;
    }
}
