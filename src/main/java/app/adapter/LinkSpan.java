/*
 * Clickable text span for a talk message that acts on the span's text according to mode. Mode 0
 * copies the text to the clipboard as plain text labelled "Email". Mode 1 opens it as a web
 * address in the in-app web view. Any other mode opens the phone dialer with the text as the
 * number. The text is drawn underlined in every mode.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import io.zenderen.zenderen.activity.WebviewActivity;

public final class LinkSpan extends ClickableSpan {
    public final int mode;
    public final TalkViewHolder holder;
    public final String text;

    public LinkSpan(TalkViewHolder talkViewHolder, String text, int mode) {
        super();
        this.mode = mode;
        this.holder = talkViewHolder;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ClipboardManager) this.holder.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Email", this.text));
                break;
            case 1:
                String url = this.text;
                if (url.startsWith("http://")) {
                    url = url.replace("http://", "https://");
                } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "https://" + url;
                }
                TalkViewHolder talkViewHolder = this.holder;
                Intent intent = new Intent(talkViewHolder.context, WebviewActivity.class);
                intent.putExtra("show_header", false);
                intent.putExtra("url", url);
                talkViewHolder.context.startActivity(intent);
                break;
            default:
                // ACTION_DIAL only fills in the dialer, so no call is placed and no call
                // permission is needed.
                this.holder.context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.text)));
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // All three branches are identical: each keeps the default link styling and adds an
        // underline.
        switch (this.mode) {
            case 0:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                break;
            case 1:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                break;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
        }
    }
}
