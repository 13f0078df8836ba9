package nav;

import androidx.navigation.AnimBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The anim block of a navOptions block: hands NavOptionsBuilder.anim the enter and exit animator
 * or animation resource ids set here (-1 for none set, 0 for no animation).
 */
public final class NavAnimations implements Function1<AnimBuilder, Unit> {
    public int enterAnim = -1;
    public int exitAnim = -1;

    @Override
    public final Unit invoke(AnimBuilder builder) {
        builder.setEnter(this.enterAnim);
        builder.setExit(this.exitAnim);
        return Unit.INSTANCE;
    }
}
