package io.zenderen.zenderen;

import app.databinding.CardItemBinding;
import app.databinding.GridItemBinding;
import app.databinding.ListScreenBinding;
import app.databinding.ScrollScreenBinding;
import databinding.AppBarBackButtonBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.LargeGridBinding;
import app.databinding.TabBarBinding;
import app.databinding.CardItemBinding3;
import app.databinding.ImageListBinding;
import databinding.MenuDrawerIncludedBinding;

import util.ListUtils;

import Z.b_2;
import Z.k;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a layout resource id to the binding class that wraps an inflated view of that layout. Every
 * known layout maps to a positive index in layoutIdLookup, and that index decides which factory
 * method builds the binding.
 */
public class DataBinderMapperImpl extends b_2 {
    /**
     * The initial capacity of 160 matches the highest index handled below, case 160, so the table
     * can hold every layout without growing.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(160);

    @Override
    public final List a() {
        // Capacity 1 because exactly one dependent mapper is added.
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final k b(int layoutId, View[] views) {
        // Returns null when there is nothing to map: no views, or an unknown or non-positive
        // layout id, or a first view that already carries a tag. It throws only when the layout is
        // known and the first view has no tag.
        if (views.length == 0 || layoutIdLookup.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final k c(View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout id that is not registered
        // falls into the "<= 0" branch and yields null.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root tag names the layout variant, for example "layout/menu_drawer_0". It is
        // compared by string equality, so a view inflated from a different layout, or one whose
        // tag was cleared, cannot be bound here.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are handled in groups of 50; this part covers the last group.
        int group = (localizedLayoutId - 1) / 50;
        // Indices 1 to 50 fall in group 0, 51 to 100 in group 1, and 101 to 150 in group 2. For
        // example index 151 gives (151 - 1) / 50 = 3 and stays in this method. Any index above 200
        // gives group 4 or more and returns null.
        if (group == 0) {
            return createBindingForLayout(localizedLayoutId, view, tag);
        }
        if (group == 1) {
            return createBinding(localizedLayoutId, view, tag);
        }
        if (group == 2) {
            return createBindingForLayout2(localizedLayoutId, view, tag);
        }
        if (group != 3) {
            return null;
        }
        // Group 3 covers indices 151 to 200, but only 151 to 160 have cases. Indices 161 to 200
        // drop through to the default and return null.
        switch (localizedLayoutId) {
            case 151: {
                if ("layout/item_voice_artist_sample_0".equals(tag)) {
                    Object viewIds = CardItemBinding3.viewsWithIds;
                    // The count passed to k.y must equal the number of slots the layout declares,
                    // here 8, because the elements are read by fixed position. A smaller count
                    // would leave the later casts out of range or null.
                    Object[] bindings = k.y(view, 8, null, CardItemBinding3.viewsWithIds);
                    View viewAt3 = (View) bindings[3];
                    AppCompatImageButton buttonAt4 = (AppCompatImageButton) bindings[4];
                    RoundedImageView roundedAt2 = (RoundedImageView) bindings[2];
                    ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
                    TextView textAt6 = (TextView) bindings[6];
                    TextView textAt7 = (TextView) bindings[7];
                    CardItemBinding3 cardItemBinding3 = new CardItemBinding3(null, view, viewAt3, buttonAt4, roundedAt2, layoutAt1, layoutAt0, textAt6, textAt7);
                    // -1L sets every dirty bit, so the first w() call rebinds every expression
                    // instead of skipping them as unchanged.
                    cardItemBinding3.dirtyFlags = -1L;
                    // The root's layout tag is cleared once it has been checked. After that the
                    // binding is reached through the keyed tag set on the next line.
                    cardItemBinding3.rootLayout.setTag(null);
                    // The binding is stored under a resource-id key on the root view so it can
                    // later be looked up from the view. Every case that stores a binding uses the
                    // same key.
                    view.setTag(2131362118, cardItemBinding3);
                    // w() runs only after the dirty flags and tags are set, so the first pass sees
                    // every field as dirty.
                    cardItemBinding3.w();
                    return cardItemBinding3;
                }
                // The message is built with ListUtils.concat from the received tag and a fixed
                // prefix. A wrong tag for a known layout index is a hard error, not a null result.
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for item_voice_artist_sample is invalid. Received: "));
            }
            case 152: {
                if ("layout/item_voice_card_grid_0".equals(tag)) {
                    Object viewIds = ImageCardBinding2.viewsWithIds;
                    Object[] bindings = k.y(view, 5, null, ImageCardBinding2.viewsWithIds);
                    View viewAt2 = (View) bindings[2];
                    AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
                    ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
                    TextView textAt4 = (TextView) bindings[4];
                    ImageCardBinding2 imageCardBinding2 = new ImageCardBinding2(null, view, viewAt2, imageAt1, imageAt3, layoutAt0, textAt4);
                    imageCardBinding2.dirtyFlags = -1L;
                    imageCardBinding2.rootLayout.setTag(null);
                    view.setTag(2131362118, imageCardBinding2);
                    imageCardBinding2.w();
                    return imageCardBinding2;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for item_voice_card_grid is invalid. Received: "));
            }
            case 153: {
                if ("layout/item_voice_goods_grid_0".equals(tag)) {
                    Object viewIds = ImageListBinding.viewsWithIds;
                    Object[] bindings = k.y(view, 4, null, ImageListBinding.viewsWithIds);
                    AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
                    LinearLayoutCompat compatAt0 = (LinearLayoutCompat) bindings[0];
                    TextView textAt2 = (TextView) bindings[2];
                    TextView textAt3 = (TextView) bindings[3];
                    ImageListBinding imageListBinding = new ImageListBinding(null, view, imageAt1, compatAt0, textAt2, textAt3);
                    imageListBinding.dirtyFlags = -1L;
                    imageListBinding.rootLayout.setTag(null);
                    view.setTag(2131362118, imageListBinding);
                    imageListBinding.w();
                    return imageListBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for item_voice_goods_grid is invalid. Received: "));
            }
            case 154: {
                if ("layout/item_voicecard_main_0".equals(tag)) {
                    Object viewIds = CardItemBinding.viewsWithIds;
                    Object[] bindings = k.y(view, 7, null, CardItemBinding.viewsWithIds);
                    View viewAt3 = (View) bindings[3];
                    AppCompatImageButton buttonAt4 = (AppCompatImageButton) bindings[4];
                    RoundedImageView roundedAt2 = (RoundedImageView) bindings[2];
                    ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
                    TextView textAt6 = (TextView) bindings[6];
                    CardItemBinding cardItemBinding = new CardItemBinding(null, view, viewAt3, buttonAt4, roundedAt2, layoutAt5, layoutAt1, layoutAt0, textAt6);
                    cardItemBinding.dirtyFlags = -1L;
                    cardItemBinding.rootLayout.setTag(null);
                    view.setTag(2131362118, cardItemBinding);
                    cardItemBinding.w();
                    return cardItemBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for item_voicecard_main is invalid. Received: "));
            }
            case 155: {
                if ("layout/item_voicecard_playlist_0".equals(tag)) {
                    Object viewIds = GridItemBinding.viewsWithIds;
                    Object[] bindings = k.y(view, 10, null, GridItemBinding.viewsWithIds);
                    View viewAt4 = (View) bindings[4];
                    AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
                    RoundedImageView roundedAt2 = (RoundedImageView) bindings[2];
                    AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
                    ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
                    LinearLayoutCompat compatAt6 = (LinearLayoutCompat) bindings[6];
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    TextView textAt8 = (TextView) bindings[8];
                    TextView textAt7 = (TextView) bindings[7];
                    TextView textAt9 = (TextView) bindings[9];
                    // Only two of the ten resolved views reach the constructor. The others are
                    // still cast, and a view of the wrong type in any slot throws
                    // ClassCastException.
                    GridItemBinding gridItemBinding = new GridItemBinding(null, view, viewAt4, layoutAt0);
                    gridItemBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) gridItemBinding.rootLayout).setTag(null);
                    view.setTag(2131362118, gridItemBinding);
                    gridItemBinding.w();
                    return gridItemBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for item_voicecard_playlist is invalid. Received: "));
            }
            case 156: {
                if ("layout/layout_shop_drawer_0".equals(tag)) {
                    Object viewIds = ListScreenBinding.viewsWithIds;
                    Object[] bindings = k.y(view, 5, null, ListScreenBinding.viewsWithIds);
                    AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
                    ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    RecyclerView recyclerAt4 = (RecyclerView) bindings[4];
                    View viewAt3 = (View) bindings[3];
                    ListScreenBinding listScreenBinding = new ListScreenBinding(null, view, imageAt2, layoutAt0, recyclerAt4, viewAt3);
                    listScreenBinding.dirtyFlags = -1L;
                    listScreenBinding.rootLayout.setTag(null);
                    view.setTag(2131362118, listScreenBinding);
                    listScreenBinding.w();
                    return listScreenBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for layout_shop_drawer is invalid. Received: "));
            }
            case 157: {
                if ("layout/menu_drawer_0".equals(tag)) {
                    // This is the only layout here that passes an included-layouts table to k.y.
                    // Without it, slot 2 would not hold a MenuDrawerIncludedBinding.
                    Object includes = ScrollScreenBinding.includedLayouts;
                    Object[] bindings = k.y(view, 16, ScrollScreenBinding.includedLayouts, ScrollScreenBinding.viewsWithIds);
                    MenuDrawerIncludedBinding includedAt2 = (MenuDrawerIncludedBinding) bindings[2];
                    LinearLayoutCompat compatAt4 = (LinearLayoutCompat) bindings[4];
                    LinearLayoutCompat compatAt6 = (LinearLayoutCompat) bindings[6];
                    RelativeLayout layoutAt13 = (RelativeLayout) bindings[13];
                    RelativeLayout layoutAt15 = (RelativeLayout) bindings[15];
                    RelativeLayout layoutAt11 = (RelativeLayout) bindings[11];
                    RelativeLayout layoutAt9 = (RelativeLayout) bindings[9];
                    LinearLayoutCompat compatAt8 = (LinearLayoutCompat) bindings[8];
                    RelativeLayout layoutAt10 = (RelativeLayout) bindings[10];
                    RelativeLayout layoutAt12 = (RelativeLayout) bindings[12];
                    RelativeLayout layoutAt14 = (RelativeLayout) bindings[14];
                    ScrollView scrollAt0 = (ScrollView) bindings[0];
                    TextView textAt3 = (TextView) bindings[3];
                    TextView textAt5 = (TextView) bindings[5];
                    TextView textAt7 = (TextView) bindings[7];
                    ScrollScreenBinding scrollScreenBinding = new ScrollScreenBinding(null, view, includedAt2, scrollAt0);
                    scrollScreenBinding.dirtyFlags = -1L;
                    // The included binding gets a back reference to its parent, stored in D, so
                    // changes in the child can reach the outer binding. The null check covers the
                    // case where the include slot did not resolve.
                    k includedBinding = (MenuDrawerIncludedBinding) scrollScreenBinding.includedBinding;
                    if (includedBinding != null) {
                        includedBinding.D = scrollScreenBinding;
                    }
                    ((LinearLayout) bindings[1]).setTag(null);
                    ((ScrollView) scrollScreenBinding.scrollView).setTag(null);
                    // D(view) is used in place of the keyed setTag used by the other cases. It
                    // must run before w(), matching the order in those cases.
                    scrollScreenBinding.D(view);
                    scrollScreenBinding.w();
                    return scrollScreenBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for menu_drawer is invalid. Received: "));
            }
            case 158: {
                if ("layout/part_appbar_backbutton_0".equals(tag)) {
                    Object viewIds = AppBarBackButtonBinding.viewsWithIds;
                    Object[] bindings = k.y(view, 5, null, AppBarBackButtonBinding.viewsWithIds);
                    AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
                    TextView textAt4 = (TextView) bindings[4];
                    TextView textAt3 = (TextView) bindings[3];
                    AppBarBackButtonBinding appBarBackButtonBinding = new AppBarBackButtonBinding(null, view, imageAt1, imageAt2, textAt4, textAt3);
                    appBarBackButtonBinding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    appBarBackButtonBinding.D(view);
                    appBarBackButtonBinding.w();
                    return appBarBackButtonBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for part_appbar_backbutton is invalid. Received: "));
            }
            case 159: {
                if ("layout/part_playlist_0".equals(tag)) {
                    Object viewIds = LargeGridBinding.viewsWithIds;
                    // This layout reserves 28 slots, numbered 0 to 27. Every index read below must
                    // stay under that count.
                    Object[] bindings = k.y(view, 28, null, LargeGridBinding.viewsWithIds);
                    AppCompatImageView imageAt7 = (AppCompatImageView) bindings[7];
                    AppCompatImageView imageAt8 = (AppCompatImageView) bindings[8];
                    AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView imageAt14 = (AppCompatImageView) bindings[14];
                    AppCompatImageView imageAt12 = (AppCompatImageView) bindings[12];
                    AppCompatImageView imageAt16 = (AppCompatImageView) bindings[16];
                    AppCompatImageView imageAt22 = (AppCompatImageView) bindings[22];
                    AppCompatImageView imageAt19 = (AppCompatImageView) bindings[19];
                    AppCompatImageView imageAt25 = (AppCompatImageView) bindings[25];
                    RelativeLayout layoutAt2 = (RelativeLayout) bindings[2];
                    LinearLayoutCompat compatAt4 = (LinearLayoutCompat) bindings[4];
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    LinearLayoutCompat compatAt0 = (LinearLayoutCompat) bindings[0];
                    LinearLayoutCompat compatAt13 = (LinearLayoutCompat) bindings[13];
                    LinearLayoutCompat compatAt11 = (LinearLayoutCompat) bindings[11];
                    LinearLayoutCompat compatAt15 = (LinearLayoutCompat) bindings[15];
                    LinearLayoutCompat compatAt21 = (LinearLayoutCompat) bindings[21];
                    LinearLayoutCompat compatAt18 = (LinearLayoutCompat) bindings[18];
                    LinearLayoutCompat compatAt24 = (LinearLayoutCompat) bindings[24];
                    LinearLayoutCompat compatAt10 = (LinearLayoutCompat) bindings[10];
                    SeekBar seekBarAt9 = (SeekBar) bindings[9];
                    RecyclerView recyclerAt27 = (RecyclerView) bindings[27];
                    TextView textAt6 = (TextView) bindings[6];
                    TextView textAt17 = (TextView) bindings[17];
                    TextView textAt23 = (TextView) bindings[23];
                    TextView textAt20 = (TextView) bindings[20];
                    TextView textAt26 = (TextView) bindings[26];
                    TextView textAt5 = (TextView) bindings[5];
                    LargeGridBinding largeGridBinding = new LargeGridBinding(null, view, compatAt0);
                    largeGridBinding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) largeGridBinding.rootLayout).setTag(null);
                    view.setTag(2131362118, largeGridBinding);
                    largeGridBinding.w();
                    return largeGridBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for part_playlist is invalid. Received: "));
            }
            case 160: {
                if ("layout/video_controller_normal_0".equals(tag)) {
                    Object viewIds = TabBarBinding.viewsWithIds;
                    Object[] bindings = k.y(view, 8, null, TabBarBinding.viewsWithIds);
                    AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView imageAt7 = (AppCompatImageView) bindings[7];
                    LinearLayoutCompat compatAt4 = (LinearLayoutCompat) bindings[4];
                    TextView textAt6 = (TextView) bindings[6];
                    // This constructor takes a leading int, 0, and a null in place of the shape
                    // the other cases use, so its argument order differs from theirs.
                    TabBarBinding tabBarBinding = new TabBarBinding(0, view, null);
                    tabBarBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    tabBarBinding.D(view);
                    tabBarBinding.w();
                    return tabBarBinding;
                }
                throw new IllegalArgumentException(ListUtils.concat(tag, "The tag for video_controller_normal is invalid. Received: "));
            }
            default:
                break;
        }
        // Reached when a group 3 index has no case, which is any index from 161 to 200.
        return null;
    }
}
