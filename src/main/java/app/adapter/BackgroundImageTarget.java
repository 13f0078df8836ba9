/*
 * Receives a bitmap from a Glide request and sets it as the rounded background of the owning
 * card's right panel. The bitmap is wrapped in a RoundedBitmapDrawable with a 28dp corner radius,
 * converted to pixels for the holder's context. Clearing the load does nothing, so the panel keeps
 * its last background.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.content.Context;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import util.AppUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundImageTarget extends CustomTarget {

    public final ContentViewHolder owner;

    public BackgroundImageTarget(ContentViewHolder vh) {
        owner = vh;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {}

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The request must be a bitmap load; any other resource type fails this cast with a
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        Context context = owner.context;
        RoundedBitmapDrawable blurDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        float cornerRadius = AppUtils.dpToPx(context, 28.0F);

        // 모서리 반경이 바뀐 경우에만 셰이더와 반경을 갱신
        blurDrawable.setCornerRadius(cornerRadius);
        owner.binding.rightPanel.setBackground(blurDrawable);
    }
}
