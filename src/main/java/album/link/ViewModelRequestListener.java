/*
 * Dismisses its sheet and calls sendCardDownloadMail for the current member with the page and size
 * given at construction. It builds a ViewModelProvider over the activity's ViewModelStore by hand
 * and fetches the AlbumHolder view model to reach the ApiService client in its repository. The
 * request runs on the io scheduler, and its result reaches a ResultObserver on the main thread.
 */
package album.link;

import app.listeners.ResultObserver;

import app.viewmodel.AlbumHolder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import api.ApiService;

import app.player.UserPrefs;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.data.ServiceHolder;

public final class ViewModelRequestListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final Activity activity;
    public final int page;
    public final int size;

    public ViewModelRequestListener(BottomSheetDialog dialog, Activity activity, int page, int size) {
        this.dialog = dialog;
        this.activity = activity;
        this.page = page;
        this.size = size;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();

        Activity act = activity;
        // The cast requires the activity to be a ViewModelStoreOwner; any other activity throws
        // ClassCastException before any request is made.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) act;
        Intrinsics.checkNotNullParameter(owner, "owner");
        ViewModelStore store = owner.getViewModelStore();
        boolean hasDefaults = false;
        // Owners that supply a default factory and creation extras get them, so AlbumHolder is
        // built as the activity would build it. Otherwise NewInstanceFactory with empty extras is
        // used, which needs a public no-argument constructor.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaults = true;
        }

        ViewModelProvider.Factory factory;
        if (hasDefaults) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        } else {
            factory = ViewModelProvider.NewInstanceFactory.getInstance();
        }

        CreationExtras extras;
        if (hasDefaults) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        Class<AlbumHolder> kClass = AlbumHolder.class;
        String canonicalName = kClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        // This is the key that ViewModelProvider.get(Class) uses, so repeated clicks reuse the
        // same AlbumHolder held in this activity's store instead of creating a new one.
        ServiceHolder holder = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, kClass).repository;

        UserPrefs.getInstance().getClass();
        // The member id is read when the button is pressed. subscribeOn(io) keeps the network call
        // off the main thread, and observeOn routes the result back to it for the observer.
        String member = UserPrefs.getMemberPrivate();
        ((ApiService) holder.client).sendCardDownloadMail(member, page, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResultObserver(22, act));
    }
}
