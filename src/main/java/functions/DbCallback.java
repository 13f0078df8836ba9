package functions;

import kotlin.jvm.functions.Function1;

/**
 * A unit of database work run through RoomHelper: invoked with the open connection (or a
 * statement, for binders), it does its work and returns the result, or null when there is none.
 */
public interface DbCallback extends Function1<Object, Object> {
}
