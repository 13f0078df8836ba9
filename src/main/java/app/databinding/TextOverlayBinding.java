/*
 * Holds two image views and two text views of an overlay as final fields, set by position in one
 * constructor. The 0 passed to ViewDataBinding means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextOverlayBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;

   public final AppCompatImageView leftImage;
   public final AppCompatImageView rightImage;
   public final TextView topText;
   public final TextView bottomText;


   /**
    * Each pair shares a type, so swapping leftImage with rightImage, or topText with bottomText,
    * compiles but exchanges the fields.
    */
   public TextOverlayBinding(
         DataBindingComponent component,
         View root,
         AppCompatImageView leftImageParam,
         AppCompatImageView rightImageParam,
         TextView topTextParam,
         TextView bottomTextParam
   ) {
      super(component, root, 0);
      this.leftImage = leftImageParam;
      this.rightImage = rightImageParam;
      this.topText = topTextParam;
      this.bottomText = bottomTextParam;
   }

}
