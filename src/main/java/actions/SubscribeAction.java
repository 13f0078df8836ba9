package actions;

import handlers.SwitchSubscriber;

/**
 * The app-link lookup under the name MultiTask uses: kind 25 checks the link with the album view
 * model of the navigation controller and emits the bundle of targets (see SwitchSubscriber).
 */
public class SubscribeAction extends SwitchSubscriber {

    public SubscribeAction(int kind, Object navigationController, Object url) {
        super(kind, navigationController, url);
    }
}
