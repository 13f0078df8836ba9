package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of sub_myalbum_list: the list of the member's albums. It observes nothing.
 */
public abstract class MyAlbumListBinding extends ViewDataBinding {
    /** No observable slots. */
    public static final int BINDING_ID = 0;
    public final RecyclerView myAlbumList;

    public MyAlbumListBinding(DataBindingComponent bindingComponent, View root, RecyclerView myAlbumList) {
        super(bindingComponent, root, BINDING_ID);
        this.myAlbumList = myAlbumList;
    }
}
