/*
 * Turns an API response about a link into a Bundle for a SingleEmitter: target keys when the data
 * has an info object, the broken link string otherwise, and errors passed on after logging.
 */
package album.link;

import android.os.Bundle;

import api.ApiResponse;

import logging.ErrorLogger;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public final class LinkInfoObserver implements SingleObserver {
  public final SingleEmitter emitter;
  public final String brokenLink;

  /**
   * brokenLink is the value stored under broken_link when the response names no target.
   */
  public LinkInfoObserver(String brokenLink, SingleEmitter singleEmitter) {
    this.brokenLink = brokenLink;
    this.emitter = singleEmitter;
  }

  @Override
  public final void onError(Throwable th) {
    String message = String.valueOf(th.getMessage());
    // A throwable with no message is logged as "null" and the emitter is still signalled.
    message.getClass();
    ErrorLogger.log(message);
    this.emitter.onError(th);
  }

  /**
   * Nothing is kept, so the subscription cannot be disposed through this observer.
   */
  @Override
  public final void onSubscribe(Disposable d) {
  }

  @Override
  public final void onSuccess(Object obj) {
    ApiResponse apiResponse = (ApiResponse) obj;
    SingleEmitter singleEmitter = this.emitter;
    // A response with null data has no info object, so the link is marked as broken.
    if (apiResponse.getData() != null) {
      try {
        // Gson serializes the data back to JSON text so that org.json can check for keys without
        // knowing the data class.
        JSONObject jSONObject = new JSONObject(new com.google.gson.Gson().toJson(apiResponse.getData()));
        Bundle bundle = new Bundle();
        if (jSONObject.has("info")) {
          JSONObject jSONObject2 = jSONObject.getJSONObject("info");
          // serialnumber takes precedence. album_no counts only together with serialnumber_no, and
          // an info object with neither still emits an empty bundle.
          if (jSONObject2.has("serialnumber")) {
            bundle.putString("target_serialnumber", jSONObject2.getString("serialnumber"));
          } else if (jSONObject2.has("album_no") && jSONObject2.has("serialnumber_no")) {
            bundle.putString("target_album_no", jSONObject2.getString("album_no"));
            bundle.putString("target_serialnumber_no", jSONObject2.getString("serialnumber_no"));
          }
        } else {
          bundle.putString("broken_link", this.brokenLink);
        }
        singleEmitter.onSuccess(bundle);
      } catch (JSONException e) {
        String message = e.getMessage();
        message.getClass();
        ErrorLogger.log(message);
        singleEmitter.onError(e);
      }
    } else {
      Bundle bundle = new Bundle();
      bundle.putString("broken_link", this.brokenLink);
      singleEmitter.onSuccess(bundle);
    }
  }
}
