package app.parcel;

/** The cast client of RequestQueue under the name JsonUtil uses. */
public final class A_2 extends RequestQueue {
}
