package common;

/**
 * Stands in for LibraryVersionComponent.VersionExtractor of the served Firebase common, which is
 * public there; the program's merged code (PipelineFunction kind 6) reads the extractor's kind
 * instead of calling extract(), so it names this copy: what a library-version component is made
 * with, the extractor that reads the reported detail from the app context
 * (app.core.ViewClickListener carries its kind).
 */
public interface ComponentFactory {
}
