package deps;

import component.Dependency;

/** Two dependencies supplied together (ContentDao.get builds one from its two providers). */
public final class DependencyPair {

    public final Dependency first;
    public final Dependency second;

    public DependencyPair(Dependency first, Dependency second) {
        this.first = first;
        this.second = second;
    }
}
