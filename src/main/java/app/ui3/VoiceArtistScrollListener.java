/*
 * Serves the voice artist home screen in two roles. As a scroll listener, it switches the header
 * to the background_1 color and the left-pointing icon once the scroll passes 40dp short of
 * pageCount, and back otherwise. As an Rx consumer, it takes a loaded list and fetches details for
 * the first item.
 */
package app.ui3;

import androidx.core.widget.NestedScrollView;

import util.AppUtils;
import app.dispatch.IndexedRunnable;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.VoiceArtistHomeFragment;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class VoiceArtistScrollListener implements NestedScrollView.OnScrollChangeListener, Consumer {

    public final VoiceArtistHomeFragment target;

    public VoiceArtistScrollListener(VoiceArtistHomeFragment target) {
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        VoiceArtistHomeFragment fragment = this.target;
        // Example: pageCount 600 and 40dp at 3x density (120px) switch the header once scrollY is
        // above 480; at exactly 480 the header stays transparent.
        if (scrollY > fragment.pageCount - AppUtils.dpToPx(fragment.activity, 40.0F)) {
            fragment.binding.headerLayout.setBackgroundColor(fragment.activity.getColor(R.color.background_1));
            fragment.binding.headerIcon.setImageResource(R.drawable.ic_angles_left_triangle);
            return;
        }

        fragment.binding.headerLayout.setBackgroundColor(fragment.activity.getColor(R.color.transparent_1));
        fragment.binding.headerIcon.setImageResource(R.drawable.ic_angles_right_triangle);
    }

    @Override
    public void accept(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        VoiceArtistHomeFragment fragment = this.target;
        CompositeDisposable disposable = new CompositeDisposable();
        // Only the first element's id is fetched, so an empty list throws
        // IndexOutOfBoundsException. Success goes to IndexedRunnable in mode 22 with the whole
        // list, and errors go to CallbackDispatcher in mode 4.
        disposable.add(fragment.libraryViewModel.fetch(((PlaybackInfo) arrayList.get(0)).id).subscribe(new IndexedRunnable(22, fragment, arrayList), new CallbackDispatcher(4)));

    }
}
