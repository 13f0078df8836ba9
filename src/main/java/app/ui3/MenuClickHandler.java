/*
 * Handles clicks on VoicePlayerFragment, with the constructor's type choosing the action. Type 0
 * collects a voice book for a logged-in user and sends other users to IntroActivity. Type 1 opens
 * the QR scanner. Any other type opens a "more" bottom sheet whose rows get their own listeners
 * and observers. Both screens start through the fragment's static pickerLauncher, and the type 0
 * subscribers are stored in the fragment's observer field. The sheet's collect and saved rows take
 * their look from login state, collect state and the current playlist's isSaved flag.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.makeramen.roundedimageview.RoundedImageView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.models.DetailResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import prefs.PrefsWriter;
import util.AppUtils;
import app.viewmodel.PopupViewModel;
import app.viewmodel.UserSession;
import app.bridge.ClickListener;
import api.ApiService;
import app.listeners.ApiResultObserver;
import app.listeners.ClickDispatcher;
import app.listeners.DialogDismissListener;
import app.listeners.ResultObserver;
import app.player.ZenderenUrls;
import app.player.UserPrefs;

public final class MenuClickHandler implements View.OnClickListener {
	public final int type;

	public final VoicePlayerFragment fragment;

	public MenuClickHandler(VoicePlayerFragment voicePlayerFragment, int type) {
		this.type = type;
		this.fragment = voicePlayerFragment;
	}

	@Override
	public final void onClick(View view) {
		VoicePlayerFragment voicePlayerFragment = this.fragment;
		switch (this.type) {
			case 0:
				// Both a login token and member info are required. If either is missing, the user
				// gets a toast and IntroActivity is launched instead.
				if (PrefsWriter.hasLoginToken() && PrefsWriter.hasMemberInfo()) {
					VoicePlayerFragment owner = voicePlayerFragment;
					// One ResultObserver of type 15 is made up front. The collect path subscribes
					// it directly, and the check path passes it into an ApiResultObserver.
					ResultObserver resultObserver = new ResultObserver(15, owner);
					// sourceId is read again from the current session value on each click, so the
					// value must be a DetailResponse or the cast fails.
					owner.sourceId = ((DetailResponse) UserSession.current().getValue()).sourceId;
					// A null or empty sourceId sends collectVoiceBook with the current playlist's
					// id and the login token; otherwise the existing collection is checked by
					// sourceId.
					if (owner.sourceId == null || owner.sourceId.isEmpty()) {
						PopupViewModel viewModel = owner.settingsViewModel;
						int playlistId = owner.currentPlaylist.id;
						ClickListener repository = viewModel.repository;
						((ApiService) repository.target).collectVoiceBook("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), PrefsWriter.getLoginToken(), playlistId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultObserver);
						owner.observer = resultObserver;
						return;
					}
					PopupViewModel viewModel = owner.settingsViewModel;
					String sourceId = owner.sourceId;
					ClickListener repository = viewModel.repository;
					// getInstance is called before the static getMemberPrivate, whose value is
					// then passed with sourceId to checkVoiceBookCollection.
					UserPrefs.getInstance();
					Single single = ((ApiService) repository.target).checkVoiceBookCollection(UserPrefs.getMemberPrivate(), sourceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
					// ApiResultObserver type 2 receives both the fragment and the prepared
					// ResultObserver.
					ApiResultObserver apiResultObserver = new ApiResultObserver(2, owner, resultObserver);
					single.subscribe(apiResultObserver);
					owner.observer = apiResultObserver;
					return;
				}
				AppUtils.showToast(voicePlayerFragment.activity, voicePlayerFragment.getResources().getString(R.string.menu_click_toast));
				Intent intent = new Intent(voicePlayerFragment.activity, IntroActivity.class);
				// The launcher is static on VoicePlayerFragment, so this screen starts through the
				// same launcher as the QR scanner in type 1.
				VoicePlayerFragment.pickerLauncher.launch(intent);
				return;
			case 1:
				Intent scanIntent = new Intent(voicePlayerFragment.activity, QrScanActivity.class);
				VoicePlayerFragment.pickerLauncher.launch(scanIntent);
				return;
			default:
				Context context = voicePlayerFragment.activity;
				// The sheet is shown before its views are looked up. The lookups are not
				// null-checked, so the layout must contain every one of these ids.
				BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.BottomSheetTheme);
				sheetDialog.setContentView(R.layout.bottom_sheet_dialog_voicecard_more_layout);
				sheetDialog.show();
				((AppCompatImageButton) sheetDialog.findViewById(R.id.backButton)).setOnClickListener(new DialogDismissListener(10, sheetDialog));
				TextView titleText = (TextView) sheetDialog.findViewById(R.id.voicecardMoreText3);
				TextView subtitleText = (TextView) sheetDialog.findViewById(R.id.voicecardMoreText4);
				TextView detailText = (TextView) sheetDialog.findViewById(R.id.voicecardMoreText5);
				RoundedImageView coverView = (RoundedImageView) sheetDialog.findViewById(R.id.image_view);
				RelativeLayout actionRowFirst = (RelativeLayout) sheetDialog.findViewById(R.id.voicecardMorePanel7);
				RelativeLayout actionRowSecond = (RelativeLayout) sheetDialog.findViewById(R.id.voicecardMorePanel10);
				RelativeLayout actionRowThird = (RelativeLayout) sheetDialog.findViewById(R.id.voicecardMorePanel11);
				RelativeLayout collectRow = (RelativeLayout) sheetDialog.findViewById(R.id.voicecardMorePanel13);
				TextView footerText = (TextView) sheetDialog.findViewById(R.id.textView4);
				TextView captionText = (TextView) sheetDialog.findViewById(R.id.voicecardMoreText9);
				TextView savedLabel = (TextView) sheetDialog.findViewById(R.id.voicecardMoreText12);
				TextView collectLabel = (TextView) sheetDialog.findViewById(R.id.voicecardMoreText14);
				// The AtomicBoolean is one mutable holder that both the collect row's
				// ClickDispatcher and the SelectionIconObserver reference, so they share one
				// collected flag.
				AtomicBoolean collected = new AtomicBoolean(false);
				collectRow.setOnClickListener(new ClickDispatcher(voicePlayerFragment, collected, sheetDialog, 14));
				UserPrefs.getInstance();
				// Logged-in members observe the collect state for the fragment's view lifecycle.
				// Everyone else gets menu_click_icon_3 with the footer colour, and no observer.
				if (UserPrefs.isLoggedIn() && PrefsWriter.hasMemberInfo()) {
					VoicePlayerFragment owner = voicePlayerFragment;
					owner.settingsViewModel.getCollectState(owner.activity).observe(owner.getViewLifecycleOwner(), new SelectionIconObserver(owner, collected, collectLabel, context));
				} else {
					collectLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.menu_click_icon_3, 0, 0, 0);
					collectLabel.setTextColor(context.getColor(R.color.focus_color_footer_view));
				}
				// The binder fills the cover and text views from the current UserSession for the
				// view lifecycle. The same binder instance is handed to the dismiss listener.
				ItemViewBinder itemViewBinder = new ItemViewBinder(voicePlayerFragment, context, coverView, titleText, subtitleText, detailText, captionText, footerText);
				UserSession.current().observe(voicePlayerFragment.getViewLifecycleOwner(), itemViewBinder);
				sheetDialog.setOnDismissListener(new PlayerDismissListener(voicePlayerFragment, itemViewBinder, 2));
				// The three action rows share DialogActionListener and differ only by the index 0,
				// 1 or 2, each with the sheet so it can act on the dialog.
				actionRowFirst.setOnClickListener(new DialogActionListener(voicePlayerFragment, sheetDialog, 0));
				actionRowSecond.setOnClickListener(new DialogActionListener(voicePlayerFragment, sheetDialog, 1));
				actionRowThird.setOnClickListener(new DialogActionListener(voicePlayerFragment, sheetDialog, 2));
				// The saved row's icon and colour follow currentPlaylist.isSaved: menu_click_icon
				// with album_duration_text when true, menu_click_icon_2 with the footer colour
				// when false.
				if (voicePlayerFragment.currentPlaylist.isSaved) {
					savedLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.menu_click_icon, 0, 0, 0);
					savedLabel.setTextColor(context.getColor(R.color.album_duration_text));
					return;
				}
				savedLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.menu_click_icon_2, 0, 0, 0);
				savedLabel.setTextColor(context.getColor(R.color.focus_color_footer_view));
				return;
		}
	}
}
