package app.signin;

import app.common.ResolveAccountResponse;
import app.result.ConnectionResult;

/**
 * Stand-in for the served Play services base's sign-in response parcel (DispatchRunnable kind 15),
 * whose fields are private there: the sign-in result and the resolved account.
 */
public class SignInResponse {

    public final ConnectionResult result;
    public final ResolveAccountResponse resolve;

    public SignInResponse(ConnectionResult result, ResolveAccountResponse resolve) {
        this.result = result;
        this.resolve = resolve;
    }
}
