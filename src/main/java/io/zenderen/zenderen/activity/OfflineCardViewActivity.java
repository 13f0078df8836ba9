/*
 * Shows one offline card enlarged: reads the MediaItem under "card" from the intent extras, shows
 * its title, description with adult and free badges, and its image with rounded corners, then puts
 * a listener on the right image and records the screen view.
 */
package io.zenderen.zenderen.activity;

import util.AppUtils;

import androidx.databinding.DataBindingUtil;

import app.listeners.BaseActivity;

import app.databinding.TextOverlayBinding;

import app.helper.UiHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.ClickListener;

import android.os.Bundle;

import com.bumptech.glide.Glide;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.MediaItem;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class OfflineCardViewActivity extends BaseActivity {
    /** A constant that the close-button listener reads and doesn't use (as the scan screens'). */
    public static final int requestCode = 0;

    public MediaItem card;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.trackScreen(this,"오프라인_카드확대","OfflineCardView");

        TextOverlayBinding mBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.text_overlay, null, false);

        setContentView(mBinding.getRoot());

        // 35 dp in pixels, used as the corner radius for the image below rather than as padding.
        final int padding = (int) AppUtils.dpToPx(this, 35);

        // The launching intent must carry extras with a "card" parcelable.
        card = getIntent().getExtras().getParcelable("card");
        RoundedCorners roundedCorners = new RoundedCorners(padding);

        mBinding.topText.setText(card.title);
        UiHelper.setStyledText(this, card.description, mBinding.bottomText, card.adult, R.drawable.badge_adult, card.free, R.drawable.badge_free, false);
        Glide
                .with(this)
                .load(card.imageUrl)
                .transform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mBinding.leftImage);

        ClickListener clickListener = new ClickListener(2, this);
        mBinding.rightImage.setOnClickListener(clickListener);
    }

}
