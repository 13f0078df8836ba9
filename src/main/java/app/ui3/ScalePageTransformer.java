/*
 * A ViewPager2 page transformer that shrinks pages by their distance from the centre. Mode 0
 * scales from 1.0 at the centre to 0.85 one page away; any other mode scales to 0.8.
 */
package app.ui3;

import android.view.View;

public final class ScalePageTransformer implements androidx.viewpager2.widget.ViewPager2.PageTransformer {
    public final int mode;

    public ScalePageTransformer(int mode) {
        this.mode = mode;
    }

    @Override // z2.k
    public final void transformPage(View view, float position) {
        switch (this.mode) {
            case 0: {
                // Worked example: position 0 gives 1.0, position ±0.5 gives 0.925, and ±1 gives
                // 0.85. Positions past one page keep shrinking, so ±2 gives 0.70.
                float abs = ((1.0f - Math.abs(position)) * 0.15f) + 0.85f;
                view.setScaleX(abs);
                view.setScaleY(abs);
                return;
            }
            default: {
                float abs = ((1.0f - Math.abs(position)) * 0.2f) + 0.8f;
                view.setScaleX(abs);
                view.setScaleY(abs);
                return;
            }
        }
    }
}
