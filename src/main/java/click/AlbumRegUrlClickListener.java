package click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.zenderen.zenderen.fragment.AlbumRegisterFragment;

/**
 * The bridge banner of the album register screen (kind 3): opens the album's short link, which
 * leads to the partner app that registers it.
 */
public final class AlbumRegUrlClickListener implements View.OnClickListener {
    public final AlbumRegisterFragment fragment;
    public final int kind;
    public final String url;

    public AlbumRegUrlClickListener(AlbumRegisterFragment fragment, int kind, String url) {
        this.fragment = fragment;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        this.fragment.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
    }
}
