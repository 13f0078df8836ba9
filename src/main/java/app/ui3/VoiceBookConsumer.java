/*
 * Receives a list of PlaybackInfo and checks the download of its first entry through the
 * fragment's voice book repository. Mode 0 hands the result to a mode-1 VoiceBookListConsumer and
 * errors to CallbackDispatcher 6. Other modes use a mode-0 VoiceBookListConsumer and
 * CallbackDispatcher 5. The whole list goes to the next step, which acts only on its first item.
 */
package app.ui3;

import logging.ErrorLogger;
import io.zenderen.zenderen.fragment.VoiceBookFragment;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class VoiceBookConsumer implements Consumer {

    public final VoiceBookFragment fragment;

    public final int mode;

    public VoiceBookConsumer(VoiceBookFragment voiceBookFragment, int mode) {
        this.mode = mode;
        this.fragment = voiceBookFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        VoiceBookFragment voiceBookFragment = this.fragment;
        int i = this.mode;
        ArrayList arrayList = (ArrayList) obj;
        switch (i) {
            case 0:
                ArrayList tabTitles = VoiceBookFragment.tabTitles;
                voiceBookFragment.getClass();
                CompositeDisposable compositeDisposable = new CompositeDisposable();
                // get(0) requires a non-empty list; an empty one throws IndexOutOfBoundsException
                // inside accept.
                compositeDisposable.add(voiceBookFragment.voiceBookRepository.checkDownload(((PlaybackInfo) arrayList.get(0)).id).subscribe(new VoiceBookListConsumer(voiceBookFragment, arrayList, 1), new CallbackDispatcher(6)));
                return;
            default:
                ArrayList tabTitles2 = VoiceBookFragment.tabTitles;
                voiceBookFragment.getClass();
                CompositeDisposable compositeDisposable2 = new CompositeDisposable();
                compositeDisposable2.add(voiceBookFragment.voiceBookRepository.checkDownload(((PlaybackInfo) arrayList.get(0)).id).subscribe(new VoiceBookListConsumer(voiceBookFragment, arrayList, 0), new CallbackDispatcher(5)));
                return;
        }
    }
}
