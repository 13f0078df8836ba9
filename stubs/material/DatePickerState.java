package material;

/**
 * Stand-in for MaterialDatePicker of the served Material Components as its header toggle click
 * (merged into the program's ClickActionListener2 kind 6) uses it: the picker is public there,
 * but its input mode and the switch between calendar and text input are private: the input mode
 * of a date picker, one of the two modes (1 and 2) the header toggle switches between.
 */
public class DatePickerState {

    /** The input mode shown: 1 or 2. */
    public int inputMode;

    /** Switches the picker to the input mode. */
    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }
}
