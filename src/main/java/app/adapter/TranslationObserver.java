/*
 * Receives the result of one translation request for the message at a given adapter position. On
 * success it stores the translated text on that message and refreshes its row, and on either
 * success or failure it hides the row's loading view.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import io.zenderen.zenderen.models.TalkMessage;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TranslationObserver extends DisposableSingleObserver {
    public final TalkViewHolder holder;
    public final int position;
    /**
     * Stays empty until a response yields text; an empty translation leaves the message unchanged.
     */
    public String translatedText = "";

    public TranslationObserver(TalkViewHolder talkViewHolder, int position) {
        this.holder = talkViewHolder;
        this.position = position;
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        this.holder.binding.loadingView.setVisibility(View.GONE);
        Log.d("TAG_APP", "onError : " + e.getMessage());
    }

    @Override
    public final void onSuccess(Object obj) {
        TalkViewHolder talkViewHolder = this.holder;
        talkViewHolder.binding.loadingView.setVisibility(View.GONE);
        try {
            // The result object is serialized with Gson and parsed back as JSON, so it must
            // serialize to an object that holds a "translations" array; the "text" of the first
            // entry is used.
            JSONArray translations = new JSONObject(new com.google.gson.Gson().toJson(obj)).getJSONArray("translations");
            String text = ((JSONObject) translations.get(0)).getString("text");
            this.translatedText = text;
            if (!text.isEmpty()) {
                ((TalkMessage) talkViewHolder.messages.get(this.position - 1)).translated = true;
                ((TalkMessage) talkViewHolder.messages.get(this.position - 1)).translation = this.translatedText;
                talkViewHolder.getBindingAdapter().notifyItemChanged(this.position);
            }
        } catch (JSONException e) {
            // Bad JSON is reported as a failure after the loading view has already been hidden.
            onError(e);
        }
    }
}
