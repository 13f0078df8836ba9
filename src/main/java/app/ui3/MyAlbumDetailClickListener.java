/*
 * One click listener class for the album detail screen, with the action chosen by kind. The
 * fragment's binding code attaches instances to the select-all checkbox and label, the info button
 * and the two sort buttons. Other kinds act on the fragment's track list: playing or adding the
 * selected tracks, copying them to another album, or opening the sort dialog. Every action that
 * uses the selection clears it afterwards through unselectAll, even when nothing was selected.
 */
package app.ui3;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.listeners.ActionClickListener;
import app.listeners.DialogDismissListener;
import app.player.UserPrefs;
import app.heartbeat.DialogsAndFlags;
import app.ui2.AlbumSelectDialog;
import util.AppUtils;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class MyAlbumDetailClickListener implements View.OnClickListener {
    public final MyAlbumDetailFragment fragment;

    /**
     * 0 and 5 load the selected tracks, 1 and any unlisted value toggle select-all, 2 opens the
     * album info sheet, 3 and 4 reload sorted tracks, 6 opens the album picker and 7 opens the
     * sort options.
     */
    public final int kind;

    public MyAlbumDetailClickListener(MyAlbumDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ArrayList arrayList = MyAlbumDetailFragment.sortLabels;
                // The checkbox is bound with kind 1 and the label with kind 8, which falls to
                // default, so both toggle the same way.
                this.fragment.toggleSelectAll();
                break;
            case 2:
                ArrayList arrayList1 = MyAlbumDetailFragment.sortLabels;
                Activity activity = this.fragment.activity;
                AlbumInfo2 albumInfo2 = this.fragment.album;
                // The sheet is shown before its views are looked up. Any lookup can return null
                // when the layout lacks that id, so each use below is guarded.
                BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
                sheetDialog.setContentView(R.layout.album_dialog);
                sheetDialog.show();
                AppCompatImageButton appCompatImageButton = sheetDialog.findViewById(R.id.closeBtn);
                if (appCompatImageButton != null) {
                    // The close button dismisses this same sheet.
                    appCompatImageButton.setOnClickListener(new DialogDismissListener(9, sheetDialog));
                }
                TextView textView1 = sheetDialog.findViewById(R.id.titleTxt);
                TextView textView2 = sheetDialog.findViewById(R.id.dateTxt);
                RoundedImageView roundedImageView = sheetDialog.findViewById(R.id.albumIv);
                ConstraintLayout dataLayout = sheetDialog.findViewById(R.id.dataLayout);
                RelativeLayout relativeLayout1 = sheetDialog.findViewById(R.id.zipBtn);
                RelativeLayout relativeLayout2 = sheetDialog.findViewById(R.id.listBtn);
                // The image needs both the image view and its background container; the title and
                // date are filled in on their own either way.
                if (roundedImageView != null && dataLayout != null) {
                    // An album without a cover shows its icon on a tinted rounded background.
                    // Otherwise the cover is drawn center-cropped with 7dp rounded corners at
                    // 50x79dp.
                    if (albumInfo2.coverUrl.isEmpty()) {
                        GradientDrawable gradientDrawable = (GradientDrawable) this.fragment.activity.getDrawable(R.drawable.white_rounded_rectangle);
                        if (gradientDrawable != null) {
                            // mutate gives this drawable its own state, so tinting it does not
                            // recolor other views that use the same resource. parseColor throws
                            // IllegalArgumentException if backgroundColor is not a valid color
                            // string.
                            GradientDrawable mutatedDrawable = (GradientDrawable) gradientDrawable.mutate();
                            mutatedDrawable.setColor(Color.parseColor(albumInfo2.backgroundColor));
                            dataLayout.setBackground(mutatedDrawable);
                        }
                        // 5dp padding on every side keeps the 32dp icon inside the tinted box.
                        roundedImageView.setPadding((int) AppUtils.dpToPx(this.fragment.activity, 5.0F), (int) AppUtils.dpToPx(this.fragment.activity, 5.0F), (int) AppUtils.dpToPx(this.fragment.activity, 5.0F), (int) AppUtils.dpToPx(this.fragment.activity, 5.0F));
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.fragment).load(albumInfo2.iconUrl).apply(new com.bumptech.glide.request.RequestOptions()
                                .override((int) AppUtils.dpToPx(this.fragment.activity, 32.0F), (int) AppUtils.dpToPx(this.fragment.activity, 32.0F)))
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).placeholder(R.drawable.thumb_default)).into(roundedImageView);
                    } else {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.fragment).load(albumInfo2.coverUrl).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) AppUtils.dpToPx(this.fragment.activity, 7.0F)))))
                                .apply(new com.bumptech.glide.request.RequestOptions()
                                        .override((int) AppUtils.dpToPx(this.fragment.activity, 50.0F), (int) AppUtils.dpToPx(this.fragment.activity, 79.0F)))
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).placeholder(R.drawable.thumb_default)).into(roundedImageView);
                    }
                }
                if (textView1 != null) {
                    textView1.setText(albumInfo2.title);
                    // Long titles are cut to two lines, ending in an ellipsis.
                    textView1.setMaxLines(2);
                    textView1.setEllipsize(TextUtils.TruncateAt.END);
                }
                if (textView2 != null) {
                    textView2.setText(albumInfo2.subtitle);
                    textView2.setVisibility(View.VISIBLE);
                }
                if (relativeLayout1 != null) {
                    // The zip button gets the sheet and the album, and the list button gets the
                    // fragment and the sheet, so each can close the sheet when it acts.
                    relativeLayout1.setOnClickListener(new ActionClickListener(10, sheetDialog, albumInfo2));
                }
                if (relativeLayout2 != null) {
                    relativeLayout2.setOnClickListener(new ActionClickListener(11, this.fragment, sheetDialog));
                    break;
                }
                break;
            case 3:
                ArrayList arrayList2 = MyAlbumDetailFragment.sortLabels;
                // Kind 3 is bound to the ascending sort button and passes false; kind 4 is bound
                // to the descending button and passes true.
                this.fragment.loadSortedTracks(false);
                break;
            case 4:
                ArrayList arrayList3 = MyAlbumDetailFragment.sortLabels;
                this.fragment.loadSortedTracks(true);
                break;
            case 5:
                ArrayList arrayList4 = MyAlbumDetailFragment.sortLabels;
                MyAlbumDetailFragment fragment = this.fragment;
                fragment.getClass();
                // Keeps the selected tracks in list order. For example, selected items at
                // positions 2 and 7 are passed in that order.
                ArrayList<MediaItem> selectedItems = new ArrayList<>();
                Iterator<MediaItem> iterator = fragment.tracks.iterator();
                while (iterator.hasNext()) {
                    MediaItem item = iterator.next();
                    if (item.selected) {
                        selectedItems.add(item);
                    }
                }
                // Nothing is loaded when no track is selected, but the selection is still cleared
                // below.
                if (!selectedItems.isEmpty()) {
                    // Same as kind 0 except that the last argument here is false.
                    AppUtils.loadByContentType(fragment.activity, fragment.contentRepository, fragment.mediaViewModel, selectedItems, "", false);
                }
                fragment.unselectAll();
                break;
            case 6:
                ArrayList arrayList5 = MyAlbumDetailFragment.sortLabels;
                MyAlbumDetailFragment fragment1 = this.fragment;
                // Collects the selected tracks' card numbers, for example cards 5 and 9 become "5,9"
                // for the album picker dialog, which adds those cards to the album picked.
                ArrayList<Integer> arrayList6 = new ArrayList<>();
                Iterator<MediaItem> iterator1 = fragment1.tracks.iterator();
                while (iterator1.hasNext()) {
                    MediaItem mediaItem = iterator1.next();
                    if (mediaItem.selected) {
                        arrayList6.add(Integer.valueOf(mediaItem.cardNo));
                    }
                }
                // The picker opens only when at least one track is selected. It receives this
                // album's number along with the joined ids.
                if (!arrayList6.isEmpty()) {
                    String selectedIds = TextUtils.join(",", arrayList6);
                    AlbumSelectDialog.newInstance(fragment1.albumNo, selectedIds)
                            .show(fragment1.getChildFragmentManager(), "myAlbumListDialog");
                }
                // The selection is cleared right after the dialog is shown, not when it closes.
                fragment1.unselectAll();
                break;
            case 7:
                ArrayList arrayList7 = MyAlbumDetailFragment.sortLabels;
                DialogsAndFlags my_album = this.fragment.taskRunner;
                Activity activity1 = this.fragment.activity;
                ArrayList arrayList8 = MyAlbumDetailFragment.sortLabels;
                ArrayList arrayList9 = MyAlbumDetailFragment.sortDescriptions;
                UserPrefs userPreference = UserPrefs.getInstance();
                userPreference.getClass();
                // The current sort order comes from the shared user preferences, so the dialog can
                // show which option is active.
                String sortOrder = UserPrefs.sortOrder;

                my_album.getClass();
                // The fragment is passed along with the parallel label and description lists.
                DialogsAndFlags.showOptionDialog(activity1, this.fragment, arrayList8, arrayList9, sortOrder);
                break;
            case 0:
                ArrayList arrayList10 = MyAlbumDetailFragment.sortLabels;
                this.fragment.getClass();
                ArrayList<MediaItem> selectedItems2 = new ArrayList<>();
                Iterator<MediaItem> iterator2 = this.fragment.tracks.iterator();
                while (iterator2.hasNext()) {
                    MediaItem item = iterator2.next();
                    if (item.selected) {
                        selectedItems2.add(item);
                    }
                }
                if (!selectedItems2.isEmpty()) {
                    // Same as kind 5 except that the last argument is true.
                    AppUtils.loadByContentType(this.fragment.activity, this.fragment.contentRepository, this.fragment.mediaViewModel, selectedItems2, "", true);
                }
                this.fragment.unselectAll();
                break;
            default:
                // Reached by kind 8, which the select-all label uses.
                ArrayList arrayList11 = MyAlbumDetailFragment.sortLabels;
                this.fragment.toggleSelectAll();
                break;
        }

    }
}
