package app.voice;

import java.util.ArrayList;

import app.zenderen.util.ContentRepository;

import io.reactivex.rxjava3.functions.Consumer;

import util.AppUtils;

/**
 * Loads the playable voice models of voice books, for the voice book list.
 */
public final class VoiceLoader {

    /** The stored "VOICE" rows merged with these books, handed to consumer on the main thread (AppUtils.loadVoiceModels). */
    public static void loadVoiceModels(ContentRepository contentRepository, ArrayList contentItems, Consumer consumer) {
        AppUtils.loadVoiceModels(contentRepository, contentItems, consumer);
    }
}
