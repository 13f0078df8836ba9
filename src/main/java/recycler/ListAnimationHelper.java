package recycler;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import motion.MotionSpec;

/**
 * Staggered slide-in of a list's rows: each row fades in while rising by offset pixels, and each
 * row starts stagger percent of the motion's duration after the one above it.
 */
public class ListAnimationHelper {
    public MotionSpec motion = new MotionSpec();
    public int offset;
    public float stagger;

    /** Sets the slide-in as the list's layout animation, played on its next layout. */
    public void attach(RecyclerView recyclerView) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0.0f, 1.0f));
        set.addAnimation(new TranslateAnimation(0.0f, 0.0f, this.offset, 0.0f));
        set.setDuration(this.motion.duration);
        set.setInterpolator(this.motion.interpolator);
        LayoutAnimationController controller = new LayoutAnimationController(set, this.stagger / 100.0f);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }
}
