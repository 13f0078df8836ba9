package e4;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. The cast client of app.parcel.RequestQueue under the name TypedHolder uses
 * (E is its connection state).
 */
public final class A_2 extends app.parcel.RequestQueue {
}
