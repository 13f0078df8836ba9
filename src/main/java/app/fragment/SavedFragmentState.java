/*
 * Wraps a fragment's saved state so a pager can keep it per page and parcel it. The constructor
 * copies the state into a bundle through a scratch parcel, and parceling writes only the
 * SavedState; CREATOR rebuilds the bundle from it.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

/**
 * A fragment's saved instance state, as the pager keeps it per page: the library's SavedState and
 * the bundle it carries.
 */
public class SavedFragmentState implements Parcelable {
    public final Fragment.SavedState savedState;
    public final Bundle state;

    public SavedFragmentState(Fragment.SavedState savedState) {
        this.savedState = savedState;
        Parcel parcel = Parcel.obtain();
        try {
            savedState.writeToParcel(parcel, 0);
            // Rewinding to the start lets readBundle read what writeToParcel just wrote; without
            // it, reading would begin past the written data.
            parcel.setDataPosition(0);
            this.state = parcel.readBundle(SavedFragmentState.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bundle isn't written; createFromParcel rebuilds it in the constructor.
        this.savedState.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<SavedFragmentState> CREATOR = new Parcelable.Creator<SavedFragmentState>() {
        @Override
        public SavedFragmentState createFromParcel(Parcel in) {
            return new SavedFragmentState(Fragment.SavedState.CREATOR.createFromParcel(in));
        }

        @Override
        public SavedFragmentState[] newArray(int size) {
            return new SavedFragmentState[size];
        }
    };
}
