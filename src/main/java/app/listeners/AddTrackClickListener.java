/*
 * Click handler for the add-track screen. Type 0 closes the activity; any other type gathers the
 * tracks chosen on the two pager pages and submits them to the album. Both pages go through
 * collectUniqueTracks with one shared seen-id set and one output list, so a track picked on both
 * pages is sent once. The selected items are mapped to their card numbers, joined with commas and
 * passed to repository.addTracks. That call runs on the RxJava io scheduler and reports on the
 * main thread to a ResultObserver of type 1 bound to the activity.
 */
package app.listeners;

import android.view.View;

import app.adapter.TrackListAdapter2;
import app.ui3.AlbumAddTrackFragment;
import app.ui3.AlbumAddTrackFragment2;
import app.ui3.LibraryResultListener;
import io.zenderen.zenderen.activity.MyAlbumAddTrackActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.stream.Collectors;

public final class AddTrackClickListener implements View.OnClickListener {
   public final int type;
   public final MyAlbumAddTrackActivity activity;

   public AddTrackClickListener(MyAlbumAddTrackActivity myAlbumAddTrackActivity, int type) {
      this.type = type;
      this.activity = myAlbumAddTrackActivity;
   }

   @Override
   public final void onClick(View view) {
      MyAlbumAddTrackActivity addTrackActivity = this.activity;
      switch (this.type) {
         case 0:
            LibraryResultListener pendingFragment = MyAlbumAddTrackActivity.pendingFragment;
            addTrackActivity.finish();
            break;
         default:
            pendingFragment = MyAlbumAddTrackActivity.pendingFragment;
            // ViewPager2's FragmentStateAdapter tags each page "f" followed by its item id, so
            // these look up the pages at positions 0 and 1. A page the pager has not created yet
            // comes back null and is skipped below.
            AlbumAddTrackFragment2 firstPage = (AlbumAddTrackFragment2)addTrackActivity.getSupportFragmentManager().findFragmentByTag("f0");
            AlbumAddTrackFragment secondPage = (AlbumAddTrackFragment)addTrackActivity.getSupportFragmentManager().findFragmentByTag("f1");
            HashSet seenIds = new HashSet<>();
            ArrayList selectedTracks = new ArrayList<>();
            // Collect the selected tracks of both pages without duplicates
            if (firstPage != null) {
               HashSet trackIds = firstPage.trackIds;
               if (!trackIds.isEmpty()) {
                  TrackListAdapter2 firstAdapter = firstPage.adapter;
                  // An adapter that is not set yet is replaced by an empty list, so
                  // collectUniqueTracks never receives null items.
                  MyAlbumAddTrackActivity.collectUniqueTracks(trackIds, firstAdapter != null ? firstAdapter.items : new ArrayList<>(), seenIds, selectedTracks);
               }
            }
            if (secondPage != null) {
               HashSet selectedIds = secondPage.selectedIds;
               if (!selectedIds.isEmpty()) {
                  TrackListAdapter2 secondAdapter = secondPage.adapter;
                  MyAlbumAddTrackActivity.collectUniqueTracks(selectedIds, secondAdapter != null ? secondAdapter.items : new ArrayList<>(), seenIds, selectedTracks);
               }
            }

            // ExtractFieldFunction type 0 turns each MediaItem into its card number as text, so
            // items numbered 12 and 40 become "12,40".
            String trackNos = (String)selectedTracks.stream().map(new ExtractFieldFunction(0)).collect(Collectors.joining(","));
            addTrackActivity.repository.addTracks(addTrackActivity.myAlbumNo, trackNos).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(1, addTrackActivity));
      }
   }
}
