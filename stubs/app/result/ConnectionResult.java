package app.result;

/**
 * Stand-in for ConnectionResult of the served Play services basement as the program's merged code
 * reads it (its status code field is private there; 0 is success).
 */
public class ConnectionResult {

    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + this.statusCode + "}";
    }
}
