/*
 * Routes clicks for many unrelated screens and widgets through one listener. The type picks a
 * branch, and target is cast to the class that branch expects, so each instance must be built with
 * a matching pair or the cast throws ClassCastException. The branches range from returning a
 * scanned serial and sending a member update to editing track selection overrides, cancelling a
 * sheet dialog, toggling a date picker's input mode and relaying alert button messages. Most
 * branches act directly on fields of target; the track branch edits the shared overrides map and
 * then calls updateViewStates.
 */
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
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.common.collect.ImmutableList;

import appcompatstate.AlertButtons;
import material.DatePickerState;
import material.NavigationMenuState;
import material.SheetDialogState;
import playerui.TrackInformation;
import playerui.TrackSelectionState;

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

public final class ClickActionListener2 implements View.OnClickListener {
    public final int type;
    /**
     * The object the chosen branch works on. Its required class depends on type, and the default
     * branch expects a Toolbar.
     */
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

                // InputTextWatcher builds displayText from the typed characters without spaces or
                // asterisks. Under 16 characters only a toast is shown; otherwise the serial goes
                // back to the caller under the serialnumber extra with RESULT_OK.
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
                TrackSelectionState selectionView = (TrackSelectionState) target;
                // Every branch below edits this map in place, and updateViewStates is called once
                // after all of them.
                HashMap<TrackGroup, TrackSelectionOverride> overrides = selectionView.overrides;

                // The first two special views clear every override and set or reset isDisabled; any other
                // view is a track row whose tag identifies its group and track index.
                if (v == selectionView.disableView) {
                    selectionView.isDisabled = true;
                    overrides.clear();
                } else if (v == selectionView.defaultView) {
                    selectionView.isDisabled = false;
                    overrides.clear();
                } else {
                    selectionView.isDisabled = false;
                    Object obj = v.getTag();
                    if (obj == null) {
                        // A row without a tag throws here before any override changes, although
                        // isDisabled has already been set to false.
                        throw new NullPointerException();
                    }
                    TrackInformation tag = (TrackInformation) obj;
                    // The group's mediaTrackGroup is the key, so all selected tracks of one group
                    // share a single entry.
                    TrackSelectionOverride mediaTrackGroup = overrides.get(tag.trackGroup.mediaTrackGroup);
                    int trackIndex = tag.trackIndex;

                    if (mediaTrackGroup == null) {
                        // Unless allowMultipleOverrides allows several groups, selecting a track in a new group drops
                        // overrides from other groups.
                        if (!selectionView.allowMultipleOverrides && !overrides.isEmpty()) {
                            overrides.clear();
                        }
                        overrides.put(tag.trackGroup.mediaTrackGroup, new TrackSelectionOverride(tag.trackGroup.mediaTrackGroup, ImmutableList.of(trackIndex)));
                    } else {
                        ArrayList<Integer> list = new ArrayList<>(mediaTrackGroup.trackIndices);
                        boolean isCurrentlyEnabled = ((CheckedTextView) v).isChecked();
                        // trackDisabled is true only when adaptive selections are allowed and the
                        // group supports adaptation; it decides whether several tracks of one
                        // group can be selected together. trackEnabled also becomes true when
                        // multiple overrides are allowed and there is more than one track group.
                        boolean trackDisabled = selectionView.allowAdaptiveSelections && tag.trackGroup.adaptiveSupported;
                        boolean trackEnabled = trackDisabled || (selectionView.allowMultipleOverrides && selectionView.trackGroups.size() > 1);

                        // Example: the override holds [0, 2]. Tapping checked track 2 leaves [0];
                        // tapping checked track 0 next empties the list, and the group's entry is
                        // removed. A checked track tapped while trackEnabled is false changes
                        // nothing.
                        if (isCurrentlyEnabled && trackEnabled) {
                            // Integer.valueOf makes this remove by value, not by position.
                            list.remove(Integer.valueOf(trackIndex));

                            if (list.isEmpty()) {
                                overrides.remove(tag.trackGroup.mediaTrackGroup);
                            } else {
                                overrides.put(tag.trackGroup.mediaTrackGroup, new TrackSelectionOverride(tag.trackGroup.mediaTrackGroup, list));
                            }
                        } else if (!isCurrentlyEnabled) {
                            // When adaptive selections and the group allow it, the track is added to the
                            // existing list; otherwise the selection is replaced by this single
                            // track.
                            if (trackDisabled) {
                                // Example: with [0, 2] selected and trackDisabled true, tapping
                                // track 3 gives [0, 2, 3]; with it false, the override becomes
                                // just [3].
                                list.add(Integer.valueOf(trackIndex));
                                overrides.put(tag.trackGroup.mediaTrackGroup, new TrackSelectionOverride(tag.trackGroup.mediaTrackGroup, list));
                            } else {
                                overrides.put(tag.trackGroup.mediaTrackGroup, new TrackSelectionOverride(tag.trackGroup.mediaTrackGroup, ImmutableList.of(trackIndex)));
                            }
                        }
                    }
                }

