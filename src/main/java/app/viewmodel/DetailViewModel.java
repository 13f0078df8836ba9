package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped holder of the album detail screen: the album and its track list are posted by
 * the album detail screen and observed by the track detail page inside its pager.
 */
public class DetailViewModel extends ViewModel {
    /** The album shown on the detail screen. */
    public final MutableLiveData album = new MutableLiveData();
    /** The track list of that album, posted as a copy. */
    public final MutableLiveData albums = new MutableLiveData();
}
