/*
 * Handles taps on the inquiry detail screen, with the kind given at construction choosing the
 * action: 0 opens the system photo picker, 1 opens the camera through the image picker library,
 * and every other value sends the inquiry. Each branch acts only through the fragment passed in,
 * by launching one of its result launchers or by calling its send method.
 */
package app.ui3;

import android.os.Build;
import android.provider.MediaStore;
import com.github.dhaval2404.imagepicker.ImagePicker;
import android.view.View;

import android.os.ext.SdkExtensions;
import util.AppUtils;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.InquiryDetailFragment;

public final class InquiryDetailClickListener implements View.OnClickListener {
    /**
     * Read on every click; any value other than 0 or 1 falls to the send branch.
     */
    public final int kind;
    public final InquiryDetailFragment fragment;

    public InquiryDetailClickListener(InquiryDetailFragment inquiryDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = inquiryDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int maxItems;
        switch (this.kind) {
            case 0:
                InquiryDetailFragment inquiryDetailFragment = this.fragment;
                ActivityResultContracts.PickVisualMedia.VisualMediaType defaultMediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                // MediaStore.getPickImagesMaxLimit exists from Android 13, or on Android 11 and 12
                // once the R SDK extension reaches version 2; without it the limit is taken as
                // unbounded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
                    maxItems = MediaStore.getPickImagesMaxLimit();
                } else {
                    maxItems = Integer.MAX_VALUE;
                }
                PickVisualMediaRequest.Builder request = new PickVisualMediaRequest.Builder();
                ActivityResultContracts.PickVisualMedia.ImageOnly singleImageMedia = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                request.setMediaType(defaultMediaType);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                // This later call replaces the image-and-video type set earlier, so the built
                // request asks for images only.
                request.setMediaType(singleImageMedia);
                // This version of the activity library's request carries only the media type; the
                // item limit computed above and the default tab are left to the picker.
                inquiryDetailFragment.pickImageLauncher.launch(request.build());
                break;
            case 1:
                InquiryDetailFragment inquiryDetailFragment2 = this.fragment;
                ImagePicker.Builder pickerBuilder = new ImagePicker.Builder(inquiryDetailFragment2.activity);
                // CAMERA makes the library's intent capture a new photo instead of offering the
                // gallery.
                pickerBuilder.provider(ImageProvider.CAMERA);
                inquiryDetailFragment2.pickFileLauncher.launch(pickerBuilder.createIntent());
                break;
            default:
                InquiryDetailFragment inquiryDetailFragment3 = this.fragment;
                // A tap while the fragment's sending flag is set only shows a toast and starts no
                // second send.
                if (inquiryDetailFragment3.sending) {
                    AppUtils.showToast(inquiryDetailFragment3.activity, inquiryDetailFragment3.getResources().getString(R.string.inquiry_sending));
                } else {
                    inquiryDetailFragment3.sendInquiry(false, null, null);
                }
                break;
        }
    }
}
