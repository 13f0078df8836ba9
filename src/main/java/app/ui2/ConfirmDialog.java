/*
 * Builds one of many fixed confirmation dialogs on a single inflated settings-panel layout,
 * picking the variant by a type string. Constructors only store the type and the inputs that
 * variant reads: valueOne, or extra with deviceList. onCreate then inflates the layout, shows the
 * row that variant uses, fills its texts and attaches listeners. Every button gets a
 * DialogClickListener built with this dialog and an integer code, so what a tap does is decided in
 * that listener rather than here. The ALREADY_MEMBER_IN_OTHER_APPS variant reads public fields
 * that no constructor sets, so callers must assign them before the dialog is shown.
 */
package app.ui2;

import app.adapter.CheckChangeListener;

import app.databinding.SettingsPanelBinding;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.player.UserPrefs;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All layout work waits for onCreate, which the platform calls when the dialog is first created.
 * Until then, only the stored fields exist.
 */
public final class ConfirmDialog extends Dialog {
    /**
     * Stored by the three full constructors; it stays null when the Context-only constructor is
     * used.
     */
    public android.content.DialogInterface.OnClickListener callback;
    public SettingsPanelBinding binding;
    /**
     * type selects the branch in onCreate and must be non-null by then, because a switch on a null
     * String throws NullPointerException. valueOne carries the per-variant text: a release time,
     * an email, a ticket message or a download note.
     */
    public String type, valueOne;
    public Context context;
    /**
     * Read by bindDeviceItem at indices 0 and 1. Only the five-argument constructor sets it, and
     * both REGISTERED_DEVICE_LIST_* types need it.
     */
    public JSONArray deviceList;
    /**
     * Reset to 0 by each full constructor. In the ALREADY_MEMBER_IN_OTHER_APPS branch it is
     * replaced by mode when activity is set.
     */
    public int position;
    /**
     * extra is put in front of a string resource for the device-list heading. title is shown as
     * the member text in ALREADY_MEMBER_IN_OTHER_APPS.
     */
    public String extra,title;
    /**
     * Its flag and date keys decide which sections the member variant reveals. It must be non-null
     * for that variant, whether set directly or through data.
     */
    public JSONObject usageInfo;
    /**
     * The device number picked on a device-list row; the confirm button hands it to the callback.
     */
    public int deviceNo;
    /**
     * position, context, usageInfo and title under the names the join screen's observer assigns;
     * the "ALREADY_MEMBER_IN_OTHER_APPS" case takes them over when they were set.
     */
    public int mode;
    /**
     * activity, data and memberId are optional overrides for the member variant. When activity is
     * non-null it replaces context and mode replaces position at the same time. A non-null data
     * replaces usageInfo, and a non-null memberId replaces title.
     */
    public Activity activity;
    public JSONObject data;
    public String memberId;

