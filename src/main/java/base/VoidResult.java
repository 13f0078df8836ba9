package base;

/** The result of work that returns nothing: Kotlin's Unit, as suspend functions report it. */
public final class VoidResult {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
