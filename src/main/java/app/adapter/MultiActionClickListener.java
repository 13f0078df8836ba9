/*
 * Handles clicks for several rows, dialogs and sheets. The int mode picks the action and fixes how
 * the four Object slots are cast. Row modes 0 to 3 read the holder's binding adapter position at
 * click time, drop clicks at NO_POSITION, and look the item up in the items slot. The remaining
 * modes dismiss a dialog or sheet and then navigate, change the player's track selection, save a
 * preference or open media. Only the constructor call ties slot contents to a mode, so a
 * mismatched pairing fails with ClassCastException when clicked.
 */
package app.adapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.fragment.app.Fragment;

import app.databinding.ItemCheckableBaseBinding;

import app.ui3.VoicePlayerFragment;
import app.ui3.VoiceBookConsumer;

import app.listeners.ClickDispatcher;
import app.listeners.DialogDismissListener;
import app.listeners.EventPostConsumer;
import app.listeners.ResultObserver;

import app.ui2.ConfirmDialog;
import app.ui2.SheetFragment;

import app.zenderen.util.ContentRepository;
import app.bridge.TaggedDispatcher;
import app.dialogs.DialogHelper;
import app.player.AppPreferences;
import prefs.PrefsWriter;
import util.AppUtils;
import app.voice.VoiceLoader;
import album.link.NavigationController;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.WebviewActivity;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.fragment.VoiceBookFragment;
import io.zenderen.zenderen.fragment.VoiceMyArtistListFragment;
import io.zenderen.zenderen.models.ArtistHeader;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Playlist;
import io.zenderen.zenderen.models.PopupItem;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import playerui.TrackInformation;
import playerui.TrackSelectionAdapter;

// One listener type shared by several lists and dialogs; mode selects what a click does.
public final class MultiActionClickListener implements View.OnClickListener {
  public final int mode;

  public final Object host;
  public final Object items;
  public final Object context;
  public final Object payload;

  /**
   * General constructor: the slots are stored in order as host, items, context and payload.
   */
  public MultiActionClickListener(Object slot, Object slot2, Object slot3, Object slot4, int mode) {
    this.mode = mode;

    this.host = slot;
    this.items = slot2;
    this.context = slot3;
    this.payload = slot4;
  }

  /**
   * Mode 2 constructor, which takes the arguments in a different order. The fragment goes to
   * context, the dispatcher to payload and the list to items.
   */
  public MultiActionClickListener(TrackViewHolder slot, Fragment slot2, TaggedDispatcher slot3, ArrayList slot4) {
    this.mode = 2;

    this.host = slot;
    this.context = slot2;
    this.payload = slot3;
    this.items = slot4;
  }

