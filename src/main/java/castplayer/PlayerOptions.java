package castplayer;

/** The options a cast player is built with; ContentDao kind 12 takes them and keeps none. */
public final class PlayerOptions {
}
