package app.tracking;

/**
 * Stand-in for FragmentStateAdapter.FragmentMaxLifecycleEnforcer of the served viewpager2, which is
 * package-private there: told when the adapter's data changed, so that it sets again which page's
 * fragment may be resumed.
 */
public interface DataChangeHandler {

    /** The adapter's data changed; dataSetChanged tells that the pages must be checked again even when the current item stayed. */
    void onDataChanged(boolean dataSetChanged);
}
