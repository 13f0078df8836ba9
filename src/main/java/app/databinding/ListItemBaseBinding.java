package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the views of a list item layout. Every reference is final and is set once
 * in the constructor.
 */
public abstract class ListItemBaseBinding extends ViewDataBinding
{

  /**
   * Shared default index. It is a constant and is not changed at runtime.
   */
  public static final int defaultIndex = 0;

  /**
   * @param bindingComponent The binding component. (Nullable.)
   * @param view The view root.
   * @param root Root.
   * @param imageView Image view.
   * @param topLayout Top layout.
   * @param leftPanel Left panel.
   * @param contentLayout Content layout.
   * @param actionPanel Action panel.
   * @param footerPanel Footer panel.
   * @param progressBar Progress bar.
   * @param recyclerView Recycler view.
   * @param titleText Title text.
   * @param wrapTitleText Wrapped title text.
   * */
    /** The same views under the names the program reads them by. */
    public final android.widget.TextView emptyText;
    public final androidx.appcompat.widget.AppCompatImageView emptyView;
    public final androidx.constraintlayout.widget.ConstraintLayout listLayout;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.ProgressBar loadingView;
    public final androidx.appcompat.widget.LinearLayoutCompat playerView;
    public final android.widget.ProgressBar progress;
    public final io.zenderen.zenderen.control.WrapWidthTextView sortText;
    public final android.widget.TextView title;

    /** Inflates fragment_library_list into parent (attached if attachToParent) and returns its binding. */
    public static ListItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_library_list, parent, attachToParent, null);
    }

  public ListItemBaseBinding(final DataBindingComponent bindingComponent,
      final View view, final View root,
      final AppCompatImageView imageView,
      final ConstraintLayout topLayout,
      final LinearLayoutCompat leftPanel,
      final ConstraintLayout contentLayout,
      final LinearLayoutCompat actionPanel,
      final LinearLayoutCompat footerPanel,
      final ProgressBar progressBar,
      final RecyclerView recyclerView,
      final TextView titleText,
      final WrapWidthTextView wrapTitleText) {
    // Passes 0 as the first argument to ViewDataBinding, as the other list and settings bases do. The fields
    // are assigned only after this call returns.
    super(bindingComponent, view, 0);
    // Assignments follow the parameter order. Each field keeps exactly the view passed in, even if
    // that view is null.
    this.root = root;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.leftPanel = leftPanel;
    this.contentLayout = contentLayout;
    this.actionPanel = actionPanel;
    this.footerPanel = footerPanel;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.wrapTitleText = wrapTitleText;
        // Aliases: the names the program reads these views under.
        this.emptyText = this.titleText;
        this.emptyView = this.imageView;
        this.listLayout = this.contentLayout;
        this.listView = this.recyclerView;
        this.loadingView = this.progressBar;
        this.playerView = this.footerPanel;
        this.progress = this.progressBar;
        this.sortText = this.wrapTitleText;
        this.title = this.titleText;
  }

  /**
   * A view.
   */
  public final View root;

  /**
   * Image view.
   */
  public final AppCompatImageView imageView;

  /**
   * Top layout.
   */
  public final ConstraintLayout topLayout;

  /**
   * Left panel.
   */
  public final LinearLayoutCompat leftPanel;

  /**
   * Content layout.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Action panel.
   */
  public final LinearLayoutCompat actionPanel;

  /**
   * Footer panel.
   */
  public final LinearLayoutCompat footerPanel;

  /**
   * A progress bar.
   */
  public final ProgressBar progressBar;

  /**
   * A recycler view.
   */
  public final RecyclerView recyclerView;

  /**
   * A text view.
   */
  public final TextView titleText;

  /**
   * A wrapped text view.
   */
  public final WrapWidthTextView wrapTitleText;

}
