package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of c_guide, the usage guide screen: its text and its button. It observes nothing.
 */
public abstract class GuideBinding extends ViewDataBinding {
    /** No observable slots. */
    public static final int BINDING_ID = 0;
    public final TextView guideText;
    public final AppCompatButton guideButton;

    public GuideBinding(DataBindingComponent bindingComponent, View root, TextView guideText, AppCompatButton guideButton) {
        super(bindingComponent, root, BINDING_ID);
        this.guideText = guideText;
        this.guideButton = guideButton;
    }
}
