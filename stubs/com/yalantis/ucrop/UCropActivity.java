package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the uCrop library's crop screen (not served). It crops the image at the input URI
 * to the requested aspect ratio around its centre, scales it down to the maximum size, writes it
 * as JPEG to the output URI and finishes with RESULT_OK and the output URI in
 * {@link #EXTRA_OUTPUT_URI}; nothing is shown to the user. A missing or unreadable image finishes
 * with RESULT_CANCELED.
 */
public class UCropActivity extends Activity {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(EXTRA_OUTPUT_URI);
        Bitmap cropped = null;
        if (input != null && output != null) {
            try (InputStream in = getContentResolver().openInputStream(input)) {
                Bitmap source = BitmapFactory.decodeStream(in);
                if (source != null) {
                    cropped = crop(source, intent.getFloatExtra(EXTRA_ASPECT_RATIO_X, 0f), intent.getFloatExtra(EXTRA_ASPECT_RATIO_Y, 0f),
                            intent.getIntExtra(EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(EXTRA_MAX_SIZE_Y, 0));
                }
            } catch (Exception e) {
                cropped = null;
            }
        }
        if (cropped == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, output));
        finish();
    }

    /**
     * The largest centred rectangle of ratio x:y (the whole image when either is 0), scaled down so
     * it fits in maxX by maxY (no limit when either is 0).
     */
    public static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxX, int maxY) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0f && ratioY > 0f) {
            if (width * ratioY > height * ratioX) {
                cropWidth = Math.round(height * ratioX / ratioY);
            } else {
                cropHeight = Math.round(width * ratioY / ratioX);
            }
        }
        Bitmap result = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        if (maxX > 0 && maxY > 0 && (cropWidth > maxX || cropHeight > maxY)) {
            float scale = Math.min((float) maxX / cropWidth, (float) maxY / cropHeight);
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(cropWidth * scale)), Math.max(1, Math.round(cropHeight * scale)), true);
        }
        return result;
    }
}
