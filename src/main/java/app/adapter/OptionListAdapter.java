/*
 * List adapter with two modes. In mode 0 it shows a dialog's popup items as rounded cards: options
 * holds a Glide request manager and values the item list, and each DialogListViewHolder wires its
 * own click. In mode 1 it shows a settings option list for player controls: options holds the
 * titles, values the floats, and each bind marks the row at selectedIndex and attaches a
 * ClickHandler2 for that position. The three adapter methods switch on the same mode, so slot
 * types must match the constructor used.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoundedCardBinding2;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.models.PopupItem;

import java.util.ArrayList;

import playerui.ControlView;
import playerui.SubSettingViewHolder;

public final class OptionListAdapter extends RecyclerView.Adapter {
  public final int mode;

  public final Object options;
  public final Object values;
  /**
   * In mode 0 this is the popup Dialog handed to each holder; in mode 1 it is the ControlView
   * whose context inflates the rows.
   */
  public final KeyEvent.Callback dialog;
  /** Mode 1: the player controls whose speed the options set (the same object as dialog). */
  public Object controller;
  /**
   * In mode 1 it marks the checked row and starts at 0, the first row. In mode 0 it is passed to
   * DialogListViewHolder, which uses it as the card content's minimum height.
   */
  public int selectedIndex;

  public OptionListAdapter(ControlView popup, String[] options, float[] values) {
    this.mode = 1;

    this.dialog = popup;
    this.controller = popup;
    this.options = options;
    this.values = values;
  }

  public OptionListAdapter(MainActivity context, ArrayList items, int selectedIndex, Dialog dialog) {
    this.mode = 0;

    Context appContext = context.getApplicationContext();
    // Glide is bound to the application context, so these requests follow the application's
    // lifecycle rather than the activity's.
    this.options = Glide.with(appContext);
    this.values = items;
    this.selectedIndex = selectedIndex;
    this.dialog = dialog;
  }

  @Override public final int getItemCount() {
    switch(mode) {
      case 0: {
        ArrayList items = (ArrayList)values;
        // A null list counts as empty.
        int count = items != null ? items.size() : 0;
        return count;
      }
      default: {
        return ((String[])options).length;
      }
    }
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch(mode) {
      case 0: {
        DialogListViewHolder dialogListViewHolder = (DialogListViewHolder)holder;
        int adapterPosition = dialogListViewHolder.getBindingAdapterPosition();
        PopupItem popupItem = (PopupItem)dialogListViewHolder.items.get(adapterPosition);
        RoundedCardBinding2 binding2 = dialogListViewHolder.binding;
        TextView view = binding2.titleView;
        String title = popupItem.title;
        view.setText(title);
        TextView subView = binding2.subtitleView;
        String subtitle = popupItem.text;
        subView.setText(subtitle);
        RequestManager manager = dialogListViewHolder.glideManager;
        String image = popupItem.origin;
        RequestBuilder glideRequest = manager.load(image);
        // DiskCacheStrategy.NONE makes Glide reload the image each time instead of reading or
        // writing its disk cache.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
        RequestBuilder result = (RequestBuilder)glideRequest.diskCacheStrategy(cacheStrategy);
        RoundedImageView imgView = binding2.imageView;
        result.into(imgView);
        break;
      }
      default: {
        SubSettingViewHolder optionHolder = (SubSettingViewHolder)holder;
        String[] optionTitles = (String[]) options;
        int maxIndex = optionTitles.length;
        // Guards the title read against positions beyond the titles array.
        if (position < maxIndex) {
          TextView view = optionHolder.textView;
          String title = optionTitles[position];
          view.setText(title);
        }
        int selected = selectedIndex;
        View containerView = optionHolder.itemView;
        View checkView = optionHolder.checkView;
        // Example: with selectedIndex 2, row 2 is selected and shows its check, while every other
        // row is deselected with the check hidden. Both branches reset the state, so recycled rows
        // never keep an old mark.
        if (position == selected) {
          containerView.setSelected(true);
          checkView.setVisibility(View.VISIBLE);
        } else {
          containerView.setSelected(false);
          checkView.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on every bind so it carries this row's current position.
        View.OnClickListener itemListener = new ClickHandler2(position,1,this);
        containerView.setOnClickListener(itemListener);
        break;
      }
    }
  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch(mode) {
      case 0: {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout = R.layout.rounded_card;
        Dialog dialog = (Dialog)this.dialog;
        // attachToParent is false because RecyclerView adds the row view itself.
        RoundedCardBinding2 binding2 = (RoundedCardBinding2)DataBindingUtil.inflate(inflater, layout, parent, false);
        RequestManager manager = (RequestManager)options;
        View root = binding2.getRoot();
        ArrayList<?> list = (ArrayList<?>)values;
        return new DialogListViewHolder(context, root, manager, list, selectedIndex, binding2, dialog);
      }
      default: {
        Context context = ((ControlView)dialog).getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout = R.layout.option_item;
        View inflated = inflater.inflate(layout, parent, false);
        return new SubSettingViewHolder(inflated);
      }
    }
  }
}
