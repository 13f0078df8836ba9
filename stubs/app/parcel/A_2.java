package app.parcel;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * The cast client of RequestQueue under the name JsonUtil uses.
 */
public final class A_2 extends RequestQueue {
}
