/*
 * Holds one row of a talk screen and lays it out by row type: a left bubble, a right bubble or a
 * top guide. Each type is anchored with a ConstraintSet built from the current layout. Layout
 * first hides every child of the talk layout, then shows only the views the type needs, so an
 * unknown type leaves the row empty. A separate expand state switches the row between a collapsed
 * header and an open one with a divider and a description. Long presses on the subtitle go to a
 * TalkLongClickListener with the same list.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.zenderen.zenderen.R;
import java.util.ArrayList;

import app.databinding.LayoutBindingBase;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import androidx.constraintlayout.widget.ConstraintSet;
import app.viewmodel.UserSession;
import util.AppUtils;

// 톡 ViewHolder
public final class TalkViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final ArrayList items;
    /**
     * Same value as screenWidth. The right bubble uses it as its maximum constrained width.
     */
    public final int position;
    public final LayoutBindingBase binding;
    public final UserSession listener;
    /** The same list as items, under the name the translation observer reads. */
    public final ArrayList messages;
    /** The width passed in as position (the adapter hands over its screen width). */
    public final int screenWidth;

    public TalkViewHolder(View view, Context context, ArrayList items, int position, LayoutBindingBase binding, UserSession popupViewListener) {
        super(view);

        this.context = context;
        this.items = items;
        this.position = position;
        this.binding = binding;
        this.listener = popupViewListener;
        this.messages = items;
        this.screenWidth = position;

        binding.subtitleText.setOnLongClickListener(new TalkLongClickListener(this, items));
    }

    public final void bindState(final String text, final boolean isExpanded) {
        int color;

        // Expanded: the divider and description show with the given text, the back icon is swapped
        // and styled, and the hint and subtitle colours are swapped compared with the collapsed
        // state.
        if (isExpanded) {
            binding.headerDivider.setVisibility(View.VISIBLE);
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.backIcon.setImageDrawable(context.getDrawable(R.drawable.talk_back_icon_2));
            AppUtils.styleImageView(context, binding.backIcon);
            binding.hintText.setText(context.getResources().getString(R.string.talk_hint_text));
            binding.hintText.setTextColor(context.getColor(R.color.album_duration_text));
            color = context.getColor(R.color.album_title_text_2);
            binding.subtitleText.setTextColor(color);
            binding.descriptionText.setText(text);
        } else {
            binding.headerDivider.setVisibility(View.GONE);
            binding.descriptionText.setVisibility(View.GONE);
            binding.backIcon.setImageDrawable(context.getDrawable(R.drawable.talk_back_icon));
            binding.hintText.setText(context.getResources().getString(R.string.talk_hint_text_2));
            binding.hintText.setTextColor(context.getColor(R.color.album_title_text_2));
            color = context.getColor(R.color.album_duration_text);
            binding.subtitleText.setTextColor(color);
        }

    }

    /** Lays the row out for its type (LEFT_TALK, RIGHT_TALK, ...): applyAlignment under the adapter's name. */
    public final void setTalkType(String type) {
        applyAlignment(type);
    }

    public final void applyAlignment(String type) {
        ConstraintLayout layout = binding.talkLayout;
        // 모든 하위 뷰를 숨김
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Views left visible by a recycled row's earlier type must not stay on screen, so each
            // case below reshows only its own views.
            layout.getChildAt(i).setVisibility(View.GONE);
        }

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so any anchor not cleared below stays
        // as it was.
        constraintSet.clone(layout);
        View bubble = binding.bubbleLayout;
        int bubbleId = bubble.getId();
        // 화면 너비에서 여백을 뺀 값
        int screenWidth = AppUtils.getScreenWidth((Activity) context);
        float margin = context.getResources().getDimension(R.dimen.talk_margin) * 2.0F;
        float margins = context.getResources().getDimension(R.dimen.talk_margins) * 2.0F + margin;
        // The bubble's max width is the screen width minus twice each of talk_max_width,
        // talk_margins and talk_margin. On a 1080px screen with those at 12, 16 and 8px, that is
        // 1080 - (24 + 32 + 16) = 1008.
        int maxWidth = screenWidth - (int) (context.getResources().getDimension(R.dimen.talk_max_width) * 2.0F + margins);
        constraintSet.getConstraint(bubbleId).layout.widthMax = maxWidth;
        ViewGroup content = binding.bubbleContent;
        View caption = binding.bubbleCaption;
        AppCompatImageView icon = binding.talkIcon;
        // Switching on a null type throws a NullPointerException, so callers must pass a type
        // string.
        switch (type) {
            case "RIGHT_TALK": {
                icon.setImageResource(R.drawable.talk_icon_3);
                bubble.setBackgroundResource(R.drawable.talk_bubble_2);
                // Params of 0 by 0 mean match-constraint in both directions, with the width capped
                // by the position value.
                LayoutParams params = new LayoutParams(0, 0);
                params.matchConstraintMaxWidth = position;
                bubble.setLayoutParams(params);
                // Start anchors are cleared first, so a row last laid out as LEFT_TALK is not
                // pulled between both edges. The icon then sits at the parent's end, the bubble
                // sits to its left with a talk_max_width gap, and the caption lines up with the
                // bubble's end.
                constraintSet.clear(bubble.getId(), ConstraintSet.START);
                constraintSet.clear(caption.getId(), ConstraintSet.START);
                constraintSet.clear(icon.getId(), ConstraintSet.START);
                constraintSet.connect(icon.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                constraintSet.connect(bubble.getId(), ConstraintSet.END, icon.getId(), ConstraintSet.START, (int) context.getResources().getDimension(R.dimen.talk_max_width));
                constraintSet.connect(caption.getId(), ConstraintSet.END, bubble.getId(), ConstraintSet.END);
                constraintSet.applyTo(layout);
                bubble.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
                caption.setVisibility(View.VISIBLE);
                // The bubble content is emptied, so the row starts with no content views.
                content.removeAllViews();
                return;
            }
            // Guide rows show only the icon, at the parent's start, and the guide view; the bubble
            // and caption stay hidden.
            case "TOP_GUIDE":
                icon.setImageResource(R.drawable.talk_icon);
                constraintSet.clear(icon.getId(), ConstraintSet.END);
                constraintSet.connect(icon.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet.applyTo(layout);
                binding.guideView.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
                return;
            // Mirror of RIGHT_TALK, anchored to the start edge. It also shows the left marker and
            // does not replace any layout params.
            case "LEFT_TALK":
                icon.setImageResource(R.drawable.talk_icon_2);
                bubble.setBackgroundResource(R.drawable.talk_bubble);
                constraintSet.clear(bubble.getId(), ConstraintSet.END);
                constraintSet.clear(caption.getId(), ConstraintSet.END);
                constraintSet.clear(icon.getId(), ConstraintSet.END);
                constraintSet.connect(icon.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet.connect(bubble.getId(), ConstraintSet.START, icon.getId(), ConstraintSet.END, (int) context.getResources().getDimension(R.dimen.talk_max_width));
                constraintSet.connect(caption.getId(), ConstraintSet.START, bubble.getId(), ConstraintSet.START);
                constraintSet.applyTo(layout);
                bubble.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
                caption.setVisibility(View.VISIBLE);
                binding.leftMarker.setVisibility(View.VISIBLE);
                content.removeAllViews();
                return;
            // Any other type returns with all children hidden, and the computed max width is never
            // applied.
            default:
                return;
        }
    }
}
