/*
 * Base for fragments that need shared view models and helpers. onCreate looks up a fixed set of
 * models in the host activity's ViewModelStore, so every fragment of that activity gets the same
 * instances, and it copies each into several public fields that subclasses and listener classes
 * such as ListObserver read directly. onAttach must have stored the host in activity first,
 * because every lookup and the application cast go through it. The music service is taken from the
 * host when it is a MainActivity or an OfflineAlbumListActivity. onDestroy disposes whichever
 * pending single observers were stored in the observer fields.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import album.link.BottomBarController;
import app.dispatch2.CallbackDispatcher;
import app.playback.AlbumPlayHelper;
import app.player.MediaHelper;
import app.heartbeat.DialogsAndFlags;
import app.viewmodel.AccountManager;
import app.viewmodel.AlbumHolder;
import app.zenderen.util.ContentRepository;
import app.viewmodel.EmptyViewModel;
import app.viewmodel.PopupViewModel;
import app.viewmodel.PreferenceStore;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.UserSession;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.common.MusicService;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public abstract class BaseViewModelFragment extends Fragment {
    public AppController appController;
    /**
     * Unlike the models, this and the next three helpers are new objects built in each onCreate,
     * so they are not shared between fragments; the constructor numbers are passed through as they
     * are.
     */
    public CallbackDispatcher dataSource;
    public BottomBarController repository;
    public DialogsAndFlags taskRunner;
    public AlbumPlayHelper scheduler;
    public MusicService musicService;
    /**
     * Resolved in onCreate from the activity's store under the default key, so this field and its
     * aliases point to the instance every fragment of the same activity sees.
     */
    public AlbumHolder albumViewModel;
    public PopupViewModel settingsViewModel;
    public ContentRepository libraryViewModel;
    public PreferenceStore searchViewModel;
    public ProfileViewModel profileViewModel;
    public UserSession downloadViewModel;
    public AccountManager playerViewModel;
    /** downloadViewModel and playerViewModel under the names other callers use. */
    public UserSession userSession;
    public AccountManager accountManager;
    /** The same models under the names the player callbacks use. */
    public AccountManager playbackViewModel;
    public UserSession apiHelper;
    public UserSession playbackState;
    /** libraryViewModel, albumViewModel, scheduler and the other models under the names screens use. */
    public ContentRepository contentRepository;
    public ContentRepository dataRepository;
    public ContentRepository voiceBookRepository;
    public ContentRepository apiService;
    public AlbumPlayHelper albumHelper;
    public AlbumPlayHelper albumPlayHelper;
    public AlbumHolder albumHolder;
    public AlbumHolder musicRepository;
    public UserSession mediaViewModel;
    public PreferenceStore preferenceStore;
    public AccountManager preferences;
    /** settingsViewModel under the name the voice card screens read it by (my artists, main data). */
    public PopupViewModel voiceCardViewModel;
    /**
     * Same reference as activity, copied at the end of onCreate.
     */
    public Activity hostActivity;
    /**
     * Set only when the host is an OfflineAlbumListActivity; otherwise stays null.
     */
    public OfflineAlbumListActivity offlineActivity;
    /** Pending requests some screens keep under their own names; disposed with observer. */
    public DisposableSingleObserver disposable;
    public DisposableSingleObserver disposableObserver;
    public DisposableSingleObserver pendingObserver;
    public DisposableSingleObserver inquiryObserver;
    /**
     * Non-null only when the host is a MainActivity; musicService is taken from it in that case.
     */
    public MainActivity mainActivity;

    /**
     * Set in onAttach and read by obtainViewModel and onPause; nothing in this class clears it.
     */
    public Activity activity;

    public OfflineAlbumListActivity offlineAlbumListActivity;
    /**
     * Disposed in onDestroy together with the four other observer fields when non-null.
     */
    public DisposableSingleObserver observer;

    @Override
    public void onAttach(Context host) {
        super.onAttach(host);
        if (host != null) {
            // A null host leaves any earlier activity reference in place; the lookups in onCreate
            // rely on activity being set by now.
            activity = (Activity) host;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each alias below copies a reference, so it must come after the lookup it copies, and
        // reassigning a source field later leaves its aliases pointing at the old object.
        playerViewModel = (AccountManager) obtainViewModel(AccountManager.class);
        albumViewModel = (AlbumHolder) obtainViewModel(AlbumHolder.class);
        downloadViewModel = (UserSession) obtainViewModel(UserSession.class);
        userSession = downloadViewModel;
        accountManager = playerViewModel;
        playbackViewModel = playerViewModel;
        apiHelper = downloadViewModel;
        playbackState = downloadViewModel;

        // The lookup still creates or fetches the EmptyViewModel in the activity's store even
        // though the local goes unused afterwards.
        EmptyViewModel extraViewModel = (EmptyViewModel) obtainViewModel(EmptyViewModel.class);
        settingsViewModel = (PopupViewModel) obtainViewModel(PopupViewModel.class);
        voiceCardViewModel = settingsViewModel;
        libraryViewModel = (ContentRepository) obtainViewModel(ContentRepository.class);
        searchViewModel = (PreferenceStore) obtainViewModel(PreferenceStore.class);
        profileViewModel = (ProfileViewModel) obtainViewModel(ProfileViewModel.class);

        // This throws if onAttach has not stored an activity, or if the application object is not
        // an AppController.
        appController = (AppController) activity.getApplication();
        Activity host = this.activity;
        // These are two separate checks, so with a host of neither type musicService, mainActivity
        // and offlineActivity stay null.
        if (host instanceof MainActivity) {
            mainActivity = (MainActivity) host;

            musicService = mainActivity.musicService;
        }
        if (host instanceof OfflineAlbumListActivity) {
            offlineAlbumListActivity = (OfflineAlbumListActivity) host;
            musicService = offlineAlbumListActivity.musicService;
            offlineActivity = offlineAlbumListActivity;
        }

        dataSource = new CallbackDispatcher(20, downloadViewModel);
        repository = new BottomBarController(downloadViewModel);
        taskRunner = new DialogsAndFlags(27);
        scheduler = new AlbumPlayHelper(27);
        contentRepository = libraryViewModel;
        dataRepository = libraryViewModel;
        voiceBookRepository = libraryViewModel;
        apiService = libraryViewModel;
        albumHelper = scheduler;
        albumPlayHelper = scheduler;
        albumHolder = albumViewModel;
        musicRepository = albumViewModel;
        mediaViewModel = downloadViewModel;
        preferenceStore = searchViewModel;
        preferences = playerViewModel;
        hostActivity = activity;
    }

    // View model lookup in the host activity's store under the default key
    private Object obtainViewModel(Class<?> modelClass) {
        // The host must be a ViewModelStoreOwner, which AndroidX activities are; any other host
        // makes this cast throw.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
        ViewModelStore store = owner.getViewModelStore();
        // Without a default factory the lookup falls back to NewInstanceFactory and empty extras,
        // which needs a public no-argument constructor on the model class.
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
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
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        // The key has the same form ViewModelProvider.get(Class) uses by default, the DefaultKey
        // prefix, a colon and the qualified class name, so a model fetched here is the same
        // instance code elsewhere gets through the usual get call.
        kotlin.reflect.KClass<?> kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(modelClass);
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), (Class<? extends androidx.lifecycle.ViewModel>) modelClass);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Runs on every pause, not only once per fragment.
        MediaHelper.getDownloadManager(activity);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each field is checked for null because subclasses fill only the ones they use; the
        // fields are not cleared after disposal.
        if (observer != null) {
            observer.dispose();
        }
        for (DisposableSingleObserver pending : new DisposableSingleObserver[] {disposable, disposableObserver, pendingObserver, inquiryObserver}) {
            if (pending != null) {
                pending.dispose();
            }
        }
    }
    @Override public void onDetach() { super.onDetach(); }
    @Override public void onResume() { super.onResume(); }

    /** Whether the fragment is added to its activity. */
    public final boolean isAttached() {
        return isAdded();
    }
}
