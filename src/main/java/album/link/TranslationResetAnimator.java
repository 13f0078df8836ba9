package album.link;

import android.view.View;

import app.adapter.SizeChangeListener;

import io.zenderen.zenderen.R;

import java.util.WeakHashMap;

import app.adapter.GalleryItemHolder;
import recycler.TouchCallback;

import app.callbacks.ImageSelectionListener;

import viewsupport.ViewCompatCache;

public final class TranslationResetAnimator extends TouchCallback {
    public final SizeChangeListener dataSource;
    public final ImageSelectionListener listener;
    /**
     * -1 means no position is recorded.
     */
    public int position = -1;

    public TranslationResetAnimator(SizeChangeListener dataSource, ImageSelectionListener listener) {
        cachedValue = -1;
        this.dataSource = dataSource;
        this.listener = listener;
    }

    public final void resetItemView(GalleryItemHolder holder) {
        View view = holder.itemView;
        Object tag = view.getTag(R.id.z_index);

        if (tag instanceof Float) {
            float v = (float) tag;
            WeakHashMap views = ViewCompatCache.views;
            view.setElevation(v);
        }
        // The saved value is reapplied once and then cleared, so a repeated reset does not apply
        // it again.
        view.setTag(R.id.z_index, null);

        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        // The listener fires only when a position was recorded and the holder now sits elsewhere.
        // Either way, the record is then cleared.
        if (position != -1 && position != holder.getAdapterPosition()) {
            listener.onSelectionChanged(holder.getAdapterPosition());
        }

        position = -1;
    }
}
