package config;

/**
 * A screen that handles the back key itself: the host hands the press to onBackPressed (the
 * album register screen removes unfinished downloads before it leaves).
 */
public interface AppConfigListener {

    void onBackPressed();
}
