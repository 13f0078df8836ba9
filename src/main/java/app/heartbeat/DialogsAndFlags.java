/*
 * Gathers static helpers and small interface implementations in one class. lookupPublicSuffix
 * binary-searches a sorted, newline-terminated byte list for an entry equal to a sequence of
 * labels and returns that entry as UTF-8 text. Each dialog helper opens a BottomSheetDialog
 * through showDialog, binds the view inside it, fills it with text or with rows built by
 * PlayerState, and attaches click listeners that are handed the dialog. The type field chooses the
 * value getFlag returns; the other interface methods ignore it and build Request objects, clear a
 * list, delegate to AnalyticsConnectorRegistrar or return a completed task.
 */
package app.heartbeat;

import com.google.firebase.components.ComponentContainer;

import io.zenderen.zenderen.R;
import util.AppUtils;

import app.core.Loader;
import app.core.SettingKeys;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import app.databinding.RowGroupBaseBinding;
import app.databinding.ScrollLayoutBinding;
import app.databinding.TwoLayoutTextBinding;

import requests.Mapper;
import requests.Request;
import http.RequestBody;
import requests.RequestOptions;

import requestcore.RequestBase;

import app.ui3.BasePlayerPanel;
import app.ui3.SortOptionClickListener;

import com.google.android.gms.tasks.Tasks;

import app.listeners.ClickDispatcher;
import app.listeners.DialogDismissListener;
import app.player.PlayerState;
import app.player.UserPrefs;

import cleanup.Cleaner;

import reporting.Reporter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;

import lifecycle.Lifecycle;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.I2_2;
import com.google.android.gms.internal.measurement.J2_2;
import com.google.android.gms.internal.measurement.K2_2;
import com.google.android.gms.internal.measurement.L2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.N2_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.v3;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.fragment.app.Fragment;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import okhttp3.internal.Util;

import com.google.firebase.components.ComponentFactory;

import album.link.DismissResetListener;
import album.link.MenuItemClickListener;
import album.link.ShowListener;
import album.link.ViewModelRequestListener;

import android.app.Activity;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

public final class DialogsAndFlags implements Cleaner, Reporter, Lifecycle, Loader, ComponentFactory, Mapper, SuccessContinuation {
    /**
     * Selects which flag getFlag reads; it is fixed at construction and no other method here reads
     * it.
     */
    public final int type;

    public DialogsAndFlags(int type) {
        this.type = type;
    }

