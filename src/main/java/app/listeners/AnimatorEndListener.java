/*
 * Routes Android animator callbacks to one of many UI state objects, with kind fixing both the
 * target's type and the action. Most kinds act on end: finishing the album register screen,
 * crossfading player images, hiding list rows, updating a progress bar, clearing a stored animator
 * reference, resetting sheet or transition state, dismissing a dialog, notifying transition
 * listeners or restarting an animation. Kinds 6 and 12 also act on start, and kind 9 also on
 * cancel. Every branch casts target without a check, so target must be the type its kind expects.
 */
package app.listeners;

import app.adapter.AlbumViewHolder4;
import app.animation.AnimationController;
import app.callbacks.TransitionListener;
import app.host.TransitionHost;
import app.popup.AppDialog;
import app.transition.TransitionState;
import app.translation.TranslationHolder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import appcompatstate.OverlayAnimationState;

import material.ScrollHideState;
import material.SheetBehaviorState;
import material.SheetBehaviorState;
import material.TransformationState;

import io.zenderen.zenderen.activity.AlbumRegisterActivity;
import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.fragment.SwiperFragment;

import java.util.ArrayList;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    /**
     * kind and target are fixed per instance; a mismatched pair fails with ClassCastException only
     * when the callback fires.
     */
    public final int kind;
    public final Object target;

    public AnimatorEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        OverlayAnimationState actionBarOverlayLayout;
        // Only kind 9 reacts to cancel, clearing the same fields as on end so an interrupted fling
        // does not leave the overlay marked as animating.
        switch(this.kind) {
            case 9:
                actionBarOverlayLayout = (OverlayAnimationState)this.target;
                actionBarOverlayLayout.currentActionBarTopAnimator = null;
                actionBarOverlayLayout.animatingForFling = false;
                return;
            default:
                super.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch(this.kind) {
            case 0:
                super.onAnimationEnd(animator);
                Intent intent = new Intent();
                AlbumRegisterActivity activity = (AlbumRegisterActivity)this.target;
                // The caller receives result code 0x2710 (10000) with an empty intent; this runs
                // when the slide-out animation started in AlbumRegisterObserver ends.
                activity.setResult(0x2710, intent);
                activity.finish();
                return;
            case 1:
                super.onAnimationEnd(animator);
                FullscreenAudioPlayerActivity.crossfadeImages((FullscreenAudioPlayerActivity)this.target);
                return;
            case 2:
                super.onAnimationEnd(animator);
                AlbumViewHolder4 holder4 = (AlbumViewHolder4)this.target;
                holder4.binding.actionRow.setVisibility(View.GONE);
                holder4.binding.bottomLayout.setVisibility(View.GONE);
                return;
            case 3:
                super.onAnimationEnd(animator);
                SwiperFragment sf = (SwiperFragment)this.target;
                // The fragment's binding is null once its view is gone, so the progress bar update
                // is skipped then.
                if(sf.binding != null) {
                    ProgressBar progressBar = sf.binding.progressBar;
                    int progress = 0;
                    // Progress is a whole percent; e.g. 3 of 8 done gives 37. It stays 0 with no
                    // tracks.
                    if(sf.totalTrackCount > 0) {
                        progress = sf.completedTrackCount * 100 / sf.totalTrackCount;
                    }
                    progressBar.setProgress(progress);
                }
                return;
            // Clearing the stored animator records that no animation is running on the owner.
            case 4:
                ((ScrollHideState)this.target).currentAnimator = null;
                return;
            case 5:
                SheetBehaviorState behaviorBottomSheet = (SheetBehaviorState)this.target;
                behaviorBottomSheet.setStateInternal(5);
                // The view is held through a reference; layout is requested only if that reference
                // exists and still holds a view.
                if(behaviorBottomSheet.viewRef != null && behaviorBottomSheet.viewRef.get() != null) {
                    behaviorBottomSheet.viewRef.get().requestLayout();
                }
                return;
            case 6:
                TransitionState transitionState = (TransitionState)this.target;
                // State 0 here pairs with state 2 set in onAnimationStart, and lastAnimator is
                // cleared so it holds only a running animator.
                transitionState.state = 0;
                transitionState.lastAnimator = null;
                return;
            case 7:
                android.support.v4.media.session.ListReplyCallback animatorHolder = (android.support.v4.media.session.ListReplyCallback)this.target;
                // The holder is cleared only if it still points at this animator; a newer animator
                // that replaced it is left in place.
                if((ValueAnimator)animatorHolder.animator == animator) {
                    animatorHolder.animator = null;
                }
                return;
            case 8:
                TranslationHolder translationHolder = (TranslationHolder)this.target;
                // Both the view's translation and the holder's own value go back to 0 so the two
                // agree.
                translationHolder.view.setTranslationY(0.f);
                translationHolder.setTranslation(0.f);
                return;
            case 9:
                OverlayAnimationState actionBarOverlayLayout = (OverlayAnimationState)this.target;
                actionBarOverlayLayout.currentActionBarTopAnimator = null;
                actionBarOverlayLayout.animatingForFling = false;
                return;
            case 10:
                SheetBehaviorState sideSheetBehavior = (SheetBehaviorState)this.target;
                sideSheetBehavior.setStateInternal(5);
                if(sideSheetBehavior.viewRef != null && sideSheetBehavior.viewRef.get() != null) {
                    sideSheetBehavior.viewRef.get().requestLayout();
                }
                return;
            case 11:
                ((AppDialog)this.target).dismiss();
                // Removing this listener after dismissing keeps a reused animator from dismissing
                // the dialog again.
                animator.removeListener(this);
                return;
            case 12:
                TransitionHost host = (TransitionHost)this.target;
                // Listeners are called over a copy, so one that adds or removes listeners during
                // its callback does not change this pass.
                ArrayList list = new ArrayList<TransitionListener>(host.listeners);
                int size = list.size();
                for(int i = 0; i < size; i++) {
                    ((TransitionListener)list.get(i)).onTransitionEnd(host);
                }
                return;
            case 13:
                AnimationController controller = (AnimationController)this.target;
                // Resetting and starting the same animator from its own end makes the animation
                // run again each time it finishes.
                controller.reset();
                controller.animator.start();
                return;
            // Every kind not listed, including negative values and 14 and up, is treated as a
            // TransformationState.
            default:
                ((TransformationState)this.target).currentAnimation = null;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch(this.kind) {
            case 6:
                TransitionState ts = (TransitionState)this.target;
                // Kind 6 calls the controller's transition with 0 and false, then records state 2
                // and this animator, both cleared again in onAnimationEnd.
                ts.controller.transition(0, false);
                ts.state = 2;
                ts.lastAnimator = animation;
                return;
            case 12:
                TransitionHost th = (TransitionHost)this.target;
                ArrayList list = new ArrayList<TransitionListener>(th.listeners);
                int size = list.size();
                for(int i = 0; i < size; i++) {
                    ((TransitionListener)list.get(i)).onTransitionStart(th);
                }
                return;
            default:
                super.onAnimationStart(animation);
        }
    }
}
