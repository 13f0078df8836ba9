package app.persistence;

/**
 * Stand-in for an internal interface of the Google data transport runtime, which the served library does not
 * expose under this name: only the members the program calls. The store of events that wait for upload, as the
 * uploader sees it; the store's own class implements it.
 */
public interface EventQueue {
}
