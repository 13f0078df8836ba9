/*
 * Handles the single result of saving an edited album's title and description. When the response
 * reports success, it marks the fragment as edited and copies the submitted title and description
 * into the fragment's album detail, then runs the optional follow-up task. When the response
 * reports failure, it shows the response message as a toast. When the call itself errors, it only
 * logs.
 */
package app.ui3;

import util.AppUtils;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import io.zenderen.zenderen.models.AlbumDetail;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Objects;

public final class AlbumSaveObserver extends DisposableSingleObserver {
	public final String title;
	public final BackgroundTask callback;
	public final MyAlbumEditFragment fragment;
	public final String description;
	public AlbumSaveObserver(MyAlbumEditFragment myAlbumEditFragment, String title, String description, BackgroundTask callback) {
		super();
		this.fragment = myAlbumEditFragment;
		this.title = title;
		this.description = description;
		this.callback = callback;
	}
	/**
	 * Logs the error message, or the error itself when it has no message.
	 */
	public final void onError(Throwable error) {
		String message = error.getMessage() != null ? error.getMessage() : String.valueOf(error);
		// Cannot fail, because String.valueOf never returns null and yields "null" for a null
		// argument.
		Objects.requireNonNull(message);
		logging.ErrorLogger.log(message);
	}
	public final void onSuccess(Object result) {
		api.ApiResponse response = (api.ApiResponse)result;
		// AppUtils.isSuccess decides the branch, so a response that arrives but reports failure
		// takes the toast path, not onError.
		boolean success = util.AppUtils.isSuccess(response);
		MyAlbumEditFragment myAlbumEditFragment = this.fragment;
		if(success) {
			myAlbumEditFragment.edited = true;
			AlbumDetail detail = myAlbumEditFragment.albumDetail;
			// The local detail takes the values this observer was built with, not values read back
			// from the response.
			detail.title = this.title;
			detail.description = this.description;
			// With no callback, a success ends after the fragment's state is updated.
			if(this.callback != null) {
				this.callback.run();
				return;
			}
		}
		else {
			AppUtils.showToast(myAlbumEditFragment.activity, response.getMessage());
		}
	}
}
