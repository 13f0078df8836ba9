/*
 * Serves as one shared click handler for many screens. The int given at construction picks an
 * action, and the Object is the holder, fragment, activity, dialog, binding or controller that the
 * action works on. onClick switches on the type, casts the target to the class that case expects,
 * and runs a short action. That action usually dismisses something, flips a flag and refreshes,
 * logs an event, or starts an activity or navigation with extras. The type and the target must be
 * paired correctly when the listener is made, because a mismatch only shows up at click time as a
 * ClassCastException. Any type without its own case, including a negative one, is handled as a
 * search input clear.
 */
package app.ui;

import androidx.navigation.NavController;
import io.zenderen.zenderen.R;
import media.AudioPlayer;
import media.PlaybackStateBuilder;

import util.Constants;

import app.adapter.ContentViewHolder;
import app.adapter.ThumbnailHolder;

import app.ui2.AlbumSelectDialog;
import app.ui2.ConfirmDialog;
import app.ui2.EntryDialog;
import app.ui2.SheetFragment;

import controls.OptionPopupController;
import controls.PopupItemHolder;
import controls.PopupOwner;
import controls.SlidingPanel;

import app.ui3.AudioPlayerFragment;
import app.ui3.DeviceDialogListener;
import app.ui3.EmptyMiniPlayerFragment;


import album.link.NavigationController;

import app.player.ZenderenUrls;

import app.databinding.MainActivityBinding;

import helpers.OfflineAlbumActions;

import util.AppUtils;

import inputs.SearchInputController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import io.zenderen.zenderen.activity.CardViewActivity;
import io.zenderen.zenderen.activity.GalleryActivity;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.OfflineCardViewActivity;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.activity.SelectiveCopyActivity;
import io.zenderen.zenderen.activity.TicketScanActivity;
import io.zenderen.zenderen.activity.WebviewActivity;
import io.zenderen.zenderen.fragment.DeviceManageFragment;
import io.zenderen.zenderen.fragment.OfflineAlbumDetailFragment;
import io.zenderen.zenderen.fragment.VoiceMyArtistListFragment;
import io.zenderen.zenderen.fragment.WebviewWithHeaderFragment;
import io.zenderen.zenderen.models.DeviceItem;
import io.zenderen.zenderen.models.MediaItem;

