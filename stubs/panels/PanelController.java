package panels;

/**
 * Stand-in for an internal class of a UI library, merged into the program under this name: a panel
 * whose layout is refreshed and whose content is then updated.
 */
public class PanelController {

    /** The panel's content. */
    public interface Content {
        void update();
    }

    public final Content content;

    public PanelController(Content content) {
        this.content = content;
    }

    /** Asks for a new layout pass; the base panel has nothing to lay out. */
    public void refreshLayout() {
    }
}
