/*
 * Holds one TaggedDispatcher, built with argument 27, for as long as the ViewModel lives.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.bridge.TaggedDispatcher;

public class EmptyViewModel extends ViewModel {
    public final TaggedDispatcher holder = new TaggedDispatcher(27);
}
