package app.result;

/** The value that work returning nothing reports: Kotlin's Unit. */
public final class UnitValue {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
