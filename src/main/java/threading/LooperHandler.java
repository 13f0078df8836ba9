package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * A plain Handler on a given looper, used to post and remove delayed callbacks (SessionController
 * makes one on the main looper with kind 6). kind only tells the creators apart; messages are
 * handled as Handler does.
 */
public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
