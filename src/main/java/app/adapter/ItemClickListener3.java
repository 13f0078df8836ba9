/*
 * Turns a tap on an album holder into navigation. It reads the holder's current adapter position,
 * takes the Album at that index from the list it shares with the adapter, and either asks
 * MainActivity to open the album's card or starts WebviewActivity. Before an in-app open, a
 * signed-in member who is not restricted gets a non-cancelable release dialog instead when the
 * album is unreleased and carries a message. Apart from the filtering noted on the class, the two
 * types run the same flow and differ only in the DialogCallback code, 29 or 28.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import callbacks.DialogCallback;
import app.player.ZenderenUrls;
import app.player.UserPrefs;
import app.ui2.ConfirmDialog;
import util.AppUtils;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.WebviewActivity;
import io.zenderen.zenderen.models.Album;

import java.util.ArrayList;

/**
 * Opens an album card or a web page; type 0 also skips null albums and viewType -100, the other
 * type does not.
 */
public final class ItemClickListener3 implements View.OnClickListener {
    public final int type;
    public final ArrayList items;
    public final AlbumViewHolder4 owner;

    public ItemClickListener3(AlbumViewHolder4 owner, ArrayList items, int type) {
        this.type = type;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onClick(View vList) {
        int i;
        switch (this.type) {
            case 0: {
                AlbumViewHolder4 vh = this.owner;
                i = vh.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound or is
                // being removed; the tap is then ignored.
                if (i != -1) {
                    // The list must be the one the adapter binds from, or the position points at a
                    // different album.
                    Album album = (Album) this.items.get(i);
                    if (album != null && album.viewType != -100) {
                        boolean opensInApp = album.opensInApp;
                        Context context = vh.context;
                        // In-app albums go to MainActivity.navigateToCard with a negative
                        // startIndex clamped by Math.max, so -1 opens at 0; the context must be a
                        // MainActivity for that cast.
                        if (opensInApp) {
                            // With no member stored, the release check is skipped and the card
                            // opens directly.
                            if (UserPrefs.getInstance().member != null) {
                                if (!UserPrefs.getInstance().member.isRestricted && !album.isReleased) {
                                    String message = album.releaseMessage;
                                    if (!AppUtils.isNullOrEmpty(message)) {
                                        Dialog dialog = new ConfirmDialog(context, "RELEASE_NOT_YET", message, new DialogCallback(29));
                                        // Non-cancelable, so back or outside taps do not close it,
                                        // and the return below means the card is not opened from
                                        // this tap.
                                        dialog.setCancelable(false);
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                            ((MainActivity) context).navigateToCard(album.albumNo, Math.max(album.startIndex, 0));
                        } else {
                            Intent intent3 = new Intent(context, WebviewActivity.class);
                            intent3.putExtra("title", album.webTitle);
                            intent3.putExtra("show_header", false);
                            String linkType = album.linkType;
                            // Comparing from the literal keeps a null linkType from throwing; null
                            // then takes the built-address path.
                            if ("external".equals(linkType)) {
                                intent3.putExtra("url", album.linkUrl);
                            } else {
                                // For a linkType of event, domain ko_kr and linkNo 7 this gives
                                // baseUrl +
                                // customer/event/detail?app=YG&os=a&version=1.7.8&lang=ko_kr&event_no=7.
                                intent3.putExtra("url",
                                        ZenderenUrls.baseUrl + "customer/" + linkType + "/detail?app=YG&os=a&version=1.7.8&lang="
                                        + ZenderenUrls.domain + "&" + linkType + "_no=" + album.linkNo);
                            }
                            context.startActivity(intent3);
                        }
                    }
                }
                return;
            }
            default: {
                AlbumViewHolder4 holder = this.owner;
                i = holder.getBindingAdapterPosition();
                if (i != -1) {
                    Album album = (Album) this.items.get(i);
                    boolean opensInApp = album.opensInApp;
                    Context context = holder.context;
                    if (opensInApp) {
                        if (UserPrefs.getInstance().member != null) {
                            if (!UserPrefs.getInstance().member.isRestricted && !album.isReleased) {
                                String message = album.releaseMessage;
                                if (!AppUtils.isNullOrEmpty(message)) {
                                    Dialog dialog = new ConfirmDialog(context, "RELEASE_NOT_YET", message, new DialogCallback(28));
                                    dialog.setCancelable(false);
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                        ((MainActivity) context).navigateToCard(album.albumNo, Math.max(album.startIndex, 0));
                    } else {
                        Intent intent5 = new Intent(context, WebviewActivity.class);
                        intent5.putExtra("title", album.webTitle);
                        intent5.putExtra("show_header", false);
                        String linkType = album.linkType;
                        if ("external".equals(linkType)) {
                            intent5.putExtra("url", album.linkUrl);
                        } else {
                            intent5.putExtra("url",
                                    ZenderenUrls.baseUrl + "customer/" + linkType + "/detail?app=YG&os=a&version=1.7.8&lang="
                                    + ZenderenUrls.domain + "&" + linkType + "_no=" + album.linkNo);
                        }
                        context.startActivity(intent5);
                    }
                }
                return;
            }
        }
    }
}
