/*
 * Predicate that matches an AlbumInfo2 by album number against a reference held in value. Type 0
 * expects value to be a ResultObserver whose target is a MyAlbumAddTrackActivity, and it matches
 * the album that activity is editing. Any other type expects another AlbumInfo2 and matches albums
 * with an equal albumNo.
 */
package app.listeners;

import io.zenderen.zenderen.activity.MyAlbumAddTrackActivity;
import io.zenderen.zenderen.models.AlbumInfo2;

import java.util.function.Predicate;

public final class IdMatchPredicate implements Predicate {
   public final int type;
   public final Object value;

   public IdMatchPredicate(int type, Object obj) {
      this.type = type;
      this.value = obj;
   }

   @Override
   public final boolean test(Object object) {
      int type = this.type;
      boolean matches;
      AlbumInfo2 album;
      switch (type) {
         case 0:
            album = (AlbumInfo2)object;
            ResultObserver observer = (ResultObserver)this.value;
            observer.getClass();
            if (album.albumNo == ((MyAlbumAddTrackActivity)observer.target).myAlbumNo) {
               matches = true;
            } else {
               matches = false;
            }

            return matches;
         default:
            album = (AlbumInfo2)object;
            // Matching compares numbers only, so two distinct objects that both have album number
            // 7 still match.
            AlbumInfo2 other = (AlbumInfo2)this.value;
            if (album.albumNo == other.albumNo) {
               matches = true;
            } else {
               matches = false;
            }

            return matches;
      }
   }
}
