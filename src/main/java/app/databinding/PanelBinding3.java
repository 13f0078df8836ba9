package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract holder for a container split into left and right panels.
 */
public abstract class PanelBinding3 extends Z.k {

   public static final int DEFAULT_FLAG = 0;

   public final ConstraintLayout panelContainer;
   public final RelativeLayout leftPanel;
   public final RelativeLayout rightPanel;


   /**
    * The two panels share a type; passing them in the wrong order compiles but swaps left and
    * right.
    */
   public PanelBinding3(
         Z.c_2 component,
         View root,
         ConstraintLayout panelContainerParam,
         RelativeLayout leftPanelParam,
         RelativeLayout rightPanelParam
   ) {
      super(0, root, component);
      this.panelContainer = panelContainerParam;
      this.leftPanel = leftPanelParam;
      this.rightPanel = rightPanelParam;
   }

}
