/*
 * Consumer that marks an AlbumInfo2 as selected by setting its selected field to true. All three
 * branches do the same thing, so the type value does not change the result. Passing an object of
 * any other class throws ClassCastException.
 */
package app.listeners;

import io.zenderen.zenderen.models.AlbumInfo2;

import java.util.function.Consumer;

public final class FlagSetConsumer implements Consumer {
   public final int type;

   public FlagSetConsumer(int type) {
      this.type = type;
   }

   @Override
   public final void accept(Object object) {
      int type = this.type;
      AlbumInfo2 album;
      switch (type) {
         case 0:
            album = (AlbumInfo2)object;
            album.selected = true;
            break;
         case 1:
            album = (AlbumInfo2)object;
            album.selected = true;
            break;
         default:
            album = (AlbumInfo2)object;
            album.selected = true;
      }

   }
}
