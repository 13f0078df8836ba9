package snap;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll listener a snap helper keeps on its list, so that it can be removed again when the
 * helper moves to another list.
 */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
}
