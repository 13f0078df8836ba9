package io.zenderen.zenderen.models;

/**
 * The signed-in member whose pages (such as the bookmarks) a member screen shows.
 */
public class Member {
}
