/*
 * Holds one card in a dialog's popup list: the card binding, the Glide manager and the shared item
 * list. Taps on the card root go to MultiActionClickListener mode 1, which opens the tapped item's
 * link and, for some link types, dismisses the dialog.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoundedCardBinding2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public final class DialogListViewHolder extends RecyclerView.ViewHolder {
  public final RequestManager glideManager;
  public final ArrayList items;
  public final RoundedCardBinding2 binding;
  public DialogListViewHolder(Context context, View itemView, RequestManager glide, ArrayList list, int paddingBottom, RoundedCardBinding2 binding, Dialog dialog) {
    super(itemView);
    this.glideManager = glide;
    this.items = list;
    this.binding = binding;
    LinearLayoutCompat contentLayout = this.binding.contentLayout;
    // The paddingBottom argument becomes the content layout's minimum height in pixels.
    // OptionListAdapter passes its selectedIndex here.
    contentLayout.setMinimumHeight(paddingBottom);
    MultiActionClickListener itemListener = new MultiActionClickListener(this,list,context,dialog,1);
    ConstraintLayout rootLayout = this.binding.rootLayout;
    rootLayout.setOnClickListener(itemListener);
  }
}
