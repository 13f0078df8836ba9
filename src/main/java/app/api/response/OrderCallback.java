/*
 * Retrofit callback that reads either a "link" string (kind 0) or order details (any other kind)
 * from an ApiResponse and hands the result to a LiveData. The data is serialised with Gson and
 * reparsed with org.json. The link branch uses setValue and leaves the LiveData untouched on a
 * null body or null data. The order branch uses postValue and posts null on a null body or a parse
 * error. onFailure sets null for both kinds.
 */
package app.api.response;

import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.models.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import api.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderCallback implements Callback<ApiResponse> {
    // 0: "link" field, otherwise: order details
    public final int kind;
    public final MutableLiveData callback;

    public OrderCallback(MutableLiveData callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> result) {
        switch (kind) {
            case 0:
                if (result.body() != null) {
                    try {
                        if (result.body().getData() != null) {
                            String json = new Gson().toJson(result.body().getData());
                            JSONObject jsonObject = new JSONObject(json);
                            // A missing "link" key throws, and the catch below sets null.
                            this.callback.setValue(jsonObject.getString("link"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        this.callback.setValue(null);
                    }
                }
                break;
            default:
                if (result.body() != null) {
                    try {
                        if (result.body().getData() != null) {
                            String json = new Gson().toJson(result.body().getData());
                            JSONObject jsonObject = new JSONObject(json);
                            // Stays null when "order" is absent, so observers receive null both
                            // for "no order" and for a parse error.
                            OrderInfo orderInfo = null;
                            if (jsonObject.has("order")) {
                                JSONObject order = jsonObject.getJSONObject("order");
                                // All amounts are read from actual_order_amount as doubles, and
                                // every listed field is required; a missing one posts null.
                                JSONObject amount = order.getJSONObject("actual_order_amount");
                                orderInfo = new OrderInfo();
                                // order_id and currency must be present in the order object.
                                orderInfo.orderId = order.getString("order_id");
                                orderInfo.currency = order.getString("currency");
                                // getDouble also accepts numeric strings; for example, "12.50"
                                // reads as 12.5.
                                orderInfo.orderPrice = amount.getDouble("order_price_amount");
                                orderInfo.shippingFee = amount.getDouble("shipping_fee");
                                orderInfo.paymentAmount = amount.getDouble("payment_amount");
                            }
                            // Posting from the branch without "order" still sends null. Null data
                            // sends nothing.
                            this.callback.postValue(orderInfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        this.callback.postValue(null);
                    }
                } else {
                    // A null body, as from an error HTTP status, posts null just as a parse error
                    // does.
                    this.callback.postValue(null);
                }
                break;
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        switch (kind) {
            case 0:
                callback.setValue(null);
                break;
            default:
                callback.setValue(null);
                break;
        }
    }
}
