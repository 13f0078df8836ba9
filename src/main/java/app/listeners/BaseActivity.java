/*
 * Base screen for the app's activities. attachBaseContext replaces the display density and font
 * scale before any resource is read. onCreate fills the public fields that subclasses and
 * listeners use: the API service, the application's database, eight view models from this
 * activity's ViewModelStore, helpers that share the UserSession view model, and an entry in the
 * shared error logger's listener list. onStart launches a coroutine whose Job is kept in
 * scopeHolder, and onStop cancels it. onDestroy disposes pending observers and removes the logger
 * entry.
 */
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
import api.ApiService;
import app.dispatch2.CallbackDispatcher;
import app.zenderen.util.IncludedLayouts;
import androidx.appcompat.app.AppCompatActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import imaging.ImageLoader;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.database.AppDatabase;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import logging.ErrorListener;
import logging.ErrorLogger;
import loading.LoadCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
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

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate by LoadCallback's create for the ApiService interface; it is null until
     * then.
     */
    public ApiService              apiService;
    /**
     * Not opened here: onCreate copies the reference held by the AppController application object,
     * so screens read the same instance the application holds.
     */
    public AppDatabase                   database;
    public AppController                 appController;
    public ImageLoader   imageLoader;
    /**
     * Built with a first argument of 20 and the same UserSession object that bottomBarController
     * and playlistViewModel hold.
     */
    public CallbackDispatcher         requestBuffer;
    public BottomBarController                 bottomBarController;

    /**
     * Only created on Android O (API 26) and later, where PictureInPictureParams exists; on older
     * versions it stays null, so callers must check it before use.
     */
    public PictureInPictureParams.Builder pipParamsBuilder;

    /**
     * Created with this activity passed twice; its job field holds the coroutine started in
     * onStart and cancelled in onStop.
     */
    public final IncludedLayouts scopeHolder = new IncludedLayouts(this, this);

    /**
     * Each view model field below is filled in onCreate from this activity's ViewModelStore, so a
     * screen recreated after a configuration change gets back the same instances rather than new
     * ones.
     */
    public AccountManager                 mainViewModel;
    public AlbumHolder              albumViewModel;
    public UserSession           playlistViewModel;
    public PopupViewModel               searchViewModel;
    public ProfileViewModel            profileViewModel;
    public ContentRepository               noticeViewModel;
    public PreferenceStore              ticketViewModel;
    public SettingsViewModel            settingsViewModel;
    /** The screen's session: the same view model as playlistViewModel, under the name screens read. */
    public UserSession userSession;

    /** Value of the screens' companion constant that listeners read; it is never changed. */
    public static final int defaultValue = 0;

    /**
     * Set elsewhere; onDestroy disposes it if non-null so its result is no longer delivered after
     * the screen is gone.
     */
    public DisposableSingleObserver pendingObserver;
    /** The observer of a screen's check request, kept so it is disposed with the screen. */
    public DisposableSingleObserver requestObserver;
    /** This screen's entry in the logger's listener list, removed again when the screen is destroyed. */
    private ErrorListener errorListener;

    /**
     * Runs before onCreate and before any resource is loaded, so the density and font scale chosen
     * here apply to every layout, dimension and text size of the screen; final, so subclasses
     * cannot bypass it.
     */
    @Override
    public final void attachBaseContext(Context base) {
        Configuration config = base.getResources().getConfiguration();
        Display display = ((WindowManager) base.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics measures the whole display including system bars, so the choice below
        // depends on the panel size, not on the space left for the app.
        display.getRealMetrics(metrics);
        // Pin the density by screen size and ignore the system font scale
        if (Math.min(metrics.widthPixels, metrics.heightPixels) < 1080 && config.densityDpi < 380) {
            // Both conditions must hold for 280: a 720 x 1600 panel at 320 dpi has a short side of
            // 720 < 1080 and 320 < 380, so it gets 280; a 1080 x 2400 panel gets 420 because 1080
            // is not below 1080, as does a 720-wide panel already at 400 dpi.
            config.densityDpi = 280;
        } else {
            config.densityDpi = 420;
        }

        config.fontScale = 1.0F;
        // The context built from the altered configuration becomes this activity's base, so
        // resources looked up through the activity resolve against it.
        super.attachBaseContext(base.createConfigurationContext(config));
    }

    /**
     * Every field a subclass reads is set here, so a subclass overriding onCreate must call
     * super.onCreate before touching them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.apiService = LoadCallback.getInstance().create(ApiService.class);
        // getApplication is cast to AppController, so the application class in the manifest must
        // be AppController or a subclass, or this throws ClassCastException.
        this.appController = (AppController) this.getApplication();
        new MainActivity();
        new OfflineAlbumListActivity();
        this.database = this.appController.database;

        ViewModelStore mainStore = this.getViewModelStore();
        ViewModelProvider.Factory mainFactory = this.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullParameter(mainFactory, "factory");
        // Each block below does what ViewModelProvider.get(Class) does: the key is the default-key
        // prefix plus the class's qualified name, so any later lookup of the same class from this
        // store returns the same instance.
        ViewModelProvider mainProvider = new ViewModelProvider(mainStore, mainFactory, this.getDefaultViewModelCreationExtras());
        KClass mainClass = Reflection.getOrCreateKotlinClass(AccountManager.class);
        String mainName = mainClass.getQualifiedName();
        // Only local and anonymous classes lack a qualified name; this check mirrors the library's
        // own and can fail only for such a class.
        if (mainName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.mainViewModel = mainProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(mainName), AccountManager.class);

        Application application = this.getApplication();
        Intrinsics.checkNotNullParameter(application, "application");
        // Only AlbumHolder is created through the application-scoped AndroidViewModelFactory
        // instead of the default factory; a factory is used only when the key is missing from the
        // store, so after recreation the stored instance comes back either way.
        ViewModelProvider.AndroidViewModelFactory albumFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        Intrinsics.checkNotNull(albumFactory);
        ViewModelStore albumStore = this.getViewModelStore();
        CreationExtras albumExtras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider albumProvider = new ViewModelProvider(albumStore, albumFactory, albumExtras);
        KClass albumClass = Reflection.getOrCreateKotlinClass(AlbumHolder.class);
        String albumName = albumClass.getQualifiedName();
        if (albumName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.albumViewModel = albumProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(albumName), AlbumHolder.class);

        ViewModelStore playlistStore = this.getViewModelStore();
        ViewModelProvider.Factory playlistFactory = this.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullParameter(playlistFactory, "factory");
        ViewModelProvider playlistProvider = new ViewModelProvider(playlistStore, playlistFactory, this.getDefaultViewModelCreationExtras());
        KClass playlistClass = Reflection.getOrCreateKotlinClass(UserSession.class);
        String playlistName = playlistClass.getQualifiedName();
        if (playlistName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.playlistViewModel = playlistProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(playlistName), UserSession.class);
        this.userSession = this.playlistViewModel;

        ViewModelStore searchStore = this.getViewModelStore();
        ViewModelProvider.Factory searchFactory = this.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullParameter(searchFactory, "factory");
        ViewModelProvider searchProvider = new ViewModelProvider(searchStore, searchFactory, this.getDefaultViewModelCreationExtras());
        KClass searchClass = Reflection.getOrCreateKotlinClass(PopupViewModel.class);
        String searchName = searchClass.getQualifiedName();
        if (searchName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.searchViewModel = searchProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(searchName), PopupViewModel.class);

        ViewModelStore profileStore = this.getViewModelStore();
        ViewModelProvider.Factory profileFactory = this.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullParameter(profileFactory, "factory");
        ViewModelProvider profileProvider = new ViewModelProvider(profileStore, profileFactory, this.getDefaultViewModelCreationExtras());
        KClass profileClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        String profileName = profileClass.getQualifiedName();
        if (profileName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.profileViewModel = profileProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(profileName), ProfileViewModel.class);

        ViewModelStore noticeStore = this.getViewModelStore();
        ViewModelProvider.Factory noticeFactory = this.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullParameter(noticeFactory, "factory");
        ViewModelProvider noticeProvider = new ViewModelProvider(noticeStore, noticeFactory, this.getDefaultViewModelCreationExtras());
        KClass noticeClass = Reflection.getOrCreateKotlinClass(ContentRepository.class);
        String noticeName = noticeClass.getQualifiedName();
        if (noticeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.noticeViewModel = noticeProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(noticeName), ContentRepository.class);

        ViewModelStore ticketStore = this.getViewModelStore();
        ViewModelProvider.Factory ticketFactory = this.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullParameter(ticketFactory, "factory");
        ViewModelProvider ticketProvider = new ViewModelProvider(ticketStore, ticketFactory, this.getDefaultViewModelCreationExtras());
        KClass ticketClass = Reflection.getOrCreateKotlinClass(PreferenceStore.class);
        String ticketName = ticketClass.getQualifiedName();
        if (ticketName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.ticketViewModel = ticketProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(ticketName), PreferenceStore.class);

        ViewModelStore settingsStore = this.getViewModelStore();
        ViewModelProvider.Factory settingsFactory = this.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullParameter(settingsFactory, "factory");
        ViewModelProvider settingsProvider = new ViewModelProvider(settingsStore, settingsFactory, this.getDefaultViewModelCreationExtras());
        KClass settingsClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        String settingsName = settingsClass.getQualifiedName();
        if (settingsName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.settingsViewModel = settingsProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(settingsName), SettingsViewModel.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.pipParamsBuilder = new PictureInPictureParams.Builder();
        }

        // The dispatcher and the bottom bar both receive playlistViewModel, so they and the screen
        // work on one UserSession instance.
        this.requestBuffer = new CallbackDispatcher(20, this.playlistViewModel);
        this.bottomBarController = new BottomBarController(this.playlistViewModel);
        this.imageLoader = new ImageLoader(27);
        // The listener goes into a list shared through ErrorLogger.instance, which outlives this
        // screen; onDestroy removes this exact object again, so the list does not keep an entry
        // for every screen ever created.
        this.errorListener = new ErrorListener();
        ((ArrayList) ErrorLogger.instance.listeners).add(this.errorListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops RxJava from delivering a later success or error to these observers, so
        // their callbacks cannot reach a destroyed screen.
        DisposableSingleObserver observer = this.pendingObserver;
        if (observer != null) {
            observer.dispose();
        }
        if (this.requestObserver != null) {
            this.requestObserver.dispose();
        }
        // errorListener is cleared after removal, so a repeated onDestroy does not try the removal
        // again.
        if (this.errorListener != null) {
            ((ArrayList) ErrorLogger.instance.listeners).remove(this.errorListener);
            this.errorListener = null;
        }

    }

    /**
     * GlobalScope is not bound to this activity's lifecycle, so the cancel in onStop is what ends
     * the coroutine; each onStart launches a new one and overwrites the previous Job reference.
     */
    @Override
    public void onStart() {
        super.onStart();
        IncludedLayouts holder = this.scopeHolder;
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The coroutine is started on the main dispatcher with the holder passed to Process2;
        // CoroutineStart.DEFAULT schedules it at once.
        holder.job = BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new Process2(holder, null));
    }

    @Override
    public void onStop() {
        super.onStop();
        // holder.job holds the Job stored by onStart, or null if onStart has not run.
        Job job = (Job) this.scopeHolder.job;
        if (job != null) {
            // A null cause makes the coroutine library use its default CancellationException.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    /**
     * Called on the main thread when the screen is captured while this screen is started. Screens
     * that protect their content override it; by default nothing happens.
     */
    public void onScreenCaptured() {
    }

    /**
     * Called on the main thread when a screen recording shows this screen. Screens that protect
     * their content override it; by default nothing happens.
     */
    public void onScreenRecorded() {
    }
}
