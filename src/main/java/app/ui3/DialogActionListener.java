/*
 * Handles taps on the bottom-sheet actions of a VoicePlayerFragment, with type picking one of
 * three actions. Type 0 replaces the sheet with a list dialog when the fragment has menu items.
 * Type 1 captures the player screen as an image with some overlay views hidden, writes it to a
 * file and then calls saveImage. Any other type downloads the playlist's file when the playlist is
 * marked downloadable. Each action reads the fragment's playlist, binding or activity.
 */
package app.ui3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import io.zenderen.zenderen.R;
import java.util.Locale;

import app.databinding.PlayerControlBinding;
import util.AppUtils;
import app.media.ImageSaver;
import io.zenderen.zenderen.models.Playlist;
import popup.PopupHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// 요구사항 다이얼로그 확인 리스너 (DialogActionListener)
public final class DialogActionListener implements View.OnClickListener {

    public final int type;
    public final VoicePlayerFragment fragment;
    public final BottomSheetDialog dialog;

    public DialogActionListener(VoicePlayerFragment fragment, BottomSheetDialog dialog, int type) {
        this.type = type;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        BottomSheetDialog dialog = this.dialog;
        VoicePlayerFragment fragment = this.fragment;

        switch (this.type) {
            case 0:
                // With no menu items the sheet stays open and nothing happens.
                if (!fragment.menuItems.isEmpty()) {
                    dialog.dismiss();
                    PopupHelper.showListDialog(fragment.activity, fragment, fragment.menuListener);
                    return;
                }
                return;
            case 1:
                dialog.dismiss();

                PlayerControlBinding playerControlBinding = fragment.binding;
                // These five views are hidden only for the capture and shown again right after, so
                // they do not appear in the saved image.
                View[] viewArr = new View[5];
                viewArr[0] = playerControlBinding.coverImage;
                viewArr[1] = playerControlBinding.lyricsIcon;
                viewArr[2] = playerControlBinding.overlayView;
                viewArr[3] = playerControlBinding.menuRowTwo;
                viewArr[4] = playerControlBinding.tagList;

                for (View view : viewArr) {
                    view.setVisibility(View.GONE);
                }

                // The drawing cache must be enabled for getDrawingCache to return a rendered
                // bitmap. The copy is taken before disabling it, because disabling the cache
                // destroys the cached bitmap.
                fragment.binding.motionLayout.setDrawingCacheEnabled(true);
                Bitmap drawingCache = fragment.binding.motionLayout.getDrawingCache();
                Bitmap bitmapCopy = Bitmap.createBitmap(drawingCache);
                fragment.binding.motionLayout.setDrawingCacheEnabled(false);

                for (View view2 : viewArr) {
                    view2.setVisibility(View.VISIBLE);
                }

                Locale locale = Locale.ROOT;
                StringBuilder sb = new StringBuilder();
                sb.append("Sample_VoicePoca_");
                // An empty displayName falls back to defaultName. For example, displayName "" with
                // defaultName "Alto" and itemNo 3 gives a name ending in "_Alto_3".
                sb.append(fragment.playlist.displayName.equals("") ? fragment.playlist.defaultName : fragment.playlist.displayName);
                sb.append("_");
                sb.append(fragment.playlist.itemNo);

                String fileName = sb.toString();
                // The name is stored on the fragment before the write, so it stays set even when
                // saving fails.
                fragment.imageName = fileName;

                // A failed write is reported to the user and ends the click.
                try {
                    fragment.imageFile = ImageSaver.saveBitmap(fragment.activity, bitmapCopy, fileName);
                } catch (java.io.IOException e) {
                    AppUtils.showToast(fragment.activity, fragment.activity.getResources().getString(R.string.voice_player_toast));
                    return;
                }
                // saveImage runs only after imageFile holds the newly written file.
                fragment.saveImage();
                return;
            default:
                // A playlist that is not downloadable leaves the sheet open and nothing happens.
                if (fragment.playlist.downloadable) {
                    dialog.dismiss();
                    Locale locale2 = Locale.ROOT;
                    String authorName = fragment.playlist.displayName.equals("") ? fragment.playlist.defaultName : fragment.playlist.displayName;
                    Activity activity = fragment.activity;
                    // The target path is a fixed download folder followed by the name, the item
                    // number and whatever extension AppUtils.getFileExtension returns for the file
                    // URL.
                    StringBuilder sb2 = new StringBuilder("/sdcard/download/Sample_VoicePoca_");
                    sb2.append(authorName);
                    sb2.append("_");
                    sb2.append(fragment.playlist.itemNo);
                    sb2.append(".");

                    Playlist playlist = fragment.playlist;
                    String url = playlist.fileUrl;

                    String fileType = AppUtils.getFileExtension(url);
                    sb2.append(fileType);
                    String fileName2 = sb2.toString();

                    Playlist item = fragment.playlist;
                    AppUtils.downloadFile(activity, fileName2, item.fileUrl);
                }
                return;
        }
    }
}
