package app.lambdas;

import app.functions.Thunk;

/** Base of the no-argument lambdas that are run as Thunks. */
public abstract class ThunkLambda implements Thunk {
}
