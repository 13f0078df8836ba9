package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a header view above a RecyclerView list.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;

   public final View headerView;
   public final RecyclerView recyclerList;


    /** The same views under the names the program reads them by. */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

   public RecyclerBinding(
         DataBindingComponent component,
         View root,
         View headerViewParam,
         RecyclerView recyclerListParam
   ) {
      // The same 0 is passed to the base class as in the other bindings.
      super(component, root, 0);
      this.headerView = headerViewParam;
      this.recyclerList = recyclerListParam;
        // Aliases: the names the program reads these views under.
        this.recyclerView = this.recyclerList;
   }

}