  @Override public final void onClick(View v) {
    Object context = this.context;
    Object payload = this.payload;
    Object items = this.items;
    Object host = this.host;
    switch(mode) {
      // Mode 0, playlist row. In select mode it toggles the item's selected flag and the row
      // checkbox. Otherwise it fetches the concept and adds the subscription to the holder's
      // CompositeDisposable.
      case 0: {
        PlaylistViewHolder2 playlistViewHolder = (PlaylistViewHolder2)host;
        int adapterPosition = playlistViewHolder.getBindingAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
          PlaybackInfo playbackInfo = (PlaybackInfo)((ArrayList)items).get(adapterPosition);
          if (playbackInfo.selectMode) {
            boolean selected = !playbackInfo.selected;
            playbackInfo.selected = selected;
            // In this mode the context slot holds the row binding, not a Context.
            CheckBox checkBox = ((ItemCheckableBaseBinding)context).selectBox;
            checkBox.setChecked(selected);
          } else {
            int conceptNo = playbackInfo.conceptNo;
            ContentRepository zenderenApiService = (ContentRepository)payload;
            // Results go to EventPostConsumer mode 1 and errors to CallbackDispatcher mode 2.
            Disposable disposable = zenderenApiService.fetchConcept(conceptNo).subscribe(new EventPostConsumer(playbackInfo, 1), new CallbackDispatcher(2));
            CompositeDisposable compositeDisposable = playlistViewHolder.disposables;
            compositeDisposable.add(disposable);
          }
        }
        break;
      }
      // Mode 1, dialog popup card. A "demo" link dismisses the dialog, then starts album
      // registration with the link id and sub id as strings. A "url" link opens WebviewActivity
      // with the title, the url and both show flags true, and leaves the dialog open. Any other
      // link type does nothing.
      case 1: {
        DialogListViewHolder dialogListViewHolder = (DialogListViewHolder)host;
        int adapterPosition = dialogListViewHolder.getBindingAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
          PopupItem popupItem = (PopupItem)((ArrayList)items).get(adapterPosition);
          String linkType = popupItem.linkType;
          // getClass() throws NullPointerException on a null linkType before the switch, which
          // would also throw on a null string.
          linkType.getClass();
          Context activityContext = (Context)this.context;
          switch (linkType) {
            case "demo": {
              Dialog dialog = (Dialog)payload;
              dialog.dismiss();
              // For demo links the context slot must be a MainActivity.
              MainActivity mainActivity = (MainActivity)activityContext;
              String linkId = String.valueOf(popupItem.linkId);
              String linkAlbumOrEvent = String.valueOf(popupItem.linkSubId);
              mainActivity.startAlbumRegister(null, linkId, linkAlbumOrEvent);
              break;
            }
            case "url": {
              Intent intent = new Intent(activityContext, WebviewActivity.class);
              String title = popupItem.title;
              intent.putExtra("title", title);
              String url = popupItem.url;
              intent.putExtra("url", url);
              intent.putExtra("show_close", true);
              intent.putExtra("show_header", true);
              activityContext.startActivity(intent);
              break;
            }
            default: {
              break;
            }
          }
        }
        break;
      }
      // Mode 2, artist row; clicks are ignored in edit mode. Inside a SheetFragment it dismisses
      // the dispatcher's target sheet, applies the tapped artist to that sheet's
      // VoiceBookFragment, and reloads for the current tab and saved filter. Inside
      // VoiceMyArtistListFragment it navigates to the voice book destination with the artist's
      // fields as arguments. Any other fragment does nothing.
      case 2: {
        TrackViewHolder playlistCallback = (TrackViewHolder)host;
        int adapterPosition = playlistCallback.getBindingAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION && !playlistCallback.editMode) {
          Fragment fragment = (Fragment)context;
          if (fragment instanceof SheetFragment) {
            Log.d("TAG_ORBIT", "BottomSheetDialog");
            TaggedDispatcher voiceBookCallback = (TaggedDispatcher)payload;
            // A null dispatcher, or a sheet whose viewModelFactory is null, leaves the click
            // unhandled.
            if (voiceBookCallback != null) {
              ArtistHeader artistHeader = (ArtistHeader)((ArrayList)items).get(adapterPosition);
              SheetFragment sheetFragment = (SheetFragment)voiceBookCallback.target;
              if (sheetFragment.viewModelFactory != null) {
                sheetFragment.dismiss();
                VoiceBookConsumer voiceBookConsumer = sheetFragment.viewModelFactory;
                voiceBookConsumer.getClass();
                ArrayList arrayList = VoiceBookFragment.tabTitles;
                VoiceBookFragment voiceBookFragment = voiceBookConsumer.fragment;
                voiceBookFragment.applyArtist(artistHeader);
                boolean showSaved = voiceBookFragment.showSaved;
                int artistNo = artistHeader.artistNo;
                voiceBookFragment.loadVoiceBooks(voiceBookFragment.selectedTab, showSaved, artistNo);
              }
            }
          } else if (fragment instanceof VoiceMyArtistListFragment) {
            // Six values from the same ArtistHeader go into the bundle under fixed keys.
            Bundle args = new Bundle();
            int artistNo = ((ArtistHeader)((ArrayList)items).get(adapterPosition)).artistNo;
            args.putInt("artistNo", artistNo);
            String artistName = ((ArtistHeader)((ArrayList)items).get(adapterPosition)).artistName;
            args.putString("artistName", artistName);
            String artistGroupName = ((ArtistHeader)((ArrayList)items).get(adapterPosition)).groupName;
            args.putString("artistGroupName", artistGroupName);
            String artistImageUrl = ((ArtistHeader)((ArrayList)items).get(adapterPosition)).artistImage;
            args.putString("artistImageUrl", artistImageUrl);
            int numCollection = ((ArtistHeader)((ArrayList)items).get(adapterPosition)).numCollection;
            args.putInt("numCollection", numCollection);
            int numTotal = ((ArtistHeader)((ArrayList)items).get(adapterPosition)).totalCount;
            args.putInt("numTotal", numTotal);
            NavigationController.getInstance().navigate(R.id.voiceBookFragment, args);
          }
        }
        break;
      }
      // Mode 3, playlist thumbnail. A saved playlist has its voice models loaded through
      // VoiceLoader, with the result handled by VoiceBookConsumer mode 0. An unsaved playlist with
      // a non-empty specialDate shows a non-cancelable ConfirmDialog when compareDate(now,
      // specialDate) is negative.
      case 3: {
        ThumbnailViewHolder2 errorLogger = (ThumbnailViewHolder2)host;
        int adapterPosition = errorLogger.getBindingAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
          Playlist playlist = (Playlist)((ArrayList)items).get(adapterPosition);
          boolean activePlayer = playlist.saved;
          if (activePlayer) {
            VoiceBookFragment fragment = (VoiceBookFragment)context;
            boolean showSaved = fragment.showSaved;
            if (showSaved) {
              // The playlist is re-read from the fragment's own list at the same position. That
              // list must therefore match the adapter's order: savedVoiceBooks when showSaved is
              // on, voiceBooks otherwise.
              Object objectPlaylist = fragment.savedVoiceBooks.get(adapterPosition);
              Playlist playlist2 = (Playlist)objectPlaylist;
              ContentRepository zenderenApiService = fragment.apiService;
              List<Playlist> selectedItems = Collections.singletonList(playlist2);
              ArrayList<Playlist> listVoiceContents = new ArrayList<>(selectedItems);
              VoiceBookConsumer callback = new VoiceBookConsumer(fragment,0);
              VoiceLoader.loadVoiceModels(zenderenApiService,listVoiceContents,callback);
              return;
            }
            Object voiceBookData = fragment.voiceBooks.get(adapterPosition);
            Playlist onbookPlaylistItem = (Playlist)voiceBookData;
            ContentRepository zenderenApiService = fragment.apiService;
            List<Playlist> listItems = Collections.singletonList(onbookPlaylistItem);
            ArrayList<Playlist> listVoiceContents = new ArrayList<>(listItems);
            VoiceBookConsumer callback = new VoiceBookConsumer(fragment,0);
            VoiceLoader.loadVoiceModels(zenderenApiService,listVoiceContents,callback);
          } else {
            // specialDate must be non-null; an empty string skips the date check entirely.
            String saveAt = playlist.specialDate;
            if (!saveAt.equals("")) {
              Date now = new Date();
              int saveDate = AppUtils.compareDate(now, saveAt);
              if (saveDate < 0) {
                CallbackDispatcher callback = new CallbackDispatcher(4);
                Context dialogContext = (Context)payload;
                Dialog dialog = new ConfirmDialog(dialogContext, "VOICECARD_SPECIAL_DATE", saveAt, callback);
                dialog.setCancelable(false);
                dialog.show();
              }
            }
          }
        }
        break;
      }
      // Mode 4, track option; nothing happens unless the player allows setting track selection
      // parameters. It overrides the track type with the chosen index in the group from the
      // context slot and re-enables that type. For kind 0 it also shows the chosen track name as
      // settings subtitle 1. It then dismisses the settings window.
      case 4: {
        TrackSelectionAdapter popupOwner = (TrackSelectionAdapter)host;
        popupOwner.getClass();
        androidx.media3.common.Player audioPlayer = (androidx.media3.common.Player)items;
        if (!audioPlayer.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
          return;
        }
        androidx.media3.common.TrackSelectionParameters.Builder builder = audioPlayer.getTrackSelectionParameters().buildUpon();
        TrackInformation optionResult = (TrackInformation)payload;
        com.google.common.collect.ImmutableList selectionIndices = com.google.common.collect.ImmutableList.of(optionResult.trackIndex);
        androidx.media3.common.TrackGroup trackGroup = (androidx.media3.common.TrackGroup)context;
        // Clearing the disabled flag for the group's type lets the override take effect even if
        // that type had been switched off.
        audioPlayer.setTrackSelectionParameters(builder.setOverrideForType(new androidx.media3.common.TrackSelectionOverride(trackGroup, selectionIndices)).setTrackTypeDisabled(optionResult.trackGroup.mediaTrackGroup.type, false).build());
        String optionKey = optionResult.trackName;
        switch (popupOwner.kind) {
          case 0:
            popupOwner.owner.settingsAdapter.subTexts[1] = optionKey;
            break;
          default:
            break;
        }
        popupOwner.controlView.settingsWindow.dismiss();
        break;
      }
      // Mode 5 acts only once the fragment is initialized. It swaps the first sheet for the album
      // popup sheet and gives each found view its listener. findViewById may return null, so
      // missing views are skipped.
      case 5: {
        AlbumListFragment fragment = (AlbumListFragment)host;
        boolean isInitialized = fragment.isInitialized;
        if (isInitialized) {
          BottomSheetDialog sheetDialog = (BottomSheetDialog)items;
          sheetDialog.dismiss();
          Context dialogContext = (Context)this.context;
          BottomSheetDialog sheetDialog2 = new BottomSheetDialog(dialogContext, R.style.DarkBottomSheet);
          sheetDialog2.setContentView(R.layout.dialog_album_popup);
          sheetDialog2.show();
          ConstraintLayout addAlbum = (ConstraintLayout)sheetDialog2.findViewById(R.id.addAlbum);
          ConstraintLayout addAlbumFromFile = (ConstraintLayout)sheetDialog2.findViewById(R.id.addAlbumFromFile);
          AppCompatImageButton closeButton = (AppCompatImageButton)sheetDialog2.findViewById(R.id.closeButton);
          if (closeButton != null) {
            int type = 2;
            closeButton.setOnClickListener(new DialogDismissListener(type,sheetDialog2));
          }
          if (addAlbum != null) {
            int type = 3;
            addAlbum.setOnClickListener(new DialogDismissListener(type,sheetDialog2));
          }
          if (addAlbumFromFile != null) {
            ArrayList tracks = (ArrayList)payload;
            addAlbumFromFile.setOnClickListener(new ClickDispatcher(fragment,sheetDialog2,tracks,12));
          }
        }
        break;
      }
      // Mode 6: when the box is checked, the ignore flag is saved before the sheet closes. Either
      // way, the result observer then goes to the fragment.
      case 6: {
        VoicePlayerFragment fragment = (VoicePlayerFragment)host;
        CheckBox checkBox = (CheckBox)items;
        boolean isChecked = checkBox.isChecked();
        if (isChecked) {
          PrefsWriter.init();
          SharedPreferences.Editor audioDialogEditor = AppPreferences.prefs.edit();
          audioDialogEditor.putBoolean("IS_IGNORED_VOICEREGISTER", true);
          // apply() writes in the background and reports no failure.
          audioDialogEditor.apply();
        }
        BottomSheetDialog sheetDialog = (BottomSheetDialog)context;
        sheetDialog.dismiss();
        fragment.handleResult((ResultObserver)payload);
        break;
      }
      // Any other mode: getClass() throws on a null host before anything is dismissed. The sheet
      // is then closed and the media item is opened by number and type on the activity from the
      // context slot.
      default: {
        DialogHelper voiceNavigator = (DialogHelper)host;
        voiceNavigator.getClass();
        BottomSheetDialog sheetDialog = (BottomSheetDialog)items;
        sheetDialog.dismiss();
        MediaItem item = (MediaItem)payload;
        int mediaNo = item.mediaNo;
        Activity activity = (Activity)context;
        String mediaType = item.mediaType;
        DialogHelper.open(activity,mediaNo,mediaType);
        break;
      }
    }
  }
}
