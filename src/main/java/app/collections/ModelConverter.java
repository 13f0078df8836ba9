package app.collections;

import com.google.gson.Gson;

import io.zenderen.zenderen.models.InquiryMessage;

/**
 * Turns a JSON text the server sent inside another answer into its model; kind 1, the only one
 * the screens ask for, is an inquiry thread's message.
 */
public final class ModelConverter {

    private ModelConverter() {
    }

    public static Object convert(int kind, String json) {
        switch (kind) {
            case 1:
            default:
                return new Gson().fromJson(json, InquiryMessage.class);
        }
    }
}
