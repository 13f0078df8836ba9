package callback;

/** Takes the value of a delayed callback when it fires (DispatchTask kind 18). */
public interface CallbackListener {
    void onCallback(Object value);
}
