package bridge;

import app.bridge.ClickListener;

/**
 * The voice view model's API holder (app.bridge.ClickListener kind 21) under the name the artist
 * home screen reads it by: PopupViewModel makes its one holder as this class.
 */
public class VoiceRepository extends ClickListener {

    public VoiceRepository(int kind) {
        super(kind);
    }
}
