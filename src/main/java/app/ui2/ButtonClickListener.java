/*
 * Click handler for the input sheet's two buttons. Kind 0 dismisses the sheet. Any other kind
 * reads both text fields trimmed and asks the view model's fetchByKey for a Single that works on
 * the io scheduler and answers on the main thread. It then subscribes an observer and stores it on
 * the fragment so InputFragment.onDestroy can dispose it.
 */
package app.ui2;

import android.text.Editable;
import android.view.View;

import listeners.RequestObserver;
import app.listeners.ResultObserver;

import app.viewmodel.PreferenceStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class ButtonClickListener implements View.OnClickListener {
    public final InputFragment fragment;
    public final int kind;

    public ButtonClickListener(InputFragment inputFragment, int kind) {
        this.kind = kind;
        this.fragment = inputFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                InputFragment inputFragment = this.fragment;
                PreferenceStore preferenceStore = inputFragment.viewModel;
                Editable text = inputFragment.binding.secondInputField.getText();
                // requireNonNull turns a null Editable into a NullPointerException here rather
                // than later in toString.
                Objects.requireNonNull(text);
                String trim = text.toString().trim();
                Editable text2 = inputFragment.binding.inputField.getText();
                Objects.requireNonNull(text2);
                // The second field's text is passed first and the first field's text second, so
                // swapping the two changes the lookup.
                Single single = preferenceStore.fetchByKey(trim, text2.toString().trim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ResultObserver requestObserver = new ResultObserver(6, inputFragment);
                single.subscribe(requestObserver);
                inputFragment.observer = requestObserver;
                return;
        }
    }
}
