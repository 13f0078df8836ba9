package nav;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The popUpTo block of a navOptions block: whether the destination popped up to goes too. */
public final class PopUpToOptions implements Function1<PopUpToBuilder, Unit> {
    public boolean inclusive;

    @Override
    public final Unit invoke(PopUpToBuilder builder) {
        builder.setInclusive(this.inclusive);
        return Unit.INSTANCE;
    }
}
