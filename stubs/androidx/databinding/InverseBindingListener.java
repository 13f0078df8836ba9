package androidx.databinding;

/**
 * Copy of InverseBindingListener of androidx.databinding:databinding-common, which is served (a
 * jar; 8.1.4 matches the viewbinding in the build) but is not in the build (the databinding runtime
 * itself is not served): told when a two-way bound view's value changed, so the binding writes it
 * back.
 */
public interface InverseBindingListener {
    /** Called when the bound view's value changed. */
    void onChange();
}
