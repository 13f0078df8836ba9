/*
 * Bundles many unrelated callbacks into one class whose behaviour is picked by the kind number
 * given at construction. Every interface method switches on kind, so an instance only makes sense
 * through the interface its kind was written for. accept logs Throwables for the error kinds and
 * otherwise runs a PendingAction. apply turns responses, lists, results or a database into values,
 * onClick dismisses the dialog, and onApplyWindowInsets sets view padding. Using a kind through
 * the wrong method falls into that method's default branch and fails its cast: for example, kind 1
 * passed to apply is cast to SQLiteDatabase.
 */
package app.ui3;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import api.ApiResponse;
import com.google.android.datatransport.runtime.TransportContext;
import app.clicks.ClickHandler;
import util.ListUtils;
import app.collect.Operators;
import app.common.Result;
import app.core.Holder;
import app.entries.Entry;
import androidx.core.graphics.Insets;
import insets.InsetsListener;
import androidx.core.view.WindowInsetsCompat;
import app.items.ItemListener;
import logging.ErrorLogger;
import app.media.Pair;
import app.media.PairSource;
import app.media.PendingAction;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import app.results.ResultListener;
import app.work.Handle;
import app.work.Task;
import io.zenderen.zenderen.fragment.VoiceBookFragment;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

public final class CallbackDispatcher
implements Consumer, Function, DialogInterface.OnClickListener,
           InsetsListener, Task, ResultListener,
           ItemListener, ClickHandler {
    /**
     * Selects the branch in every callback method; it is set once in the constructor and never
     * changed.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Handle handle = Holder.handle;
    }

    /**
     * Kinds 0-2, 4-7, 19, 21, 23 and 24 treat obj as a Throwable: kind 0 drops it, and the rest
     * log it under TAG_ORBITA or through ErrorLogger. Any other kind expects a PendingAction and
     * runs its action, so an error value reaching that branch throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                return;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                Log.e("TAG_ORBITA", "Error occurred: " + error.getMessage());
                return;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                Log.e("TAG_ORBITA", "Error occurred: " + error.getMessage());
                return;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                ArrayList list = VoiceBookFragment.voiceBooks;
                Log.e("TAG_ORBITA", "Error occurred: " + error.getMessage());
                return;
            }
            case 6: {
                Throwable error = (Throwable) obj;
                ArrayList list = VoiceBookFragment.voiceBooks;
                Log.e("TAG_ORBITA", "Error occurred: " + error.getMessage());
                return;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                Log.e("TAG_ORBITA", "Error occurred: " + error.getMessage());
                return;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                Log.e("TAG_ORBITA", "Error occurred: " + error.getMessage());
                return;
            }
            case 19: {
                Throwable error = (Throwable) obj;
                Log.e("TAG_ORBITA", "Error occurred: " + error.getMessage());
                return;
            }
            // An error without a message is logged by its string form.
            case 21:
                // For example, a new IllegalStateException() with no message logs its toString,
                // "java.lang.IllegalStateException".
                String errorMessage = Objects.toString(((Throwable) obj).getMessage(), String.valueOf(obj));
                ErrorLogger.log(errorMessage);
                return;
            case 23:
                String errorMessage2 = Objects.toString(((Throwable) obj).getMessage(), String.valueOf(obj));
                ErrorLogger.log(errorMessage2);
                return;
            case 24: {
                Throwable error = (Throwable) obj;
                Log.e("TAG_ORBITA", "Error occurred: " + error.getMessage());
                return;
            }
            default:
                ((PendingAction) obj).action.run();
                return;
        }
    }

    /**
     * Returns a value derived from p0 whose type depends on kind; checked JSONExceptions are
     * rethrown unchecked so the Function signature holds.
     */
    @Override
    public Object apply(Object p0) {
        int i = this.kind;
        switch (i) {
            case 3: {
                ApiResponse response = (ApiResponse) p0;
                return response;
            }
            case 14:
                try {
                    // Round-trips p0 through Gson into a JSONObject so any response object can be
                    // read by key. A missing or non-numeric count yields 0, so {"count":3} gives 3
                    // and {} gives 0.
                    return new JSONObject(new Gson().toJson(p0)).optInt("count", 0);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            case 15:
                try {
                    return new JSONObject(new Gson().toJson(p0)).optInt("count", 0);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            // Produces the product_no values of the products array joined by commas; for example,
            // products [{product_no:5},{product_no:9}] gives "5,9".
            case 16: {
                ArrayList<Integer> ids = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(new Gson().toJson(p0));
                    JSONArray products = json.optJSONArray("products");
                    // With no products array the result is an empty string, and an empty array
                    // also ends as an empty string.
                    if (products == null) return "";
                    int j = 0;
                    while (true) {
                        if (j >= products.length()) break;
                        JSONObject product = products.optJSONObject(j);
                        // Entries that are not objects are skipped, and an object without
                        // product_no contributes 0.
                        if (product != null) {
                            ids.add(product.optInt("product_no"));
                        }
                        j++;
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < ids.size(); j++) {
                    // The comma goes before every id but the first, so there is no trailing
                    // separator.
                    if (j > 0) sb.append(",");
                    sb.append(ids.get(j));
                }
                return sb.toString();
            }
            case 20: {
                // Copies the list so the caller gets its own ArrayList; the elements themselves
                // are shared.
                ArrayList list = new ArrayList((ArrayList) p0);
                return list;
            }
            case 22: {
                ArrayList list = new ArrayList((ArrayList) p0);
                return list;
            }
            case 25: {
                Entry entry = (Entry) p0;
                // A null entry throws NullPointerException here, before the name is read.
                entry.getClass();
                return entry.getClass().getSimpleName();
            }
            case 26: {
                Pair pair = ((PairSource) p0).open();
                // Each element of the opened pair's source goes through a kind 28 instance, which
                // maps a Result to its value, and the transformed sequence is then passed to
                // ListUtils.collect.
                CallbackDispatcher task = new CallbackDispatcher(28);
                return ListUtils.collect(Operators.transform(pair.source, task));
            }
            case 28: {
                Result result = (Result) p0;
                return result.value;
            }
            default: {
                SQLiteDatabase db = (SQLiteDatabase) p0;
                // The join keeps only transport contexts referenced by at least one event row.
                // distinct removes the repeats that arise when a context has many events, and _id
                // is selected but not read.
                String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                Cursor cursor = db.rawQuery(sql, new String[0]);
                ArrayList results;
                try {
                    results = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        // Column indexes follow the select list: 1 is backend_name, 2 is priority
                        // and 3 is extras.
                        builder.setBackendName(cursor.getString(1));
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                        String extrasRaw = cursor.getString(3);
                        // Extras are stored as Base64 text decoded with default flags; a null
                        // column stays null rather than becoming an empty array.
                        byte[] extras = extrasRaw == null ? null : Base64.decode(extrasRaw, 0);
                        builder.setExtras(extras);
                        results.add(builder.build());
                    }
                } finally {
                    // Closing in finally releases the cursor even if a row fails to build.
                    cursor.close();
                }
                return results;
            }
        }
    }

    /**
     * Dismisses the dialog for every kind, and which button was pressed is ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 8:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    /**
     * Returns the insets unchanged for both kinds. Kind 9 clears all padding, and any other kind
     * copies the insets for the fixed type mask 130 onto the view's padding, side for side.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 9:
                view.setPadding(0, 0, 0, 0);
                return insets;
            default:
                int typeMask = 130;
                Insets insetValues = insets.getInsets(typeMask);
                int left = insetValues.left;
                int right = insetValues.right;
                int bottom = insetValues.bottom;
                view.setPadding(left, insetValues.top, right, bottom);
                return insets;
        }
    }
}
