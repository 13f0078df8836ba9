/*
 * Handles clicks on voice-player controls by mode. Mode 0 opens a download bottom sheet for the
 * current album, and mode 1 opens a playback-speed picker. Mode 2 captures the player layout into
 * a PNG file, mode 3 seeks back five seconds, and any other mode seeks forward five seconds. All
 * branches act on the PlayerVoiceFragment given at construction.
 */
package app.ui3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.adapter.MultiActionClickListener;
import io.zenderen.zenderen.R;
import util.AppUtils;
import app.databinding.RoundedHeaderBinding2;
import app.databinding.ScrollLayoutBinding;
import app.dialogs.DialogHelper;
import app.listeners.ActionClickListener;
import app.media.ImageSaver;
import app.player.PlayerState;
import prefs.PrefsWriter;
import com.makeramen.roundedimageview.RoundedImageView;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class PlayerOptionsClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Every branch of onClick works on this fragment's dialog helper, activity, binding or player.
     */
    public final PlayerVoiceFragment fragment;

    public PlayerOptionsClickListener(PlayerVoiceFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerVoiceFragment voiceFragment = this.fragment;
        switch (mode) {
            case 0:
                final DialogHelper dialogHelper = voiceFragment.dialogHelper;
                final Activity activity = voiceFragment.activity;
                final MediaItem game = voiceFragment.currentAlbum;
                dialogHelper.getClass();
                // The sheet is built first, then its header is looked up inside it; requireNonNull
                // fails fast if the layout has no actionLayout view.
                final androidx.appcompat.app.AppCompatDialog sheetDialog = DialogHelper.createBottomSheet(activity, R.layout.bottom_sheet_dialog_download_select_layout);
                final View header = sheetDialog.findViewById(R.id.actionLayout);
                Objects.requireNonNull(header);
                final RoundedHeaderBinding2 bind = (RoundedHeaderBinding2) androidx.databinding.DataBindingUtil.bind(header);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(voiceFragment).load(game.imageUrl)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).placeholder(R.drawable.album)).into(bind.imageView);
                bind.artistView.setText(game.artistName.toUpperCase(Locale.ROOT));
                bind.valueView.setText(game.title);
                final TextView labelView = bind.labelView;
                labelView.setText(game.subtitle);
                labelView.setVisibility(View.VISIBLE);
                final RoundedImageView imageView = bind.imageView;
                imageView.setBorderColor(activity.getColor(R.color.album_border_color));
                imageView.setCornerRadius(AppUtils.dpToPx(activity, 10.0f));
                imageView.setBorderWidth(AppUtils.dpToPx(activity, 1.0f));
                // The two halves of the header get separate handlers, and both receive the same
                // sheet dialog and activity.
                bind.leftLayout.setOnClickListener(new ActionClickListener(15, sheetDialog, activity));
                bind.rightLayout.setOnClickListener(new MultiActionClickListener(dialogHelper, sheetDialog, activity, game, 7));
                return;
            case 1:
                // A fixed speed list; a row's index in it is what SortOptionClickListener receives
                // when that row is tapped.
                final ArrayList<Double> speeds = new ArrayList<Double>(Arrays.asList(1.0, 1.2, 1.5, 2.0));
                final DialogHelper speedDialogHelper = voiceFragment.dialogHelper;
                final Activity activity2 = voiceFragment.activity;
                final Double currentSpeed = voiceFragment.playbackSpeed;
                speedDialogHelper.getClass();
                final com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog2 = DialogHelper.createBottomSheet(activity2, R.layout.scroll_layout);
                final View scrollView = sheetDialog2.findViewById(R.id.sheet_scroll);
                Objects.requireNonNull(scrollView);
                final ScrollLayoutBinding bind2 = ScrollLayoutBinding.bind(scrollView);
                bind2.titleText.setText(activity2.getResources().getString(R.string.player_options_click_title_text));
                bind2.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_click_title_text, 0, 0, 0);
                for (int i4 = 0; i4 < speeds.size(); ++i4) {
                    final LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(activity2, null);
                    // A row is marked when Double.equals matches the current speed, e.g. 1.5
                    // matches the third row; a speed not in the list marks no row. Labels read
                    // like "X 1.5".
                    PlayerState.bindOptionItem(activity2, linearLayoutCompat, currentSpeed.equals(speeds.get(i4)), "X " + speeds.get(i4).toString());
                    linearLayoutCompat.setOnClickListener(new SortOptionClickListener(sheetDialog2, activity2, speeds, i4));
                    final ViewGroup container = bind2.container;
                    Objects.requireNonNull(container);
                    container.addView(linearLayoutCompat);
                }
                return;
            case 2:
                // Hide the overlays while the layout is captured into a bitmap
                voiceFragment.binding.headerLayout.setVisibility(View.INVISIBLE);
                voiceFragment.binding.footerLayout.setVisibility(View.INVISIBLE);
                // The drawing cache is enabled only long enough to copy it into a new bitmap.
                voiceFragment.binding.captureLayout.setDrawingCacheEnabled(true);
                final Bitmap bitmap = Bitmap.createBitmap(voiceFragment.binding.captureLayout.getDrawingCache());
                voiceFragment.binding.captureLayout.setDrawingCacheEnabled(false);
                // The overlays are restored right after the capture, before any file work.
                voiceFragment.binding.headerLayout.setVisibility(View.VISIBLE);
                voiceFragment.binding.footerLayout.setVisibility(View.VISIBLE);
                String fileName = PrefsWriter.concat("Zenderen_Voice_", System.currentTimeMillis());
                // Replaces whatever follows the last dot with "png", or appends ".png" when there
                // is no dot; e.g. "name.123" becomes "name.png".
                final int lastIndex = fileName.lastIndexOf(".");
                if (lastIndex == -1) {
                    fileName = fileName + ".png";
                }
                else {
                    fileName = fileName.substring(0, lastIndex + 1) + "png";
                }
                voiceFragment.fileName = fileName;
                // A failed write is shown to the user and ends the click without saving.
                try {
                    voiceFragment.imageFile = ImageSaver.saveBitmap(voiceFragment.activity, bitmap, fileName);
                } catch (java.io.IOException e) {
                    AppUtils.showToast(voiceFragment.activity, voiceFragment.activity.getResources().getString(R.string.voice_player_toast));
                    return;
                }
                // saveImage is called only once imageFile holds the written file.
                voiceFragment.saveImage();
                return;
            case 3:
                if (voiceFragment.player != null) {
                    final long v0 = voiceFragment.player.getCurrentPosition();
                    long b1;
                    // Seeks back 5000 ms but never below zero: at 3200 ms the target is 0, and at
                    // 12000 ms it is 7000.
                    if (v0 > 5000L) {
                        b1 = (int) voiceFragment.player.getCurrentPosition() - 5000;
                    }
                    else {
                        b1 = 0L;
                    }
                    voiceFragment.seekTo(b1);
                    return;
                }
                return;
            default:
                // With no player, nothing seeks.
                if (voiceFragment.player != null) {
                    final long v2 = voiceFragment.player.getDuration();
                    final long b2 = voiceFragment.player.getCurrentPosition();
                    int n2;
                    // Seeks forward 5000 ms but never past the end: with 60000 ms total, 57000 ms
                    // jumps to 60000 and 20000 ms jumps to 25000.
                    if (v2 - b2 > 5000L) {
                        n2 = (int) voiceFragment.player.getCurrentPosition() + 5000;
                    }
                    else {
                        n2 = (int) voiceFragment.player.getDuration();
                    }
                    voiceFragment.seekTo(n2);
                }
        }
    }
}
