package bridge;

import app.bridge.ClickListener;

/**
 * The voice view model's API holder (app.bridge.ClickListener kind 21) under the name the artist
 * home screen reads it by: it holds the same ApiService as the holder it is made from.
 */
public class VoiceRepository extends ClickListener {

    public VoiceRepository(ClickListener holder) {
        super(holder.kind);
        this.target = holder.target;
        this.api = holder.api;
        this.apiService = holder.apiService;
        this.service = holder.service;
    }
}
