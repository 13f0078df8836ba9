package app.emoji;

import factories.DefaultFactory;

import recycler.OpenHelperDelegate;

public final class EmojiLoaderAdapter extends OpenHelperDelegate {
    /**
     * One factory shared by every adapter instance.
     */
    public static final DefaultFactory factory = new DefaultFactory(11);

    public EmojiLoaderAdapter(Loader loader) {
        super(loader);
    }
}
