package app.util;

public final class UiUtils {
}
