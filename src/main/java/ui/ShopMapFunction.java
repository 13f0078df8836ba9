/*
 * Serializes the reply with Gson and reparses it with org.json, so any reply shape can be read; a
 * missing or non-array "products" yields an empty string.
 */
package ui;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 16: turns the shop's recommended-products reply into the comma-separated product numbers
 * ("7,3,12") that the product lookup takes, in the reply's order.
 */
public final class ShopMapFunction implements Function {
    public final int kind;

    public ShopMapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object reply) throws JSONException {
        StringBuilder numbers = new StringBuilder();
        JSONArray products = new JSONObject(new Gson().toJson(reply)).optJSONArray("products");
        if (products != null) {
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.optJSONObject(i);
                // A non-object entry is skipped before any comma is written, so it leaves no empty
                // slot.
                if (product == null) {
                    continue;
                }
                // The comma goes only before the second and later numbers: 7 then 3 gives "7,3".
                if (numbers.length() > 0) {
                    numbers.append(",");
                }
                // optInt gives 0 when product_no is missing or not numeric.
                numbers.append(product.optInt("product_no"));
            }
        }
        return numbers.toString();
    }
}
