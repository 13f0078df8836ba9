package androidx.databinding;

/**
 * Stand-in for the databinding runtime's InverseBindingListener (the runtime is not served): told
 * when a two-way bound view's value changed, so the binding writes it back.
 */
public interface InverseBindingListener {
    /** Called when the bound view's value changed. */
    void onChange();
}
