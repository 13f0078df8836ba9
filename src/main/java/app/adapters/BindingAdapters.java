package app.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.sidesheet.SideSheetDialog;

import java.util.WeakHashMap;

/**
 * Static helpers the bindings call: text in and out of a TextView, the text-change hook of a
 * two-way binding, closing a statement after use, and the side-sheet dialog of the player.
 */
public final class BindingAdapters {

    /** The watcher each view got from bindListener, so a second bind replaces it. */
    private static final WeakHashMap<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    private BindingAdapters() {
    }

    /**
     * Sets the text unless it already shows the same characters, so typing in a two-way bound view
     * does not move the cursor. A null text counts the same as an empty one.
     */
    public static void bindText(TextView view, String text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    /** Tells the listener each time the view's text changed, replacing an earlier watcher. */
    public static void bindListener(TextView view, InverseBindingListener listener) {
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (listener == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        WATCHERS.put(view, watcher);
        view.addTextChangedListener(watcher);
    }

    /** The view's text as a String, for writing back into the model. */
    public static String getText(TextView view) {
        return view.getText().toString();
    }

    /**
     * Closes the statement; when a failure is passed, a failure while closing is added to it as
     * suppressed instead of replacing it.
     */
    public static void closeStatement(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable th) {
            cause.addSuppressed(th);
        }
    }

    /** Shows the view in a side sheet (used in landscape full screen) and returns the dialog. */
    public static AppCompatDialog createDialog(Context context, View view) {
        SideSheetDialog dialog = new SideSheetDialog(context);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
