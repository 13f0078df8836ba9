package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Saves the images the players and galleries show: writes a bitmap to a cache file, and copies a
 * file into the device's picture gallery (MediaStore from API 29, the public Pictures folder
 * below it).
 */
public final class ImageSaver {

    private ImageSaver() {
    }

    /**
     * Writes the bitmap as JPEG to a file of that name in the app's cache folder and returns it.
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String fileName) throws IOException {
        File file = new File(context.getCacheDir(), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /**
     * Gallery name for a saved image: the time of the save followed by the given name, so that
     * saving the same image twice does not overwrite the first copy.
     */
    public static String createFile(String fileName) {
        return System.currentTimeMillis() + "_" + fileName;
    }

    /**
     * Same as {@link #createFile(String)}.
     */
    public static String buildFileName(String fileName) {
        return createFile(fileName);
    }

    /**
     * Mime type for an image address, from its file extension; JPEG when it can't be told.
     */
    public static String loadSource(String url) {
        String mimeType = url == null ? null : URLConnection.guessContentTypeFromName(url);
        return mimeType == null ? "image/jpeg" : mimeType;
    }

    /**
     * Copies the file into the gallery under the display name, with the given mime type.
     */
    public static void saveFile(Context context, File source, String displayName, String mimeType) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("Failed to create a gallery entry for " + displayName);
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("Failed to open the gallery entry for " + displayName);
                }
                copy(source, out);
            }
        } else {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IOException("Failed to create " + folder);
            }
            File target = new File(folder, displayName);
            try (OutputStream out = new FileOutputStream(target)) {
                copy(source, out);
            }
            context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        }
    }

    /**
     * Copies the file into the gallery: mime type first, then the display name.
     */
    public static void saveToGallery(Context context, File source, String mimeType, String displayName) throws IOException {
        saveFile(context, source, displayName, mimeType);
    }

    /**
     * Same as {@link #saveToGallery(Context, File, String, String)}.
     */
    public static void save(Context context, File source, String mimeType, String displayName) throws IOException {
        saveFile(context, source, displayName, mimeType);
    }

    /**
     * Copies the values into a new list.
     */
    public static ArrayList toList(Iterable values) {
        ArrayList list = new ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        return list;
    }

    private static void copy(File source, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(source)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
