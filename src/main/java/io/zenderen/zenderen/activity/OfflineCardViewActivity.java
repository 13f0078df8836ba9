package io.zenderen.zenderen.activity;

import util.AppUtils;

import Z.d_2;

import app.listeners.BaseActivity;

import app.databinding.TextOverlayBinding;

import app.helper.UiHelper;

import h3.j;

import app.ui.ClickListener;

import android.os.Bundle;

import com.bumptech.glide.Glide;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.MediaItem;

import o3.y_2;

public class OfflineCardViewActivity extends BaseActivity {

    public MediaItem card;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.trackScreen(this,"오프라인_카드확대","OfflineCardView");

        TextOverlayBinding mBinding = d_2.b(this.getLayoutInflater(), R.layout.text_overlay, null, false);

        setContentView(mBinding.y);

        // 35 dp is converted to pixels and used as the corner radius, for example 105 px at 3x
        // density.
        final int padding = (int) AppUtils.dpToPx(this, 35);

        // The "card" extra is required. Missing extras or a missing card throw when its fields are
        // read.
        card = getIntent().getExtras().getParcelable("card");
        y_2 roundedCorners = new y_2(padding);

        mBinding.topText.setText(card.title);
        // Adult and free badges are drawn next to the description according to the card's flags.
        UiHelper.setStyledText(this, card.description, mBinding.bottomText, card.adult, R.drawable.badge_adult, card.free, R.drawable.badge_free, false);
        Glide
                .b(this)
                .d(this)
                .q(card.imageUrl)
                .x(roundedCorners, true)
                .f(j.d)
                .F(mBinding.leftImage);

        ClickListener clickListener = new ClickListener(2, this);
        mBinding.rightImage.setOnClickListener(clickListener);
    }

}
