/*
 * Handles the buttons of an EntryDialog shown over the library list. Kind 0 only dismisses. Kind 1
 * clears the fragment's selection and reloads the library through LiveData. Other kinds run the
 * view model's request as an RxJava Single and hand the result to a ResultObserver. Kinds 1 and
 * above expect the dialog's data to be a CallbackDispatcher whose target is a LibraryListFragment,
 * and they dismiss the dialog before starting work.
 */
package app.ui2;

import app.dispatch2.CallbackDispatcher;
import app.ui3.BaseViewModelFragment;
import app.ui3.FragmentDataObserver;
import io.zenderen.zenderen.fragment.LibraryListFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.listeners.ResultObserver;

import android.view.View;

public final class LibraryClickListener implements View.OnClickListener {
    public final int kind;
    public final EntryDialog owner;

    public LibraryClickListener(EntryDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        EntryDialog entryDialog;
        CallbackDispatcher dispatcher;
        switch (this.kind) {
            case 0:
                this.owner.dismiss();
                return;
            case 1:
                entryDialog = this.owner;
                dispatcher = (CallbackDispatcher) entryDialog.data;
                dispatcher.getClass();
                entryDialog.dismiss();
                LibraryListFragment fragment = (LibraryListFragment) dispatcher.target;
                fragment.selectedIds.clear();
                // The loading view is shown before the reload starts. getViewLifecycleOwner throws
                // IllegalStateException if the fragment has no view at this point.
                fragment.binding.loadingView.setVisibility(View.VISIBLE);
                fragment.playerViewModel.loadLibrary(fragment.activity, 1).observe(fragment.getViewLifecycleOwner(), new FragmentDataObserver(fragment, 1, 2));
                return;
            default:
                entryDialog = this.owner;
                dispatcher = (CallbackDispatcher) entryDialog.data;
                dispatcher.getClass();
                entryDialog.dismiss();
                BaseViewModelFragment baseFragment = (LibraryListFragment) dispatcher.target;
                // The request runs on the io scheduler, and its result is delivered on the Android
                // main thread.
                Single single = baseFragment.playerViewModel.createRequest()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                ResultObserver observer = new ResultObserver(9, dispatcher);
                single.subscribe(observer);
                // The observer is stored on the fragment after subscribing, so the fragment holds
                // a reference to the subscription for this request.
                baseFragment.observer = observer;
                return;
        }
    }
}
