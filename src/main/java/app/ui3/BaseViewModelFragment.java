package app.ui3;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import album.link.BottomBarController;
import album.link.NavigationController;
import app.dispatch2.CallbackDispatcher;
import app.helper.AlbumPlayHelper;
import app.player.MediaHelper;
import app.task.TaskRunner;
import app.viewmodel.AccountManager;
import app.viewmodel.AlbumHolder;
import app.zenderen.util.ContentRepository;
import app.viewmodel.ExtraViewModel;
import app.viewmodel.PopupViewModel;
import app.viewmodel.PreferenceStore;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.UserSession;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.common.MusicService;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Base for fragments that share view models with their host activity; every model comes from the
 * activity's store, so fragments of one activity see the same instances.
 */
public abstract class BaseViewModelFragment extends o0.F_2 {
    public AppController appController;
    public CallbackDispatcher dataSource;
    public BottomBarController repository;
    public TaskRunner taskRunner;
    public AlbumPlayHelper scheduler;
    public MusicService musicService;
    public AlbumHolder albumViewModel;
    public PopupViewModel settingsViewModel;
    public ContentRepository libraryViewModel;
    public PreferenceStore searchViewModel;
    public ProfileViewModel profileViewModel;
    public UserSession downloadViewModel;
    public AccountManager playerViewModel;
    public MainActivity mainActivity;

    public Activity activity;

    public OfflineAlbumListActivity offlineAlbumListActivity;
    public DisposableSingleObserver observer;

    @Override
    public void x(i.i_2 host) {
        super.x(host);
        if (host != null) {
            // A null host leaves any earlier activity reference in place; the lookups in y rely on
            // activity being set by now.
            activity = host;
        }
    }

    @Override
    public void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // Each call yields the activity-scoped instance, created on first request and reused
        // afterwards, not a fragment-private copy.
        playerViewModel = (AccountManager) obtainViewModel(AccountManager.class);
        albumViewModel = (AlbumHolder) obtainViewModel(AlbumHolder.class);
        downloadViewModel = (UserSession) obtainViewModel(UserSession.class);

        // Fetched only so the model exists in the activity's store; the reference is not kept.
        ExtraViewModel extraViewModel = (ExtraViewModel) obtainViewModel(ExtraViewModel.class);
        settingsViewModel = (PopupViewModel) obtainViewModel(PopupViewModel.class);
        libraryViewModel = (ContentRepository) obtainViewModel(ContentRepository.class);
        searchViewModel = (PreferenceStore) obtainViewModel(PreferenceStore.class);
        profileViewModel = (ProfileViewModel) obtainViewModel(ProfileViewModel.class);

        // Casts the Application object, so the app must run with AppController as its application
        // class.
        appController = (AppController) activity.getApplication();
        Activity host = this.activity;
        // musicService stays null when the host is neither of these activities.
        if (host instanceof MainActivity) {
            mainActivity = (MainActivity) host;

            musicService = mainActivity.musicService;
        }
        if (host instanceof OfflineAlbumListActivity) {
            offlineAlbumListActivity = (OfflineAlbumListActivity) host;
            musicService = offlineAlbumListActivity.musicService;
        }

        // Built after downloadViewModel is assigned, since both helpers take it as input.
        dataSource = new CallbackDispatcher(20, downloadViewModel);
        repository = new BottomBarController(downloadViewModel);
        taskRunner = new TaskRunner(27);
        scheduler = new AlbumPlayHelper(27);
    }

    // View model lookup in the host activity's store under the default key
    private Object obtainViewModel(Class<?> modelClass) {
        // Fails with ClassCastException if the host activity does not own a ViewModelStore.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
        ViewModelStore store = owner.getViewModelStore();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        androidx.lifecycle.c0 factory;
        if (hasDefaults) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        } else {
            // Hosts without a default factory get a fallback factory and fallback creation extras.
            factory = u0.a_2.a;
        }
        t0.c_2 extras;
        if (hasDefaults) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = t0.a_2.b;
        }
        NavigationController provider = new NavigationController(store, factory, extras);
        o8.d_2 kClass = o8.q_2.a(modelClass);
        String qualifiedName = kClass.b();
        // A null qualified name means a local or anonymous class, which has no stable key for the
        // store.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the class name, so every caller asking for the
        // same class gets the same instance.
        return provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
    }

    @Override
    public void F() {
        super.F();

        // Runs on every F call, not only once per fragment.
        MediaHelper.getDownloadManager(activity);
    }


    @Override
    public void A() {
        super.A();
        // Disposing here stops a pending Single from delivering into a fragment that is being torn
        // down; observer may never have been assigned.
        if (observer != null) {
            observer.dispose();
        }
    }
    @Override public void C() { super.C(); }
    @Override public void G() { super.G(); }
}
