/*
 * Handles clicks on SwiperFragment, with the constructor's type choosing the action. Type 0 opens
 * an album bottom sheet filled from the fragment's album, including its cover, texts, icons and
 * border style. Its link and completed rows are set up from the album's status and the fragment's
 * completed track count. Type 1 opens CardViewActivity for the selected track when
 * AppUtils.isClickAllowed permits. Any other type starts a download of the first downloadable
 * track unless a download is already running.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.CardViewActivity;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.MediaItem;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.listeners.ActionClickListener;
import app.listeners.DialogDismissListener;
import binder.AlbumInfoBinder;
import util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class SwiperClickHandler implements View.OnClickListener {
	public final int type;

	public final SwiperFragment fragment;

	public SwiperClickHandler(SwiperFragment swiperFragment, int type) {
		this.type = type;
		this.fragment = swiperFragment;
	}

	@Override
	public final void onClick(View view) {
		SwiperFragment swiperFragment = this.fragment;
		switch (this.type) {
			case 0:
				// unused; only reads the static map
				HashMap iconsForInfo = SwiperFragment.iconResIds;
				SwiperFragment owner = swiperFragment;
				Context context = owner.activity;
				Album album = owner.album;
				BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.BottomSheetTheme);
				sheetDialog.setContentView(R.layout.bottom_sheet_dialog_album_layout);
				sheetDialog.show();
				AppCompatImageButton closeButton = (AppCompatImageButton) sheetDialog.findViewById(R.id.backButton);
				// Each looked-up view is null-checked before use, since findViewById on the dialog
				// can return null.
				if (closeButton != null) {
					closeButton.setOnClickListener(new DialogDismissListener(13, sheetDialog));
				}
				TextView headlineView = (TextView) sheetDialog.findViewById(R.id.subtitle);
				TextView titleView = (TextView) sheetDialog.findViewById(R.id.first);
				TextView subtitleView = (TextView) sheetDialog.findViewById(R.id.titleText);
				RoundedImageView coverView = (RoundedImageView) sheetDialog.findViewById(R.id.roundedImage);
				AppCompatImageView iconView = (AppCompatImageView) sheetDialog.findViewById(R.id.imageTwo);
				AppCompatImageView badgeView = (AppCompatImageView) sheetDialog.findViewById(R.id.imageOne);
				RelativeLayout hiddenRow = (RelativeLayout) sheetDialog.findViewById(R.id.albumPanel9);
				RelativeLayout otherHiddenRow = (RelativeLayout) sheetDialog.findViewById(R.id.albumPanel10);
				RelativeLayout linkRow = (RelativeLayout) sheetDialog.findViewById(R.id.albumPanel11);
				RelativeLayout completedRow = (RelativeLayout) sheetDialog.findViewById(R.id.albumPanel12);
				TextView completedLabel = (TextView) sheetDialog.findViewById(R.id.albumText13);
				if (coverView != null) {
					((RequestBuilder) ((RequestBuilder) Glide.with(context).load(album.imageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).placeholder(R.drawable.album)).into(coverView);
				}
				if (headlineView != null) {
					// Upper-casing with Locale.ROOT gives the same result on any device locale.
					headlineView.setText(album.headline.toUpperCase(Locale.ROOT));
				}
				if (titleView != null) {
					titleView.setText(album.title);
					// Long titles are cut to two lines and end with an ellipsis.
					titleView.setMaxLines(2);
					titleView.setEllipsize(TextUtils.TruncateAt.END);
				}
				if (subtitleView != null) {
					subtitleView.setText(album.subtitle);
					subtitleView.setVisibility(View.VISIBLE);
				}
				AlbumInfoBinder.bindIcons(album, iconView, badgeView, 1);
				if (coverView != null) {
					// A "nemocard" gets a 10 dp corner radius and a 1 dp border, converted through
					// dpToPx. Every other card type is drawn square with zero border width.
					if (album.cardType.equals("nemocard")) {
						coverView.setBorderColor(context.getColor(R.color.album_border_color));
						coverView.setCornerRadius(AppUtils.dpToPx(context, 10.0f));
						coverView.setBorderWidth(AppUtils.dpToPx(context, 1.0f));
					} else {
						coverView.setBorderColor(context.getColor(R.color.album_border_color_2));
						coverView.setCornerRadius(0.0f);
						coverView.setBorderWidth(0.0f);
					}
				}
				// These two rows are always hidden in this sheet.
				if (otherHiddenRow != null) {
					otherHiddenRow.setVisibility(View.GONE);
				}
				if (hiddenRow != null) {
					hiddenRow.setVisibility(View.GONE);
				}
				// The link row stays visible and clickable only for statusFlag "F" with a
				// non-empty link. For example, "F" with an empty link hides it.
				if (linkRow != null && album.statusFlag.equals("F") && !album.link.isEmpty()) {
					linkRow.setOnClickListener(new ActionClickListener(14, owner, album));
				} else {
					linkRow.setVisibility(View.GONE);
				}
				if (completedRow != null && completedLabel != null) {
					boolean enabled = false;
					// The row counts as enabled only when completedTrackCount is above zero. A
					// count of 0 gives swiper_click_icon_2, the footer colour and a row that is
					// not clickable.
					if (owner.completedTrackCount > 0) {
						enabled = true;
					}
					if (enabled) {
						completedLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.swiper_click_icon, 0, 0, 0);
						completedLabel.setTextColor(owner.activity.getColor(R.color.album_duration_text));
					} else {
						completedLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.swiper_click_icon_2, 0, 0, 0);
						completedLabel.setTextColor(owner.activity.getColor(R.color.focus_color_footer_view));
					}
					completedRow.setClickable(enabled);
					// The listener is attached in both states and receives the enabled flag, the
					// sheet, the context and the album.
					completedRow.setOnClickListener(new SwiperDialogClickListener(owner, enabled, sheetDialog, context, album));
				}
				return;
			case 1:
				HashMap iconsForCard = SwiperFragment.iconResIds;
				if (AppUtils.isClickAllowed(swiperFragment.activity)) {
					// The event is logged only after isClickAllowed passes, so a blocked click
					// neither logs nor opens the card.
					AppUtils.logEvent(swiperFragment.activity, "스와이퍼", "네모카드확대");
					Intent intent = new Intent(swiperFragment.activity, CardViewActivity.class);
					MediaItem mediaItem = swiperFragment.selectedTrack;
					// The album's cardType is copied onto the selected track before it is put in
					// the "card" extra. This changes the fragment's selectedTrack object itself.
					mediaItem.cardType = swiperFragment.album.cardType;
					intent.putExtra("card", mediaItem);
					swiperFragment.activity.startActivity(intent);
					return;
				}
				return;
			default:
				HashMap iconsForDownload = SwiperFragment.iconResIds;
				// The status is read again on every click and kept in downloadStatus.
				swiperFragment.downloadStatus = swiperFragment.getDownloadStatus();
				// While the status is "DOWNLOAD_STATUS_ING", a toast is shown and no new download
				// starts.
				if (swiperFragment.downloadStatus.equals("DOWNLOAD_STATUS_ING")) {
					AppUtils.showToast(swiperFragment.activity, swiperFragment.activity.getResources().getString(R.string.deferred_task_show_message));
				} else {
					ArrayList tracks = swiperFragment.downloadableTracks;
					if (tracks != null) {
						// Only the first downloadable track is passed to checkNetworkAndDownload;
						// a null list does nothing.
						swiperFragment.checkNetworkAndDownload((MediaItem) tracks.get(0));
					}
				}
				return;
		}
	}
}
