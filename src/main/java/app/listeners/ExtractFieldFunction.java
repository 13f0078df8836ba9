package app.listeners;

import app.ui3.LibraryResultListener;
import io.zenderen.zenderen.activity.MyAlbumAddTrackActivity;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;

import java.util.function.Function;

/**
 * Maps an item to one field; type picks the field. The playlist's sorts (MediaHelper.sortPlaylist)
 * read a track's date added (3), title (4), artist (5) and, for any type above 5, its place in
 * the member's own order.
 */
public final class ExtractFieldFunction implements Function {
   public final int type;

   public ExtractFieldFunction(int type) {
      this.type = type;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.type) {
         case 0:
            MediaItem mediaItem = (MediaItem)value;
            LibraryResultListener pendingFragment = MyAlbumAddTrackActivity.pendingFragment;
            // Yields the card number as text for the comma-joined submission.
            return String.valueOf(mediaItem.cardNo);
         case 1:
            Integer number = (Integer)value;
            return String.valueOf(number);
         case 2:
            PlaybackInfo numberInfo = (PlaybackInfo)value;
            return String.valueOf(numberInfo.number);
         case 3:
            PlaybackInfo addedInfo = (PlaybackInfo)value;
            return addedInfo.registerDate;
         case 4:
            PlaybackInfo titleInfo = (PlaybackInfo)value;
            return titleInfo.title;
         case 5:
            PlaybackInfo artistInfo = (PlaybackInfo)value;
            return artistInfo.artistName;
         default:
            PlaybackInfo orderInfo = (PlaybackInfo)value;
            return orderInfo.listOrder;
      }
   }
}
