package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import com.google.android.gms.appinvite.PreviewActivity;

import api.ApiService;

import app.zenderen.util.IncludedLayouts;
import app.player.ZenderenUrls;
import util.AppUtils;
import app.viewmodel.AccountManager;


import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MyAlbumAddTrackActivity;
import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Click listener for unrelated views, selected by type; target is cast per type, so type and
 * target class must match.
 */
public final class ClickActionListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickActionListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                QrScanActivity activity = (QrScanActivity) target;

                // The serial is submitted only once it has 16 characters; shorter input shows a
                // prompt and the activity stays open.
                if (activity.displayText.length() < 16) {
                    AppUtils.showToast(activity, activity.getResources().getString(R.string.msg_write_qr_code));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("serialnumber", activity.displayText);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                break;
            case 1:
                TrackSelectionView selectionView = (TrackSelectionView) target;
                HashMap<A0.q0_2, A0.r0_2> overrides = selectionView.A;

                // The first two special views clear every override and set or reset F; any other
                // view is a track row whose tag identifies its group and track index.
                if (v == selectionView.w) {
                    selectionView.F = true;
                    overrides.clear();
                } else if (v == selectionView.x) {
                    selectionView.F = false;
                    overrides.clear();
                } else {
                    selectionView.F = false;
                    Object obj = v.getTag();
                    if (obj == null) {
                        throw new NullPointerException();
                    }
                    P1.L_2 tag = (P1.L_2) obj;
                    A0.r0_2 mediaTrackGroup = overrides.get(tag.a.b);
                    int trackIndex = tag.b;

                    if (mediaTrackGroup == null) {
                        // Unless C allows several groups, selecting a track in a new group drops
                        // overrides from other groups.
                        if (!selectionView.C && !overrides.isEmpty()) {
                            overrides.clear();
                        }
                        overrides.put(tag.a.b, new A0.r0_2(tag.a.b, A5.M.o(trackIndex)));
                    } else {
                        ArrayList<Integer> list = new ArrayList<>(mediaTrackGroup.b);
                        boolean isCurrentlyEnabled = ((CheckedTextView) v).isChecked();
                        boolean trackDisabled = selectionView.B && tag.a.c;
                        boolean trackEnabled = trackDisabled || (selectionView.C && selectionView.z.size() > 1);

                        // Unchecking removes the index; when the group's list becomes empty the
                        // whole override for that group is dropped rather than kept empty.
                        if (isCurrentlyEnabled && trackEnabled) {
                            list.remove(Integer.valueOf(trackIndex));

                            if (list.isEmpty()) {
                                overrides.remove(tag.a.b);
                            } else {
                                overrides.put(tag.a.b, new A0.r0_2(tag.a.b, list));
                            }
                        } else if (!isCurrentlyEnabled) {
                            // When B and the group's c flag allow it, the track is added to the
                            // existing list; otherwise the selection is replaced by this single
                            // track.
                            if (trackDisabled) {
                                list.add(Integer.valueOf(trackIndex));
                                overrides.put(tag.a.b, new A0.r0_2(tag.a.b, list));
                            } else {
                                overrides.put(tag.a.b, new A0.r0_2(tag.a.b, A5.M.o(trackIndex)));
                            }
                        }
                    }
                }

                // Called after every branch so the view reflects the changed overrides.
                selectionView.a();
                break;
            case 2:
                MemberInfoFragment memberInfoFragment = (MemberInfoFragment) target;
                Editable name = memberInfoFragment.binding.nicknameEdit.getText();
                Objects.requireNonNull(name);

                // The request is sent only when the nickname is unchanged; a changed nickname
                // shows a message that only the name can be changed here.
                if (name.toString().equals(memberInfoFragment.originalName)) {
                    AccountManager accountManager = memberInfoFragment.playerViewModel;
                    String memberNo = memberInfoFragment.memberInfo.memberNo;
                    IncludedLayouts layouts = accountManager.layouts;

                    String domain = ZenderenUrls.domain;
                    String host = ZenderenUrls.host;
                    String shareHost = ZenderenUrls.shareHost;
                    String versionName = "1.7.8";
                    String deviceId = AppUtils.getDeviceId();
                    String latestToken = prefs.PrefsWriter.getAuthToken();
                    Single updateMemberEmail = ((ApiService) layouts.service).updateMemberEmail(
                            "YG",
                            "a",
                            versionName,
                            domain,
                            host,
                            shareHost,
                            deviceId,
                            latestToken,
                            memberNo
                    ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    // The observer is stored on the fragment, which is what gives the fragment its
                    // handle on the pending request.
                    ResultObserver resultObserver = new ResultObserver(13, this);
                    updateMemberEmail.subscribe(resultObserver);
                    memberInfoFragment.observer = resultObserver;
                } else {
                    Context context = memberInfoFragment.activity;
                    AppUtils.showLongToast(context, context.getResources().getString(R.string.msg_only_name_change));
                }
                break;
            case 3:
                MyAlbumDetailFragment myAlbumDetailFragment = (MyAlbumDetailFragment) target;
                Intent firstIntent = new Intent(myAlbumDetailFragment.activity, MyAlbumAddTrackActivity.class).putExtra("myAlbumNo", myAlbumDetailFragment.albumNo);
                myAlbumDetailFragment.startActivity(firstIntent);
                break;
            case 4:
                com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;

                // Reading the theme attribute happens at most once per dialog; F records that E
                // has already been loaded, with true as the default.
                if (sheetDialog.D && sheetDialog.isShowing()) {
                    if (!sheetDialog.F) {
                        TypedArray a = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        sheetDialog.E = a.getBoolean(0, true);
                        a.recycle();
                        sheetDialog.F = true;
                    }
                    if (sheetDialog.E) {
                        sheetDialog.cancel();
                    }
                }
                break;
            case 5:
                ((PreviewActivity) target).finish();
                break;
            case 6:
                com.google.android.material.datepicker.j materialDatePicker = (com.google.android.material.datepicker.j) target;
                int currentType = materialDatePicker.x0;

                // Toggles between the two values 1 and 2; any other value is left unchanged.
                if (currentType == 2) {
                    materialDatePicker.Y(1);
                } else if (currentType == 1) {
                    materialDatePicker.Y(2);
                }
                break;
            case 7:
                i.d_2 dialogController = (i.d_2) target;
                Message message;

                // Only the handler for the view that was clicked is sent, if set; the message with
                // code 1 after it is sent for every click.
                if (v == dialogController.i && dialogController.k != null) {
                    message = Message.obtain(dialogController.k);
                } else if (v == dialogController.l && dialogController.n != null) {
                    message = Message.obtain(dialogController.n);
                } else {
                    message = (v == dialogController.o && dialogController.q != null) ? Message.obtain(dialogController.q) : null;
                }

                if (message != null) {
                    message.sendToTarget();
                }

                dialogController.E.obtainMessage(1, dialogController.b).sendToTarget();
                break;
            case 8:
                n.n_2 itemData = ((k5.c_2) v).getItemData();
                k5.e_2 menuPresenter = (V4.b_2) target;

                // The item is marked checked only when q returns false.
                if (!menuPresenter.b0.q(itemData, menuPresenter.a0, 0)) {
                    itemData.setChecked(true);
                }
                break;
            case 9:
                ((m.a_2) target).a();
                break;
            default:
                Toolbar toolbar = (Toolbar) target;
                // Collapses the toolbar's expanded action view, if it has one.
                toolbar.collapseActionView();
                break;
        }
    }
}
