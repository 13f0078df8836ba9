/*
 * Takes a list of PlaybackInfo and registers the first entry's id with the card repository. Its
 * subscription hands a success to a CardAddConsumer, which saves the result, and an error to a
 * CallbackDispatcher, which logs it. Type 0 pairs CardAddConsumer type 0 with error logger 3, and
 * any other type uses 1 and 5, which behave the same.
 */
package app.adapter;

import android.content.Context;

import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import repository.CardRepository;
import repository.CardStore;

public final class CardListConsumer implements Consumer {
    public final int type;
    public final CardRepository repository;
    public final CardStore cardStore;
    public final Context context;

    public CardListConsumer(CardRepository repository, CardStore cardStore, Context context, int i) {
        this.type = i;
        this.repository = repository;
        this.cardStore = cardStore;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The list must not be empty, or get(0) throws before anything is registered.
                ArrayList arrayList = (ArrayList) obj;
                // A new CompositeDisposable is created on each call and holds only this one
                // subscription.
                CompositeDisposable compositeDisposable = new CompositeDisposable();
                compositeDisposable.add(this.repository.registerCard(((PlaybackInfo) arrayList.get(0)).id).subscribe(new CardAddConsumer(0, this.cardStore, this.context, arrayList), new CallbackDispatcher(3)));
                return;
            default:
                ArrayList arrayList2 = (ArrayList) obj;
                CompositeDisposable compositeDisposable2 = new CompositeDisposable();
                compositeDisposable2.add(this.repository.registerCard(((PlaybackInfo) arrayList2.get(0)).id).subscribe(new CardAddConsumer(1, this.cardStore, this.context, arrayList2), new CallbackDispatcher(5)));
                return;
        }
    }
}
