package app.player;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import java.util.ArrayList;

/**
 * Process-wide player screen state (picture-in-picture or foreground flag, whether the bottom bar
 * animation is idle) and the builders of the rows that the player's option sheets list: option
 * rows with one label, and grids of language cells four to a row. Made once by AppController.
 */
public final class PlayerState {

    /** Set from the activity's picture-in-picture or foreground live data; read on back press. */
    public static boolean isActive;

    /** False while the bottom bar slides; the animation's end listener sets it back. */
    public static boolean animationIdle = true;

    public static PlayerState instance;

    public final int mode;

    public PlayerState(int mode) {
        this.mode = mode;
    }

    /**
     * Throws until AppController has made the instance.
     */
    public static PlayerState getInstance() {
        PlayerState current = instance;
        if (current == null) {
            throw new NullPointerException("Please call init() before getting the instance.");
        }
        return current;
    }

    /** Reads an HTML string resource as styled text. */
    public final Spanned toHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public final Typeface getFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    /**
     * Puts a new empty horizontal row at index in rows; the caller fills it and adds it to the
     * sheet.
     */
    public static void addRow(Context context, ArrayList rows, int index) {
        LinearLayoutCompat row = new LinearLayoutCompat(context, null);
        row.setOrientation(LinearLayoutCompat.HORIZONTAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        row.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        rows.add(index, row);
    }

    /**
     * Fills cell with the centred label, bold when selected, and adds it to row at the given
     * width (a quarter of the sheet, less the padding).
     */
    public static void addLanguageItem(Context context, LinearLayoutCompat row, RelativeLayout cell, Boolean selected, String label, int width) {
        int margin = dp(context, 4);
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(width, dp(context, 40));
        params.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(params);
        TextView text = label(context, label, selected);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        cell.addView(text, textParams);
        cell.setSelected(selected);
        row.addView(cell);
    }

    /** Pads a short last row with a blank cell of the same share as a language cell. */
    public static void addEmptyItem(Context context, LinearLayoutCompat row) {
        View blank = new View(context);
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(0, dp(context, 40), 1.0f);
        blank.setLayoutParams(params);
        blank.setVisibility(View.INVISIBLE);
        row.addView(blank);
    }

    /**
     * Makes layout one full-width option row showing label; the selected option is bold.
     */
    public static void bindOptionItem(Context context, LinearLayoutCompat layout, Boolean selected, String label) {
        layout.setOrientation(LinearLayoutCompat.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 16);
        layout.setPadding(padding, dp(context, 12), padding, dp(context, 12));
        layout.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        layout.setSelected(selected);
        layout.addView(label(context, label, selected),
                new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1.0f));
    }

    private static TextView label(Context context, String label, Boolean selected) {
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        text.setAlpha(selected ? 1.0f : 0.6f);
        return text;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
