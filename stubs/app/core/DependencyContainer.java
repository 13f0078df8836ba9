package app.core;

import di.ComponentContainer;

/**
 * Stand-in for an internal class of Firebase (components), which no registry serves: only the
 * members the program calls. The container a traced component factory is called with: the
 * components its factory depends on.
 */
public class DependencyContainer extends ComponentContainer {
}
