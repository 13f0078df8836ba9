package popup;

/** A two-state control that can be set on or off (DispatchTask kind 25 turns it off). */
public interface Toggler {

    void setChecked(boolean checked);
}
