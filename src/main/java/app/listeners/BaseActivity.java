package app.listeners;

import android.app.Application;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import album.link.BottomBarController;
import album.link.NavigationController;
import api.ApiService;
import app.dispatch2.CallbackDispatcher;
import app.zenderen.util.IncludedLayouts;
import androidx.appcompat.app.AppCompatActivity;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;
import coroutines.GlobalCoroutineScope;
import coroutines.JobHandle;
import dispatch.MainDispatcherHolder;
import prefs.PrefsWriter;
import imaging.ImageLoader;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.database.AppDatabase;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import lang.ClassRef;
import lang.KClassFactory;
import lang.NullChecks;
import logging.ErrorListener;
import logging.ErrorLogger;
import loading.LoadCallback;
import scheduling.SchedulerDispatcher;
import state.ViewModelExtras;
import support.PipParamsFactory;
import tasks.Process2;
import app.viewmodel.AccountManager;
import app.viewmodel.AlbumHolder;
import app.zenderen.util.ContentRepository;
import app.viewmodel.PopupViewModel;
import app.viewmodel.PreferenceStore;
import app.viewmodel.ProfileViewModel;
import viewmodel.SettingsViewModel;
import app.viewmodel.UserSession;

import java.util.ArrayList;

/**
 * Shared base for the app's screens: wires services, view models and a coroutine job that runs
 * only between onStart and onStop.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ApiService              apiService;
    public AppDatabase                   database;
    public AppController                 appController;
    public ImageLoader   imageLoader;
    public CallbackDispatcher         requestBuffer;
    public BottomBarController                 eventRouter;

    public PictureInPictureParams.Builder pipParamsBuilder;

    public final IncludedLayouts scopeHolder = new IncludedLayouts(this, this);

    public AccountManager                 mainViewModel;
    public AlbumHolder              albumViewModel;
    public UserSession           playlistViewModel;
    public PopupViewModel               searchViewModel;
    public ProfileViewModel            profileViewModel;
    public ContentRepository               noticeViewModel;
    public PreferenceStore              ticketViewModel;
    public SettingsViewModel            settingsViewModel;

    public DisposableSingleObserver pendingObserver;

    @Override
    public final void attachBaseContext(Context base) {
        // Mutating this configuration only affects the context built from it below, not the
        // passed-in base resources.
        Configuration config = base.getResources().getConfiguration();
        Display display = ((WindowManager) base.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include system bars, so the shorter side reflects the physical panel rather
        // than the usable window.
        display.getRealMetrics(metrics);
        // Pin the density by screen size and ignore the system font scale
        if (Math.min(metrics.widthPixels, metrics.heightPixels) < 1080 && config.densityDpi < 380) {
            config.densityDpi = 280;
        } else {
            config.densityDpi = 420;
        }

        // Forcing 1.0 means layouts never grow with the user's text size setting, so fixed-height
        // sheets and bars keep fitting.
        config.fontScale = 1.0F;
        // The override must happen here, before the activity inflates anything, or resources would
        // resolve with the original density.
        super.attachBaseContext(base.createConfigurationContext(config));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.apiService = (ApiService) LoadCallback.getInstance().create(ApiService.class);
        // The cast assumes the manifest declares AppController as the application class; otherwise
        // this throws ClassCastException.
        this.appController = (AppController) this.getApplication();
        new MainActivity();
        new OfflineAlbumListActivity();
        this.database = this.appController.appDatabase;

        // Each view model below is fetched from this activity's store, so it survives
        // configuration changes and is cleared when the activity finishes.
        androidx.lifecycle.f0_2 mainStore = this.getViewModelStore();
        androidx.lifecycle.c0 mainFactory = this.getDefaultViewModelProviderFactory();
        NavigationController mainProvider = PrefsWriter.newProvider(mainFactory, "factory", mainStore, mainFactory, this.getDefaultViewModelCreationExtras());
        ClassRef mainClass = KClassFactory.of(AccountManager.class);
        String mainName = mainClass.getQualifiedName();
        // A class with no qualified name cannot form a stable key, so the lookup fails fast
        // instead of colliding.
        if (mainName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the fixed prefix plus the class name, so a second lookup for the same class
        // returns the same instance.
        this.mainViewModel = (AccountManager) mainProvider.get(mainClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(mainName));

        Application application = this.getApplication();
        NullChecks.checkParameter(application, "application");
        // The album factory is cached in a process-wide static and created once from the
        // application, not from this activity.
        if (androidx.lifecycle.b0_2.c == null) {
            androidx.lifecycle.b0_2.c = new androidx.lifecycle.b0_2(application);
        }
        androidx.lifecycle.b0_2 albumFactory = androidx.lifecycle.b0_2.c;
        NullChecks.checkNotNull(albumFactory);
        androidx.lifecycle.f0_2 albumStore = this.getViewModelStore();
        ViewModelExtras albumExtras = this.getDefaultViewModelCreationExtras();
        NavigationController albumProvider = new NavigationController(albumStore, albumFactory, albumExtras);
        ClassRef albumClass = KClassFactory.of(AlbumHolder.class);
        String albumName = albumClass.getQualifiedName();
        if (albumName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.albumViewModel = (AlbumHolder) albumProvider.get(albumClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(albumName));

        androidx.lifecycle.f0_2 playlistStore = this.getViewModelStore();
        androidx.lifecycle.c0 playlistFactory = this.getDefaultViewModelProviderFactory();
        NavigationController playlistProvider = PrefsWriter.newProvider(playlistFactory, "factory", playlistStore, playlistFactory, this.getDefaultViewModelCreationExtras());
        ClassRef playlistClass = KClassFactory.of(UserSession.class);
        String playlistName = playlistClass.getQualifiedName();
        if (playlistName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.playlistViewModel = (UserSession) playlistProvider.get(playlistClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(playlistName));

        androidx.lifecycle.f0_2 searchStore = this.getViewModelStore();
        androidx.lifecycle.c0 searchFactory = this.getDefaultViewModelProviderFactory();
        NavigationController searchProvider = PrefsWriter.newProvider(searchFactory, "factory", searchStore, searchFactory, this.getDefaultViewModelCreationExtras());
        ClassRef searchClass = KClassFactory.of(PopupViewModel.class);
        String searchName = searchClass.getQualifiedName();
        if (searchName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.searchViewModel = (PopupViewModel) searchProvider.get(searchClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(searchName));

        androidx.lifecycle.f0_2 profileStore = this.getViewModelStore();
        androidx.lifecycle.c0 profileFactory = this.getDefaultViewModelProviderFactory();
        NavigationController profileProvider = PrefsWriter.newProvider(profileFactory, "factory", profileStore, profileFactory, this.getDefaultViewModelCreationExtras());
        ClassRef profileClass = KClassFactory.of(ProfileViewModel.class);
        String profileName = profileClass.getQualifiedName();
        if (profileName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.profileViewModel = (ProfileViewModel) profileProvider.get(profileClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(profileName));

        androidx.lifecycle.f0_2 noticeStore = this.getViewModelStore();
        androidx.lifecycle.c0 noticeFactory = this.getDefaultViewModelProviderFactory();
        NavigationController noticeProvider = PrefsWriter.newProvider(noticeFactory, "factory", noticeStore, noticeFactory, this.getDefaultViewModelCreationExtras());
        ClassRef noticeClass = KClassFactory.of(ContentRepository.class);
        String noticeName = noticeClass.getQualifiedName();
        if (noticeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.noticeViewModel = (ContentRepository) noticeProvider.get(noticeClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(noticeName));

        androidx.lifecycle.f0_2 ticketStore = this.getViewModelStore();
        androidx.lifecycle.c0 ticketFactory = this.getDefaultViewModelProviderFactory();
        NavigationController ticketProvider = PrefsWriter.newProvider(ticketFactory, "factory", ticketStore, ticketFactory, this.getDefaultViewModelCreationExtras());
        ClassRef ticketClass = KClassFactory.of(PreferenceStore.class);
        String ticketName = ticketClass.getQualifiedName();
        if (ticketName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.ticketViewModel = (PreferenceStore) ticketProvider.get(ticketClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(ticketName));

        androidx.lifecycle.f0_2 settingsStore = this.getViewModelStore();
        androidx.lifecycle.c0 settingsFactory = this.getDefaultViewModelProviderFactory();
        NavigationController settingsProvider = PrefsWriter.newProvider(settingsFactory, "factory", settingsStore, settingsFactory, this.getDefaultViewModelCreationExtras());
        ClassRef settingsClass = KClassFactory.of(SettingsViewModel.class);
        String settingsName = settingsClass.getQualifiedName();
        if (settingsName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.settingsViewModel = (SettingsViewModel) settingsProvider.get(settingsClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(settingsName));

        // Picture-in-picture params exist only from API 26, so below that pipParamsBuilder stays
        // null and callers must check it.
        if (Build.VERSION.SDK_INT >= 26) {
            this.pipParamsBuilder = PipParamsFactory.create();
        }

        // Both the dispatcher and the router share the playlist view model instance fetched above.
        this.requestBuffer = new CallbackDispatcher(20, this.playlistViewModel);
        this.eventRouter = new BottomBarController(this.playlistViewModel);
        this.imageLoader = new ImageLoader(27);
        ErrorListener errorListener = new ErrorListener();
        ((ArrayList) ErrorLogger.instance.listeners).add(errorListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending observer stops a late result from reaching this destroyed
        // activity.
        DisposableSingleObserver observer = this.pendingObserver;
        if (observer != null) {
            observer.b();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        IncludedLayouts holder = this.scopeHolder;
        GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
        SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        // The job handle is stored on the holder so onStop can cancel it; each onStart launches a
        // fresh one.
        holder.job = CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, 0, new Process2(holder, null), 2);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null until the first onStart has run.
        JobHandle job = (CoroutineJob) this.scopeHolder.job;
        if (job != null) {
            job.cancel(null);
        }
    }
}
