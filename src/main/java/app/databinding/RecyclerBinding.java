package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a header view above a RecyclerView list.
 */
public abstract class RecyclerBinding extends Z.k {

   public static final int DEFAULT_FLAG = 0;

   public final View headerView;
   public final RecyclerView recyclerList;


   public RecyclerBinding(
         Z.c_2 component,
         View root,
         View headerViewParam,
         RecyclerView recyclerListParam
   ) {
      // The same 0 is passed to the base class as in the other bindings.
      super(0, root, component);
      this.headerView = headerViewParam;
      this.recyclerList = recyclerListParam;
   }

}