import java.util.HashMap;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import pages.ScreenRefresher;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick and stays fixed for the listener's life. Values 0 to 27 have
     * their own cases, and every other value falls to the search-field clear.
     */
    public final int type;
    /**
     * The object the action works on. Its runtime class must match what the chosen case casts to.
     */
    public final Object target;

    public ClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((SearchDropdown) this.target).dismissDialog(false, false);
                return;
            case 1:
                IntroActivity introActivity = (IntroActivity) this.target;
                NavController navigator = IntroActivity.navController;
                introActivity.onBackPressed();
                return;
            case 2:
                OfflineCardViewActivity offlineCardViewActivity = (OfflineCardViewActivity) this.target;
                int offlineCode = OfflineCardViewActivity.requestCode;
                // The event is logged with the activity as context before finish runs. Cases 3 and
                // 5 follow the same order, while case 4 finishes without logging.
                AppUtils.logEvent(offlineCardViewActivity, "\uc624\ud504\ub77c\uc778_\uce74\ub4dc\ud655\ub300", "\ub2eb\uae30");
                offlineCardViewActivity.finish();
                return;
            case 3:
                QrScanActivity qrScanActivity = (QrScanActivity) this.target;
                int qrCode = QrScanActivity.requestCode;
                AppUtils.logEvent(qrScanActivity, "QR\uc2a4\uce90\ub108", "\ub2eb\uae30");
                qrScanActivity.finish();
                return;
            case 4:
                int copyCode = SelectiveCopyActivity.requestCode;
                ((SelectiveCopyActivity) this.target).finish();
                return;
            case 5:
                TicketScanActivity ticketScanActivity = (TicketScanActivity) this.target;
                int ticketCode = TicketScanActivity.requestCode;
                AppUtils.logEvent(ticketScanActivity, "\ud2f0\ucf13\uc2a4\uce90\ub108", "\ub2eb\uae30");
                ticketScanActivity.finish();
                return;
            case 6:
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) this.target;
                // A holder that is being removed or is not yet laid out reports NO_POSITION (-1).
                // Using that as an index would throw, so the click is ignored.
                int position = thumbnailHolder.getAbsoluteAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    MediaItem mediaItem = (MediaItem) thumbnailHolder.adapter.items.get(position);
                    // A card number of 0 on the item is passed on as -1, and any other value is
                    // passed as it is. For example, cardNo 0 gives card_no -1 and cardNo 7 gives
                    // 7.
                    int cardNo = -1;
                    int itemCardNo = mediaItem.cardNo;
                    if (itemCardNo != 0) {
                        cardNo = itemCardNo;
                    }
                    String itemType = mediaItem.type;
                    Context context = thumbnailHolder.context;
                    // Routing by item type: GALLERY opens the gallery, BANNER opens a web view,
                    // and any other type goes to card detail unless the item is restricted. The
                    // type string must be non-null, since equals is called on it.
                    if (!itemType.equals("GALLERY")) {
                        if (!itemType.equals("BANNER")) {
                            // A restricted item only shows a toast and does not navigate.
                            if (mediaItem.restricted) {
                                AppUtils.showToast(context, context.getString(R.string.click_toast_2));
                                return;
                            }
                            // Navigation goes through the NavController held by
                            // NavigationController, not through the holder's context.
                            NavController cardNavigator = NavigationController.getInstance().getNavigator();
                            int albumNo = mediaItem.albumNo;
                            HashMap map = new HashMap<>();
                            map.put("album_no", albumNo);
                            map.put("card_no", cardNo);
                            Bundle bundle = new Bundle();
                            // Both keys were just put into the map, so both ints always reach the
                            // bundle.
                            if (map.containsKey("album_no")) {
                                bundle.putInt("album_no", ((Integer) map.get("album_no")).intValue());
                            }
                            if (map.containsKey("card_no")) {
                                bundle.putInt("card_no", ((Integer) map.get("card_no")).intValue());
                            }
                            cardNavigator.navigate(R.id.action_card_detail, bundle, null);
                            return;
                        }
                        // The banner web view opens with no header, titled with the item's title.
                        Intent bannerIntent = new Intent(context, WebviewActivity.class);
                        bannerIntent.putExtra("title", mediaItem.title);
                        bannerIntent.putExtra("show_header", false);
                        String linkType = mediaItem.linkType;
                        // An external link uses its URL as given. Otherwise the URL is built from
                        // the link type, used both as a path segment and as the prefix of the
                        // "_no" parameter. For example, type "notice" with number 5 gives
                        // ".../customer/notice/detail?...&notice_no=5".
                        if ("external".equals(linkType)) {
                            bannerIntent.putExtra("url", mediaItem.linkUrl);
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append(ZenderenUrls.baseUrl);
                            sb.append("customer/");
                            sb.append(linkType);
                            sb.append("/detail?app=YG&os=a&version=1.7.8&lang=");
                            sb.append(ZenderenUrls.domain);
                            sb.append("&");
                            sb.append(linkType);
                            sb.append("_no=");
                            sb.append(mediaItem.linkNo);
                            bannerIntent.putExtra("url", sb.toString());
                        }
                        context.startActivity(bannerIntent);
                        return;
                    }
                    // The gallery opens with only the album number.
                    Intent galleryIntent = new Intent(context, GalleryActivity.class);
                    galleryIntent.putExtra("album_no", mediaItem.albumNo);
                    context.startActivity(galleryIntent);
                    return;
                }
                return;
            case 7:
                // Only an AlbumSelectDialog reacts here: it is flagged to show the add dialog and
                // is then closed through ScreenRefresher. That class must also implement
                // ScreenRefresher, or the cast fails. Any other fragment is ignored.
                Fragment activityContext = (Fragment) this.target;
                if (activityContext instanceof AlbumSelectDialog) {
                    ((AlbumSelectDialog) activityContext).needsAddDialog = true;
                    ((ScreenRefresher) activityContext).close();
                    return;
                }
                return;
            case 8:
                Activity hostActivity = (Activity) this.target;
                Intent noticeIntent = new Intent(hostActivity, WebviewActivity.class);
                // Opens a fixed page in a web view with no header.
                noticeIntent.putExtra("show_header", false);
                noticeIntent.putExtra("url", "https://www.ftc.go.kr/bizCommPop.do?wrkr_no=4028616551");
                hostActivity.startActivity(noticeIntent);
                return;
            case 9:
                ContentViewHolder contentViewHolder = (ContentViewHolder) this.target;
                Context holderContext = contentViewHolder.context;
                // Nothing happens when the holder's context fails AppUtils.isValid or when the
                // holder has no adapter position.
                if (AppUtils.isValid(holderContext)) {
                    int holderPosition = contentViewHolder.getAbsoluteAdapterPosition();
                    if (holderPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    AppUtils.logEvent(holderContext, "\uc2a4\uc640\uc774\ud37c", "\uc624\ub514\uc624_\ud06c\uac8c\ubcf4\uae30");
                    // The item is read from the holder's own items list at its absolute position
                    // and is passed whole as the "card" extra.
                    MediaItem card = contentViewHolder.items.get(holderPosition);
                    Intent cardIntent = new Intent(holderContext, CardViewActivity.class);
                    cardIntent.putExtra("card", card);
                    holderContext.startActivity(cardIntent);
                    return;
                }
                return;
            case 10:
                Context messageContext = (Context) this.target;
                if (AppUtils.isValid(messageContext)) {
                    // The toast shows only when AppUtils.isValid accepts the context.
                    AppUtils.showToast(messageContext, messageContext.getResources().getString(R.string.click_toast_3));
                    return;
                }
                return;
            case 11:
                ((AlbumSelectDialog) this.target).dismiss();
                return;
            case 12:
                ((EntryDialog) this.target).dismiss();
                return;
            case 13:
                SheetFragment sheetFragment = (SheetFragment) this.target;
                // The flag is flipped first, so updateVisibility reads the new value. Each click
                // alternates between the two states.
                sheetFragment.expanded = !sheetFragment.expanded;
                sheetFragment.updateVisibility();
                return;
            case 14:
                OptionPopupController optionPopupController = (OptionPopupController) this.target;
                // Each click sets the popup to the opposite of its current expanded state.
                optionPopupController.setExpanded(!optionPopupController.expanded);
                return;
            case 15:
                OptionPopupController audioController = ((PopupOwner) this.target).controller;
                AudioPlayer audioPlayer = audioController.player;
                // This runs only when a player is present and reports command 29 as available.
                // Otherwise the click does nothing and the popup stays open.
                if (audioPlayer != null && audioPlayer.isCommandAvailable(29)) {
                    PlaybackStateBuilder audioParameters = audioController.player.getParameters();
                    AudioPlayer currentPlayer = audioController.player;
                    String label = Constants.value;
                    // Rebuilds the parameters with the overrides for type 1 cleared and type 1
                    // enabled. It then writes the auto label into slot 1 of the settings subtexts
                    // and closes the popup.
                    currentPlayer.setParameters(audioParameters.toBuilder().clearOverrides(1).setTypeDisabled(1, false).build());
                    String autoLabel = audioController.getResources().getString(R.string.click_auto_label);
                    ((String[]) audioController.settingsAdapter.subtexts)[1] = autoLabel;
                    audioController.popupWindow.dismiss();
                    return;
                }
                return;
            case 16:
                PopupItemHolder popupItemHolder = (PopupItemHolder) this.target;
                // Row 0 opens the first submenu and row 1 opens the second, both anchored at the
                // controller's anchorView. Every other row just closes the popup.
                int itemPosition = popupItemHolder.position();
                OptionPopupController itemController = popupItemHolder.controller;
                View anchorView = itemController.anchorView;
                if (itemPosition == 0) {
                    itemController.showSubmenu(itemController.firstSubmenuAdapter, anchorView);
                    return;
                } else if (itemPosition == 1) {
                    itemController.showSubmenu(itemController.secondSubmenuAdapter, anchorView);
                    return;
                } else {
                    itemController.popupWindow.dismiss();
                    return;
                }
            case 17:
                OptionPopupController textController = ((PopupOwner) this.target).controller;
                AudioPlayer textPlayer = textController.player;
                // Uses the same guard as case 15. It clears the overrides for type 3 together with
                // the text language, roles and flags, but unlike case 15 it changes no subtext.
                if (textPlayer != null && textPlayer.isCommandAvailable(29)) {
                    PlaybackStateBuilder textParameters = textController.player.getParameters();
                    textController.player.setParameters(textParameters.toBuilder().clearOverrides(3).clearTextLanguage().clearTextRoles().resetTextFlags().build());
                    textController.popupWindow.dismiss();
                    return;
                }
                return;
            case 18:
                SlidingPanel slidingPanel = (SlidingPanel) this.target;
                // Timers are reset on every click, even from a view that matches neither button
                // id.
                slidingPanel.resetTimers();
                if (view.getId() == R.id.panel_show_button) {
                    slidingPanel.showAnimator.start();
                    return;
                } else if (view.getId() == R.id.panel_hide_button) {
                    slidingPanel.hideAnimator.start();
                    return;
                } else {
                    return;
                }
            case 19:
                DeviceManageFragment deviceManageFragment = (DeviceManageFragment) this.target;
                AppUtils.logEvent(deviceManageFragment.activity, "\ub4f1\ub85d\uae30\uae30\uad00\ub9ac", "\ub4f1\ub85d\ud574\uc81c\ud558\uae30");
                // selectedDevice must be set before this click. Each branch opens a confirm dialog
                // that cannot be cancelled, so the user can only close it with its buttons. The
                // second argument to DeviceDialogListener tells the branches apart.
                DeviceItem deviceItem = deviceManageFragment.selectedDevice;
                // A device in use first asks to log out (code 0).
                if (deviceItem.inUse) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(deviceManageFragment.activity, "CONFIRM_LOGOUT", new DeviceDialogListener(deviceManageFragment, 0));
                    confirmDialog.setCancelable(false);
                    confirmDialog.show();
                    return;
                }
                // Otherwise the deleted flag decides: true shows the delete confirmation (code 1),
                // and false shows the cannot-delete notice (code 2).
                boolean deletable = deviceItem.deleted;
                if (deletable) {
                    ConfirmDialog deleteDialog = new ConfirmDialog(deviceManageFragment.activity, "CONFIRM_DELETE", new DeviceDialogListener(deviceManageFragment, 1));
                    deleteDialog.setCancelable(false);
                    deleteDialog.show();
                    return;
                } else if (!deletable) {
                    ConfirmDialog cannotDeleteDialog = new ConfirmDialog(deviceManageFragment.activity, "CONFIRM_CANNOT_DELETE", new DeviceDialogListener(deviceManageFragment, 2));
                    cannotDeleteDialog.setCancelable(false);
                    cannotDeleteDialog.show();
                    return;
                } else {
                    return;
                }
            case 20:
                EmptyMiniPlayerFragment emptyMiniPlayerFragment = (EmptyMiniPlayerFragment) this.target;
                // This acts only when shouldRefresh is set. The playlist is launched through the
                // fragment's permissionLauncher, and the transition animations are set to none (0,
                // 0).
                if (emptyMiniPlayerFragment.shouldRefresh) {
                    Intent playlistIntent = new Intent(emptyMiniPlayerFragment.activity, PlaylistActivity.class);
                    playlistIntent.putExtra("playlist_type", "");
                    playlistIntent.putExtra("player_status", "CONTRACT");
                    emptyMiniPlayerFragment.permissionLauncher.launch(playlistIntent);
                    emptyMiniPlayerFragment.activity.overridePendingTransition(0, 0);
                    return;
                }
                return;
            case 21:
                OfflineAlbumDetailFragment offlineAlbumDetailFragment = (OfflineAlbumDetailFragment) this.target;
                // Hands the fragment's activity, adapter model, callback, track list and album
                // title to OfflineAlbumActions, with a final flag of true.
                OfflineAlbumActions.apply(offlineAlbumDetailFragment.activity, offlineAlbumDetailFragment.adapterModel, offlineAlbumDetailFragment.adapterCallback, offlineAlbumDetailFragment.trackList, offlineAlbumDetailFragment.album.title, true);
                return;
            case 22:
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) this.target;
                // This acts only when the fragment's activity passes AppUtils.isValid. It logs an
                // event, then opens the card view with currentAlbum as the "card" extra.
                if (AppUtils.isValid(audioPlayerFragment.activity)) {
                    AppUtils.logEvent(audioPlayerFragment.activity, "\uc624\ub514\uc624\ud50c\ub808\uc774\uc5b4_\uc628\ub77c\uc778", "\uce74\ub4dc\ud655\ub300");
                    Intent albumIntent = new Intent(audioPlayerFragment.activity, CardViewActivity.class);
                    albumIntent.putExtra("card", audioPlayerFragment.currentAlbum);
                    audioPlayerFragment.activity.startActivity(albumIntent);
                    return;
                }
                return;
            case 23:
                VoiceMyArtistListFragment voiceMyArtistListFragment = (VoiceMyArtistListFragment) this.target;
                // Flips edit mode, then updateEditMode applies the new value.
                voiceMyArtistListFragment.editMode = !voiceMyArtistListFragment.editMode;
                voiceMyArtistListFragment.updateEditMode();
                return;
            case 24:
                ((WebviewWithHeaderFragment) this.target).activity.onBackPressed();
                return;
            case 25:
                ((MainActivityBinding) this.target).panel.setExpanded(false);
                return;
            case 26:
                ((androidx.mediarouter.app.MediaRouteChooserDialog) this.target).dismiss();
                return;
            case 27:
                ((com.google.android.material.datepicker.MaterialDatePicker) this.target).dismiss();
                // This case returns after dismiss runs.
                return;
            default:
                // Reached for type 28 and above and for negative types. If editText is null
                // nothing happens. Otherwise the text is cleared when present, and updateState
                // runs either way.
                SearchInputController searchInputController = (SearchInputController) this.target;
                EditText editText = searchInputController.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchInputController.updateState();
                    return;
                }
                return;
        }
    }
}
