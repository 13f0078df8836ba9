package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import io.zenderen.zenderen.models.Album;
import java.util.ArrayList;

/**
 * Activity-scoped model of the album detail screen, so the detail screen's tab pages share one
 * instance while the activity lives.
 */
public class AlbumDetailViewModel extends ViewModel {

    /** The album shown on the detail screen (AlbumDetailObserver posts it, TrackDetailFragment observes it). */
    public final MutableLiveData<Album> album = new MutableLiveData<>();

    /** The album's cards (AlbumDetailObserver posts them; the card page and TrackDetailFragment observe them). */
    public final MutableLiveData<ArrayList<Album>> albums = new MutableLiveData<>();
}
