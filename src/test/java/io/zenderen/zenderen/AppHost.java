package io.zenderen.zenderen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import api.server.BackendServer;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.fragment.LoginFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** Runs the main looper for about two seconds of app time while the network answers. */
    public static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(15);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Draws the activity's window frame by frame for about a second, as a device's display does, so drawn animations run. */
    public static void frames(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Saves a picture of the activity's window as target/screens/NAME.png. */
    public static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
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
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
    }

    /**
     * The launcher as a user meets it on a first start: the splash, its permission guide answered
     * with OK and the permission granted, then the main screen.
     */
    public static MainActivity launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        splash.binding.button.performClick();
        settle();
        splash.onRequestPermissionsResult(1, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {0});
        settle();
        return follow(splash);
    }

    /** The fragment shown in the activity's navigation host. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity, int hostId) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(hostId);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Logs in on the intro screen's login form as a user would, and gives the intro activity. */
    public static IntroActivity login(String email, String password) throws Exception {
        bindMusicService();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        settle();
        LoginFragment login = shown(intro, R.id.nav_host_fragment);
        login.loginForm.email = email;
        login.loginForm.password = password;
        login.binding.submitButton.performClick();
        settle();
        return intro;
    }

    /**
     * Runs the services the app asked to start, as the system would: each service class is
     * created once per app and is handed every start intent (the download service, the music
     * service's foreground start).
     */
    public static void runServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (services.get(Application.class) != app) {
            services.clear();
            services.put(Application.class, app);
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            Class<?> type = Class.forName(next.getComponent().getClassName());
            android.app.Service service = (android.app.Service) services.get(type);
            if (service == null) {
                service = Robolectric.buildService(type.asSubclass(android.app.Service.class), next).create().get();
                services.put(type, service);
            }
            service.onStartCommand(next, 0, 1);
        }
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
        splash.binding.button.performClick();
        settle();
        splash.onRequestPermissionsResult(1, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {0});
        settle();
        return follow(splash);
    }

    private static final java.util.Map<Class<?>, Object> services = new java.util.HashMap<>();
}
