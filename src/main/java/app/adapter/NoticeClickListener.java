/*
 * Handles a tap on a push notice row. It marks the push as read in the database, clears the new
 * flag on the matching in-memory push and refreshes that row. It then opens a destination chosen
 * by the push's page value: the gallery activity, a web view for notices or links, an inquiry
 * detail screen, or a card screen in MainActivity. A page value outside these cases does only the
 * read marking.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import album.link.NavigationController;
import app.player.ZenderenUrls;
import app.cast.ContentDao;
import app.cast.PlaylistQueryTask;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.GalleryActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.Push;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NoticeClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;
    public final ArrayList items;
    public final AppDatabase database;
    public final List pushes;
    public final ContentItemAdapter adapter;
    public final Context context;

    public NoticeClickListener(ImageViewHolder imageViewHolder, ArrayList arrayList, AppDatabase appDatabase, List list, ContentItemAdapter contentItemAdapter, Context context) {
        this.holder = imageViewHolder;
        this.items = arrayList;
        this.database = appDatabase;
        this.pushes = list;
        this.adapter = contentItemAdapter;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The holder's current adapter position is used as an index into items, so it must be in
        // range when the tap is handled.
        int position = this.holder.getBindingAdapterPosition();
        Push push = (Push) this.items.get(position);
        ContentDao pushDao = this.database.getPushDao();
        int i = push.pushNo;
        pushDao.getClass();
        // Runs a PlaylistQueryTask for this pushNo against the database and blocks the calling
        // thread until it finishes.
        androidx.room.util.DBUtil.performBlocking((AppDatabase_Impl) pushDao.primary, false, true, new PlaylistQueryTask(i, 16));
        // Only the first push in pushes with the same pushNo is updated, and the row is refreshed
        // at the tapped item's position.
        Iterator it = this.pushes.iterator();
        while (true) {
            if (it.hasNext()) {
                Push push2 = (Push) it.next();
                if (push2.pushNo == push.pushNo) {
                    push2.isNewPush = false;
                    this.adapter.notifyItemChanged(position);
                    break;
                }
            } else {
                break;
            }
        }
        Bundle bundle = new Bundle();
        String page = push.page;
        // A null page throws here, before the switch, after the read marking above has already
        // run.
        page.getClass();
        int targetNo = push.targetNo;
        Context context = this.context;
        switch (page) {
            case "GALLERY":
                Intent intent = new Intent(context, GalleryActivity.class);
                intent.putExtra("album_no", targetNo);
                context.startActivity(intent);
                return;
            case "NOTICE":
                // The notice web view gets the base url with fixed query values, the language
                // taken from ZenderenUrls.domain and targetNo as notice_no.
                bundle.putString("url", ZenderenUrls.baseUrl + "customer/notice/detail?app=DEMO&os=a&version=1.7.8&lang=" + ZenderenUrls.domain + "&notice_no=" + targetNo);
                NavigationController.getInstance().navigate(R.id.webviewWithoutHeaderFragment, bundle);
                return;
            case "LINK":
                bundle.putString("url", push.url);
                NavigationController.getInstance().navigate(R.id.webviewWithoutHeaderFragment, bundle);
                return;
            case "INQUIRY":
                bundle.putInt("master_no", targetNo);
                bundle.putInt("category_no", 0);
                NavigationController.getInstance().navigate(R.id.inquiryDetailFragment, bundle);
                return;
            // The context must be a MainActivity; for any other context this cast throws.
            case "CARD":
                ((MainActivity) context).navigateToCard(targetNo, push.subNo);
                return;
            default:
                return;
        }
    }
}
