/*
 * Handles close taps on an EntryDialog that lists popups. Kind 0 records each listed popup number
 * under today's date in the closed_popup_list preference and then dismisses the dialog. Other
 * kinds only dismiss.
 */
package app.ui2;

import app.player.AppPreferences;
import io.zenderen.zenderen.models.PopupItem;
import prefs.PrefsWriter;
import app.text.StringUtils;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class ClosePopupListener implements View.OnClickListener {
    public final int kind;
    public final EntryDialog owner;

    public ClosePopupListener(EntryDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        EntryDialog entryDialog;
        ArrayList<PopupItem> entries;
        switch (this.kind) {
            case 0:
                entryDialog = this.owner;
                // The stored value starts with the date in yyyy-MM-dd form, using the device's
                // default time zone. A value saved on an earlier day fails startsWith and is
                // replaced by a fresh prefix, so only today's closures are kept.
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                PrefsWriter.ensureLoaded();
                String prev;
                if (AppPreferences.preferences.getString("closed_popup_list", "").startsWith(today)) {
                    PrefsWriter.ensureLoaded();
                    prev = AppPreferences.preferences.getString("closed_popup_list", "");
                } else {
                    prev = StringUtils.concat(today, "_/");
                }
                entries = (ArrayList<PopupItem>) entryDialog.data;
                int count = entries.size();
                int i = 0;
                String encoded = prev;
                // Each popupNo is appended followed by '/'. With a fresh prefix and popups 12 and
                // 15, the result is today + "_/12/15/". A number already stored is appended again,
                // not de-duplicated.
                while (i < count) {
                    PopupItem entry = entries.get(i);
                    i++;
                    encoded = StringUtils.append(new StringBuilder(encoded), entry.popupNo, "/");
                }
                PrefsWriter.ensureLoaded();
                // apply() queues the write and returns at once; the dialog is dismissed after the
                // edit is queued.
                AppPreferences.preferences.edit().putString("closed_popup_list", encoded).apply();
                entryDialog.dismiss();
                return;
            default:
                this.owner.dismiss();
                return;
        }
    }
}
