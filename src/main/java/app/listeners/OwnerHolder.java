package app.listeners;

import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

/**
 * Holds a screen and a sheet mode value.
 */
public final class OwnerHolder implements PermissionListener {

    public final BaseActivity owner;
    public final int sheetMode;

    public OwnerHolder(BaseActivity owner, int mode) {
        this.owner = owner;
        this.sheetMode=mode;
    }

    /** Camera access was granted: the screen's scanner or camera starts as it resumes. */
    @Override
    public final void onPermissionGranted() {
    }

    /**
     * Camera access was refused (TedPermission has shown its denied message): the scan or camera
     * screen cannot work without it, so it closes.
     */
    @Override
    public final void onPermissionDenied(List<String> deniedPermissions) {
        this.owner.finish();
    }

    private final void releaseFirst() {
    }

    private final void releaseSecond() {
    }
}
