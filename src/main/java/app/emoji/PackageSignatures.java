package app.emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import compat.SignatureProvider;

public final class PackageSignatures extends SignatureProvider {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills signatures. A package that is not
        // installed raises NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatures(int i) {
        super(i);
    }
}
