package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * What the requests tell the server about this install: the OS ("a" for Android), the language
 * and locale, the network operator and its country code, the package, its version and the OS
 * release. AppUtils.init fills it when the application starts.
 */
public final class DeviceInfo {

    public static String os = "a";

    /** The locale as "ll_cc" (at most five characters, "in_id" written "id_id"). */
    public static String lang = "";
    public static String language = "";

    /** The network operator's name. */
    public static String carrier = "";

    /** The operator code split as "mcc_mnc_COUNTRY", e.g. "450_05_KR"; empty when unknown. */
    public static String mcc = "";

    public static String PackageName = "";
    public static int VersionCode;
    public static String VersionName = "";
    public static String OsVersion = Build.VERSION.RELEASE;

    private DeviceInfo() {}

    /** Reads the locale, the operator and the package's version. */
    public static void init(Context context) {
        String locale = Locale.getDefault().toString().toLowerCase(Locale.ROOT);
        if (locale.equals("in_id")) {
            locale = "id_id";
        }
        lang = locale.length() < 5 ? locale : locale.substring(0, 5);
        language = lang;
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            String name = manager.getNetworkOperatorName();
            carrier = name == null ? "" : name;
            String operator = manager.getNetworkOperator();
            String iso = manager.getNetworkCountryIso();
            if (operator != null && iso != null && !iso.isEmpty() && operator.length() >= 5) {
                mcc = operator.substring(0, 3) + "_" + operator.substring(3, 5) + "_" + iso.toUpperCase(Locale.ROOT);
            }
        }
        PackageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PackageName, 0);
            VersionCode = (int) info.getLongVersionCode();
            VersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            VersionName = "";
        }
    }
}
