/*
 * Hides the keyboard through the album-edit fragment when the watched view loses focus; gaining
 * focus does nothing beyond touching the fragment reference.
 */
package app.ui3;

import android.view.View;

import io.zenderen.zenderen.fragment.MyAlbumEditFragment;

import java.util.ArrayList;

public final class AlbumEditFocusListener implements View.OnFocusChangeListener {
    /**
     * Both branches act the same, so any int given here produces the same behaviour.
     */
    public final int mode;
    public final MyAlbumEditFragment fragment;

    public AlbumEditFocusListener(MyAlbumEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MyAlbumEditFragment editFragment = this.fragment;
        switch (mode) {
            case 0:
                ArrayList arrayList = MyAlbumEditFragment.albumList;
                // Losing focus is the only case that does any work; the method returns right after
                // the keyboard call.
                if (!hasFocus) {
                    editFragment.hideKeyboard(null);
                    return;
                }
                editFragment.getClass();
                return;
            default:
                arrayList = MyAlbumEditFragment.albumList;
                if (!hasFocus) {
                    editFragment.hideKeyboard(null);
                    return;
                }
                editFragment.getClass();
        }
    }
}
