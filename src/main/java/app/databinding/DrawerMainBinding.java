/*
 * Binds the main drawer screen. The public constructor walks the inflated tree once, guided by the
 * static tables, and collects 29 slots; the private constructor casts each slot into the parent's
 * fields. The included shop drawer arrives in slot 1 as its own binding. It is invalidated,
 * checked and executed together with this one. dirtyFlags, guarded by this object's lock, records
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import io.zenderen.zenderen.R;
import ru.nikartm.support.ImageBadgeView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class DrawerMainBinding extends MainActivityBinding {

    // the shop drawer layout is included as slot 1 under the root
    public static final IncludedLayouts includedLayouts;
    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIds;
    static {
        // The size 29 matches the array size passed to mapBindings. setIncludes(0, ...) places the
        // include inside the root at slot 0 and puts its binding into slot 1.
        includedLayouts = new IncludedLayouts(29);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_shop_drawer"},
            new int[] {1},
            new int[] {R.layout.layout_shop_drawer});
        // This table supplies slots 2 to 28, since slot 0 is the root and slot 1 the include. For
        // example, bottomNav maps to 28, so bindings[28] is cast to BottomNavigationView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.coordinatorLayout, 2);
        viewIds.put(R.id.mainAppBar, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.tabA, 5);
        viewIds.put(R.id.tabC, 6);
        viewIds.put(R.id.tabB, 7);
        viewIds.put(R.id.tabF, 8);
        viewIds.put(R.id.tabE, 9);
        viewIds.put(R.id.tabD, 10);
        viewIds.put(R.id.profileIcon, 11);
        viewIds.put(R.id.notificationBadge, 12);
        viewIds.put(R.id.navIconA, 13);
        viewIds.put(R.id.toolbarActions, 14);
        viewIds.put(R.id.navIconD, 15);
        viewIds.put(R.id.navIconB, 16);
        viewIds.put(R.id.navIconC, 17);
        viewIds.put(R.id.rootLayout, 18);
        viewIds.put(R.id.leftIcon, 19);
        viewIds.put(R.id.mainTitleText, 20);
        viewIds.put(R.id.mainCountText, 21);
        viewIds.put(R.id.menuIcon, 22);
        viewIds.put(R.id.mainHeaderLayout, 23);
        viewIds.put(R.id.mainSubtitleText, 24);
        viewIds.put(R.id.badgeText, 25);
        viewIds.put(R.id.mainFragmentContainerView, 26);
        viewIds.put(R.id.player_fragment_container, 27);
        viewIds.put(R.id.bottomNav, 28);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2
     * before the object is returned.
     */
    public long dirtyFlags = -1L;

    public DrawerMainBinding(View root) {
        // mapBindings finds the tagged root, the include and each id in viewIds in one pass, and
        // returns an array indexed by slot.
        this(root, ViewDataBinding.mapBindings(null, root, 29, includedLayouts, viewIds));
    }
    private DrawerMainBinding(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[18]
            , (AppCompatImageView) bindings[22]
            , (BottomNavigationView) bindings[28]
            , (DrawerLayout) bindings[0]
            , (AppCompatImageView) bindings[19]
            , (CoordinatorLayout) bindings[2]
            , (AppBarLayout) bindings[3]
            , (LinearLayoutCompat) bindings[23]
            , (RecyclerListBinding) bindings[1]
            , (FragmentContainerView) bindings[26]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (Toolbar) bindings[4]
            , (LinearLayoutCompat) bindings[14]
            , (AppCompatImageView) bindings[11]
            , (ImageBadgeView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[15]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[8]
            );
        // Clears the layout tag the library used to locate the root during mapping.
        drawerLayout.setTag(null);
        ViewDataBinding shopDrawer = navHeader;
        if (shopDrawer != null) {
            // With its containing binding set, the shop drawer routes its rebind requests through
            // this binding.
            shopDrawer.mContainingBinding = this;
        }
        // Stores this binding on the root view so the library can return it later for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // Clears this binding's flags first, then runs the included binding's pending work;
        // nothing else is evaluated here.
        executeBindingsOn(navHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the include as well keeps both in step, so the next rebind runs both.
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return onChangeHomeListContainer((RecyclerListBinding) observable, fieldId);
    }
    private boolean onChangeHomeListContainer(RecyclerListBinding HomeListContainer, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the library schedules a rebind. Any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
