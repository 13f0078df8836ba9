/*
 * Finds a header layout's views by id, passes nine of them to RelativeLayoutBinding and then
 * tracks one flag named dirtyFlags. mapBindings fills a 12-slot array from the static map. The
 * private constructor casts slots in base parameter order, clears the tag of the
 * LinearLayoutCompat in slot 0, sets the root tag and calls invalidateAll(). executeBindings()
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ProfileHeaderBinding2 extends RelativeLayoutBinding {
    /**
     * Eleven ids for slots 1 to 11; slot 0 has no entry and is cast to LinearLayoutCompat.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Layout view ids mapped to their slot in the bound views array.
    static {
        viewIdMap.put(R.id.textView, 1);
        viewIdMap.put(R.id.content, 2);
        viewIdMap.put(R.id.thirdContainer, 3);
        viewIdMap.put(R.id.secondContainer, 4);
        viewIdMap.put(R.id.appinfoFirstContainer, 5);
        viewIdMap.put(R.id.appinfoFourthContainer, 6);
        viewIdMap.put(R.id.appinfoView7, 7);
        viewIdMap.put(R.id.appinfoTitleText, 8);
        viewIdMap.put(R.id.appinfoCloseImage, 9);
        viewIdMap.put(R.id.appinfoSubtitleText, 10);
        viewIdMap.put(R.id.appinfoBackImage, 11);
    }

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings() is true from construction even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public ProfileHeaderBinding2(View root) {
        // 12 is the array size: slots 0 to 11.
        this(root, mapBindings(null, root, 12, null, viewIdMap));
    }

    private ProfileHeaderBinding2(View root, Object[] views) {
        // Casts follow the base parameter order. For example, slot 2 (id content) goes as a plain
        // View, slots 11 (id appinfoBackImage) and 9 (id appinfoCloseImage) go as images, and
        // slots 8 and 10 are the two texts.
        super(null, root, (View) views[2], (AppCompatImageView) views[11], (AppCompatImageView) views[9],
                (RelativeLayout) views[5], (RelativeLayout) views[4], (RelativeLayout) views[3],
                (RelativeLayout) views[6], (TextView) views[8], (TextView) views[10]);
        ((LinearLayoutCompat) views[0]).setTag(null);
        // setRootTag(root) runs only after all fields are assigned and the tag is cleared. invalidateAll() follows as
        // the last step.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1l is the same long value as 0x1L; the lowercase suffix does not change it.
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable source, int id) {
        return false;
    }
}
