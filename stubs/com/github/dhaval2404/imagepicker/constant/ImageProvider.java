package com.github.dhaval2404.imagepicker.constant;

/**
 * Stand-in for the ImagePicker library's image source choice (not served): the source a picker
 * builder is set to before its intent is built.
 */
public enum ImageProvider {
    CAMERA
}
