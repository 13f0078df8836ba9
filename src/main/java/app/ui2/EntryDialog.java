/*
 * Builds one of five dialog layouts, chosen by the mode set in the constructor, and wires their
 * views to click and check listeners. Modes 0 and 2 need no Activity. Modes 1 and 3 cast primary
 * to Activity, and mode 0 casts it to Context, so they need the constructor that stores the
 * context. Mode 4, set by the String constructors, reads primary as a scan result type and data as
 * a member JSONObject, and shows or hides message, name, phone, ticket count and entry time views
 * to match. Mode 3 keeps its action button disabled until confirmTerms sees both checkboxes
 * checked.
 */
package app.ui2;

import app.databinding.ActionButtonBindingBase;
import app.databinding.DialogBaseBinding;
import app.databinding.MaterialCheckItemBinding;
import app.databinding.PagerHeaderBinding;
import app.databinding.SevenFieldItemBinding;

import androidx.databinding.ViewDataBinding;

import util.AppUtils;
import app.player.PlayerState;
import app.ui.ClickListener;
import app.layout.LayoutPass;

import io.zenderen.zenderen.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class EntryDialog extends Dialog {
    /**
     * Holds the inflated binding; its concrete type depends on mode, and every later cast,
     * including those in confirmTerms and bindTicketInfo, assumes the matching layout was
     * inflated.
     */
    public ViewDataBinding binding;
    public final int mode;
    /**
     * A Context when built with the first constructor, or the scan result type String for mode 4.
     */
    public Object primary;
    public Object data;

    public EntryDialog(int mode, Context context, Object data) {
        super(context);
        this.mode = mode;
        this.primary = context;
        this.data = data;
    }

    /**
     * Leaves primary and data null; of the modes, only mode 2 reads neither.
     */
    public EntryDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * Without a member, only INVALID_QR, NOT_EXIST_QR or an unrecognised type fit here, because
     * the two entrance types read fields from data.
     */
    public EntryDialog(Context context, String type) {
        super(context);
        this.mode = 4;
        this.primary = type;
    }

    public EntryDialog(Context context, String type, JSONObject member) {
        super(context);
        this.mode = 4;
        this.primary = type;
        this.data = member;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Each branch starts the same way: super.onCreate, inflate, set the content view, then
        // replace the window's default background with a transparent one so only the layout draws
        // a background.
        switch (this.mode) {
            case 1:
                super.onCreate(savedInstanceState);
                DialogBaseBinding bind3 = DialogBaseBinding.inflate(getLayoutInflater());
                this.binding = bind3;
                setContentView(bind3.getRoot());
                // After this, the message gets a violet highlight from a string resource, and the
                // icon, positive and negative buttons each get a DialogClickListener2 with modes 0
                // to 2.
                Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((DialogBaseBinding) this.binding).messageText.setText(AppUtils.createHighlightedText(R.color.colorViolet, (Activity) this.primary, ((Context) this.primary).getResources().getString(R.string.app_store_review)));
                ((DialogBaseBinding) this.binding).iconView.setOnClickListener(new DialogClickListener2(this, 0));
                ((DialogBaseBinding) this.binding).positiveButton.setOnClickListener(new DialogClickListener2(this, 1));
                ((DialogBaseBinding) this.binding).negativeButton.setOnClickListener(new DialogClickListener2(this, 2));
                return;
            case 2:
                super.onCreate(savedInstanceState);
                PagerHeaderBinding bind2 = PagerHeaderBinding.inflate(getLayoutInflater());
                this.binding = bind2;
                setContentView(bind2.getRoot());
                Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The Handler is bound to the calling thread's looper, so LayoutPass runs on that
                // thread only after the current message, including this onCreate, has finished.
                Handler handler = new Handler();
                handler.post(new LayoutPass(this, handler));
                ((PagerHeaderBinding) this.binding).layoutBottom.setOnClickListener(new ClosePopupListener(this, 0));
                ((PagerHeaderBinding) this.binding).layoutTop.setOnClickListener(new ClosePopupListener(this, 1));
                return;
            case 3:
                super.onCreate(savedInstanceState);
                MaterialCheckItemBinding bind = MaterialCheckItemBinding.inflate(getLayoutInflater());
                this.binding = bind;
                setContentView(bind.getRoot());
                Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Starts disabled; within this class only confirmTerms changes it, enabling it
                // when both checks are on.
                AppUtils.setButtonEnabled((Activity) this.primary, ((MaterialCheckItemBinding) this.binding).actionButton, false);
                ((MaterialCheckItemBinding) this.binding).container.setOnClickListener(new TermsClickListener(this, 0));
                ((MaterialCheckItemBinding) this.binding).firstCheck.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
                ((MaterialCheckItemBinding) this.binding).labelView.setOnClickListener(new TermsClickListener(this, 1));
                ((MaterialCheckItemBinding) this.binding).secondCheck.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
                ((MaterialCheckItemBinding) this.binding).leadingIcon.setOnClickListener(new TermsClickListener(this, 2));
                ((MaterialCheckItemBinding) this.binding).trailingIcon.setOnClickListener(new TermsClickListener(this, 3));
                ((MaterialCheckItemBinding) this.binding).actionButton.setOnClickListener(new TermsClickListener(this, 4));
                ((MaterialCheckItemBinding) this.binding).icon.setOnClickListener(new TermsClickListener(this, 5));
                return;
            default:
                super.onCreate(savedInstanceState);
                SevenFieldItemBinding bind4 = SevenFieldItemBinding.inflate(getLayoutInflater());
                this.binding = bind4;
                setContentView(bind4.getRoot());
                Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((SevenFieldItemBinding) this.binding).titleView.setVisibility(View.GONE);
                ((SevenFieldItemBinding) this.binding).extraView.setVisibility(View.GONE);
                ((SevenFieldItemBinding) this.binding).dateView.setVisibility(View.GONE);
                ((SevenFieldItemBinding) this.binding).subtitleView.setVisibility(View.GONE);
                ((SevenFieldItemBinding) this.binding).container.setVisibility(View.GONE);
                ((SevenFieldItemBinding) this.binding).icon.setOnClickListener(new ClickListener(12, this));
                // Cast without a null check; a null type makes the string switch throw
                // NullPointerException.
                String entryType = (String) this.primary;
                // Maps the scan result type to the content to show.
                int entryState;
                switch (entryType) {
                    case "FIRST_ENTRANCE":
                        entryState = 3;
                        break;
                    case "RE_ENTRANCE":
                        entryState = 2;
                        break;
                    case "NOT_EXIST_QR":
                        entryState = 1;
                        break;
                    case "INVALID_QR":
                        entryState = 0;
                        break;
                    default:
                        entryState = -1;
                        break;
                }
                JSONObject member = (JSONObject) this.data;
                // States 0 and 1 show a fixed message in the subtitle only. States 2 and 3 show
                // the ticket block. State -1 leaves all five hidden views hidden.
                switch (entryState) {
                    case 0:
                        ((SevenFieldItemBinding) this.binding).subtitleView.setVisibility(View.VISIBLE);
                        ((SevenFieldItemBinding) this.binding).subtitleView.setText("잘못된 QR입니다.\n명단에 없는 고객입니다.");
                        break;
                    case 1:
                        ((SevenFieldItemBinding) this.binding).subtitleView.setVisibility(View.VISIBLE);
                        ((SevenFieldItemBinding) this.binding).subtitleView.setText("주최 측에서 발행하지 않은\nQR 입니다.");
                        break;
                    case 2:
                        ((SevenFieldItemBinding) this.binding).container.setVisibility(View.VISIBLE);
                        ((SevenFieldItemBinding) this.binding).extraView.setVisibility(View.VISIBLE);
                        ((SevenFieldItemBinding) this.binding).dateView.setVisibility(View.VISIBLE);
                        // RE_ENTRANCE also shows the extra and date views, so the member must
                        // carry last_scan_time as well as the ticket fields.
                        bindTicketInfo(member);
                        try {
                            // last_scan_time must match the 24-hour input pattern; the output uses
                            // a 12-hour clock with a Korean am or pm marker and Korean year, month
                            // and day units.
                            SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
                            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy년 MM월 dd일 a hh:mm", Locale.KOREA);
                            ((SevenFieldItemBinding) this.binding).dateView.setText(String.format(Locale.ROOT, "첫 입장 시간 : %s", outputFormat.format(sdFormat.parse(member.getString("last_scan_time")))));
                            return;
                        } catch (JSONException | ParseException e) {
                            // A missing key or an unparsable time is rethrown unchecked, so
                            // onCreate fails instead of showing a dialog without its entry time.
                            throw new RuntimeException(e);
                        }
                    case 3:
                        ((SevenFieldItemBinding) this.binding).container.setVisibility(View.VISIBLE);
                        ((SevenFieldItemBinding) this.binding).titleView.setVisibility(View.VISIBLE);
                        // FIRST_ENTRANCE shows the title view instead of the extra and date views.
                        bindTicketInfo(member);
                        return;
                    default:
                        return;
                }
                return;
            case 0:
                super.onCreate(savedInstanceState);
                ActionButtonBindingBase bind0 = ActionButtonBindingBase.inflate(getLayoutInflater());
                this.binding = bind0;
                setContentView(bind0.getRoot());
                Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ActionButtonBindingBase) this.binding).labelView.setText(PlayerState.getInstance().toHtml(((Context) this.primary).getResources().getString(R.string.b2b_dialog_message)));
                ((ActionButtonBindingBase) this.binding).iconView.setOnClickListener(new LibraryClickListener(this, 0));
                ((ActionButtonBindingBase) this.binding).actionButton.setOnClickListener(new LibraryClickListener(this, 1));
                ((ActionButtonBindingBase) this.binding).labelView.setOnClickListener(new LibraryClickListener(this, 2));
                return;
        }
    }

    /**
     * Recomputes the action button state from both checkboxes; it has to run after either check
     * changes, because nothing else here updates the button.
     */
    public void confirmTerms() {
        AppUtils.setButtonEnabled((Activity) this.primary, ((MaterialCheckItemBinding) this.binding).actionButton, ((MaterialCheckItemBinding) this.binding).firstCheck.isChecked() && ((MaterialCheckItemBinding) this.binding).secondCheck.isChecked());
    }

    public void bindTicketInfo(JSONObject member) {
        try {
            // Spaces, then hyphens, are removed so the mask below works on digits only; for
            // example "010 1111-2222" becomes "01011112222".
            String phone = member.getString("phone").replace(" ", "").replace("-", "");
            // ticket_count may arrive as a string like "3.0"; removing ".0" gives "3" for
            // parseInt, while a value like "3.5" throws NumberFormatException, which is not caught
            // here.
            int intValue = Integer.parseInt(member.getString("ticket_count").replace(".0", ""));
            ((SevenFieldItemBinding) this.binding).valueView.setText(member.getString("name"));
            ((SevenFieldItemBinding) this.binding).timeView.setText(String.format(Locale.ROOT, "%s-****-%s", phone.substring(0, 3), phone.substring(7)));
            ((SevenFieldItemBinding) this.binding).countView.setText(String.format(Locale.ROOT, "%d장", Integer.valueOf(intValue)));
        } catch (JSONException e) {
            // A missing name, phone or ticket_count is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
