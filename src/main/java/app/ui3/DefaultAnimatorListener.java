/*
 * Animator listener with no overrides, so each callback keeps the adapter's empty behaviour.
 */
package app.ui3;

import android.animation.AnimatorListenerAdapter;

public final class DefaultAnimatorListener extends AnimatorListenerAdapter {

}
