package app.ui3;

/**
 * The type of BasePlayerPanel.panelState. In the first commit the field is declared but never
 * read or set, so the class has no members.
 */
public class PanelState {
}
