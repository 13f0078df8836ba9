package emojiinit;

import android.content.Context;

/**
 * Stand-in for EmojiCompatInitializer.BackgroundDefaultLoader of the served emoji2, which is
 * package-private there (TaskRunnable kind 24): the context the default font config is made for.
 */
public class BackgroundLoader {

    public final Context context;

    public BackgroundLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
