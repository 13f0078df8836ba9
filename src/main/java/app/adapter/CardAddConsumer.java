/*
 * Handles the response to a card registration. On success it saves a DetailResponse built from the
 * first entry in items and refreshes media through MediaHelper. Type 0 and every other type run
 * the same steps, and a failed response leaves everything unchanged.
 */
package app.adapter;

import util.AppUtils;
import android.content.Context;

import app.player.MediaHelper;
import api.ApiResponse;

import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import repository.CardStore;

public final class CardAddConsumer implements Consumer {
    public final int type;
    public final CardStore cardStore;
    public final ArrayList items;
    public final Context context;

    /**
     * items must hold a PlaybackInfo at index 0, because a successful response reads it.
     */
    public CardAddConsumer(int i, CardStore cardStore, Context context, ArrayList arrayList) {
        this.type = i;
        this.cardStore = cardStore;
        this.items = arrayList;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ApiResponse response = (ApiResponse) obj;
                if (AppUtils.isSuccess(response)) {
                    // Built with 0L and three true flags; the saved record uses only the first
                    // item, whatever else items holds.
                    DetailResponse detailResponse = new DetailResponse((PlaybackInfo) this.items.get(0), 0L, true, true, true);
                    this.cardStore.getClass();
                    // save is called statically; the getClass call above only null-checks the
                    // cardStore field.
                    CardStore.save(detailResponse);
                    MediaHelper.refresh(this.context);
                    return;
                }
                return;
            default:
                ApiResponse response2 = (ApiResponse) obj;
                if (AppUtils.isSuccess(response2)) {
                    DetailResponse detailResponse2 = new DetailResponse((PlaybackInfo) this.items.get(0), 0L, true, true, true);
                    this.cardStore.getClass();
                    CardStore.save(detailResponse2);
                    MediaHelper.refresh(this.context);
                    return;
                }
                return;
        }
    }
}
