package androidx.databinding;

/**
 * Stand-in for the databinding runtime's DataBindingComponent (the runtime is not served): the
 * component handed to every binding; this program's layouts use no component adapters.
 */
public interface DataBindingComponent {
}
