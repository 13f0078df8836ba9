/*
 * A ViewModel holding two MutableLiveData fields, results and errors, both created in the
 * constructor and never reassigned.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class StateViewModel extends ViewModel {
    public final MutableLiveData results;
    public final MutableLiveData errors;

    public StateViewModel() {
        this.results = new MutableLiveData();
        this.errors = new MutableLiveData();
    }
}
