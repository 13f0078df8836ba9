package handlers;

import album.link.LinkInfoObserver;
import album.link.NavigationController;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * The source of a Single that looks an opened app link up; kind 25 is the only one its callers
 * build. It checks the link with the server through the navigation controller's album view model
 * (album_chk by the link) and emits the bundle LinkInfoObserver makes of the answer: the serial
 * number, or the album and serial numbers, to register, or the link as broken.
 */
public class SwitchSubscriber implements SingleOnSubscribe {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SwitchSubscriber(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        NavigationController navigationController = (NavigationController) this.target;
        String url = (String) this.payload;
        navigationController.albumViewModel.checkLink(url).subscribe(new LinkInfoObserver(url, emitter));
    }
}
