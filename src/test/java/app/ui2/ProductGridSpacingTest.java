/*
 * Lays out a RecyclerView with a two-column GridLayoutManager and GridSpacingItemDecoration(2, 48,
 * true) at an exact 1000 by 1000 size, fed by an adapter of four blank views. It then checks each
 * row's left edge, column gap, right edge and card widths.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shop's product grid (two columns with edges): the same gap at both edges and between the columns, and equal cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductGridSpacingTest {

    @Test
    public void twoColumnsGetEqualGapsAndEqualWidths() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 2));
        grid.addItemDecoration(new GridSpacingItemDecoration(2, 48, true));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View card = new View(parent.getContext());
                // Each view is 100 high, so both rows fit in the 1000-pixel height and all four
                // children are laid out.
                card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(card) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // Measure and layout are called directly, fixing the width at 1000 so the expected gaps
        // are exact numbers.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 1000);

        assertEquals(4, grid.getChildCount());
        // Children are in adapter order, two per row, so row steps by 2 to each row's first child.
        for (int row = 0; row < 4; row += 2) {
            View left = grid.getChildAt(row);
            View right = grid.getChildAt(row + 1);
            // Worked numbers: three gaps of 48 leave 856, so each card is 428 wide; the left card
            // spans 48 to 476 and the right one 524 to 952, leaving 48 at the right edge.
            assertEquals(48, left.getLeft());
            assertEquals(48, right.getLeft() - left.getRight());
            assertEquals(48, 1000 - right.getRight());
            assertEquals(left.getWidth(), right.getWidth());
        }
    }
}
