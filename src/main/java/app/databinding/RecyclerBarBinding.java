/*
 * Holds a back button, an action row, a progress bar, a list and a plain View as final fields, set
 * once by the constructor with a local field count of 0. progressBar is a second name for
 * loadingBar and refers to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageButton backButton;

    public final LinearLayoutCompat actionRow;

    public final ProgressBar loadingBar;

    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so only View methods are reachable through it without a cast.
     */
    public final View emptyView;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final android.widget.ProgressBar progressBar;

    /**
     * Parameters come in the same order the fields are assigned below, starting with backButton.
     */
    public RecyclerBarBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageButton backButton, LinearLayoutCompat actionRow, ProgressBar loadingBar,
            RecyclerView recyclerView, View emptyView) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.actionRow = actionRow;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        // Aliases: the names the program reads these views under.
        this.progressBar = this.loadingBar;
    }
}
