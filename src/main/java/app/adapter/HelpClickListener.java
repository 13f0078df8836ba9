/*
 * Handles a help tap on an album holder, branching on type. Type 0 shows an info dialog, then
 * opens WebviewActivity without a header at a help address made of the help_click_append string
 * resource plus a language path picked from ZenderenUrls.domain. Any other type runs
 * ActivityAction(27) on the holder's context. The language path comes in two steps: the domain
 * code maps to an index, and the index maps to a path suffix.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.action.ActivityAction;
import app.player.ZenderenUrls;
import io.zenderen.zenderen.R;
import util.AppUtils;

import io.zenderen.zenderen.activity.WebviewActivity;

public final class HelpClickListener implements View.OnClickListener {
    public final int type;
    public final AlbumViewHolder4 owner;

    public HelpClickListener(AlbumViewHolder4 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Starts at 0 because the ar_ar case only breaks, which leaves index 0 and so the /ara
        // path.
        int index = 0;
        AlbumViewHolder4 holder = this.owner;
        switch (this.type) {
            case 0: {
                Context context = holder.context;
                AppUtils.showInfoDialog(context, "앨범목록", "네모_앨범_등록_방법_보기");
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("show_header", false);
                StringBuilder builder = new StringBuilder();
                // A switch on a String throws NullPointerException when the value is null, so
                // domain must be set before a tap; any code not listed maps to -1.
                switch (ZenderenUrls.domain) {
                    case "ar_ar":
                        break;
                    case "es_es":
                        index = 1;
                        break;
                    case "fr_fr":
                        index = 2;
                        break;
                    case "id_id":
                        index = 3;
                        break;
                    case "ja_jp":
                        index = 4;
                        break;
                    case "ko_kr":
                        index = 5;
                        break;
                    case "ms_my":
                        index = 6;
                        break;
                    case "pt_pt":
                        index = 7;
                        break;
                    case "th_th":
                        index = 8;
                        break;
                    case "zh_cn":
                        index = 9;
                        break;
                    case "zh_tw":
                        index = 10;
                        break;
                    default:
                        index = -1;
                        break;
                }
                String languagePath;
                // For example ja_jp gives index 4 and the suffix /jp, ko_kr gives index 5 and an
                // empty suffix so the bare resource address is used, and index -1 falls through to
                // /en.
                switch (index) {
                    case 0:
                        languagePath = "/ara";
                        break;
                    case 1:
                        languagePath = "/spa";
                        break;
                    case 2:
                        languagePath = "/fra";
                        break;
                    case 3:
                        languagePath = "/ind";
                        break;
                    case 4:
                        languagePath = "/jp";
                        break;
                    case 5:
                        languagePath = "";
                        break;
                    case 6:
                        languagePath = "/msa";
                        break;
                    case 7:
                        languagePath = "/por";
                        break;
                    case 8:
                        languagePath = "/tha";
                        break;
                    case 9:
                        languagePath = "/sc";
                        break;
                    case 10:
                        languagePath = "/tc";
                        break;
                    default:
                        languagePath = "/en";
                        break;
                }
                intent.putExtra("url",
                        builder.append(context.getResources().getString(R.string.help_click_append) + languagePath).append("").toString());
                context.startActivity(intent);
                return;
            }
            default:
                // The context is cast to AppCompatActivity, so a holder built with any other kind
                // of context throws ClassCastException here.
                new ActivityAction(27).run((AppCompatActivity) holder.context);
                return;
        }
    }
}
