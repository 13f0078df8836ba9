package playerui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for SubSettingViewHolder of the served media3 UI's PlayerControlView, which is private
 * there, as the program's merged option list (OptionListAdapter mode 1) uses it: a row of a
 * settings sub-list: its text and the check mark of the chosen row.
 */
public class SubSettingViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;
    public final View checkView;

    /** Finds the row's views by the media3 UI's ids (exo_text, exo_check). */
    public SubSettingViewHolder(View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(androidx.media3.ui.R.id.exo_text);
        this.checkView = itemView.findViewById(androidx.media3.ui.R.id.exo_check);
    }
}
