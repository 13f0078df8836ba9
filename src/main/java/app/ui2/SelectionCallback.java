/*
 * Callback that receives a changed start-end range or one selected AlbumInfo2.
 */
package app.ui2;

import io.zenderen.zenderen.models.AlbumInfo2;

public interface SelectionCallback {
  void onRangeChanged(int start, int end);
  void onSelected(AlbumInfo2 item);
}
