package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped model of the album detail screen, so the detail screen's tab pages share one
 * instance while the activity lives.
 */
public class AlbumDetailViewModel extends ViewModel {
}
