/*
 * Handles a click in one of two ways, fixed by kind. Kind 0 toggles the captured position in the
 * owning TrackListAdapter2's selection set, recolours the row, and then asks the host fragment's
 * MyAlbumAddTrackActivity, if there is one, to refresh its selection count. Any other kind applies
 * the playback speed at that position from an OptionListAdapter to its ControlView and closes the
 * settings window. The position is captured when the listener is built, so each click acts on that
 * index.
 */
package app.adapter;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ProfileInfoBinding;
import app.ui3.AlbumAddTrackFragment;
import app.ui3.AlbumAddTrackFragment2;
import app.crashlytics.events.ContentCommitCallback;

import android.content.Context;
import android.view.View;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MyAlbumAddTrackActivity;

import java.util.HashSet;

import playerui.ControlView;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and the type the target is cast to.
     */
    public final int kind;

    /**
     * Must be an AlbumItemHolder for kind 0 and an OptionListAdapter for any other kind, or
     * onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Used as the key in the selection set for kind 0 and as the index into the speed values
     * otherwise.
     */
    public final int position;

    public ClickHandler2(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlbumItemHolder albumItemHolder = (AlbumItemHolder) this.target;
                TrackListAdapter2 trackListAdapter2 = albumItemHolder.selectionState;
                boolean selected;
                // Toggles the position. If 3 is absent it is added and the row turns selected; a
                // second tap on 3 removes it again.
                if (((HashSet) trackListAdapter2.selection).contains(Integer.valueOf(this.position))) {
                    ((HashSet) trackListAdapter2.selection).remove(Integer.valueOf(this.position));
                    selected = false;
                } else {
                    ((HashSet) trackListAdapter2.selection).add(Integer.valueOf(this.position));
                    selected = true;
                }
                // The adapter's context must be an AppCompatActivity; it only supplies the two row
                // colours.
                Context context = (AppCompatActivity) trackListAdapter2.context;
                ProfileInfoBinding profileInfoBinding = albumItemHolder.binding;
                if (selected) {
                    profileInfoBinding.itemLayout.setBackgroundColor(context.getColor(R.color.click_item_layout));
                } else {
                    profileInfoBinding.itemLayout.setBackgroundColor(context.getColor(R.color.click_item_layout_2));
                }
                // With no host, the row colour changes but no selection count is refreshed. A host
                // of kind 4 points at an AlbumAddTrackFragment and any other kind at an
                // AlbumAddTrackFragment2; only a MyAlbumAddTrackActivity parent is told.
                ContentCommitCallback contentCommitCallback = (ContentCommitCallback) trackListAdapter2.host;
                if (contentCommitCallback != null) {
                    switch (contentCommitCallback.kind) {
                        case 4:
                            AlbumAddTrackFragment albumAddTrackFragment = (AlbumAddTrackFragment) contentCommitCallback.target;
                            if (!(albumAddTrackFragment.getActivity() instanceof MyAlbumAddTrackActivity)) {
                                break;
                            } else {
                                ((MyAlbumAddTrackActivity) albumAddTrackFragment.getActivity()).updateSelectionCount();
                                break;
                            }
                        default:
                            AlbumAddTrackFragment2 albumAddTrackFragment2 = (AlbumAddTrackFragment2) contentCommitCallback.target;
                            if (!(albumAddTrackFragment2.getActivity() instanceof MyAlbumAddTrackActivity)) {
                                break;
                            } else {
                                ((MyAlbumAddTrackActivity) albumAddTrackFragment2.getActivity()).updateSelectionCount();
                                break;
                            }
                    }
                    return;
                }
                return;
            default:
                OptionListAdapter optionListAdapter = (OptionListAdapter) this.target;
                ControlView controller = (ControlView) optionListAdapter.controller;
                // Tapping the speed that is already selected skips setPlaybackSpeed but still
                // closes the window. Otherwise values is read as a float array, so position 2
                // applies values[2].
                if (this.position != optionListAdapter.selectedIndex) {
                    ControlView.setPlaybackSpeed(controller, ((float[]) optionListAdapter.values)[this.position]);
                }
                controller.settingsWindow.dismiss();
                return;
        }
    }
}
