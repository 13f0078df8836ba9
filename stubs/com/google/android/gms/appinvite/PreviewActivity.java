package com.google.android.gms.appinvite;

import android.app.Activity;

/**
 * Stand-in for the app-invite preview screen of Firebase Dynamic Links (not served): a plain
 * activity; nothing in this build opens it, and the program only closes it.
 */
public class PreviewActivity extends Activity {
}
