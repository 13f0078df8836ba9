package app.common;

import android.os.IInterface;

/**
 * Stand-in for IAccountAccessor of the served Play services basement as the program's merged sign-in
 * code uses it (DispatchRunnable kinds 14 and 15): the account a service is asked for with.
 */
public interface AccountAccessor extends IInterface {
}
