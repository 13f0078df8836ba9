package common;

/**
 * Stand-in for an internal interface of Firebase common, which the served library does not expose under this name: what a
 * library-version component is made with, the extractor that reads the reported detail from the
 * app context (app.core.ViewClickListener carries its kind).
 */
public interface ComponentFactory {
}
