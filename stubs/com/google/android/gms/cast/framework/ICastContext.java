package com.google.android.gms.cast.framework;

/**
 * Stand-in for an internal interface of the Google Cast framework (the remote interface of the cast
 * context), which no registry serves: the program only names it in a log message.
 */
public interface ICastContext {
}
