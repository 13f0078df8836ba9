package app.listeners;

import d2.d0_2;
import d2.t_2;

import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;

import java.util.ArrayList;

public final class ListDispatcher {

    public final int listType;
    public final t_2 dispatcher;

    public ListDispatcher(t_2 dispatcher, int listType) {
        this.listType = listType;
        this.dispatcher = dispatcher;
    }

    /**
     * Both list types forward the item to the same dispatcher call; only the static list they read
     * differs.
     */
    public final void dispatchItem(d0_2 item) {
        switch (listType) {
            case 0: {
                ArrayList titles = PlaylistActivity.titles;
                dispatcher.s(item);
                break;
            }
            default: {
                ArrayList items = MyAlbumEditFragment.items;
                dispatcher.s(item);
                break;
            }
        }
    }
}
