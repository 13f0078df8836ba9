package glideinternal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for GlideExperiments.Builder of the served Glide, which is package-private there and
 * keeps its map private: the experiments turned on, by class, that Glide's experiment set
 * (app.support.Dispatcher kind 2) copies.
 */
public final class ExperimentsBuilder {

    /** The experiments turned on, by their class. */
    public final Map<Class<?>, Object> experiments = new HashMap<>();
}