    /**
     * Leaves type null, so type and whatever its branch reads must be assigned before the dialog
     * is shown, or the switch in onCreate throws.
     */
    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, String type, android.content.DialogInterface.OnClickListener callback) {
        super(context);
        position = 0;
        this.context = context;
        this.type = type;
        this.callback = callback;
    }

    /**
     * For variants whose text embeds valueOne. RELEASE_NOT_YET also requires that value to parse
     * as yyyy-MM-dd HH:mm:ss.
     */
    public ConfirmDialog(Context context, String type, String valueOne, android.content.DialogInterface.OnClickListener callback) {
        super(context);
        position = 0;
        this.context = context;
        this.type = type;
        this.valueOne = valueOne;
        this.callback = callback;
    }
    /**
     * Used by the device-list variants. deviceList should hold at least two objects, each with
     * model and last_login strings.
     */
    public ConfirmDialog(Context context, String type, String extra, JSONArray deviceList, android.content.DialogInterface.OnClickListener callback) {
        super(context);
        position = 0;
        this.context = context;
        this.type = type;
        this.extra = extra;
        this.deviceList = deviceList;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every branch below writes into this binding, so it has to be inflated and set as the
        // content view first.
        this.binding = SettingsPanelBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        final Window window = getWindow();
        Objects.requireNonNull(window);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Default listener for the avatar image, with code 10. RELEASE_NOT_YET,
        // VOICECARD_SPECIAL_DATE, TICKET_ENTRANCE and AGENCY_SYNC replace it with their own code;
        // DUPLICATE_CONTENT and SESSION_EXPIRED hide the image.
        this.binding.avatarImage.setOnClickListener(new DialogClickListener(this, 10));
        // An unknown type matches no case, which leaves the bare layout with only the avatar
        // listener attached.
        switch (this.type) {
            case "RELEASE_NOT_YET":
                // The incoming time is read as wall-clock time at UTC+09:00 and printed in the
                // device's zone with the locale's preferred pattern. For example, 18:00:00 at
                // +09:00 is 09:00 UTC, which prints as 10:00 AM on a device at UTC+01:00.
                SimpleDateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                readFormat.setTimeZone(TimeZone.getTimeZone("GMT+09:00"));
                SimpleDateFormat printFormat = new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyy-MM-dd h:mm a"));
                printFormat.setTimeZone(TimeZone.getDefault());
                try {
                    // valueOne is overwritten with the localized text so that the placeholder
                    // replacement below uses it. Malformed input is rethrown as a RuntimeException
                    // and aborts dialog creation.
                    this.valueOne = printFormat.format(readFormat.parse(valueOne));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }

                // Most simple variants follow this pattern: show rowTwo, set the heading from a
                // resource, fill or hide detailText10, then label and wire the edit button.
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5, this.binding.detailText5);
                // Replaces the {release_date} placeholder in the resource text. If the resource
                // has no such placeholder, the text shows unchanged.
                this.binding.detailText10.setText(context.getResources().getString(R.string.confirm_detail_text10).replace("{release_date}", this.valueOne));
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 1));
                this.binding.avatarImage.setOnClickListener(new DialogClickListener(this, 3));
                break;
            case "CONFIRM_LOGOUT":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_7, this.binding.detailText5);
                this.binding.detailText10.setVisibility(View.GONE);
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 2));
                break;
            case "CONFIRM_ALBUM_ACTIVATE":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_11, this.binding.detailText5);
                this.binding.detailText10.setVisibility(View.GONE);
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 4));
                break;
            case "VOICECARD_SPECIAL_DATE":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_14, this.binding.detailText5);
                // Unlike RELEASE_NOT_YET, valueOne is inserted exactly as given, with no parsing
                // or time-zone conversion.
                this.binding.detailText10.setText(context.getResources().getString(R.string.confirm_detail_text10_8).replace("{release_date}", this.valueOne));
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 5));
                this.binding.avatarImage.setOnClickListener(new DialogClickListener(this, 6));
                break;
            case "TICKET_ENTRANCE":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                // The heading is a fixed literal rather than a string resource, so it is the same
                // in every locale. The body is valueOne as given.
                this.binding.detailText5.setText("티켓 입장");
                this.binding.detailText10.setText(this.valueOne);
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 7));
                this.binding.avatarImage.setOnClickListener(new DialogClickListener(this, 8));
                break;
            case "NOT_SUPPORTED_LINK":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_12, this.binding.detailText5);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text10_7, this.binding.detailText10);
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 9));
                break;
            case "DUPLICATE_CONTENT":
                // This variant hides the avatar and uses rowOne instead of rowTwo. The edit button
                // keeps the layout's own text.
                this.binding.avatarImage.setVisibility(View.GONE);
                this.binding.rowOne.setVisibility(View.VISIBLE);
                // Both labels cast context to Activity, so this variant needs an Activity context
                // or it fails with ClassCastException. AGENCY_SYNC makes the same cast.
                this.binding.labelText10.setText(AppUtils.createHighlightedText(R.color.dispatch_task_inactive_color, (Activity) context, context.getResources().getString(R.string.confirm_label_text10)));
                this.binding.labelText11.setText(AppUtils.createHighlightedText(0, (Activity) context, context.getResources().getString(R.string.confirm_label_text11)));
                // The label text and the switch state both mirror the duplicate-content preference
                // as read from UserPrefs at creation time.
                this.binding.labelText12.setText(UserPrefs.getInstance().isAllowAddDuplicateContent() ? context.getResources().getString(R.string.confirm_label_text12_2) : context.getResources().getString(R.string.confirm_label_text12));
                this.binding.toggleSwitch.setChecked(UserPrefs.getInstance().isAllowAddDuplicateContent());
                this.binding.toggleSwitch.setOnClickListener(new DialogClickListener(this, 11));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 12));
                break;
            case "CONFIRM_DELETE":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_6, this.binding.detailText5);
                this.binding.detailText10.setVisibility(View.GONE);
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 13));
                break;
            case "CONFIRM_CANNOT_DELETE":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_5, this.binding.detailText5);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text10_4, this.binding.detailText10);
                // CONFIRM_CANNOT_DELETE shares its two text resources with the N device-list
                // variant below.
                this.binding.editButton.setText(context.getResources().getString(R.string.confirm_edit_button_4));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 14));
                break;
            case "REGISTERED_DEVICE_LIST_RADIO_Y":
            case "REGISTERED_DEVICE_LIST_RADIO_N":
                this.binding.rowFour.setVisibility(View.VISIBLE);
                // extra is concatenated in front of the resource text, so a null extra shows up as
                // the literal text null.
                this.binding.labelText9.setText(this.extra + context.getResources().getString(R.string.confirm_label_text9));
                // The two cards are bound with the radio pair swapped, so each row's check
                // listener receives the other row's radio button. Indices 0 and 1 select the first
                // two entries.
                bindDeviceItem(this.binding.cardOne, this.binding.iconTwo, this.binding.labelText7, this.binding.labelText4, this.binding.radioOne, this.binding.radioTwo, 0);
                bindDeviceItem(this.binding.cardTwo, this.binding.iconThree, this.binding.labelText8, this.binding.labelText5, this.binding.radioTwo, this.binding.radioOne, 1);
                // The type's last character picks the sub-variant. Y keeps the radio buttons and
                // uses code 18; N hides them and uses code 19. Only these two types reach this
                // switch.
                switch (type.substring(type.length()-1)) {
                    case "Y":
                        PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text6, this.binding.detailText6);
                        PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text7, this.binding.detailText7);
                        this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                        this.binding.editButton.setOnClickListener(new DialogClickListener(this, 18));
                        break;
                    case "N":
                        PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_5, this.binding.detailText6);
                        PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text10_4, this.binding.detailText7);
                        // INVISIBLE rather than GONE hides the choice but keeps the space the
                        // radio buttons occupy, so the card layout does not shift.
                        this.binding.radioOne.setVisibility(View.INVISIBLE);
                        this.binding.radioTwo.setVisibility(View.INVISIBLE);
                        this.binding.editButton.setText(context.getResources().getString(R.string.confirm_edit_button_3));
                        this.binding.editButton.setOnClickListener(new DialogClickListener(this, 19));
                        break;
                }
                break;
            case "OTHER_DEVICE_LOGOUT":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_9, this.binding.detailText5);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text10_5, this.binding.detailText10);
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 16));
                break;
            case "NO_EXIST_EMAIL":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_10, this.binding.detailText5);
                this.binding.detailText10.setText(context.getResources().getString(R.string.confirm_detail_text10_6).replace("{email}", this.valueOne));
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 17));
                break;
            case "SESSION_EXPIRED":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                this.binding.avatarImage.setVisibility(View.GONE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_8, this.binding.detailText5);
                this.binding.detailText10.setVisibility(View.GONE);
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 15));
                break;
            case "AGENCY_SYNC":
                this.binding.optionsRow.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_label_text1, this.binding.labelText1);
                PrefsWriter.setTextResource(this.context, R.string.confirm_label_text2, this.binding.labelText2);
                // The confirm button starts disabled. The checkbox gets a CheckChangeListener that
                // is handed this dialog and code 3.
                AppUtils.setButtonEnabled((Activity) this.context, this.binding.editButton, false);
                this.binding.labelText3.setOnClickListener(new DialogClickListener(this, 21));
                this.binding.checkBox.setOnCheckedChangeListener(new CheckChangeListener(3, this));
                this.binding.labelText6.setOnClickListener(new DialogClickListener(this, 22));
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 23));
                this.binding.avatarImage.setOnClickListener(new DialogClickListener(this, 24));
                break;
            case "CAPTURE_WARNING":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                // Only this variant swaps the header icon image.
                this.binding.iconOne.setImageResource(R.drawable.confirm_icon_one);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_4, this.binding.detailText5);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text10_3, this.binding.detailText10);
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 25));
                break;
            case "ARCHIVE_UPLOAD_GUIDE":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_2, this.binding.detailText5);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text10_2, this.binding.detailText10);
                this.binding.editButton.setText(context.getResources().getString(R.string.button_confirm));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 26));
                break;
            case "AUDIO_NOT_DOWNLOADED":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_3, this.binding.detailText5);
                this.binding.detailText10.setVisibility(View.GONE);
                this.binding.editButton.setText(context.getResources().getString(R.string.confirm_edit_button));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 27));
                break;
            case "ALBUM_DOWNLOAD":
                this.binding.rowTwo.setVisibility(View.VISIBLE);
                PrefsWriter.setTextResource(this.context, R.string.confirm_detail_text5_13, this.binding.detailText5);
                this.binding.detailText10.setText(this.valueOne);
                this.binding.editButton.setText(context.getResources().getString(R.string.confirm_edit_button_2));
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 0));
                break;
            case "ALREADY_MEMBER_IN_OTHER_APPS":
                // These overrides run before anything below reads context, position, usageInfo or
                // title.
                if (this.activity != null) { this.context = this.activity; this.position = this.mode; }
                if (this.data != null) { this.usageInfo = this.data; }
                if (this.memberId != null) { this.title = this.memberId; }
                this.binding.rowThree.setVisibility(View.VISIBLE);
                // A null title shows as empty text.
                this.binding.labelText13.setText(this.title);
                // Ten flag keys are checked in turn. Each flag equal to y reveals its section and
                // writes the shared label, a spaced colon and the first ten characters of the
                // date, with each hyphen turned into a dot and a space. For example, 0001-02-03
                // 04:05 becomes 0001. 02. 03.
                try {
                    // getString throws JSONException for a missing key, which jumps to the catch
                    // and skips every later check, so all ten flag keys should be present. A date
                    // shorter than ten characters throws StringIndexOutOfBoundsException, which
                    // this catch does not handle. A null usageInfo throws NullPointerException
                    // here.
                    if(usageInfo.getString("use_zenderen").equals("y")) {
                        this.binding.sectionSix.setVisibility(View.VISIBLE);
                        this.binding.detailText8.setText(context.getResources().getString(R.string.confirm_detail_text8) + " : " + usageInfo.getString("use_zenderen_date").substring(0,10).replaceAll("-",". "));
                    }
                    if(usageInfo.getString("use_yg").equals("y")) {
                        this.binding.sectionTen.setVisibility(View.VISIBLE);
                        this.binding.detailText13.setText(context.getResources().getString(R.string.confirm_detail_text8) + " : " + usageInfo.getString("use_yg_date").substring(0,10).replaceAll("-",". "));
                    }
                    if(usageInfo.getString("use_jyp").equals("y")) {
                        this.binding.sectionFour.setVisibility(View.VISIBLE);
                        this.binding.detailText3.setText(context.getResources().getString(R.string.confirm_detail_text8) + " : " + usageInfo.getString("use_jyp_date").substring(0,10).replaceAll("-",". "));
                    }
                    if(usageInfo.getString("use_fnc").equals("y")) {
                        this.binding.sectionTwo.setVisibility(View.VISIBLE);
                        this.binding.detailText1.setText(context.getResources().getString(R.string.confirm_detail_text8) + " : " + usageInfo.getString("use_fnc_date").substring(0,10).replaceAll("-",". "));
                    }
                    if(usageInfo.getString("use_wakeone").equals("y")) {
                        this.binding.sectionNine.setVisibility(View.VISIBLE);
                        this.binding.detailText12.setText(context.getResources().getString(R.string.confirm_detail_text8) + " : " + usageInfo.getString("use_wakeone_date").substring(0,10).replaceAll("-",". "));
                    }
                    if(usageInfo.getString("use_fanding").equals("y")) {
                        this.binding.sectionOne.setVisibility(View.VISIBLE);
                        this.binding.labelText14.setText(context.getResources().getString(R.string.confirm_detail_text8) + " : " + usageInfo.getString("use_fanding_date").substring(0,10).replaceAll("-",". "));
                    }
                    if(usageInfo.getString("use_gd").equals("y")) {
                        this.binding.sectionThree.setVisibility(View.VISIBLE);
                        this.binding.detailText2.setText(context.getResources().getString(R.string.confirm_detail_text8) + " : " + usageInfo.getString("use_gd_date").substring(0,10).replaceAll("-",". "));
                    }
                    if(usageInfo.getString("use_theblacklabel").equals("y")) {
                        this.binding.sectionEight.setVisibility(View.VISIBLE);
                        this.binding.detailText11.setText(context.getResources().getString(R.string.confirm_detail_text8) + " : " + usageInfo.getString("use_theblacklabel_date").substring(0,10).replaceAll("-",". "));
                    }
                    if(usageInfo.getString("use_ldh").equals("y")) {
                        this.binding.sectionFive.setVisibility(View.VISIBLE);
                        this.binding.detailText4.setText(context.getResources().getString(R.string.confirm_detail_text8) + " : " + usageInfo.getString("use_ldh_date").substring(0,10).replaceAll("-",". "));
                    }
                    if(usageInfo.getString("use_starship").equals("y")) {
                        this.binding.sectionSeven.setVisibility(View.VISIBLE);
                        this.binding.detailText9.setText(context.getResources().getString(R.string.confirm_detail_text8) + " : " + usageInfo.getString("use_starship_date").substring(0,10).replaceAll("-",". "));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Set after the try, so the button still gets its listener when a key was missing.
                // Its text stays the layout default.
                this.binding.editButton.setOnClickListener(new DialogClickListener(this, 20));
                break;
        }
    }
    /**
     * Fills one device card from deviceList at index. The icon depends on whether the model string
     * contains a fixed substring, the label shows the model, and the date shows a resource label,
     * a newline and last_login. The card's click listener and the check listener both use code 0,
     * and radioTwo is handed to the check listener along with the item. A missing entry or key
     * prints the stack trace and leaves that card's remaining views unset; for example, a one-item
     * list leaves the second card with its layout defaults.
     */
    public final void bindDeviceItem(ConstraintLayout card, AppCompatImageView icon, TextView label, TextView date, RadioButton radioOne, RadioButton radioTwo, int index) {
        try {
            JSONObject item = deviceList.getJSONObject(index);
            icon.setImageResource(item.getString("model").contains("iPhone") ? R.drawable.confirm_icon_2 : R.drawable.confirm_icon);
            label.setText(item.getString("model"));
            date.setText(context.getResources().getString(R.string.confirm_date) + "\n" + item.getString("last_login"));
            card.setOnClickListener(new RadioClickListener(radioOne, 0));
            radioOne.setOnCheckedChangeListener(new DeviceCheckListener(this, radioTwo, item, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
