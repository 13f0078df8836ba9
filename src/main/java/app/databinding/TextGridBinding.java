package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Nine text cells, stored in the order they are passed.
 */
public abstract class TextGridBinding extends ViewDataBinding {
  public final TextView cell1;

  public final TextView cell2;

  public final TextView cell3;

  public final TextView cell4;

  public final TextView cell5;

  public final TextView cell6;

  public final TextView cell7;

  public final TextView cell8;

  public final TextView cell9;

    /** The same views under the names the program reads them by. */
    public final android.view.View root;

  public TextGridBinding(DataBindingComponent component, View root, TextView cell1,
      TextView cell2, TextView cell3, TextView cell4, TextView cell5, TextView cell6, TextView cell7,
      TextView cell8, TextView cell9) {
    // Passes 0 as the first argument to the ViewDataBinding constructor; arguments cell1 to cell9 map one to
    // one onto the fields.
    super(component, root, 0);
    this.cell1=cell1;
    this.cell2=cell2;
    this.cell3=cell3;
    this.cell4=cell4;
    this.cell5=cell5;
    this.cell6=cell6;
    this.cell7=cell7;
    this.cell8=cell8;
    this.cell9=cell9;
        // Aliases: the names the program reads these views under.
        this.root = getRoot();
  }
}
