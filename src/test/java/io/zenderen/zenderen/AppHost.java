package io.zenderen.zenderen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import api.server.BackendServer;
import app.player.AppPreferences;
import app.player.UserPrefs;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.fragment.LoginFragment;
import io.zenderen.zenderen.fragment.MyPageFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's host in the tests, as a device would be: the backend stand-in on the port the URL
 * resources name, the bound music service, the main looper run with real time passing for the
 * network, and a picture of each screen under target/screens.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Starts the backend stand-in where the app's URL resources point (127.0.0.1:47801). */
    public static BackendServer startBackend() throws Exception {
        BackendServer.start();
        return BackendServer.get();
    }

    public static void stopBackend() throws Exception {
        BackendServer.stop();
    }

    /** Steps of a test that may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /**
     * Runs the steps and fails with "the app crashed" if an exception reached the main thread's
     * top meanwhile: that ends the app on a device, where Robolectric only prints it.
     */
    public static void withoutCrash(Steps steps) throws Exception {
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            steps.run();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        if (crash.get() != null) throw new AssertionError("the app crashed", crash.get());
    }

    /** Runs the main looper for about two seconds of app time while the network answers. */
    public static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(15);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * A finger put down and lifted through the window the view is in (the activity's or a
     * dialog's), at the given share of the shown part's width and halfway down it, as a device's touch
     * screen sends it, once a finger has dragged each scroll view around it until the view stands
     * at the scroll view's top or it scrolls no further (the drag goes through nested scrolling, so
     * a collapsing app bar moves first, as under a user's finger); the main looper then runs what
     * is due now (the app's clock does not move on). A control off the screen fails the test.
     */
    public static void finger(View view, float across) {
        touch(view, across, 0);
    }

    /**
     * A finger on the seek bar at this share of its width, as finger puts it; returns the share of
     * the track that point stands for (the bar's padding takes the ends of its width).
     */
    public static float seek(android.widget.SeekBar bar, float across) {
        finger(bar, across);
        return (across * bar.getWidth() - bar.getPaddingLeft()) / (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
    }

    /**
     * A finger put down on the view as finger puts it, held there while the app's clock runs past
     * the long-press timeout, then lifted.
     */
    public static void longPress(View view, float across) {
        touch(view, across, android.view.ViewConfiguration.getLongPressTimeout() + 100);
    }

    /**
     * Fails unless a finger can reach the view's window (a dialog window shown over it, the later
     * shown one on top, takes every touch, on it or beside it); then a finger drags each scroll view
     * around the view until the view stands at its top or it scrolls no further.
     */
    private static void reach(View view) {
        android.app.Dialog over = null;
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow().getDecorView() == view.getRootView()) over = null;
            else if (dialog.isShowing() && activity(dialog.getContext()) == activity(view.getContext())) over = dialog;
        }
        if (over != null) throw new AssertionError("no finger reaches " + view + ": the dialog " + over + " over it takes the touch");
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof androidx.core.widget.NestedScrollView || parent instanceof android.widget.ScrollView) {
                View scroller = (View) parent;
                int[] from = new int[2], to = new int[2];
                // A drag falls short by the touch slop and what an app bar takes first: the finger
                // drags again until the view stands at the top or stops moving.
                for (int before = Integer.MIN_VALUE; ; before = from[1]) {
                    scroller.getLocationInWindow(to);
                    view.getLocationInWindow(from);
                    // A finger moved less than the touch slop would tap instead of scroll.
                    if (from[1] == before || Math.abs(from[1] - to[1]) <= 2 * android.view.ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) break;
                    drag(scroller, from[1] - to[1]);
                }
            }
        }
    }

    /** A finger put down as finger describes, held for this many milliseconds of the app's clock (none: a tap), and lifted. */
    private static void touch(View view, float across, long hold) {
        reach(view);
        // The finger lands on the part of the view that shows (a scroll view may clip it).
        android.graphics.Rect shown = new android.graphics.Rect();
        boolean shows = view.getGlobalVisibleRect(shown);
        float x = shown.left + shown.width() * across, y = shown.exactCenterY();
        long now = android.os.SystemClock.uptimeMillis();
        View window = view.getRootView();
        // A finger lands only on the screen: a control laid out past its edge can't be tapped.
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
        if (!shows || origin[0] + x >= screen.widthPixels || origin[1] + y >= screen.heightPixels) {
            throw new AssertionError("no finger reaches " + view + ": it lies off the screen");
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + Math.max(50, hold), android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger that slides up this far over the view, slowly enough that nothing flings, and lifts
     * (over a page's list, the main app bar's toolbar scrolls off first, as a member scrolls a page).
     */
    public static void drag(View view, int distance) {
        slide(view, view.getWidth() / 2f, view.getHeight() / 2f, 0, -distance);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put down on the view at x, y that slides by dx, dy in ten moves over a second, rests, and lifts. */
    private static void slide(View view, float x, float y, float dx, float dy) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + step * 100, android.view.MotionEvent.ACTION_MOVE, x + dx * step / 10f, y + dy * step / 10f, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1500, android.view.MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1600, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /**
     * A finger put down amid the shown part of the view (once scrolled to, as finger does) that
     * slides this far to the left (to the right when negative), as to the next page, through the
     * window it is in, slowly enough that nothing flings, and lifts; the window is then drawn and
     * the main looper run while the page settles (a pager's scroll runs as it is drawn).
     */
    public static void swipe(View view, int distance) throws Exception {
        reach(view);
        android.graphics.Rect shown = new android.graphics.Rect();
        view.getGlobalVisibleRect(shown);
        View window = view.getRootView();
        slide(window, shown.exactCenterX(), shown.exactCenterY(), -distance, 0);
        frames(window);
        settle();
    }

    /** Draws the activity's window frame by frame for about a second, as a device's display does, so drawn animations run. */
    public static void frames(Activity activity) throws Exception {
        frames(activity.getWindow().getDecorView());
    }

    /**
     * Draws the activity's window until the motion layout has moved to this end (its transition
     * runs on the real clock: under load a second of frames may not end it), and checks it is there.
     */
    public static void moveTo(Activity activity, androidx.constraintlayout.motion.widget.MotionLayout layout, float end) throws Exception {
        for (int i = 0; i < 20 && layout.getProgress() != end; i++) frames(activity);
        org.junit.Assert.assertEquals(end, layout.getProgress(), 0f);
    }

    /**
     * A player being made small: draws the window until its motion layout has reached the mini
     * player, saves a picture as NAME, and checks that the mini player's word (cardPanel) stands
     * inside the window and above the bottom bar where the bar shows, and that the player draws
     * nothing over the page above the word (the window drawn with the player and without it match
     * there); then a finger on the word opens the player again.
     */
    public static void miniPlayer(Activity activity, app.ui3.BasePlayerPanel player, String name) throws Exception {
        moveTo(activity, player.expandLayout, 1f);
        shot(activity, name);
        View root = activity.getWindow().getDecorView();
        int[] word = new int[2], bar = new int[2];
        player.cardPanel.getLocationInWindow(word);
        int bottom = word[1] + player.cardPanel.getHeight();
        org.junit.Assert.assertTrue("the mini player's word lies outside the window", word[1] >= 0 && bottom <= root.getHeight());
        View nav = activity.findViewById(R.id.bottomNav);
        if (nav != null && nav.isShown()) {
            nav.getLocationInWindow(bar);
            org.junit.Assert.assertTrue("the mini player's word lies under the bottom bar", bottom <= bar[1]);
        }
        Bitmap with = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap without = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(with));
        player.expandLayout.setVisibility(View.INVISIBLE);
        root.draw(new Canvas(without));
        player.expandLayout.setVisibility(View.VISIBLE);
        for (int y = 0; y < word[1]; y++) {
            for (int x = 0; x < root.getWidth(); x++) {
                if (with.getPixel(x, y) != without.getPixel(x, y)) throw new AssertionError("the mini player covers the page at " + x + ", " + y);
            }
        }
        finger(player.cardPanel, 0.5f);
        moveTo(activity, player.expandLayout, 0f);
    }

    /** Draws this window frame by frame for about a second. */
    private static void frames(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Saves a picture of the activity's window, with the sheets and dialogs shown over it, as target/screens/NAME.png. */
    public static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || activity(dialog.getContext()) != activity) continue;
            // A dialog's window stands where its gravity puts it in the activity's window (a sheet fills it).
            View window = dialog.getWindow().getDecorView();
            android.graphics.Rect place = new android.graphics.Rect();
            android.view.Gravity.apply(dialog.getWindow().getAttributes().gravity, window.getWidth(), window.getHeight(), new android.graphics.Rect(0, 0, root.getWidth(), root.getHeight()), place);
            canvas.save();
            canvas.translate(place.left, place.top);
            window.draw(canvas);
            canvas.restore();
        }
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The activity a view's or a dialog's context belongs to. */
    public static android.content.Context activity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) context = ((android.content.ContextWrapper) context).getBaseContext();
        return context;
    }

    /** Starts the activity that this one started last, as the system would; null when none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        bindMusicService();
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return activity;
    }

    /** Answers MusicService's bind with the service's own binder, as the system does. */
    public static void bindMusicService() {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class).create();
        MUSIC_SERVICES.add(controller);
        MusicService service = controller.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
    }

    /** The music services bindMusicService has created since the last endPlayback. */
    private static final java.util.List<org.robolectric.android.controller.ServiceController<MusicService>> MUSIC_SERVICES = new java.util.ArrayList<>();

    /**
     * The launcher as a user meets it on a first start: the splash, its permission guide answered
     * with OK and the permission granted, then the main screen.
     */
    public static MainActivity launch() throws Exception {
        return launchFrom(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** The fragment shown in the activity's navigation host. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity, int hostId) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(hostId);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Logs in on the intro screen's login form as a user would (email and password typed, submit
     * tapped), and gives the intro activity: on success the member is stored and the intro screen
     * finishes with result 5000 for the screen that opened it.
     */
    public static IntroActivity login(String email, String password) throws Exception {
        bindMusicService();
        installProviders();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        settle();
        submitLogin(intro, email, password);
        return intro;
    }

    /**
     * Creates the content providers of the app's manifest, as the system does when the app's
     * process starts (Robolectric leaves them out): FirebaseInitProvider makes the default
     * FirebaseApp that the login screen asks for its push token, FileProvider serves the cropped
     * profile image.
     */
    @SuppressWarnings("unchecked")
    public static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), flags).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /**
     * Returns to the activity that started another for a result, as the system does once that one
     * finished: the caller was paused and stopped meanwhile, gets the result, and resumes.
     */
    public static void returnTo(Activity caller, Activity finished) throws Exception {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(caller);
        system.callActivityOnStop(caller);
        shadowOf(caller).receiveResult(lastStartedForResult(caller), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        system.callActivityOnRestart(caller);
        system.callActivityOnStart(caller);
        system.callActivityOnResume(caller);
        ReflectionHelpers.callInstanceMethod(caller, "onPostResume");
        settle();
    }

    /**
     * Clears what the app kept between tests in this JVM (its singletons hold the first test's
     * preferences, and the member in memory), as a fresh install would start: call it after a
     * test that logged in or passed the start guide.
     */
    public static void clearAppData() {
        if (AppPreferences.prefs != null) AppPreferences.prefs.edit().clear().commit();
        UserPrefs.member = null;
    }

    /**
     * Answers what caller started last for a result in another app (the photo picker, the crop
     * screen), as that screen does when it finishes with this result.
     */
    public static void answer(Activity caller, int resultCode, Intent data) throws Exception {
        shadowOf(caller).receiveResult(lastStartedForResult(caller), resultCode, data);
        settle();
    }

    private static Intent lastStartedForResult(Activity caller) {
        Intent last = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(caller).getNextStartedActivityForResult()) != null; ) last = next.intent;
        return last;
    }

    /**
     * Logs in as a user does from the start: the launcher, the My page tab, its login row, the
     * intro screen's form; gives the main screen back on My page, logged in.
     */
    public static MainActivity loginFromMyPage(String email, String password) throws Exception {
        installProviders();
        MainActivity main = launch();
        finger(openMyPage(main).binding.linearRow, 0.5f);
        settle();
        IntroActivity intro = follow(main);
        submitLogin(intro, email, password);
        returnTo(main, intro);
        return main;
    }

    /** Types the email and password into the intro screen's login form and taps submit. */
    private static void submitLogin(IntroActivity intro, String email, String password) throws Exception {
        LoginFragment login = shown(intro, R.id.nav_host_fragment);
        login.binding.emailEdit.setText(email);
        login.binding.passwordEdit.setText(password);
        finger(login.binding.submitButton, 0.5f);
        settle();
    }

    /**
     * A member who logged in on this device earlier today: the stand-in opens the member's session
     * by its login rule (a wrong password is refused), and the app keeps it as a login leaves it
     * (AccountManager.verifyEmail: the member, the key, the verified flag; the push token's update
     * stores the day, ResultObserver kind 21).
     */
    public static void loggedIn(String email, String password) {
        api.server.BackendStore.Reply reply = BackendServer.get().store.login(email, password, "host-device", null, "Robolectric");
        if (!"00".equals(reply.code)) throw new IllegalStateException(reply.message);
        java.util.Map<?, ?> info = (java.util.Map<?, ?>) ((java.util.Map<?, ?>) reply.data).get("info");
        app.player.UserPrefs.saveLoginInfo(email, (Integer) info.get("no"), (String) info.get("private"));
        app.player.AppPreferences.prefs.edit().putBoolean("IS_VERIFIED_EMAIL", true)
                .putString("recent_logindate", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date())).apply();
    }

    /**
     * Returns from a finished activity to the one under it, as the system does: the finished one's
     * result goes to the launcher it was started with, and the one under it is paused and resumed.
     */
    public static void back(Activity finished, Activity under) throws Exception {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(finished);
        shadowOf(under).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(under, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(under, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        settle();
    }

    /**
     * Releases the app's media session, as the process's end would: the library keeps session ids
     * process-wide, and the next test's app builds its own session.
     */
    public static void releaseMediaSession() {
        io.zenderen.zenderen.common.AppController app = (io.zenderen.zenderen.common.AppController) RuntimeEnvironment.getApplication();
        if (app.mediaSession != null) app.mediaSession.release();
        app.mediaSession = null;
    }

    /**
     * A device with a back camera whose use the member allowed: the camera permission is granted,
     * and the permission library's provider is created with the app, as the system creates the
     * manifest's providers when the process starts.
     */
    public static void cameraAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        Robolectric.setupContentProvider(com.gun0912.tedpermission.provider.TedPermissionProvider.class, app.getPackageName() + ".tedpermissionprovider");
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
    }

    /**
     * Holds a printed QR code of text in front of a scanner view's camera: the view's preview
     * surface becomes available as the display makes it, then the opened camera hands the decoder
     * one preview frame (NV21, the code centred on white), as it does on a device.
     */
    public static void showCode(com.journeyapps.barcodescanner.BarcodeView view, String text) throws Exception {
        android.view.TextureView texture = (android.view.TextureView) view.getChildAt(0);
        if (texture.getSurfaceTexture() == null) {
            android.graphics.SurfaceTexture surface = new android.graphics.SurfaceTexture(0);
            texture.setSurfaceTexture(surface);
            texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
            settle();
        }
        Object manager = org.robolectric.util.ReflectionHelpers.getField(view.getCameraInstance(), "cameraManager");
        android.hardware.Camera camera = org.robolectric.util.ReflectionHelpers.getField(manager, "camera");
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width, h = size.height, side = Math.min(w, h) / 2;
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int cx = x - (w - side) / 2, cy = y - (h - side) / 2;
                boolean dark = cx >= 0 && cy >= 0 && cx < side && cy < side && code.get(cx, cy);
                frame[y * w + x] = (byte) (dark ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        settle();
    }

    /**
     * Runs the services the app has started since the last call, as the system does: each is
     * created (once) and handed its start intents in order, then the main looper is run while their
     * work (downloads) goes on. Gives how many start intents were handed on.
     */
    public static int runServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device's connected network is one the system has validated, as the download manager's
        // network requirement asks.
        if (app.getSystemService(android.net.ConnectivityManager.class).getActiveNetwork() != null) online();
        if (servicesApp != app) {
            // A new app is a new process: the old one's services, and the download service's
            // process-wide managers that media3 keeps per service class, went with it.
            SERVICES.clear();
            androidx.media3.exoplayer.offline.DownloadService.clearDownloadManagerHelpers();
            servicesApp = app;
        }
        int handed = 0;
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            Class<? extends android.app.Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class);
            android.app.Service service = SERVICES.get(type);
            if (service == null) {
                service = Robolectric.buildService(type, intent).create().get();
                SERVICES.put(type, service);
            }
            service.onStartCommand(intent, 0, ++handed);
        }
        settle();
        return handed;
    }

    /** The services runServices has created, one of each class, and the app they run in. */
    private static final java.util.Map<Class<?>, android.app.Service> SERVICES = new java.util.HashMap<>();
    private static Application servicesApp;

    /**
     * Drops the item the players were given (UserSession's static LiveData), which outlives the
     * test's application in this JVM as a process would not: the next test's main screen would
     * otherwise restore the last test's player. Call it after a test that played something.
     */
    public static void clearNowPlaying() {
        // The LiveData go with the observers that the test's screens (never destroyed here) keep
        // on them, so a later test's play reaches no screen of an earlier one.
        app.viewmodel.UserSession.data = null;
        app.viewmodel.UserSession.selected = null;
        app.viewmodel.UserSession.verified = null;
        app.viewmodel.UserSession.pipLive = null;
        app.viewmodel.UserSession.foregroundLiveData = null;
        app.viewmodel.UserSession.memberLiveData = null;
        app.viewmodel.UserSession.sessionChangeLive = null;
        app.viewmodel.UserSession.stateLiveData = null;
    }

    /**
     * The device's mobile network as a phone's is once the system has checked that it reaches the
     * internet (validated), which the download manager waits for.
     */
    public static void online() {
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The launcher opened by this intent (a tapped notice's extras), as launch() runs it: the main screen. */
    public static MainActivity launchFrom(Intent intent) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        settle();
        finger(splash.binding.button, 0.5f);
        settle();
        splash.onRequestPermissionsResult(1, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {0});
        settle();
        return follow(splash);
    }
    /**
     * Ends what playing left running and kept, as the process's end would, so that the next test
     * starts as a new process: the players with their media session and the receivers they
     * registered (the music, video and offline players), the music services (stopped), the media
     * downloads and cache, the player state, the item the players show with the screens that
     * observe it (UserSession's static LiveData), the rows of the static database (the object
     * stays: the app's parts hold it, as in one process) and the preferences; then the stand-in.
     * Call it after a test that played something.
     */
    public static void endPlayback() throws Exception {
        io.zenderen.zenderen.common.AppController controller = io.zenderen.zenderen.common.AppController.instance;
        controller.releasePlayers();
        controller.releasePlayer();
        for (org.robolectric.android.controller.ServiceController<MusicService> service : MUSIC_SERVICES) {
            if (service.get().getApplication() == RuntimeEnvironment.getApplication()) service.get().onDestroy();
        }
        MUSIC_SERVICES.clear();
        if (app.player.MediaHelper.playerCache != null) app.player.MediaHelper.playerCache.release();
        app.player.MediaHelper.releaseAll();
        controller.onTerminate();
        app.player.UserPrefs.resetState();
        clearNowPlaying();
        androidx.media3.exoplayer.offline.DownloadService.clearDownloadManagerHelpers();
        if (io.zenderen.zenderen.database.AppDatabase.instance != null) io.zenderen.zenderen.database.AppDatabase.instance.clearAllTables();
        clearAppData();
        stopBackend();
    }

    /** Closes the main screen's popup with a finger on its "close" row, when it shows (the server has popups for today). */
    public static void closePopup() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof app.ui2.EntryDialog && ((app.ui2.EntryDialog) dialog).binding instanceof app.databinding.PagerHeaderBinding) {
                finger(((app.databinding.PagerHeaderBinding) ((app.ui2.EntryDialog) dialog).binding).layoutTop, 0.5f);
            }
        }
    }

    /** Taps the main screen's bottom bar item of this id, as a user does once the home popup (if it shows) is closed. */
    public static void tab(MainActivity main, int id) throws Exception {
        closePopup();
        finger(main.mainBinding.bottomNav.findViewById(id), 0.5f);
        settle();
    }

    /** Opens the My page tab of the main screen from its bottom bar, as a user does; gives the tab's fragment. */
    public static MyPageFragment openMyPage(MainActivity main) throws Exception {
        tab(main, R.id.nav_more_home);
        return shown(main, R.id.mainFragmentContainerView);
    }

    /**
     * Taps a card's play button the first time, as a member does: the album is downloaded (the
     * duplicate notice and the mobile-data question answered yes, the download service run until
     * its downloads are done).
     */
    public static void downloadFromCard(View playButton) throws Exception {
        finger(playButton, 0.5f);
        confirm("DUPLICATE_CONTENT");
        settle();
        confirm("ALBUM_DOWNLOAD");
        finishDownloads();
    }

    /**
     * Downloads the card's album from its play button, taps it again to play, and waits until the
     * music plays: the player's threads run on the real clock, so the wait has up to a minute of
     * it, as a slow machine needs.
     */
    public static void playCard(View playButton) throws Exception {
        downloadFromCard(playButton);
        finger(playButton, 0.5f);
        // The music player may be built anew on the way, so the one the app holds is asked.
        io.zenderen.zenderen.common.AppController controller = io.zenderen.zenderen.common.AppController.instance;
        for (long until = System.currentTimeMillis() + 60_000; !controller.musicPlayer.isPlaying() && System.currentTimeMillis() < until; ) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            runServices();
        }
    }

    /**
     * Runs the main looper (the music plays on) until the condition holds, for up to half a minute
     * on the real clock that the players' threads load and play on.
     */
    public static void listenUntil(java.util.function.BooleanSupplier condition) throws Exception {
        for (long until = System.currentTimeMillis() + 30_000; !condition.getAsBoolean() && System.currentTimeMillis() < until; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Holds these playback threads still where the music player plays (the host plays a minute of
     * sound in under a second, and turns between loading and playing), the main looper running on
     * meanwhile, so that the music moves only as the member makes it; up to a minute on the real clock.
     */
    public static void hold(Looper... playback) throws Exception {
        androidx.media3.exoplayer.ExoPlayer music = io.zenderen.zenderen.common.AppController.instance.musicPlayer;
        for (long until = System.currentTimeMillis() + 60_000; ; Thread.sleep(50)) {
            for (Looper looper : playback) shadowOf(looper).pause();
            // The panel catches up with the held track (the reload a track change brings, and the
            // lyric search, which a seek waits for); a reload stops the music until it is let go.
            settle();
            if (music.isPlaying() || System.currentTimeMillis() > until) return;
            for (Looper looper : playback) shadowOf(looper).unPause();
        }
    }

    /**
     * Runs the services the app started, three rounds and then until the media downloads they
     * took on are done (up to a minute on the real clock).
     */
    public static void finishDownloads() throws Exception {
        long until = System.currentTimeMillis() + 60_000;
        for (int round = 0; round < 3 || !app.player.MediaHelper.getDownloadManager(RuntimeEnvironment.getApplication()).getCurrentDownloads().isEmpty() && System.currentTimeMillis() < until; round++) {
            runServices();
            settle();
        }
    }

    /** Answers the confirmation dialog of this type with a finger on its button, when it shows. */
    public static void confirm(String type) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof app.ui2.ConfirmDialog && dialog.isShowing() && type.equals(((app.ui2.ConfirmDialog) dialog).type)) {
            finger(((app.ui2.ConfirmDialog) dialog).binding.editButton, 0.5f);
        }
    }
}
