package playerui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for SettingViewHolder of the served media3 UI's PlayerControlView, which is private
 * there, as the program's merged settings list (VoiceListAdapter kind 4) uses it: a row of the
 * main settings list: its name, its current choice and its icon.
 */
public class SettingViewHolder extends RecyclerView.ViewHolder {

    public final ControlView controlView;
    public final TextView mainTextView;
    public final TextView subTextView;
    public final ImageView iconView;

    /** Finds the row's views by the media3 UI's ids (exo_main_text, exo_sub_text, exo_icon). */
    public SettingViewHolder(ControlView controlView, View itemView) {
        super(itemView);
        this.controlView = controlView;
        this.mainTextView = itemView.findViewById(androidx.media3.ui.R.id.exo_main_text);
        this.subTextView = itemView.findViewById(androidx.media3.ui.R.id.exo_sub_text);
        this.iconView = itemView.findViewById(androidx.media3.ui.R.id.exo_icon);
    }
}
