package app.ui3;

import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.media.session.u_2;
import android.view.View;

import app.compat.ExtensionCompat;
import util.AppUtils;
import app.picker.ImageProvider;
import app.pickmedia.DefaultMediaType;
import app.pickmedia.DefaultTab;
import app.pickmedia.ImageOnlyType;
import app.pickrequest.PickMediaRequest;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.InquiryDetailFragment;

/**
 * One listener class serves several buttons; kind picks the action: 0 opens the media picker, 1
 * opens the camera picker, any other value sends the inquiry.
 */
public final class InquiryDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final InquiryDetailFragment fragment;

    public InquiryDetailClickListener(InquiryDetailFragment inquiryDetailFragment, int i) {
        this.kind = i;
        this.fragment = inquiryDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int maxItems;
        switch (this.kind) {
            case 0:
                InquiryDetailFragment inquiryDetailFragment = this.fragment;
                DefaultMediaType defaultMediaType = DefaultMediaType.INSTANCE;
                // The picker limit query is only called on API 33+, or on API 30+ with extension
                // version 2 or higher; elsewhere the limit is treated as unbounded.
                if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && ExtensionCompat.getExtensionVersion() >= 2)) {
                    maxItems = MediaStore.getPickImagesMaxLimit();
                } else {
                    maxItems = Integer.MAX_VALUE;
                }
                DefaultTab defaultTab = DefaultTab.INSTANCE;
                PickMediaRequest request = new PickMediaRequest();
                ImageOnlyType singleImageMedia = ImageOnlyType.INSTANCE;
                request.mediaType = defaultMediaType;
                if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && ExtensionCompat.getExtensionVersion() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                // This assignment replaces the default media type set above, so the request asks
                // for images only.
                request.mediaType = singleImageMedia;
                request.maxItems = maxItems;
                request.defaultTab = defaultTab;
                inquiryDetailFragment.pickImageLauncher.launch(request);
                break;
            case 1:
                InquiryDetailFragment inquiryDetailFragment2 = this.fragment;
                u_2 pickerBuilder = new u_2(inquiryDetailFragment2.activity);
                pickerBuilder.w = ImageProvider.CAMERA;
                inquiryDetailFragment2.pickFileLauncher.launch(pickerBuilder.e());
                break;
            default:
                InquiryDetailFragment inquiryDetailFragment3 = this.fragment;
                // A send already in progress only shows a toast, so repeated taps never start a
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