    // Binary search over the newline-separated entries of domain for the labels in rules, starting at labelIndex.
    public static final String lookupPublicSuffix(byte[] domain, byte[][] rules, int labelIndex) {
        byte[] publicSuffixListBytes = Util.EMPTY_BYTE_ARRAY;
        // The search window [low, high) holds byte offsets into domain, and high starts one past
        // the last byte.
        int low = 0;
        int high = domain.length;
        while (low < high) {
            int middle;
            // Walks middle back to the byte 10 before the current entry, or to -1 at the start of
            // the list, so that start points at the first byte of a whole entry rather than into
            // the middle of one.
            for (middle = (low + high) / 2; middle > -1 && domain[middle] != 10; middle--) {}
            int start = middle + 1;
            // The scan for the terminating byte 10 begins one byte past start, so each entry is
            // assumed non-empty, and the last entry must also end in byte 10 or the scan runs off
            // the array.
            int end = 1;
            int lineEnd;
            while (true) {
                lineEnd = start + end;
                if (domain[lineEnd] == 10) {
                    break;
                }
                end++;
            }
            int publicSuffixLength = lineEnd - start;
            // rulesIndex and i walk the labels, j walks the entry, and expectDot inserts the byte
            // 46 between consecutive labels.
            int rulesIndex = labelIndex;
            boolean expectDot = false;
            int i = 0;
            int j = 0;
            int res;
            // Compares the joined labels with the entry byte by byte as unsigned values, and stops
            // at the first difference, when the entry is used up, or when the last label is used
            // up.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte ruleByte = rules[rulesIndex][i];
                    byte[] table = Util.EMPTY_BYTE_ARRAY;
                    labelByte = ruleByte & 0xff;
                }
                byte lineByte = domain[start + j];
                byte[] table = Util.EMPTY_BYTE_ARRAY;
                res = labelByte - (lineByte & 0xff);
                if (res != 0) {
                    break;
                }
                j++;
                i++;
                if (j == publicSuffixLength) {
                    break;
                }
                if (rules[rulesIndex].length != i) {
                    continue;
                }
                if (rulesIndex == rules.length - 1) {
                    break;
                }
                rulesIndex++;
                expectDot = true;
                // Set to -1 so that the i++ after comparing the separator byte brings i to 0, the
                // first byte of the next label.
                i = -1;
            }
            // When res < 0 the code falls through to high = middle and searches earlier entries;
            // when res > 0 the search resumes after this entry's terminator.
            if (res >= 0) {
                if (res > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On a full prefix match the lengths decide. lineRemaining counts entry bytes not
                // yet compared, and rulesSize counts the label bytes left: the rest of the current
                // label plus every later label, without separators. More label bytes moves the
                // search right, fewer moves it left, and an equal count is a hit. Example with the
                // single label "ab": against entry "ab" both counts are 0, so "ab" is returned;
                // against "abc" lineRemaining is 1 and rulesSize 0, so the search moves left.
                int lineRemaining = publicSuffixLength - j;
                int rulesSize = rules[rulesIndex].length - i;
                int ruleSize = rules.length;
                for (int k = rulesIndex + 1; k < ruleSize; k++) {
                    rulesSize += rules[k].length;
                }
                if (rulesSize >= lineRemaining) {
                    if (rulesSize <= lineRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(domain, start, publicSuffixLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = middle;
        }
        return null;
    }

    /**
     * When hide is true, subtitleText and contentLayout are shown and actionLayout is set to GONE;
     * false does the reverse.
     */
    public static void setActionHidden(ScrollLayoutBinding binding, boolean hide) {
        int vis = (hide) ? View.GONE : View.VISIBLE;
        binding.actionLayout.setVisibility(vis);
        vis = (hide) ? View.VISIBLE : View.GONE;
        binding.subtitleText.setVisibility(vis);
        vis = (hide) ? View.VISIBLE : View.GONE;
        binding.contentLayout.setVisibility(vis);
    }
    /**
     * The listeners and the content view are set before show(). The back button is wired only if
     * the layout contains one, so layouts without R.id.backButton also work. The dialog is
     * returned already showing.
     */
    public static BottomSheetDialog showDialog(Activity activity, int layoutResId) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetTheme);
        sheetDialog.setOnDismissListener(new DismissResetListener(layoutResId));
        sheetDialog.setOnShowListener(new ShowListener(layoutResId, sheetDialog));
        sheetDialog.setContentView(layoutResId);
        sheetDialog.show();
        View view = (AppCompatImageButton)sheetDialog.findViewById(R.id.backButton);
        if (view != null)
            view.setOnClickListener(new DialogDismissListener(18,sheetDialog));
        return sheetDialog;
    }
    public static void showInquiryDialog(Activity activity, int resId, final int option) {
        BottomSheetDialog sd = showDialog(activity, R.layout.bottom_sheet_dialog_download_album_confirm_layout);
        View view = sd.findViewById(R.id.actionLayout);
        // Fails here with a NullPointerException if the layout has no actionLayout, before the
        // binding step is reached.
        Objects.requireNonNull(view);
        int bindingType = TwoLayoutTextBinding.BINDING_TYPE;
        TwoLayoutTextBinding binding = (TwoLayoutTextBinding) DataBindingUtil.bind(view);
        // Option 0 picks the first template and any other value picks the second; the same option
        // is also passed to the listener.
        String txt = activity.getResources().getString((option == 0) ? R.string.dialogs_and_flags : R.string.dialogs_and_flags_2);

        TextView req = binding.labelView;
        UserPrefs prefs = UserPrefs.getInstance();
        // The {email} placeholder is filled before the brace scan, so its own braces are not taken
        // as the highlighted pair.
        String emailValue = txt.replace("{email}", prefs.getMemberEmail());
        // The text between the braces is highlighted and the braces are removed.
        int idx1 = emailValue.indexOf("{");
        int idx2 = emailValue.indexOf("}");
        SpannableString span = new SpannableString(emailValue.replace("{", "").replace("}", ""));
        if (idx1 > -1 && idx2 > -1) {
            // The offsets come from the text before the braces were removed. Dropping the opening
            // brace shifts the rest left by one, so the inner text starts at idx1 and ends,
            // exclusive, at idx2 - 1. Example: "Hi {bob} x" gives idx1 3 and idx2 7, the stripped
            // text is "Hi bob x", and the span 3 to 6 covers "bob". This assumes one pair, with
            // the opening brace first.
            span.setSpan(new ForegroundColorSpan(activity.getColor(R.color.dispatch_task_inactive_color)), idx1, idx2 - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        req.setText(span);
        ViewModelRequestListener listener = new ViewModelRequestListener(sd, activity, resId, option);
        binding.footerLayout.setOnClickListener(listener);
    }
    public static void showLanguageDialog(Activity activity, BasePlayerPanel playerPanel, ArrayList langsArray) {
        BottomSheetDialog sd = showDialog(activity, R.layout.scroll_layout);
        View view = sd.findViewById(R.id.sheet_scroll);
        Objects.requireNonNull(view);
        ScrollLayoutBinding binding = ScrollLayoutBinding.bind(view);
        binding.titleText.setText(activity.getResources().getString(R.string.dialogs_and_flags_title_text));
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dialogs_and_flags_title_text, 0,0,0);

        ArrayList<LinearLayoutCompat> layouts = new ArrayList<>();
        PlayerState.getInstance().getClass();
        // Row 0 is created before the loop, and each later row is created as soon as the previous
        // one is attached, so layouts.get(i) always exists. With an empty list the loop never runs
        // and row 0 is never attached.
        PlayerState.addRow(activity, layouts, 0);

        // Four items per row, each sized to 90% of its share of the width.
        int resPaddingDP = (int) AppUtils.dpToPx(activity, 30.0F);
        // With a screen 1080 px wide and 30 dp equal to 90 px, (1080 - 90) / 4 * 0.9 = 222.75,
        // which truncates to 222 px per item.
        int out = (int) ((activity.getResources().getDisplayMetrics().widthPixels - resPaddingDP) / 4.0 * 0.9);
        // left is a 1-based position, so langsArray.get(left - 1) is the current language and
        // SortOptionClickListener receives the 1-based position; i indexes the row being filled.
        int left = 1;
        int i = 0;
        LinearLayoutCompat layout;
        while (left <= langsArray.size()) {
            RelativeLayout relativeLayout = new RelativeLayout(activity);
            PlayerState playerState = PlayerState.getInstance();
            layout = layouts.get(i);
            UserPrefs prefs = UserPrefs.getInstance();
            // Marks as current the item whose name maps, through AppUtils.languageCodeForName, to
            // the stored language code.
            Boolean isCurrent = prefs.getLanguage().equals(AppUtils.languageCodeForName((String) langsArray.get(left - 1)));
            playerState.getClass();
            PlayerState.addLanguageItem(activity, layout, relativeLayout, isCurrent, (String) langsArray.get(left - 1), out);
            relativeLayout.setOnClickListener(new SortOptionClickListener( langsArray, left, playerPanel, sd));

            // A row is attached when its fourth item is added or at the last language. A final
            // partial row is padded with empty items up to four before it is attached; otherwise
            // the next row is created. Example with 6 languages: at left 4, row 0 is attached and
            // row 1 created; at left 6, 6 % 4 = 2, so two empty items pad row 1 before it is
            // attached.
            if (left % 4 == 0 || left == langsArray.size()) {
                if (left == langsArray.size() && left % 4 > 0) {
                    for (int l=0; l < 4 - (left % 4); l++) {
                        PlayerState.getInstance().getClass();
                        PlayerState.addEmptyItem(activity, layouts.get(i));
                    }
                    binding.headerLayout.addView(layouts.get(i));
                } else {
                    binding.headerLayout.addView(layouts.get(i));
                    i++;
                    PlayerState.getInstance().getClass();
                    PlayerState.addRow(activity, layouts, i);
                }
            }

            left++;
        }
    }
    /**
     * codes and labels are parallel lists, so labels must hold at least codes.size() entries. cur
     * is compared with each code to mark the current item. Each row's listener receives its index
     * i, not its code.
     */
    public static void showOptionDialog(Activity activity, Fragment mediaExtListener, ArrayList codes, ArrayList labels, String cur) {
        BottomSheetDialog sd = showDialog(activity, R.layout.scroll_layout);
        View view = sd.findViewById(R.id.sheet_scroll);
        Objects.requireNonNull(view);
        ScrollLayoutBinding binding = ScrollLayoutBinding.bind(view);
        binding.titleText.setText(activity.getResources().getString(R.string.dialogs_and_flags_title_text_2));
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dialogs_and_flags_title_text_2, 0,0,0);

        LinearLayoutCompat layout;
        for (int i = 0; i < codes.size(); i++) {
            layout = new LinearLayoutCompat(activity, null);
            PlayerState playerState = PlayerState.getInstance();
            Boolean isCurrent = cur.equals(codes.get(i));
            playerState.getClass();
            PlayerState.bindOptionItem(activity, layout, isCurrent, (String) labels.get(i));
            layout.setOnClickListener(new SortOptionClickListener(sd, activity, i, mediaExtListener));
            ViewGroup group = binding.actionLayout;
            Objects.requireNonNull(group);
            group.addView(layout);
        }
    }

    /**
     * True only when the calling thread's Looper is the main one; a thread with no Looper gets
     * false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Task then(Object ignored) {
        // Ignores its input and always returns a task that is already complete with Boolean.TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public Object getFlag() {
        // type picks one static flag holder and returns its current value as an Object; the
        // statements before each return read a singleton first. Any type without its own case,
        // including 0 to 4, falls to default.
        switch (type) {
            case 5: {
                List keys = SettingKeys.KEYS;
                z3_2 flags = y3_2.INSTANCE.supplier.instance;
                return A3_2.a.get();
            }
            case 6: {
                List keys = SettingKeys.KEYS;
                M2_2 flags = L2.INSTANCE.supplier.instance;
                return N2_2.a.get();
            }
            case 7: {
                List keys = SettingKeys.KEYS;
                W3_2.INSTANCE.get();
                return Y3_2.e.get();
            }
            case 8: {
                w3_2 flags = v3.INSTANCE.supplier.instance;
                return x3_2.a.get();
            }
            case 9: {
                List keys = SettingKeys.KEYS;
                E3_2.INSTANCE.get();
                return G3_2.d.get();
            }
            case 10: {
                V2_2 flags = U2_2.INSTANCE.supplier.instance;
                return W2_2.c.get();
            }
            case 11: {
                J2_2 flags = I2_2.INSTANCE.supplier.instance;
                return K2_2.a.get();
            }
            case 12: {
                List keys = SettingKeys.KEYS;
                E3_2.INSTANCE.get();
                return G3_2.g.get();
            }
            case 13: {
                List keys = SettingKeys.KEYS;
                O2_2.INSTANCE.get();
                return Q2_2.K.get();
            }
            case 14: {
                List keys = SettingKeys.KEYS;
                O2_2.INSTANCE.get();
                return Q2_2.I.get();
            }
            case 15: {
                List keys = SettingKeys.KEYS;
                O2_2.INSTANCE.get();
                return Q2_2.N.get();
            }
            case 16: {
                List keys = SettingKeys.KEYS;
                O2_2.INSTANCE.get();
                return Q2_2.C.get();
            }
            case 17: {
                List keys = SettingKeys.KEYS;
                O2_2.INSTANCE.get();
                return Q2_2.d0.get();
            }
            case 18: {
                List keys = SettingKeys.KEYS;
                O2_2.INSTANCE.get();
                return Q2_2.k.get();
            }
            case 19: {
                List keys = SettingKeys.KEYS;
                B3_2.INSTANCE.get();
                return D3_2.f.get();
            }
            case 20: {
                List keys = SettingKeys.KEYS;
                B3_2.INSTANCE.get();
                return D3_2.c.get();
            }
            case 21: {
                List keys = SettingKeys.KEYS;
                O2_2.INSTANCE.get();
                return Q2_2.b0.get();
            }
            case 22: {
                List keys = SettingKeys.KEYS;
                O2_2.INSTANCE.get();
                return Q2_2.V.get();
            }
            case 23: {
                List keys = SettingKeys.KEYS;
                Y2_2 flags = X2_2.INSTANCE.supplier.instance;
                return Z2_2.a.get();
            }
            default: {
                List keys = SettingKeys.KEYS;
                O2_2.INSTANCE.get();
                // Unlike the other cases, the default converts the holder's value through
                // longValue() to an int, keeping only its low 32 bits.
                return (int) Q2_2.u.get().longValue();
            }
        }
    }

    /**
     * Throws a ClassCastException unless cache is a List; the list is cleared in place.
     */
    @Override
    public void clearList(Object cache) {
        ((List)cache).clear();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollY) {}

    /**
     * Returns a new Request on each call, passing the body and options to its constructor;
     * createEmpty uses the no-argument constructor.
     */
    @Override
    public RequestBase createRequest(RequestBody o, RequestOptions v) {
        return new Request(o, v);
    }

    /**
     * Passes the container unchanged to AnalyticsConnectorRegistrar's component factory lambda.
     */
    @Override
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public RequestBase createEmpty() {
        return new Request();
    }

    /**
     * Wires four rows of the sheet: three MenuItemClickListener instances told apart by 0, 1 and
     * 2, and a ClickDispatcher on thirdRow that also receives this object. Throws a
     * NullPointerException if the layout has no actionLayout.
     */
    public void showBottomSheet(AppCompatActivity activityRef) {
        BottomSheetDialog sd = showDialog(activityRef, R.layout.bottom_sheet_dialog_cardadd_layout);
        View view = sd.findViewById(R.id.actionLayout);
        Objects.requireNonNull(view);
        int bindingType = RowGroupBaseBinding.BINDING_TYPE;
        RowGroupBaseBinding binding = (RowGroupBaseBinding) DataBindingUtil.bind(view);
        MenuItemClickListener pickListener = new MenuItemClickListener(sd, activityRef, 0);
        binding.bottomRow.setOnClickListener(pickListener);
        MenuItemClickListener signouter = new MenuItemClickListener(sd, activityRef, 1);
        binding.fourthRow.setOnClickListener(signouter);
        ClickDispatcher terminator = new ClickDispatcher(this, sd, activityRef, 19);
        binding.thirdRow.setOnClickListener(terminator);
        MenuItemClickListener clicker = new MenuItemClickListener(sd, activityRef, 2);
        binding.secondRow.setOnClickListener(clicker);
    }
}
