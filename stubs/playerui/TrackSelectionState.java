package playerui;

import android.widget.CheckedTextView;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for TrackSelectionView of the served media3 UI as its row click (merged into the
 * program's ClickActionListener2 kind 1) uses it: the view is public there, but its rows, its
 * overrides, its flags and its state refresh are private: the track choice such a view edits.
 */
public class TrackSelectionState {

    /** The "none" row and the "default" row. */
    public CheckedTextView disableView;
    public CheckedTextView defaultView;
    /** The groups offered. */
    public final ArrayList<TrackGroupInfo> trackGroups = new ArrayList<>();
    /** The chosen tracks, by group. */
    public final HashMap<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
    /** Whether several tracks of an adaptive group may be chosen. */
    public boolean allowAdaptiveSelections;
    /** Whether tracks of several groups may be chosen. */
    public boolean allowMultipleOverrides;
    /** Whether the "none" row is chosen. */
    public boolean isDisabled;

    /** Checks the rows that match the choice. */
    public void updateViewStates() {
        if (this.disableView != null) {
            this.disableView.setChecked(this.isDisabled);
        }
        if (this.defaultView != null) {
            this.defaultView.setChecked(!this.isDisabled && this.overrides.isEmpty());
        }
    }
}
