package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped holder of the album list that the album panel shows; whoever loads the list
 * posts it here and every panel of that activity sees it.
 */
public class AlbumListViewModel extends ViewModel {
    public final MutableLiveData listData = new MutableLiveData();
}
