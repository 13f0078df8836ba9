package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of sub_member_bookmark: the list of the member's bookmarks. It observes nothing.
 */
public abstract class MemberBookmarkBinding extends ViewDataBinding {
    /** No observable slots. */
    public static final int BINDING_ID = 0;
    public final RecyclerView bookmarkList;

    public MemberBookmarkBinding(DataBindingComponent bindingComponent, View root, RecyclerView bookmarkList) {
        super(bindingComponent, root, BINDING_ID);
        this.bookmarkList = bookmarkList;
    }
}
