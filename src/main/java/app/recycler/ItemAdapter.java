package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch3.AppContainer;

/**
 * Told, after a layout pass, which view holders appeared and which disappeared, with the item
 * bounds before and after.
 */
public interface ItemAdapter {

    void processAppeared(RecyclerView.ViewHolder holder, AppContainer preInfo, AppContainer postInfo);

    void processDisappeared(RecyclerView.ViewHolder holder, AppContainer preInfo, AppContainer postInfo);
}
