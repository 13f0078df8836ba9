package app.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.content.Context;

import K.c_2;
import util.AppUtils;
import y3.b_2;
import z3.d_2;

/**
 * Glide target that uses the loaded bitmap as the owner's right panel background with rounded
 * corners.
 */
public final class BackgroundImageTarget extends b_2 {

    public final ContentViewHolder owner;

    public BackgroundImageTarget(ContentViewHolder vh) {
        owner = vh;
    }

    @Override
    public final void k(Drawable drawable) {}

    @Override
    public final void i(Object resource, d_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        Context context = owner.context;
        c_2 blurDrawable = new c_2(context.getResources(), bitmap);
        float cornerRadius = AppUtils.dpToPx(context, 28.0F);

        // 모서리 반경이 바뀐 경우에만 셰이더와 반경을 갱신
        if (blurDrawable.g != cornerRadius) {
            Paint paint = blurDrawable.d;
            if (cornerRadius > 0.05F) {
                paint.setShader(blurDrawable.e);
            } else {
                paint.setShader(null);
            }
            blurDrawable.g = cornerRadius;
            blurDrawable.invalidateSelf();
        }
        owner.binding.rightPanel.setBackground(blurDrawable);
    }
}
