package fragment;

/**
 * Stand-in for the served fragment library's internal animation effect of a special effects
 * controller (TaskRunnable kind 25): the info whose operation it belongs to.
 */
public class AnimationEffect {

    public final Info info;

    public AnimationEffect(FragmentOperation operation) {
        this.info = new Info(operation);
        operation.effects.add(this);
    }

    /** The operation an effect is part of. */
    public static final class Info {
        public final Object operation;

        public Info(Object operation) {
            this.operation = operation;
        }
    }
}
