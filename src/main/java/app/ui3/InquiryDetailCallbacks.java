/*
 * Callbacks for the inquiry detail screen. Type 0 takes a picked list of items and sends them with
 * no body; other types take an activity result carrying one image URI, which is decoded, rotated
 * upright from its EXIF orientation, compressed and sent as a request body. The same class adjusts
 * the bottom padding of the filter area as window insets change, and scrolls the message list
 * toward its end while type-8 insets are visible.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.databinding.AbstractSearchBinding;
import insets.InsetsListener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;

import io.zenderen.zenderen.R;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import util.AppUtils;

import io.zenderen.zenderen.fragment.InquiryDetailFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class InquiryDetailCallbacks implements ActivityResultCallback, InsetsListener {

    public final int type;
    public final InquiryDetailFragment fragment;

    public InquiryDetailCallbacks(InquiryDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // ActivityResultCallback
    public void onActivityResult(Object obj) {
        Bitmap bitmap = null;
        int i = this.type;
        InquiryDetailFragment inquiryDetailFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                if (list != null && !list.isEmpty()) {
                    // Only a non-empty list is forwarded; null or empty results are dropped.
                    inquiryDetailFragment.sendInquiry(true, list, null);
                    return;
                }
                return;
            default:
                ActivityResult activityResultData = (ActivityResult) obj;
                if (activityResultData.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResultData.getData();
                    if (intent != null) {
                        ArrayList arrayList = new ArrayList();
                        if (intent.getData() != null) {
                            // Only the single URI in the intent's data is used; a result with no
                            // data URI sends nothing.
                            arrayList.add(intent.getData());
                            Context context = inquiryDetailFragment.activity;
                            Uri uri = (Uri) arrayList.get(0);
                            Bitmap sourceBitmap;
                            try {
                                // If decoding fails, nothing is sent.
                                sourceBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }
                            // The EXIF data is read from a separate stream opened on the same URI,
                            // which try-with-resources closes.
                            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                                int attributeInt = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
                                // Maps EXIF orientation to a rotation: 6 gives 90 degrees, 3 gives
                                // 180, 8 gives 270, and any other value, including the default 1,
                                // gives 0, so the bitmap is copied without rotating.
                                int degrees = attributeInt == 6 ? 90 : attributeInt == 3 ? 180 : attributeInt == 8 ? 270 : 0;
                                Matrix matrix = new Matrix();
                                if (attributeInt != 0) {
                                    matrix.postRotate(degrees);
                                }
                                bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                            // If reading EXIF failed, bitmap is still null and the unrotated
                            // source is compressed instead; both paths use WEBP at quality 80.
                            RequestBody byteBody;
                            if (bitmap != null) {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.WEBP, 80, byteArrayOutputStream);
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                MediaType mediaType = MediaType.parse("image/jpg");
                                byteBody = RequestBody.create(mediaType, byteArray);
                            } else {
                                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                                sourceBitmap.compress(Bitmap.CompressFormat.WEBP, 80, byteArrayOutputStream2);
                                byte[] byteArray2 = byteArrayOutputStream2.toByteArray();
                                MediaType mediaType2 = MediaType.parse("image/jpg");
                                byteBody = RequestBody.create(mediaType2, byteArray2);
                            }
                            inquiryDetailFragment.sendInquiry(true, arrayList, byteBody);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        InquiryDetailFragment inquiryDetailFragment = this.fragment;
        // Insets of type mask 8 supply both the visibility flag and the bottom inset used below.
        boolean imeVisible = windowInsets.isVisible(8);
        int bottom = windowInsets.getInsets(8).bottom;
        AbstractSearchBinding abstractSearchBinding = inquiryDetailFragment.binding;
        // When the binding is null nothing is changed and the insets are passed on as they came.
        if (abstractSearchBinding != null) {
            int offset;
            if (imeVisible) {
                int navigationBarHeight = AppUtils.getNavigationBarHeight(inquiryDetailFragment.activity);
                // Example: a bottom inset of 900, a navigation bar of 48 and a dimension of 100
                // give an offset of 148 and a bottom padding of 752; when not visible the offset
                // is 0 and the padding equals the raw bottom inset.
                offset = inquiryDetailFragment.getResources().getDimensionPixelSize(R.dimen.content_commit_n3) + navigationBarHeight;
            } else {
                offset = 0;
            }
            abstractSearchBinding.filterLayout.setPadding(0, 0, 0, bottom - offset);
            if (imeVisible) {
                // Scrolls toward the end of the list while the insets are visible;
                // attachmentAdapter must already be set at this point.
                inquiryDetailFragment.binding.resultList.smoothScrollToPosition(inquiryDetailFragment.attachmentAdapter.getItemCount());
            }
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
