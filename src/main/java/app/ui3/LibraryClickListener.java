/*
 * Handles three clicks on LibraryListFragment, chosen by type. Type 0 opens IntroActivity through
 * the fragment's launcher. Type 1 opens a sort dialog built from the fragment's static titles and
 * labels and the saved sort key. Any other type opens an input dialog for adding an album when the
 * user is logged in and verified, and otherwise falls back to IntroActivity.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.fragment.LibraryListFragment;

import java.util.ArrayList;

import app.player.UserPrefs;
import app.ui2.InputFragment;
import app.dialogs.DialogHelper;
import prefs.PrefsWriter;

public final class LibraryClickListener implements View.OnClickListener {

    public final int type;
    public final LibraryListFragment fragment;
    /** fragment under the name the result observers read it by. */
    public final LibraryListFragment target;

    public LibraryClickListener(LibraryListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LibraryListFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                ArrayList arrayList = LibraryListFragment.titles;
                Intent intent = new Intent(fragment.activity, (Class<?>) IntroActivity.class);
                fragment.launcher.launch(intent);
                return;
            case 1:
                ArrayList arrayList2 = LibraryListFragment.titles;
                DialogHelper ivSortBy = fragment.popupHelper;
                Activity activity = fragment.activity;
                ArrayList libraryOrder = LibraryListFragment.labels;
                UserPrefs.getInstance();
                // sortKey is a static field on UserPrefs and is passed to the dialog as its
                // current tab type.
                String tabType = UserPrefs.sortKey;

                // The fragment is passed so the sort dialog can report the chosen order back to
                // it.
                DialogHelper.showSortDialog(activity, fragment, arrayList2, libraryOrder, tabType);
                return;
            default:
                ArrayList arrayList3 = LibraryListFragment.titles;
                if (PrefsWriter.isLoggedIn() && PrefsWriter.isVerified()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("listCardNo", "");
                    InputFragment inputFragment = new InputFragment();
                    inputFragment.setArguments(bundle);
                    // The LibraryResultListener wraps the fragment so the input dialog's result
                    // reaches the list.
                    inputFragment.resultListener = new LibraryResultListener(fragment);
                    // The tag names the dialog within the parent fragment manager, which hosts it.
                    inputFragment.show(fragment.getParentFragmentManager(), "myAlbumAddDialog");
                    return;
                }
                // A user who is not both logged in and verified goes to the intro screen instead,
                // using the same launcher as type 0.
                Intent intent2 = new Intent(fragment.activity, (Class<?>) IntroActivity.class);
                fragment.launcher.launch(intent2);
                return;
        }
    }
}
