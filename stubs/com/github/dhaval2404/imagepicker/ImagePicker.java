package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

/**
 * Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker, not served): only the
 * builder that the program sets to a source and turns into an intent for an activity result.
 */
public final class ImagePicker {

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private ImageProvider imageProvider;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder provider(ImageProvider imageProvider) {
            this.imageProvider = imageProvider;
            return this;
        }

        /**
         * The intent to launch. The only source is the camera, so it is the system's image
         * capture action; the photo comes back as the result's data when the camera app gives one.
         */
        public Intent createIntent() {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
    }
}
