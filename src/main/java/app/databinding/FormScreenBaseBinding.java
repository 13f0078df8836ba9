/*
 * Holds the views of a form screen: five check boxes, five edit texts, nine rows, nine labels and
 * two icons, plus an included row binding and an ItemModel slot. The constructor stores each view
 * it is given, then assigns second names that point at the same objects, and finds two more views
 * by id on the root. inflate builds the binding from the fragment_join01 layout. executeBindings
 * and the related methods are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.ItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormScreenBaseBinding extends ViewDataBinding {
  /**
   * Assigned zero in the static block below, which a static final with no initializer requires.
   */
  public static final int DEFAULT_FLAGS;

  /**
   * Not final and not set by the constructor, so it stays null until assigned from outside;
   * nothing in this class reads it.
   */
  public ItemModel mModel;

  public final MaterialButton submitButton;

  public final AppCompatImageView imageLeft;

  public final AppCompatImageView imageRight;

  public final CheckBox checkBox1;

  public final CheckBox checkBox2;

  public final CheckBox checkBox3;

  public final CheckBox checkBox4;

  public final CheckBox checkBox5;

  public final AppCompatEditText editText1;

  public final AppCompatEditText editText2;

  public final AppCompatEditText editText3;

  public final AppCompatEditText editText4;

  public final AppCompatEditText editText5;

  public final AppCompatImageView iconBottom;

  public final AppCompatImageView iconTop;

  public final ImageTextRowBinding includedBinding;

  public final RelativeLayout row1;

  public final RelativeLayout row2;

  public final RelativeLayout row3;

  public final RelativeLayout row4;

  public final RelativeLayout row5;

  public final RelativeLayout row6;

  public final RelativeLayout row7;

  public final RelativeLayout row8;

  public final RelativeLayout row9;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  static {
    DEFAULT_FLAGS = 0;
  }

  // compatRow and extraLabel are accepted but not kept.
    /** The same views under the names the program reads them by. */
    public final android.widget.CheckBox checkAll;
    /**
     * Unlike most aliases, this is not one of the constructor's views. It is looked up by id and
     * is null if the root has no such view.
     */
    public final com.google.android.material.button.MaterialButton checkButton;
    public final android.widget.RelativeLayout checkDetail1;
    public final android.widget.RelativeLayout checkDetail2;
    public final android.widget.RelativeLayout checkDetail3;
    public final android.widget.RelativeLayout checkDetail4;
    public final android.widget.RelativeLayout checkDetail5;
    public final android.widget.TextView checkLabel1;
    public final android.widget.TextView checkLabel2;
    public final android.widget.TextView checkLabel3;
    public final android.widget.TextView checkLabel4;
    public final android.widget.TextView checkLabel5;
    public final androidx.appcompat.widget.AppCompatImageView linkButton1;
    public final androidx.appcompat.widget.AppCompatImageView linkButton2;
    public final android.widget.RelativeLayout optionButton1;
    public final android.widget.RelativeLayout optionButton2;
    public final android.widget.RelativeLayout optionButton3;
    public final android.widget.RelativeLayout optionButton4;
    /**
     * Found by id rather than passed in, the same way as checkButton.
     */
    public final android.widget.TextView optionText;

    /** Inflates fragment_join01 into parent (attached if attachToParent) and returns its binding. */
    public static FormScreenBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes a null binding component. The result is cast to this type, so the layout must
        // produce a FormScreenBaseBinding subclass or a ClassCastException follows.
        return inflateInternal(inflater, R.layout.fragment_join01, parent, attachToParent, null);
    }

  /**
   * Parameters follow the caller's order. compatRow sits between row6 and row7, and extraLabel
   * between label6 and label7, so argument positions and field numbers stop matching past those
   * points.
   */
  public FormScreenBaseBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton submitButton, AppCompatImageView imageLeft, AppCompatImageView imageRight,
      CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4,
      CheckBox checkBox5, AppCompatEditText editText1, AppCompatEditText editText2,
      AppCompatEditText editText3, AppCompatEditText editText4, AppCompatEditText editText5,
      AppCompatImageView iconBottom, AppCompatImageView iconTop,
      ImageTextRowBinding includedBinding, RelativeLayout row1, RelativeLayout row2,
      RelativeLayout row3, RelativeLayout row4, RelativeLayout row5, RelativeLayout row6,
      LinearLayoutCompat compatRow, RelativeLayout row7, RelativeLayout row8, RelativeLayout row9,
      TextView label1, TextView label2, TextView label3, TextView label4, TextView label5,
      TextView label6, TextView extraLabel, TextView label7, TextView label8, TextView label9) {
    // The 2 tells the base class to reserve two observed local fields for subclass bindings.
    super(_bindingComponent, _root, 2);
    this.submitButton = submitButton;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.iconBottom = iconBottom;
    this.iconTop = iconTop;
    // The included row keeps its own binding object; its views are reached through it, not through
    // fields here.
    this.includedBinding = includedBinding;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.row9 = row9;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
        // Aliases: the names the program reads these views under.
        this.checkAll = this.checkBox5;
        // getRoot() is already valid here because the super call set the root; findViewById
        // searches the whole root tree.
        this.checkButton = getRoot().findViewById(io.zenderen.zenderen.R.id.checkButton);
        // checkDetail1 to 5 are rows 1 to 5, checkLabel1 to 5 are labels 1 to 5, the option
        // buttons are rows 6 to 9, and checkAll is checkBox5. A write through either name acts on
        // the same view.
        this.checkDetail1 = this.row1;
        this.checkDetail2 = this.row2;
        this.checkDetail3 = this.row3;
        this.checkDetail4 = this.row4;
        this.checkDetail5 = this.row5;
        this.checkLabel1 = this.label1;
        this.checkLabel2 = this.label2;
        this.checkLabel3 = this.label3;
        this.checkLabel4 = this.label4;
        this.checkLabel5 = this.label5;
        // The order crosses over: linkButton1 is the top icon and linkButton2 the bottom one.
        this.linkButton1 = this.iconTop;
        this.linkButton2 = this.iconBottom;
        this.optionButton1 = this.row6;
        this.optionButton2 = this.row7;
        this.optionButton3 = this.row8;
        this.optionButton4 = this.row9;
        this.optionText = getRoot().findViewById(io.zenderen.zenderen.R.id.optionText);
  }
}
