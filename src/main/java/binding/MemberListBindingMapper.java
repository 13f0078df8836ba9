/*
 * Looks up each layout's single RecyclerView by id under the given root and wraps it in an
 * anonymous subclass of that layout's abstract binding. The subclasses give every abstract
 * ViewDataBinding method a no-op body, so no binding is ever pending and a rebind does no work.
 * Callers fill the lists themselves, as ResultObserver does. The View[] overload accepts one root
 * view and forwards it to the single-view overload. Every other layout id or view count yields
 * null.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;

/**
 * Binds the two member list layouts that the program's layout table leaves out: sub_member_bookmark
 * (MemberBookmarkFragment) and sub_myalbum_list (MyAlbumListFragment), each a single list.
 */
public final class MemberListBindingMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.sub_member_bookmark) {
            // The list is found by id under the root that was passed in. This method never
            // inflates anything, so the view must already be inflated.
            return new MemberBookmarkBinding(bindingComponent, view, view.findViewById(R.id.bookmarkList)) {
                @Override
                public void invalidateAll() {
                }

                @Override
                public boolean hasPendingBindings() {
                    // This is always false, so executePendingBindings finds nothing to run for
                    // this layout.
                    return false;
                }

                @Override
                protected void executeBindings() {
                }

                @Override
                protected boolean onFieldChange(Observable sender, int fieldId) {
                    return false;
                }
            };
        }
        if (layoutId == R.layout.sub_myalbum_list) {
            // Here findViewById is cast to RecyclerView explicitly. In the bookmark branch the
            // generic return type is inferred from the constructor parameter instead.
            return new MyAlbumListBinding(bindingComponent, view, (RecyclerView) view.findViewById(R.id.myAlbumList)) {
                @Override
                public void invalidateAll() {
                }

                @Override
                public boolean hasPendingBindings() {
                    return false;
                }

                @Override
                protected void executeBindings() {
                }

                @Override
                protected boolean onFieldChange(Observable sender, int fieldId) {
                    return false;
                }
            };
        }
        // Any other layout id, such as R.layout.c_guide, gets null, because this mapper binds only
        // the two member list layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A layout whose root is a merge tag can produce several root views, but this mapper
        // handles only one. For example, an array of two views returns null without calling the
        // single-view overload.
        return views.length == 1 ? getDataBinder(bindingComponent, views[0], layoutId) : null;
    }
}
