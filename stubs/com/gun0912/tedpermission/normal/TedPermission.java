package com.gun0912.tedpermission.normal;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TedPermission's permission check: it shows no rationale or settings screens of its
 * own. check() looks each asked permission up with the application context and tells the listener
 * either that all are held or which ones are missing.
 */
public final class TedPermission {

    private TedPermission() {
    }

    public static Builder create() {
        return new Builder();
    }

    /** Collects what to ask for and whom to tell. */
    public static final class Builder {
        private PermissionListener listener;
        private String[] permissions = new String[0];
        private CharSequence rationaleTitle;
        private CharSequence rationaleMessage;
        private CharSequence deniedMessage;

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setRationaleTitle(CharSequence title) {
            this.rationaleTitle = title;
            return this;
        }

        public Builder setRationaleMessage(CharSequence message) {
            this.rationaleMessage = message;
            return this;
        }

        public Builder setDeniedMessage(CharSequence message) {
            this.deniedMessage = message;
            return this;
        }

        public void check() {
            Context context = TedPermissionProvider.context;
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (context == null || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (listener == null) {
                return;
            }
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied);
            }
        }
    }
}
