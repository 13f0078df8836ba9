package playerui;

/**
 * Stand-in for the track selection adapters of the served media3 UI's PlayerControlView (private
 * there; the audio one is kind 0, the text one kind 1), as the program's merged track row click
 * (MultiActionClickListener kind 4) uses them: which list it is and the control view it belongs
 * to.
 */
public class TrackSelectionAdapter {

    /** 0 for the audio track list, 1 for the text track list. */
    public final int kind;
    /** The control view whose main settings list shows the chosen track. */
    public final ControlView owner;
    /** The control view whose settings popup the list is in. */
    public final ControlView controlView;

    public TrackSelectionAdapter(int kind, ControlView controlView) {
        this.kind = kind;
        this.owner = controlView;
        this.controlView = controlView;
    }
}
