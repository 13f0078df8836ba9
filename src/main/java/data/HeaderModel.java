package data;

import io.zenderen.zenderen.activity.MainActivity;

/** Puts a screen's header on the main screen's toolbar. */
public final class HeaderModel {

    /** Shows the header's title (an empty one when it has none); nothing without a main screen. */
    public final void setHeader(HeaderState state) {
        MainActivity main = MainActivity.instance;
        if (main != null) {
            main.setToolbarTitle(state.title == null ? "" : state.title, state.animate);
        }
    }
}
