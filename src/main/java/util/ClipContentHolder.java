package util;

import android.content.ClipDescription;
import android.net.Uri;

import inputcontent.InputConnectionInfo;

/**
 * Content committed by a keyboard before API 25, where no platform object carries it: the content
 * uri, its description and the optional link uri. There is no permission to request and no
 * platform info to hand on.
 */
public final class ClipContentHolder implements InputConnectionInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public ClipContentHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }

    public final Uri getContentUri() {
        return this.contentUri;
    }

    public final ClipDescription getDescription() {
        return this.description;
    }

    public final Uri getLinkUri() {
        return this.linkUri;
    }

    /** Before API 25 there is no platform InputContentInfo. */
    public final Object getInputContentInfo() {
        return null;
    }

    /** Before API 25 the content needs no read permission request. */
    public final void requestPermission() {
    }
}
