/*
 * Rx mapping function whose behaviour is chosen by mode. Modes 0 to 3 and 5 serialize a response
 * object with Gson, read it back as org.json and build model lists. Mode 4 starts a playlist fetch
 * and returns it as a mapped Single. Mode 6 and the default filter a list of CategoryRow, the kind
 * mode 0 produces. A JSONException is rethrown unchecked, so the Rx chain receives it as an error.
 */
package app.api.response;

import api.PlaylistService;

import app.cast.JsonUtil;
import util.AppUtils;

import com.google.gson.Gson;

import io.zenderen.zenderen.models.CategoryItem;
import io.zenderen.zenderen.models.Product;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.crashlytics.events.ContentCommitCallback;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.TextUtil;

public final class ResponseMapper implements Function {
    public final int mode;
    /**
     * In every mode but 4 it is only dereferenced; mode 4 reads its second field as the
     * PlaylistService.
     */
    public final JsonUtil helper;

    public ResponseMapper(JsonUtil jsonUtil, int mode) {
        this.mode = mode;
        this.helper = jsonUtil;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                this.helper.getClass();
                ArrayList arrayList = new ArrayList();
                try {
                    // The Gson round trip lets any response type be read with optX calls. Missing
                    // keys fall back to defaults instead of throwing, e.g. an absent count gives
                    // 0.
                    JSONObject jSONObject = new JSONObject(new Gson().toJson(obj));
                    JSONArray jSONArrayOptJSONArray2 = jSONObject.optJSONArray("categories");
                    int iOptInt = jSONObject.optInt("count", 0);
                    // A missing or non-array categories key yields an empty list, while the count
                    // is still taken from the response.
                    if (jSONArrayOptJSONArray2 != null) {
                        for (int i = 0; i < jSONArrayOptJSONArray2.length(); i++) {
                            JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray2.optJSONObject(i);
                            // Array entries that are not objects are skipped.
                            if (jSONObjectOptJSONObject != null) {
                                // Names pass through TextUtil.normalize. use_display defaults to
                                // "F", so a row without that key is later dropped by the default
                                // mode.
                                arrayList.add(new CategoryRow(jSONObjectOptJSONObject.optInt("category_no", 0), TextUtil.normalize(jSONObjectOptJSONObject.optString("category_name", "")), jSONObjectOptJSONObject.optString("use_display", "F"), jSONObjectOptJSONObject.optInt("category_depth", 0), jSONObjectOptJSONObject.optInt("parent_category_no", 0)));
                            }
                        }
                    }
                    // The count comes from the response, not from the list size, so the two can
                    // differ.
                    return new CountedList(iOptInt, arrayList);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            // Modes 1, 2 and 3 parse a products array the same way; only the case label differs.
            case 1:
                this.helper.getClass();
                ArrayList arrayList2 = new ArrayList();
                try {
                    JSONArray jSONArrayOptJSONArray3 = new JSONObject(new Gson().toJson(obj)).optJSONArray("products");
                    if (jSONArrayOptJSONArray3 != null) {
                        for (int i = 0; i < jSONArrayOptJSONArray3.length(); i++) {
                            JSONObject jSONObjectOptJSONObject2 = jSONArrayOptJSONArray3.optJSONObject(i);
                            if (jSONObjectOptJSONObject2 != null) {
                                // sold_out defaults to "T", so a product without that key counts
                                // as sold out. Both prices go through JsonUtil.optDoubleField.
                                arrayList2.add(new Product(jSONObjectOptJSONObject2.optInt("product_no"), jSONObjectOptJSONObject2.optString("product_name"), JsonUtil.optDoubleField(jSONObjectOptJSONObject2, "retail_price"), JsonUtil.optDoubleField(jSONObjectOptJSONObject2, "price"), jSONObjectOptJSONObject2.optString("list_image"), jSONObjectOptJSONObject2.optString("sold_out", "T").equals("T")));
                            }
                        }
                    }
                    return arrayList2;
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            case 2:
                this.helper.getClass();
                ArrayList arrayList3 = new ArrayList();
                try {
                    JSONArray jSONArrayOptJSONArray4 = new JSONObject(new Gson().toJson(obj)).optJSONArray("products");
                    if (jSONArrayOptJSONArray4 != null) {
                        for (int i = 0; i < jSONArrayOptJSONArray4.length(); i++) {
                            JSONObject jSONObjectOptJSONObject3 = jSONArrayOptJSONArray4.optJSONObject(i);
                            if (jSONObjectOptJSONObject3 != null) {
                                arrayList3.add(new Product(jSONObjectOptJSONObject3.optInt("product_no"), jSONObjectOptJSONObject3.optString("product_name"), JsonUtil.optDoubleField(jSONObjectOptJSONObject3, "retail_price"), JsonUtil.optDoubleField(jSONObjectOptJSONObject3, "price"), jSONObjectOptJSONObject3.optString("list_image"), jSONObjectOptJSONObject3.optString("sold_out", "T").equals("T")));
                            }
                        }
                    }
                    return arrayList3;
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            case 3:
                this.helper.getClass();
                ArrayList arrayList4 = new ArrayList();
                try {
                    JSONArray jSONArrayOptJSONArray5 = new JSONObject(new Gson().toJson(obj)).optJSONArray("products");
                    if (jSONArrayOptJSONArray5 != null) {
                        for (int i = 0; i < jSONArrayOptJSONArray5.length(); i++) {
                            JSONObject jSONObjectOptJSONObject4 = jSONArrayOptJSONArray5.optJSONObject(i);
                            if (jSONObjectOptJSONObject4 != null) {
                                arrayList4.add(new Product(jSONObjectOptJSONObject4.optInt("product_no"), jSONObjectOptJSONObject4.optString("product_name"), JsonUtil.optDoubleField(jSONObjectOptJSONObject4, "retail_price"), JsonUtil.optDoubleField(jSONObjectOptJSONObject4, "price"), jSONObjectOptJSONObject4.optString("list_image"), jSONObjectOptJSONObject4.optString("sold_out", "T").equals("T")));
                            }
                        }
                    }
                    return arrayList4;
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            case 4:
                // The input is the playlist key, and the fetch also uses the current language
                // index. The return value is a Single, not a parsed value, so the caller gets a
                // further stream to subscribe to.
                String playlistKey = (String) obj;
                Single singleFetchPlaylist = ((PlaylistService) this.helper.second).fetchPlaylist(AppUtils.getLanguageIndex(), playlistKey);
                ContentCommitCallback contentCommitCallback = new ContentCommitCallback(24, playlistKey);
                singleFetchPlaylist.getClass();
                return new SingleMap(singleFetchPlaylist, contentCommitCallback);
            case 5:
                // The key is a comma-separated string of product numbers, and the value is the
                // response object to parse.
                AbstractMap.SimpleEntry simpleEntry = (AbstractMap.SimpleEntry) obj;
                this.helper.getClass();
                ArrayList arrayList5 = new ArrayList();
                try {
                    String productNumbers = (String) simpleEntry.getKey();
                    JSONObject jSONObject2 = new JSONObject(new Gson().toJson(simpleEntry.getValue()));
                    JSONArray jSONArrayOptJSONArray6 = jSONObject2.optJSONArray("products");
                    // Without a products array the result is empty, whatever the key holds.
                    if (jSONArrayOptJSONArray6 != null) {
                        // Indexes parsed products by number. When a number appears twice in the
                        // response, the later product replaces the earlier one.
                        HashMap map = new HashMap();
                        for (int i = 0; i < jSONArrayOptJSONArray6.length(); i++) {
                            JSONObject jSONObjectOptJSONObject5 = jSONArrayOptJSONArray6.optJSONObject(i);
                            if (jSONObjectOptJSONObject5 != null) {
                                int productNo = jSONObjectOptJSONObject5.optInt("product_no");
                                Product product = new Product(productNo, jSONObjectOptJSONObject5.optString("product_name"), JsonUtil.optDoubleField(jSONObjectOptJSONObject5, "retail_price"), JsonUtil.optDoubleField(jSONObjectOptJSONObject5, "price"), jSONObjectOptJSONObject5.optString("list_image"), jSONObjectOptJSONObject5.optString("sold_out", "T").equals("T"));
                                map.put(Integer.valueOf(productNo), product);
                            }
                        }
                        // Keep the order of the comma-separated product numbers in the key
                        if (productNumbers != null && !productNumbers.isEmpty()) {
                            // e.g. key "12, 7,99" with products 7 and 12 in the response gives
                            // [12, 7], and 99 is dropped. A number repeated in the key is added
                            // twice. A non-numeric piece makes parseInt throw
                            // NumberFormatException, which the JSONException catch does not
                            // handle.
                            for (String productNumber : productNumbers.split(",")) {
                                // Empty pieces, e.g. from "3,,4", are skipped before parsing.
                                if (productNumber != null && !productNumber.isEmpty()) {
                                    Product product2 = (Product) map.get(Integer.valueOf(Integer.parseInt(productNumber.trim())));
                                    if (product2 != null) {
                                        arrayList5.add(product2);
                                    }
                                }
                            }
                        }
                    }
                    return arrayList5;
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            case 6:
                ArrayList arrayList6 = (ArrayList) obj;
                this.helper.getClass();
                // First pass: collect the numbers of depth-2 categories whose parent is 75.
                HashSet hashSet = new HashSet();
                Iterator it = arrayList6.iterator();
                while (it.hasNext()) {
                    CategoryRow categoryRow = (CategoryRow) it.next();
                    if (categoryRow.depth == 2 && categoryRow.parentNo == 75) {
                        hashSet.add(Integer.valueOf(categoryRow.no));
                    }
                }
                // Second pass: keep depth-3 categories whose parent was collected. The set is
                // complete before this pass, so input order does not matter. E.g. rows 10 (depth
                // 2, parent 75) and 31 (depth 3, parent 10) keep 31, while a depth-3 row under any
                // other parent is dropped.
                ArrayList arrayList7 = new ArrayList();
                Iterator it2 = arrayList6.iterator();
                while (it2.hasNext()) {
                    CategoryRow categoryRow2 = (CategoryRow) it2.next();
                    if (categoryRow2.depth == 3 && hashSet.contains(Integer.valueOf(categoryRow2.parentNo))) {
                        arrayList7.add(new CategoryItem(categoryRow2.no, categoryRow2.name, categoryRow2.depth));
                    }
                }
                return arrayList7;
            default:
                ArrayList arrayList8 = (ArrayList) obj;
                this.helper.getClass();
                // Keeps only rows whose useDisplay is exactly "T", whatever their depth. Rows
                // parsed with the "F" default are excluded.
                ArrayList arrayList9 = new ArrayList();
                Iterator it3 = arrayList8.iterator();
                while (it3.hasNext()) {
                    CategoryRow categoryRow3 = (CategoryRow) it3.next();
                    if (categoryRow3.useDisplay.equals("T")) {
                        arrayList9.add(new CategoryItem(categoryRow3.no, categoryRow3.name, categoryRow3.depth));
                    }
                }
                return arrayList9;
        }
    }
}
