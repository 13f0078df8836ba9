package nav;

import androidx.navigation.NavOptions;

/**
 * What a navOptions block sets (as Navigation's NavOptionsBuilder): the animations, and the
 * destination to pop up to first (-1 for none), inclusive or not. build() makes the NavOptions.
 */
public final class NavOptionsSpec {
    public final NavAnimations animations = new NavAnimations();
    public boolean launchSingleTop;
    public int popUpToId = -1;
    public boolean popUpToInclusive;

    public final NavOptions build() {
        NavOptions.Builder builder = new NavOptions.Builder();
        builder.setLaunchSingleTop(this.launchSingleTop);
        builder.setPopUpTo(this.popUpToId, this.popUpToInclusive);
        builder.setEnterAnim(this.animations.enterAnim);
        builder.setExitAnim(this.animations.exitAnim);
        builder.setPopEnterAnim(this.animations.popEnterAnim);
        builder.setPopExitAnim(this.animations.popExitAnim);
        return builder.build();
    }
}
