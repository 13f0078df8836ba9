/*
 * Click handler for the sign-up form of JoinFragment01, with kind choosing which control it is
 * bound to. Most kinds act directly on the fragment's binding: revealing text fields, toggling
 * password visibility, or forwarding clicks between labels and checkboxes so the four agreement
 * boxes and the check-all box stay in step. Kind 4 opens a bottom-sheet picker whose rows get
 * their own listeners, and kinds 23 and 24 open terms pages in WebviewActivity. Any unlisted kind
 * submits the form by copying its fields into joinForm and starting an email check whose observer
 * is kept in the fragment's disposables.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel.AccountManager;
import app.databinding.FormScreenBaseBinding;
import app.listeners.DialogDismissListener;
import app.listeners.MultiClickListener;
import app.player.PlayerState;
import app.player.ZenderenUrls;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.zenderen.zenderen.R;
import util.AppUtils;
import api.ApiService;
import io.zenderen.zenderen.activity.WebviewActivity;
import io.zenderen.zenderen.fragment.JoinFragment01;
import io.zenderen.zenderen.models.Option;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public final class JoinFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final JoinFragment01 fragment;

    public JoinFragmentClickListener(JoinFragment01 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 leaves the screen through the hosting activity's back handling.
                fragment.activity.onBackPressed();
                break;
            case 1:
                AppUtils.showEditText(fragment.binding.editText4, fragment.binding.label8);
                break;
            case 2:
                AppUtils.showEditText(fragment.binding.editText5, fragment.binding.label9);
                break;
            case 3:
                AppUtils.showEditText(fragment.binding.editText3, fragment.binding.label7);
                break;
            case 4: {
                JoinFragment01 fragment = this.fragment;
                // The email check runs before the sheet opens, and the sheet is shown before its
                // views are looked up and filled.
                fragment.checkEmailAvailability(view);
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.activity, R.style.BottomSheetTheme);
                dialog.setContentView(R.layout.scroll_layout);
                dialog.show();
                View viewParent = dialog.findViewById(R.id.actionLayout);
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) viewParent;
                TextView textView = (TextView) dialog.findViewById(R.id.archiveEditSubtitleText);
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) dialog.findViewById(R.id.backButton);
                textView.setText(fragment.requireContext().getString(R.string.join_fragment_click_text_view));
                // Clearing the compound drawables leaves the subtitle as text only.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                List list = fragment.entries;
                int i = 0;
                // One row is built per entry of fragment.entries, but name and code are read from
                // fragment.results at the same index. So results must hold at least as many Option
                // items as entries has.
                while (i < list.size()) {
                    LinearLayoutCompat contentView = new LinearLayoutCompat(fragment.activity, null);
                    PlayerState playerState = PlayerState.getInstance();
                    Activity activity = fragment.activity;
                    JoinFragment01 joinFragment = fragment;
                    // joinForm.country must be non-null, since equals is called on it; the row
                    // whose code matches is drawn as selected.
                    boolean isSelected = joinFragment.joinForm.country
                            .equals(((Option) joinFragment.results.get(i)).getCode());
                    String name = ((Option) joinFragment.results.get(i)).getName();
                    playerState.getClass();
                    PlayerState.bindOptionItem(activity, contentView, isSelected, name);
                    // Each row's listener receives the dialog and the row index i, with kind 2.
                    contentView.setOnClickListener(new MultiClickListener(fragment, dialog, i, 2));
                    linearLayoutCompat.addView(contentView);
                    ++i;
                }
                // The sheet's back button gets a DialogDismissListener of kind 7 bound to this
                // dialog.
                appCompatImageButton.setOnClickListener(new DialogDismissListener(7, dialog));
                return;
            }

            case 5:
                AppUtils.togglePasswordVisibility(fragment.binding.editText4, fragment.binding.imageLeft);
                break;
            case 6:
                AppUtils.togglePasswordVisibility(fragment.binding.editText5, fragment.binding.imageRight);
                break;
            case 7:
                fragment.binding.checkBox1.performClick();
                break;
            case 8:
            case 9:
            case 10:
            case 11: {
                JoinFragment01 fragment = this.fragment;
                FormScreenBaseBinding binding = fragment.binding;
                // Clicking any of the four boxes recomputes check-all as their conjunction; for
                // example, three checked and one unchecked leaves it unchecked.
                boolean allChecked = fragment.binding.checkBox1.isChecked()
                        && fragment.binding.checkBox2.isChecked()
                        && fragment.binding.checkBox3.isChecked()
                        && fragment.binding.checkBox4.isChecked();
                binding.checkAll.setChecked(allChecked);
                break;
            }
            case 12:
            case 13:
                // performClick toggles the check-all box and fires its own click listener, as if
                // the user had tapped it.
                fragment.binding.checkAll.performClick();
                break;
            case 14: {
                JoinFragment01 fragment = this.fragment;
                // Copies check-all's state onto all four boxes with setChecked. That changes state
                // without running their click listeners, so the recount in kinds 8-11 is not
                // triggered.
                boolean checked = fragment.binding.checkAll.isChecked();
                fragment.binding.checkBox1.setChecked(checked);
                fragment.binding.checkBox2.setChecked(checked);
                fragment.binding.checkBox3.setChecked(checked);
                fragment.binding.checkBox4.setChecked(checked);
                break;
            }
            case 15:
                AppUtils.showEditText(fragment.binding.editText1, fragment.binding.label6);
                break;
            case 16:
                // Tapping a label forwards to its checkbox through performClick, so the box
                // toggles and its own listener runs.
                fragment.binding.checkBox1.performClick();
                break;
            case 17:
            case 18:
                fragment.binding.checkBox2.performClick();
                break;
            case 19:
            case 20:
                fragment.binding.checkBox3.performClick();
                break;
            case 21:
            case 22:
                fragment.binding.checkBox4.performClick();
                break;
            case 23: {
                JoinFragment01 fragment = this.fragment;
                Intent intent = new Intent(fragment.activity, WebviewActivity.class);
                intent.putExtra("show_close", true);
                intent.putExtra("title", fragment.requireContext().getString(R.string.terms_click_put_extra_2));
                // The page URL is baseUrl plus the customer terms path with fixed query values,
                // lang taken from ZenderenUrls.domain and type set to agreement. Kind 24 differs
                // only in its title and in type privacy.
                intent.putExtra("url", ZenderenUrls.baseUrl
                        + "customer/terms?app=YG&os=a&version=1.7.8&lang="
                        + ZenderenUrls.domain + "&type=agreement");
                fragment.startActivity(intent);
                break;
            }
            case 24: {
                JoinFragment01 fragment = this.fragment;
                Intent intent = new Intent(fragment.activity, WebviewActivity.class);
                intent.putExtra("show_close", true);
                intent.putExtra("title", fragment.requireContext().getString(R.string.terms_click_put_extra));
                intent.putExtra("url", ZenderenUrls.baseUrl
                        + "customer/terms?app=YG&os=a&version=1.7.8&lang="
                        + ZenderenUrls.domain + "&type=privacy");
                fragment.startActivity(intent);
                break;
            }
            default: {
                JoinFragment01 fragment = this.fragment;
                String screenName = "\uD68C\uC6D0\uAC00\uC785_01";
                String eventName = "\uD68C\uC6D0\uAC00\uC785\uD558\uAE30";
                AppUtils.logEvent(fragment.activity, screenName, eventName);
                // Each submission starts with these four fields null, whatever an earlier attempt
                // left in them.
                fragment.searchQuery = null;
                fragment.referralCode = null;
                fragment.birthDate = null;
                fragment.userName = null;
                Editable emailText = fragment.binding.editText1.getText();
                // Only the email text is null-checked; a null Editable here throws
                // NullPointerException before any form field is written.
                Objects.requireNonNull(emailText);
                fragment.joinForm.email = emailText.toString().trim();
                fragment.joinForm.password =
                        fragment.binding.editText4.getText().toString().trim();
                fragment.joinForm.nickname =
                        fragment.binding.editText3.getText().toString().trim();
                AccountManager playerViewModel = fragment.playerViewModel;
                // The already trimmed email is trimmed again, which leaves it unchanged, and is
                // sent to checkEmail.
                String emailValue = fragment.joinForm.email.trim();
                ApiService apiService = (ApiService) playerViewModel.client.service;
                // The request is subscribed on the io scheduler and then passes through two
                // flatMap stages and one map stage, built from ShopFilterFunction kinds 2, 3 and 4
                // in that order. Its result is delivered on the main thread to a
                // JoinSingleObserver of kind 0.
                Single on = apiService.checkEmail(emailValue)
                        .subscribeOn(Schedulers.io());
                ShopFilterFunction responseMapper = new ShopFilterFunction(fragment, 2);
                SingleFlatMap flatMap = new SingleFlatMap(on, responseMapper);

                ShopFilterFunction responseMapper2 = new ShopFilterFunction(fragment, 3);
                SingleFlatMap flatMapWithMapper = new SingleFlatMap(flatMap, responseMapper2);

                ShopFilterFunction responseMapper3 = new ShopFilterFunction(fragment, 4);
                Single observeOn = new SingleMap(flatMapWithMapper, responseMapper3)
                        .observeOn(AndroidSchedulers.mainThread());
                JoinSingleObserver observer = new JoinSingleObserver(fragment, 0);
                observeOn.subscribe(observer);
                // The observer is kept in the fragment's disposables alongside its other
                // subscriptions.
                fragment.disposables.add(observer);
                break;
            }
        }
    }
}
