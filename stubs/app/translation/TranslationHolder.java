package app.translation;

import android.view.View;

/**
 * Stand-in for an internal animation class of a UI library, merged into the program's listeners
 * under this name: a view moved up or down, and the offset it was moved by.
 */
public class TranslationHolder {

    public final View view;

    public float translation;

    public TranslationHolder(View view) {
        this.view = view;
    }

    public final void setTranslation(float translation) {
        this.translation = translation;
    }
}
