package app.viewmodel;

import androidx.lifecycle.G_2;
import androidx.lifecycle.a0_2;

/**
 * Both fields are final and created per instance, so never shared between instances.
 */
public class StateViewModel extends a0_2 {
    public final G_2 results;
    public final G_2 errors;

    public StateViewModel() {
        this.results = new G_2();
        this.errors = new G_2();
    }
}
