package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ScrollLayoutBinding;
import app.listeners.DialogDismissListener;
import app.player.ZenderenUrls;
import app.player.PlayerState;
import app.ui3.SortOptionClickListener;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.WebviewActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Builds the bottom sheets the player and list screens open.
 */
public final class DialogHelper {

    /**
     * Shows a bottom sheet holding the given layout and returns it, so the caller can look up and
     * fill its views.
     */
    public static BottomSheetDialog createBottomSheet(Context context, int layoutId) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(layoutId);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the sort choices of a list screen: one row per sort key, labelled with its
     * description and marked when it is the current key, under the "Sort by" heading. A tap closes
     * the sheet and lets the screen apply that sort (see SortOptionClickListener); the close
     * button closes it.
     */
    public static void showSortDialog(Activity activity, Fragment fragment, ArrayList keys, ArrayList labels, String currentKey) {
        BottomSheetDialog dialog = createBottomSheet(activity, R.layout.scroll_layout);
        View scrollView = dialog.findViewById(R.id.sheet_scroll);
        Objects.requireNonNull(scrollView);
        ScrollLayoutBinding binding = ScrollLayoutBinding.bind(scrollView);
        binding.titleText.setText(activity.getResources().getString(R.string.dialogs_and_flags_title_text_2));
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dialogs_and_flags_title_text_2, 0, 0, 0);
        dialog.findViewById(R.id.backButton).setOnClickListener(new DialogDismissListener(18, dialog));
        for (int i = 0; i < keys.size(); i++) {
            LinearLayoutCompat row = new LinearLayoutCompat(activity, null);
            PlayerState.bindOptionItem(activity, row, keys.get(i).equals(currentKey), (String) labels.get(i));
            row.setOnClickListener(new SortOptionClickListener(dialog, activity, i, fragment));
            ViewGroup container = binding.container;
            Objects.requireNonNull(container);
            container.addView(row);
        }
    }

    /**
     * Opens a media item by its number and type, the way the lists open an item that is no album
     * card (ItemClickListener): its detail page of that type, in the web view without a header.
     * The voice player's download sheet opens its card this way.
     */
    public static void open(Activity activity, int mediaNo, String mediaType) {
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("show_header", false);
        intent.putExtra("url", ZenderenUrls.baseUrl + "customer/" + mediaType + "/detail?app=YG&os=a&version=1.7.8&lang="
                + ZenderenUrls.domain + "&" + mediaType + "_no=" + mediaNo);
        activity.startActivity(intent);
    }

    /** The album edit screen's sort sheet (AlbumEditClickListener): the same sheet as showSortDialog. */
    public static void showAlbumDialog(Activity activity, Fragment fragment, ArrayList keys, ArrayList labels, String currentKey) {
        showSortDialog(activity, fragment, keys, labels, currentKey);
    }
}
