package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content a keyboard commits to an input connection: its uri, description and link, the platform
 * info object that carries it (null before API 25) and the read permission it may need.
 */
public interface InputConnectionInfo {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
