/*
 * Handles taps inside a terms EntryDialog, chosen by kind. Kinds 0 and 1 forward a tap to the
 * first or second check box. Kinds 2 and 3 open the agreement or privacy page in WebviewActivity.
 * Kind 4 and any higher kind run the dialog's primary or secondary action, respectively, and then
 * close it.
 */
package app.ui2;

import app.player.ZenderenUrls;
import app.cast.ActionHolder;
import app.databinding.MaterialCheckItemBinding;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.WebviewActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class TermsClickListener implements View.OnClickListener {
    public final int kind;
    public final EntryDialog owner;

    public TermsClickListener(EntryDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        EntryDialog entryDialog;
        Context context;
        switch (this.kind) {
            case 0:
                ((MaterialCheckItemBinding) this.owner.binding).firstCheck.performClick();
                return;
            case 1:
                ((MaterialCheckItemBinding) this.owner.binding).secondCheck.performClick();
                return;
            case 2:
                entryDialog = this.owner;
                // The dialog's primary field must be a Context; it both builds the intent and
                // starts the activity.
                Intent intent = new Intent(context = (Context) entryDialog.primary, WebviewActivity.class);
                intent.putExtra("title", context.getResources().getString(R.string.terms_click_put_extra_2));
                // The query string carries the current language from ZenderenUrls, and type selects
                // which terms page loads.
                intent.putExtra("url", ZenderenUrls.baseUrl + "customer/terms?app=QX&os=a&version=1.7.8&lang=" + ZenderenUrls.domain + "&type=agreement");
                intent.putExtra("show_close", false);
                intent.putExtra("show_header", true);
                context.startActivity(intent);
                return;
            case 3:
                entryDialog = this.owner;
                Intent intent2 = new Intent(context = (Context) entryDialog.primary, WebviewActivity.class);
                intent2.putExtra("title", context.getResources().getString(R.string.terms_click_put_extra));
                // Only the title text and the type parameter differ between the agreement and
                // privacy links.
                intent2.putExtra("url", ZenderenUrls.baseUrl + "customer/terms?app=QX&os=a&version=1.7.8&lang=" + ZenderenUrls.domain + "&type=privacy");
                intent2.putExtra("show_close", false);
                intent2.putExtra("show_header", true);
                context.startActivity(intent2);
                return;
            case 4:
                entryDialog = this.owner;
                ((Runnable) ((ActionHolder) entryDialog.data).primaryAction).run();
                entryDialog.dismiss();
                return;
            default:
                entryDialog = this.owner;
                ((Runnable) ((ActionHolder) entryDialog.data).secondaryAction).run();
                entryDialog.dismiss();
                return;
        }
    }
}
