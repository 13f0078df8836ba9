package refresh;

/** Something that reloads its content when asked (DispatchTask kind 24 posts the call). */
public interface Refresher {

    void refresh();
}
