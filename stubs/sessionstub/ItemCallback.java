package sessionstub;

/**
 * Stand-in for a one-method callback of an unidentified library that the shrinker merged into the
 * program's CallbackDispatcher (obfuscated o6.a_2, its item o6.b_2): is told of an item.
 */
public interface ItemCallback {

    /** Is told of an item. */
    void onItem(Object item);
}
