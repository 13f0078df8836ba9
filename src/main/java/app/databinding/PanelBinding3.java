/*
 * Holds a constraint container with left and right relative-layout panels as final fields, filled
 * by position in the constructor. The 0 passed to ViewDataBinding means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding3 extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;

   public final ConstraintLayout panelContainer;
   public final RelativeLayout leftPanel;
   public final RelativeLayout rightPanel;


   /**
    * leftPanelParam and rightPanelParam share a type, so swapping them at a call site compiles but
    * exchanges the two panels.
    */
   public PanelBinding3(
         DataBindingComponent component,
         View root,
         ConstraintLayout panelContainerParam,
         RelativeLayout leftPanelParam,
         RelativeLayout rightPanelParam
   ) {
      super(component, root, 0);
      this.panelContainer = panelContainerParam;
      this.leftPanel = leftPanelParam;
      this.rightPanel = rightPanelParam;
   }

}
