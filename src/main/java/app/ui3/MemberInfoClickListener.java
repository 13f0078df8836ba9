/*
 * Dispatches clicks on the member-info edit screen to actions chosen by the id given at
 * construction. Several ids reveal one of the form's inputs or toggle its password visibility
 * through AppUtils, and ids 5 and 8 call requestUpdate with true and false. Id 4 builds a bottom
 * sheet of options, id 0 submits the nickname for a duplicate check over Rx, and id 6 logs out
 * through a queued call. Id 11 does nothing, and any other id navigates to the leave form. The
 * fragment supplies all state: its binding, memberInfo, the option lists, its view model and the
 * disposables container that holds Rx subscriptions.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import album.link.NavigationController;
import api.ApiService;
import app.viewmodel.AccountManager;
import app.media.RoomHelper;
import app.databinding.FormBindingBase;
import app.listeners.DialogDismissListener;
import app.listeners.MultiClickListener;
import app.player.ZenderenUrls;
import app.player.PlayerState;
import util.AppUtils;
import app.zenderen.util.IncludedLayouts;
import app.zenderen.util.TextChangeListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.zenderen.zenderen.models.Option;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MemberInfoClickListener implements View.OnClickListener {

    public final int id;
    public final MemberInfoFragment target;

    public MemberInfoClickListener(MemberInfoFragment target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                MemberInfoFragment fragment = this.target;
                AppUtils.logEvent(fragment.activity, "개인정보수정", "수정하기");
                // Both fields are cleared on each submit, so the new request starts with them null
                // whatever an earlier check left in them.
                fragment.originalEmail = null;
                fragment.originalNickname = null;
                AccountManager accountManager = fragment.playerViewModel;
                String trim = fragment.memberInfo.nickname.trim();
                // The trimmed nickname goes to checkDuplicate on the io scheduler, and
                // MemberInfoFunction in mode 0 maps the reply. The result is delivered on the main
                // thread to MemberInfoObserver in mode 2. memberInfo.nickname must be non-null, or
                // trim throws.
                Single subscribed = ((ApiService) accountManager.source.service).checkDuplicate(trim).subscribeOn(Schedulers.io());
                Single single = new SingleMap<>(subscribed, new MemberInfoFunction(fragment, 0)).observeOn(AndroidSchedulers.mainThread());
                MemberInfoObserver observer = new MemberInfoObserver(fragment, 2);
                single.subscribe(observer);
                // The observer is added to the fragment's disposables so it can be disposed
                // together with the fragment's other subscriptions.
                fragment.disposables.add(observer);
                return;
            }
            case 1: {
                FormBindingBase binding = this.target.binding;
                // Cases 1, 2, 3 and 7 each pair an input from the binding with a text view and
                // hand both to AppUtils.showEditText.
                AppUtils.showEditText(binding.codeInput, binding.errorText);
                return;
            }
            case 2: {
                FormBindingBase binding = this.target.binding;
                AppUtils.showEditText(binding.confirmInput, binding.statusText);
                return;
            }
            case 3: {
                FormBindingBase binding = this.target.binding;
                AppUtils.showEditText(binding.phoneInput, binding.hintText);
                return;
            }
            case 4: {
                MemberInfoFragment fragment = this.target;
                BottomSheetDialog sheetDialog = new BottomSheetDialog(fragment.activity, R.style.BottomSheetDialogTheme);
                sheetDialog.setContentView(R.layout.dialog_bottom_item);
                sheetDialog.show();
                // Builds the sheet from the item layout, sets the title to the gender title string
                // and clears all four of the title's compound drawables.
                LinearLayoutCompat root = sheetDialog.findViewById(R.id.bottomRoot);
                TextView titleView = sheetDialog.findViewById(R.id.bottomTitle);
                AppCompatImageButton close = sheetDialog.findViewById(R.id.bottomClose);
                titleView.setText(fragment.getResources().getString(R.string.member_gender_title));
                titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The loop bound is listItems.size(), but each row reads pendingItems.get(i). So
                // pendingItems needs at least as many entries as listItems, or get throws
                // IndexOutOfBoundsException.
                for (int i = 0; i < fragment.listItems.size(); i++) {
                    LinearLayoutCompat item = new LinearLayoutCompat(fragment.activity, null);
                    PlayerState.getInstance();
                    Activity activity = fragment.activity;
                    // A row is marked selected when its Option code equals memberInfo.country,
                    // which must be non-null here.
                    Boolean valueOf = Boolean.valueOf(fragment.memberInfo.country.equals(((Option) fragment.pendingItems.get(i)).getCode()));
                    String players = ((Option) fragment.pendingItems.get(i)).getName();
                    PlayerState.bindOptionItem(activity, item, valueOf, players);
                    // Each row's MultiClickListener, in mode 3, receives the row index i and the
                    // sheet.
                    item.setOnClickListener(new MultiClickListener(fragment, i, sheetDialog, 3));
                    root.addView(item);

                }
                close.setOnClickListener(new DialogDismissListener(8, sheetDialog));
                return;
            }
            case 5:
                this.target.requestUpdate(true);
                return;
            case 6: {
                MemberInfoFragment fragment = this.target;
                AppUtils.logEvent(fragment.activity, "개인정보수정", "로그아웃");
                AccountManager accountManager = fragment.playerViewModel;
                // Sends the stored token from RoomHelper with fixed literal arguments, the
                // ZenderenUrls domain and hosts, and the device id. The queued response goes to a
                // TextChangeListener in mode 17 that holds the fragment.
                String token = RoomHelper.getToken();
                IncludedLayouts layouts = accountManager.source;
                ((ApiService) layouts.service).logout("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), token).enqueue(new TextChangeListener(17, fragment));
                return;
            }
            case 7: {
                FormBindingBase binding = this.target.binding;
                AppUtils.showEditText(binding.emailInput, binding.labelText);
                return;
            }
            case 8:
                this.target.requestUpdate(false);
                return;
            case 9: {
                FormBindingBase binding = this.target.binding;
                // Cases 9 and 10 toggle password visibility for the two password inputs, each
                // paired with its own icon view.
                AppUtils.togglePasswordVisibility(binding.codeInput, binding.backIcon);
                return;
            }
            case 10: {
                FormBindingBase binding = this.target.binding;
                AppUtils.togglePasswordVisibility(binding.confirmInput, binding.closeIcon);
                return;
            }
            case 11:
                // Id 11 returns without acting; without this case it would fall into the default
                // branch and navigate to the leave form.
                return;
            default:
                // Every id not matched above, negatives included, logs the event and navigates to
                // the leave form with no arguments.
                AppUtils.logEvent(this.target.activity, "개인정보수정", "탈퇴하기");
                NavigationController.getInstance().navigate(R.id.leave_form, null);
                return;
        }
    }
}
