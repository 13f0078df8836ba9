/*
 * Inserts one InquiryItem on the SQLite connection passed to invoke, through the owner AlbumDao's
 * firstAdapters when kind is 0 and its secondAdapters otherwise, and always returns null.
 */
package app.cast;

import io.zenderen.zenderen.models.InquiryItem;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class ActionCallback implements Function1 {
    public final InquiryItem item;
    public final int kind;
    public final AlbumDao owner;

    public ActionCallback(AlbumDao owner, InquiryItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                this.owner.firstAdapters.insert((SQLiteConnection) input, this.item);
                return null;
            // Every kind other than 0 takes this branch, not just 1.
            default:
                this.owner.secondAdapters.insert((SQLiteConnection) input, this.item);
                return null;
        }
    }
}