                selectionView.updateViewStates();
                break;
            case 2:
                MemberInfoFragment memberInfoFragment = (MemberInfoFragment) target;
                Editable name = memberInfoFragment.binding.nicknameEdit.getText();
                Objects.requireNonNull(name);

                // The update request is sent only when the nickname field still equals
                // originalName; any other text shows the msg_only_name_change toast instead.
                if (name.toString().equals(memberInfoFragment.originalName)) {
                    AccountManager accountManager = memberInfoFragment.playerViewModel;
                    String memberNo = memberInfoFragment.memberInfo.email;
                    IncludedLayouts layouts = accountManager.layouts;

                    String domain = ZenderenUrls.domain;
                    String host = ZenderenUrls.host;
                    String shareHost = ZenderenUrls.shareHost;
                    String versionName = "1.7.8";
                    String deviceId = AppUtils.getDeviceId();
                    // The device id and auth token are read at click time, so each request carries
                    // the values current at that moment.
                    String latestToken = prefs.PrefsWriter.getAuthToken();
                    // The arguments are positional, so their order must match the ApiService
                    // method. The request is subscribed on the io scheduler, and its result is
                    // observed on the main thread.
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
                    // The observer gets this listener and type 13, and it is stored on the
                    // fragment after subscribing.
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
                // Opens the add-track screen for this album, with albumNo passed as the myAlbumNo
                // extra.
                Intent firstIntent = new Intent(myAlbumDetailFragment.activity, MyAlbumAddTrackActivity.class).putExtra("myAlbumNo", myAlbumDetailFragment.albumNo);
                myAlbumDetailFragment.startActivity(firstIntent);
                break;
            case 4:
                SheetDialogState sheetDialog = (SheetDialogState) target;

                // Reading the theme attribute happens at most once per dialog; canceledOnTouchOutsideSet records that canceledOnTouchOutside
                // has already been loaded, with true as the default.
                if (sheetDialog.cancelable && sheetDialog.isShowing()) {
                    if (!sheetDialog.canceledOnTouchOutsideSet) {
                        // Reads windowCloseOnTouchOutside from the dialog context's theme, and
                        // getBoolean falls back to true when the theme omits it. recycle must come
                        // after the read.
                        TypedArray typedArray = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        sheetDialog.canceledOnTouchOutside = typedArray.getBoolean(0, true);
                        typedArray.recycle();
                        sheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    // A dialog that is not cancelable, or is not showing, ignores the click
                    // entirely.
                    if (sheetDialog.canceledOnTouchOutside) {
                        sheetDialog.cancel();
                    }
                }
                break;
            case 5:
                ((PreviewActivity) target).finish();
                break;
            case 6:
                DatePickerState materialDatePicker = (DatePickerState) target;
                int currentType = materialDatePicker.inputMode;

                // Flips between input modes 1 and 2. Any other inputMode is left as it is, and
                // setInputMode is not called.
                if (currentType == 2) {
                    materialDatePicker.setInputMode(1);
                } else if (currentType == 1) {
                    materialDatePicker.setInputMode(2);
                }
                break;
            case 7:
                AlertButtons dialogController = (AlertButtons) target;
                Message message;

                if (v == dialogController.buttonPositive && dialogController.buttonPositiveMessage != null) {
                    // Message.obtain sends a copy, so the stored message stays on the controller
                    // and serves later clicks too.
                    message = Message.obtain(dialogController.buttonPositiveMessage);
                } else if (v == dialogController.buttonNegative && dialogController.buttonNegativeMessage != null) {
                    message = Message.obtain(dialogController.buttonNegativeMessage);
                } else {
                    // A view that matches no button, or a button with no message, leaves message
                    // null, and nothing is sent for it.
                    message = (v == dialogController.buttonNeutral && dialogController.buttonNeutralMessage != null) ? Message.obtain(dialogController.buttonNeutralMessage) : null;
                }

                if (message != null) {
                    message.sendToTarget();
                }

                // This runs on every click, matched or not, after any button message: what 1, with
                // the dialog as obj, goes to the controller's handler.
                dialogController.handler.obtainMessage(1, dialogController.dialog).sendToTarget();
                break;
            case 8:
                // v must be a NavigationBarItemView. Its menu item is passed to the presenter's
                // menu with flag 0.
                MenuItemImpl itemData = ((NavigationBarItemView) v).getItemData();
                NavigationMenuState menuPresenter = (NavigationMenuState) target;

                // The item is marked checked only when performItemAction returns false.
                if (!menuPresenter.menu.performItemAction(itemData, menuPresenter.presenter, 0)) {
                    itemData.setChecked(true);
                }
                break;
            case 9:
                ((ActionMode) target).finish();
                break;
            default:
                Toolbar toolbar = (Toolbar) target;
                // Collapses the toolbar's expanded action view, if it has one.
                toolbar.collapseActionView();
                break;
        }
    }
}
