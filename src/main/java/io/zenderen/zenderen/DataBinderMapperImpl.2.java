package io.zenderen.zenderen;

import app.databinding.AlphabetListBinding;
import app.databinding.BannerIndicatorBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.CameraLayoutBindingImpl;
import app.databinding.CardItemBindingImpl2;
import app.databinding.ConstraintItemBindingImpl;
import app.databinding.ConstraintTextBinding;
import app.databinding.CoordinatorFragmentBinding;
import app.databinding.DetailSectionBinding;
import app.databinding.DialogActionAltBinding;
import app.databinding.DialogActionBinding;
import app.databinding.DialogActionExtraBinding;
import app.databinding.DialogBinding;
import app.databinding.DrawerMainBinding;
import app.databinding.ExpandedPlayerBinding;
import app.databinding.FrameBinding;
import app.databinding.HeaderBinding2;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.ItemConstraintBinding;
import app.databinding.ItemLayoutBinding;
import app.databinding.ItemRowBinding;
import app.databinding.ListItemBindingImpl;
import app.databinding.MainAppBarBindingImpl;
import app.databinding.MainTabsBindingImpl;
import app.databinding.MenuBarBinding;
import app.databinding.OptionItemBinding;
import app.databinding.OverlayBindingImpl;
import app.databinding.PanelBinding2;
import app.databinding.PlaybackControlBinding;
import app.databinding.PlayerBinding;
import app.databinding.PlayerInfoFullBinding;
import app.databinding.PlayerLayoutBindingImpl;
import app.databinding.ProgressWebBinding;
import app.databinding.RoundedHeaderImplBinding;
import app.databinding.ScannerBinding2;
import app.databinding.ScannerBinding4;
import app.databinding.ScrollDetailBinding2;
import app.databinding.ScrollItemBinding;
import app.databinding.ScrollLayoutBindingImpl;
import app.databinding.ScrollListBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.SimpleCardBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.SimpleContainerBindingImpl;
import app.databinding.SimpleRowBindingImpl;
import bindings.SplashBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.WebViewBinding;
import bindings.WebViewIncludeBinding;

import util.ListUtils;

import databinding.DataBinderMapper;
import databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhpan.indicator.IndicatorView;

// Maps layout indexes to the matching generated binding objects.
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for the given layout index after checking the root view's tag;
    // returns null for any other index. The casts of the bound views check their types
    // even where the binding does not keep them.
    public static ViewDataBinding createBinding(int layoutIndex, View view, Object tag) {
        // Each index from 1 to 50 pairs with exactly one expected root tag, and the tag is checked
        // before any binding is built. A tag from the wrong layout therefore fails at once with
        // IllegalArgumentException, not later with a ClassCastException on some child view. A null
        // tag also fails, because "...".equals(null) is false.
        switch (layoutIndex) {
            case 1:
                if (!"layout/activity_album_register_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_album_register is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Layouts 1 to 15 and 18 use one-argument constructors, so binding setup for those
                // happens inside each class rather than here.
                return new PlayerLayoutBindingImpl(view);
            case 2:
                if (!"layout/activity_camera_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_camera is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new CameraLayoutBindingImpl(view);
            case 3:
                if (!"layout/activity_cardview_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_cardview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MainTabsBindingImpl(view);
            case 4:
                if (!"layout/activity_fullscreenaudioplayer_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_fullscreenaudioplayer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SettingsBinding(view);
            case 5:
                if (!"layout/activity_gallery_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_gallery is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FrameBinding(view);
            case 6:
                if (!"layout/activity_intro_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_intro is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new CoordinatorFragmentBinding(view);
            case 7:
                if (!"layout/activity_main_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_main is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DrawerMainBinding(view);
            case 8:
                if (!"layout/activity_myalbum_add_track_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_myalbum_add_track is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new HomeFragmentBindingImpl(view);
            case 9:
                if (!"layout/activity_offline_album_list_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_offline_album_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MainAppBarBindingImpl(view);
            case 10:
                if (!"layout/activity_offline_cardview_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_offline_cardview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new HeaderBinding2(view);
            case 11:
                if (!"layout/activity_playlist_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_playlist is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ExpandedPlayerBinding(view);
            case 12:
                if (!"layout/activity_qrscan_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_qrscan is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ScannerBinding4(view);
            case 13:
                if (!"layout/activity_scanfailed_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_scanfailed is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ThumbnailBinding(view);
            case 14:
                if (!"layout/activity_shop_search_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_shop_search is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AlphabetListBinding(view);
            case 15:
                if (!"layout/activity_shop_webview_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_shop_webview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProgressWebBinding(view);
            case 16:
                {
                    if (!"layout/activity_shopbridge_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for activity_shopbridge is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SimpleContainerBinding.sViewsWithIds;
                    // ViewDataBinding.y fills an array of the given length, here 2, from the view
                    // tree, using the id table passed in. The length must match the layout's
                    // highest bound index plus one, or the bindings[n] reads below can index past
                    // the end.
                    Object[] bindings = ViewDataBinding.y(view, 2, null, SimpleContainerBinding.sViewsWithIds);
                    // Each cast checks the runtime type of the inflated view. If the layout
                    // changes a view's class while this cast stays as it is, inflation fails here
                    // with ClassCastException.
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    // This cast is evaluated even though the binding does not keep boundView1. It
                    // still fails if slot 1 holds something other than a LottieAnimationView.
                    LottieAnimationView boundView1 = (LottieAnimationView) bindings[1];
                    SimpleContainerBinding binding = new SimpleContainerBinding(null, view, boundView0);
                    // Setting every bit of the dirty mask marks all fields stale, so the first
                    // rebind writes every expression. Without it, a field left at its default
                    // could be skipped.
                    binding.mDirtyFlags = -1L;
                    // The root view's tag still holds the "layout/..._0" marker checked above. It
                    // is cleared before setRootTag so the root carries only the binding's own tag.
                    binding.rootLayout.setTag(null);
                    // setRootTag runs after the tag is cleared. Reversing the two calls would wipe
                    // what setRootTag stored.
                    binding.setRootTag(view);
                    // invalidateAll comes last, once the views, dirty mask and root tag are in
                    // place, so the pending rebind sees a fully built binding.
                    binding.invalidateAll();
                    return binding;
                }
            case 17:
                {
                    if (!"layout/activity_simplevideoplayer_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for activity_simplevideoplayer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = PlayerBinding.sViewsWithIds;
                    // This layout fills 2 slots. Only slot 1, the PlayerView, goes into the
                    // binding, and slot 0 is used only to clear the root tag.
                    Object[] bindings = ViewDataBinding.y(view, 2, null, PlayerBinding.sViewsWithIds);
                    PlayerView boundView1 = (PlayerView) bindings[1];
                    PlayerBinding binding = new PlayerBinding(null, view, boundView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 18:
                if (!"layout/activity_splash_0".equals(tag)) {
                    String message = ListUtils.concat(tag, "The tag for activity_splash is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SplashBinding(view);
            case 19:
                {
                    if (!"layout/activity_ticketscan_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for activity_ticketscan is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ScannerBinding2.sViewsWithIds;
                    // There are 5 slots, 0 to 4, and all of them go to the constructor. The
                    // constructor's argument order (1, 0, 4, 2, 3) differs from the slot order, so
                    // keep the two in step when the layout changes.
                    Object[] bindings = ViewDataBinding.y(view, 5, null, ScannerBinding2.sViewsWithIds);
                    DecoratedBarcodeView boundView1 = (DecoratedBarcodeView) bindings[1];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView boundView2 = (AppCompatImageView) bindings[2];
                    TextView boundView3 = (TextView) bindings[3];
                    ScannerBinding2 binding = new ScannerBinding2(null, view, boundView1, boundView0, boundView4, boundView2, boundView3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 20:
                {
                    if (!"layout/activity_webview_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for activity_webview is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = WebViewBinding.sIncludes;
                    // This is the only case that passes an includes table, sIncludes, so slot 1
                    // holds a nested WebViewIncludeBinding rather than a plain view. There are 10
                    // slots, 0 to 9.
                    Object[] bindings = ViewDataBinding.y(view, 10, WebViewBinding.sIncludes, WebViewBinding.sViewsWithIds);
                    View boundView3 = (View) bindings[3];
                    AppCompatImageView boundView8 = (AppCompatImageView) bindings[8];
                    AppCompatImageView boundView7 = (AppCompatImageView) bindings[7];
                    AppCompatImageView boundView9 = (AppCompatImageView) bindings[9];
                    // The cast checks that the include produced its own generated binding class.
                    // If the included layout stops being a data-binding layout, this cast fails.
                    WebViewIncludeBinding boundInclude1 = (WebViewIncludeBinding) bindings[1];
                    ConstraintLayout boundView6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    ProgressBar boundView5 = (ProgressBar) bindings[5];
                    TextView boundView2 = (TextView) bindings[2];
                    WebView boundView4 = (WebView) bindings[4];
                    WebViewBinding binding = new WebViewBinding(null, view, boundView3, boundView8, boundView7, boundView9, boundInclude1, boundView0, boundView5, boundView2, boundView4);
                    binding.mDirtyFlags = -1L;
                    // includedLayout is read back from the new binding instead of using
                    // boundInclude1, and it may be null. The null check keeps construction from
                    // failing when no include was bound.
                    ViewDataBinding included = binding.includedLayout;
                    if (included != null) {
                        // Linking the child to its parent lets the included binding refer back to
                        // the binding that contains it. This must happen before invalidateAll so
                        // the first rebind sees the link.
                        included.mContainingBinding = binding;
                    }
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 21:
                {
                    if (!"layout/bottom_sheet_dialog_album_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_album_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ScrollItemBinding.sViewsWithIds;
                    // There are 14 slots, 0 to 13. Only slots 8 and 0 reach the constructor, but
                    // every other slot is still cast, so each one must keep its declared type.
                    Object[] bindings = ViewDataBinding.y(view, 14, null, ScrollItemBinding.sViewsWithIds);
                    View boundView8 = (View) bindings[8];
                    RoundedImageView boundView1 = (RoundedImageView) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    AppCompatImageView boundView5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    RelativeLayout boundView9 = (RelativeLayout) bindings[9];
                    RelativeLayout boundView11 = (RelativeLayout) bindings[11];
                    RelativeLayout boundView10 = (RelativeLayout) bindings[10];
                    RelativeLayout boundView12 = (RelativeLayout) bindings[12];
                    TextView boundView6 = (TextView) bindings[6];
                    TextView boundView3 = (TextView) bindings[3];
                    TextView boundView7 = (TextView) bindings[7];
                    TextView boundView13 = (TextView) bindings[13];
                    ScrollItemBinding binding = new ScrollItemBinding(null, view, boundView8, boundView0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) binding.rootLayout).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 22:
                {
                    if (!"layout/bottom_sheet_dialog_archive_edit_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_archive_edit_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SimpleCardBinding.sViewsWithIds;
                    // There are 6 slots, 0 to 5, and only the root, slot 0, is kept by the
                    // binding.
                    Object[] bindings = ViewDataBinding.y(view, 6, null, SimpleCardBinding.sViewsWithIds);
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    RelativeLayout boundView5 = (RelativeLayout) bindings[5];
                    RelativeLayout boundView4 = (RelativeLayout) bindings[4];
                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                    TextView boundView2 = (TextView) bindings[2];
                    SimpleCardBinding binding = new SimpleCardBinding(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 23:
                {
                    if (!"layout/bottom_sheet_dialog_archive_menu_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_archive_menu_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ItemLayoutBinding.sViewsWithIds;
                    // There are 8 slots, 0 to 7. The constructor takes slots 0, 7, 5, 4 and 6 in
                    // that order, not in ascending order.
                    Object[] bindings = ViewDataBinding.y(view, 8, null, ItemLayoutBinding.sViewsWithIds);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    RelativeLayout boundView7 = (RelativeLayout) bindings[7];
                    RelativeLayout boundView5 = (RelativeLayout) bindings[5];
                    RelativeLayout boundView4 = (RelativeLayout) bindings[4];
                    RelativeLayout boundView6 = (RelativeLayout) bindings[6];
                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                    TextView boundView2 = (TextView) bindings[2];
                    ItemLayoutBinding binding = new ItemLayoutBinding(null, view, boundView0, boundView7, boundView5, boundView4, boundView6);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 24:
                {
                    if (!"layout/bottom_sheet_dialog_archive_tag_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_archive_tag_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ItemConstraintBinding.sViewsWithIds;
                    // There are 9 slots, 0 to 8. The frame, button, image, container and text
                    // views are type-checked but not stored.
                    Object[] bindings = ViewDataBinding.y(view, 9, null, ItemConstraintBinding.sViewsWithIds);
                    FrameLayout boundView2 = (FrameLayout) bindings[2];
                    AppCompatImageButton boundView1 = (AppCompatImageButton) bindings[1];
                    RoundedImageView boundView8 = (RoundedImageView) bindings[8];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    LinearLayoutCompat boundView3 = (LinearLayoutCompat) bindings[3];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView6 = (TextView) bindings[6];
                    TextView boundView7 = (TextView) bindings[7];
                    TextView boundView4 = (TextView) bindings[4];
                    ItemConstraintBinding binding = new ItemConstraintBinding(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 25:
                {
                    if (!"layout/bottom_sheet_dialog_cardadd_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_cardadd_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ItemRowBinding.sViewsWithIds;
                    // There are 7 slots, 0 to 6, and the root is a LinearLayoutCompat here rather
                    // than a ConstraintLayout. The constructor takes slots 0, 4, 3, 5 and 6.
                    Object[] bindings = ViewDataBinding.y(view, 7, null, ItemRowBinding.sViewsWithIds);
                    LinearLayoutCompat boundView0 = (LinearLayoutCompat) bindings[0];
                    AppCompatImageButton boundView1 = (AppCompatImageButton) bindings[1];
                    LinearLayoutCompat boundView2 = (LinearLayoutCompat) bindings[2];
                    LinearLayoutCompat boundView4 = (LinearLayoutCompat) bindings[4];
                    LinearLayoutCompat boundView3 = (LinearLayoutCompat) bindings[3];
                    LinearLayoutCompat boundView5 = (LinearLayoutCompat) bindings[5];
                    LinearLayoutCompat boundView6 = (LinearLayoutCompat) bindings[6];
                    ItemRowBinding binding = new ItemRowBinding(null, view, boundView0, boundView4, boundView3, boundView5, boundView6);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 26:
                {
                    if (!"layout/bottom_sheet_dialog_download_album_confirm_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_download_album_confirm_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ConstraintTextBinding.sViewsWithIds;
                    // There are 5 slots, 0 to 4. The constructor order is 0, 4, 3, so slot 4 comes
                    // before slot 3.
                    Object[] bindings = ViewDataBinding.y(view, 5, null, ConstraintTextBinding.sViewsWithIds);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView1 = (AppCompatImageButton) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    ConstraintLayout boundView4 = (ConstraintLayout) bindings[4];
                    TextView boundView3 = (TextView) bindings[3];
                    ConstraintTextBinding binding = new ConstraintTextBinding(null, view, boundView0, boundView4, boundView3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 27:
                {
                    if (!"layout/bottom_sheet_dialog_download_select_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_download_select_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RoundedHeaderImplBinding.sViewsWithIds;
                    // There are 9 slots, 0 to 8. The constructor takes 6, 0, 1, 7, 8, 5, 4, 3, so
                    // the text views go in descending slot order.
                    Object[] bindings = ViewDataBinding.y(view, 9, null, RoundedHeaderImplBinding.sViewsWithIds);
                    View boundView6 = (View) bindings[6];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    RoundedImageView boundView1 = (RoundedImageView) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    RelativeLayout boundView7 = (RelativeLayout) bindings[7];
                    RelativeLayout boundView8 = (RelativeLayout) bindings[8];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView4 = (TextView) bindings[4];
                    TextView boundView3 = (TextView) bindings[3];
                    RoundedHeaderImplBinding binding = new RoundedHeaderImplBinding(null, view, boundView6, boundView0, boundView1, boundView7, boundView8, boundView5, boundView4, boundView3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 28:
                {
                    if (!"layout/bottom_sheet_dialog_hidden_album_confirm_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_hidden_album_confirm_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ConstraintItemBindingImpl.sViewsWithIds;
                    // There are 7 slots, 0 to 6. Slot 1 must be a Guideline, which is a view, so
                    // it has its own index in the array.
                    Object[] bindings = ViewDataBinding.y(view, 7, null, ConstraintItemBindingImpl.sViewsWithIds);
                    Guideline boundView1 = (Guideline) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
                    ConstraintLayout boundView6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    TextView boundView4 = (TextView) bindings[4];
                    ConstraintItemBindingImpl binding = new ConstraintItemBindingImpl(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 29:
                {
                    if (!"layout/bottom_sheet_dialog_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ScrollLayoutBindingImpl.sViewsWithIds;
                    // There are 8 slots, 0 to 7, and the root is a ScrollView. The SwitchCompat in
                    // slot 3 and the button in slot 4 are checked but not passed on.
                    Object[] bindings = ViewDataBinding.y(view, 8, null, ScrollLayoutBindingImpl.sViewsWithIds);
                    LinearLayoutCompat boundView1 = (LinearLayoutCompat) bindings[1];
                    AppCompatImageButton boundView4 = (AppCompatImageButton) bindings[4];
                    ConstraintLayout boundView7 = (ConstraintLayout) bindings[7];
                    LinearLayoutCompat boundView5 = (LinearLayoutCompat) bindings[5];
                    ScrollView boundView0 = (ScrollView) bindings[0];
                    SwitchCompat boundView3 = (SwitchCompat) bindings[3];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView6 = (TextView) bindings[6];
                    // The argument order 1, 7, 5, 0, 2, 6 must match the constructor's parameter
                    // order. Two LinearLayoutCompat values or two TextView values swapped here
                    // would still compile.
                    ScrollLayoutBindingImpl binding = new ScrollLayoutBindingImpl(null, view, boundView1, boundView7, boundView5, boundView0, boundView2, boundView6);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 30:
                {
                    if (!"layout/bottom_sheet_dialog_myalbum_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_myalbum_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ListItemBindingImpl.sViewsWithIds;
                    // There are 9 slots, 0 to 8. Slot 1 is an inner ConstraintLayout, distinct
                    // from the root in slot 0.
                    Object[] bindings = ViewDataBinding.y(view, 9, null, ListItemBindingImpl.sViewsWithIds);
                    View boundView6 = (View) bindings[6];
                    RoundedImageView boundView2 = (RoundedImageView) bindings[2];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    RelativeLayout boundView8 = (RelativeLayout) bindings[8];
                    RelativeLayout boundView7 = (RelativeLayout) bindings[7];
                    ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView4 = (TextView) bindings[4];
                    ListItemBindingImpl binding = new ListItemBindingImpl(null, view, boundView6, boundView0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) binding.rootLayout).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 31:
                {
                    if (!"layout/bottom_sheet_dialog_nfc_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_nfc_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SimpleRowBindingImpl.sViewsWithIds;
                    // There are 6 slots, 0 to 5, with a LinearLayoutCompat root.
                    Object[] bindings = ViewDataBinding.y(view, 6, null, SimpleRowBindingImpl.sViewsWithIds);
                    LinearLayoutCompat boundView0 = (LinearLayoutCompat) bindings[0];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    LinearLayoutCompat boundView3 = (LinearLayoutCompat) bindings[3];
                    TextView boundView1 = (TextView) bindings[1];
                    TextView boundView4 = (TextView) bindings[4];
                    TextView boundView5 = (TextView) bindings[5];
                    SimpleRowBindingImpl binding = new SimpleRowBindingImpl(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) binding.rootLayout).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 32:
                {
                    if (!"layout/bottom_sheet_dialog_offline_delete_album_confirm_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_offline_delete_album_confirm_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SimpleContainerBindingImpl.sViewsWithIds;
                    // There are 7 slots with the same types and positions as index 28, but the
                    // binding class is separate. Changing one of the two layouts does not change
                    // the other.
                    Object[] bindings = ViewDataBinding.y(view, 7, null, SimpleContainerBindingImpl.sViewsWithIds);
                    Guideline boundView1 = (Guideline) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
                    ConstraintLayout boundView6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    TextView boundView4 = (TextView) bindings[4];
                    SimpleContainerBindingImpl binding = new SimpleContainerBindingImpl(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 33:
                {
                    if (!"layout/bottom_sheet_dialog_register_album_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_register_album_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ScrollDetailBinding2.sViewsWithIds;
                    // There are 14 slots, 0 to 13, with a ScrollView root. Only the root is
                    // stored, but all 14 casts still run.
                    Object[] bindings = ViewDataBinding.y(view, 14, null, ScrollDetailBinding2.sViewsWithIds);
                    CheckBox boundView9 = (CheckBox) bindings[9];
                    LinearLayoutCompat boundView1 = (LinearLayoutCompat) bindings[1];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    AppCompatImageView boundView12 = (AppCompatImageView) bindings[12];
                    LinearLayoutCompat boundView8 = (LinearLayoutCompat) bindings[8];
                    LinearLayoutCompat boundView4 = (LinearLayoutCompat) bindings[4];
                    FrameLayout boundView10 = (FrameLayout) bindings[10];
                    FrameLayout boundView11 = (FrameLayout) bindings[11];
                    ProgressBar boundView13 = (ProgressBar) bindings[13];
                    ScrollView boundView0 = (ScrollView) bindings[0];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView6 = (TextView) bindings[6];
                    TextView boundView7 = (TextView) bindings[7];
                    ScrollDetailBinding2 binding = new ScrollDetailBinding2(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 34:
                {
                    if (!"layout/bottom_sheet_dialog_register_voicecard_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_register_voicecard_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ScrollListBinding.sViewsWithIds;
                    // There are 11 slots, 0 to 10, with a ScrollView root. Only slot 0 is stored.
                    Object[] bindings = ViewDataBinding.y(view, 11, null, ScrollListBinding.sViewsWithIds);
                    CheckBox boundView9 = (CheckBox) bindings[9];
                    LinearLayoutCompat boundView1 = (LinearLayoutCompat) bindings[1];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    LinearLayoutCompat boundView8 = (LinearLayoutCompat) bindings[8];
                    ConstraintLayout boundView10 = (ConstraintLayout) bindings[10];
                    LinearLayoutCompat boundView4 = (LinearLayoutCompat) bindings[4];
                    ScrollView boundView0 = (ScrollView) bindings[0];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView6 = (TextView) bindings[6];
                    TextView boundView7 = (TextView) bindings[7];
                    ScrollListBinding binding = new ScrollListBinding(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 35:
                {
                    if (!"layout/bottom_sheet_dialog_shop_order_result_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_shop_order_result_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = PlayerInfoFullBinding.sViewsWithIds;
                    // There are 14 slots, 0 to 13. The constructor takes 0, 1, 12, 13, 7, 9, 11,
                    // 10, and the last two text views are passed with slot 11 before slot 10.
                    Object[] bindings = ViewDataBinding.y(view, 14, null, PlayerInfoFullBinding.sViewsWithIds);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView1 = (AppCompatImageButton) bindings[1];
                    AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
                    ConstraintLayout boundView12 = (ConstraintLayout) bindings[12];
                    LinearLayoutCompat boundView8 = (LinearLayoutCompat) bindings[8];
                    ConstraintLayout boundView13 = (ConstraintLayout) bindings[13];
                    FrameLayout boundView6 = (FrameLayout) bindings[6];
                    FrameLayout boundView2 = (FrameLayout) bindings[2];
                    FrameLayout boundView3 = (FrameLayout) bindings[3];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView7 = (TextView) bindings[7];
                    TextView boundView9 = (TextView) bindings[9];
                    TextView boundView11 = (TextView) bindings[11];
                    TextView boundView10 = (TextView) bindings[10];
                    PlayerInfoFullBinding binding = new PlayerInfoFullBinding(null, view, boundView0, boundView1, boundView12, boundView13, boundView7, boundView9, boundView11, boundView10);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 36:
                {
                    if (!"layout/bottom_sheet_dialog_videoplayer_cast_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_videoplayer_cast_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = PanelBinding2.sViewsWithIds;
                    // There are 8 slots, 0 to 7. The constructor order is 0, 4, 6, 5, 7.
                    Object[] bindings = ViewDataBinding.y(view, 8, null, PanelBinding2.sViewsWithIds);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    RelativeLayout boundView4 = (RelativeLayout) bindings[4];
                    RelativeLayout boundView6 = (RelativeLayout) bindings[6];
                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView7 = (TextView) bindings[7];
                    PanelBinding2 binding = new PanelBinding2(null, view, boundView0, boundView4, boundView6, boundView5, boundView7);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 37:
                {
                    if (!"layout/bottom_sheet_dialog_videoplayer_setting_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_videoplayer_setting_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = OverlayBindingImpl.sViewsWithIds;
                    // There are 6 slots, 0 to 5. The constructor takes the root and slots 4 and 5.
                    Object[] bindings = ViewDataBinding.y(view, 6, null, OverlayBindingImpl.sViewsWithIds);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    RelativeLayout boundView4 = (RelativeLayout) bindings[4];
                    RelativeLayout boundView5 = (RelativeLayout) bindings[5];
                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                    TextView boundView2 = (TextView) bindings[2];
                    OverlayBindingImpl binding = new OverlayBindingImpl(null, view, boundView0, boundView4, boundView5);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 38:
                {
                    if (!"layout/bottom_sheet_dialog_voicecard_collect_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_voicecard_collect_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = CardItemBindingImpl2.sViewsWithIds;
                    // There are 9 slots, 0 to 8, and slot 3 must be a LottieAnimationView.
                    Object[] bindings = ViewDataBinding.y(view, 9, null, CardItemBindingImpl2.sViewsWithIds);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
                    RoundedImageView boundView1 = (RoundedImageView) bindings[1];
                    LinearLayoutCompat boundView5 = (LinearLayoutCompat) bindings[5];
                    ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
                    LottieAnimationView boundView3 = (LottieAnimationView) bindings[3];
                    TextView boundView8 = (TextView) bindings[8];
                    TextView boundView7 = (TextView) bindings[7];
                    TextView boundView6 = (TextView) bindings[6];
                    CardItemBindingImpl2 binding = new CardItemBindingImpl2(null, view, boundView0);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 39:
                {
                    if (!"layout/bottom_sheet_dialog_voicecard_menu_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_voicecard_menu_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = MenuBarBinding.sViewsWithIds;
                    // There are 6 slots, 0 to 5. The constructor takes slot 5 before slot 4.
                    Object[] bindings = ViewDataBinding.y(view, 6, null, MenuBarBinding.sViewsWithIds);
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    AppCompatImageButton boundView3 = (AppCompatImageButton) bindings[3];
                    RelativeLayout boundView5 = (RelativeLayout) bindings[5];
                    RelativeLayout boundView4 = (RelativeLayout) bindings[4];
                    RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                    TextView boundView2 = (TextView) bindings[2];
                    MenuBarBinding binding = new MenuBarBinding(null, view, boundView0, boundView5, boundView4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 40:
                {
                    if (!"layout/bottom_sheet_dialog_voicecard_more_layout_0".equals(tag)) {
                        String message = ListUtils.concat(tag,
                                "The tag for bottom_sheet_dialog_voicecard_more_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DetailSectionBinding.sViewsWithIds;
                    // There are 15 slots, 0 to 14, and only slots 6 and 0 reach the binding.
                    Object[] bindings = ViewDataBinding.y(view, 15, null, DetailSectionBinding.sViewsWithIds);
                    View boundView6 = (View) bindings[6];
                    RoundedImageView boundView1 = (RoundedImageView) bindings[1];
                    AppCompatImageButton boundView2 = (AppCompatImageButton) bindings[2];
                    ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                    RelativeLayout boundView10 = (RelativeLayout) bindings[10];
                    RelativeLayout boundView7 = (RelativeLayout) bindings[7];
                    RelativeLayout boundView13 = (RelativeLayout) bindings[13];
                    RelativeLayout boundView11 = (RelativeLayout) bindings[11];
                    TextView boundView8 = (TextView) bindings[8];
                    TextView boundView14 = (TextView) bindings[14];
                    TextView boundView12 = (TextView) bindings[12];
                    TextView boundView9 = (TextView) bindings[9];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView3 = (TextView) bindings[3];
                    TextView boundView4 = (TextView) bindings[4];
                    DetailSectionBinding binding = new DetailSectionBinding(null, view, boundView6, boundView0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) binding.rootLayout).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 41:
                {
                    if (!"layout/bottom_sheet_dialog_webview_fanding_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_webview_fanding is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = OptionItemBinding.sViewsWithIds;
                    // There are 3 slots, 0 to 2: the root, a WebView and a ProgressBar. Slots 1
                    // and 2 are only type-checked.
                    Object[] bindings = ViewDataBinding.y(view, 3, null, OptionItemBinding.sViewsWithIds);
                    ProgressBar boundView2 = (ProgressBar) bindings[2];
                    WebView boundView1 = (WebView) bindings[1];
                    // This constructor takes an int and a null instead of bound views, so the
                    // binding holds none of the casts above.
                    OptionItemBinding binding = new OptionItemBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 42:
                {
                    if (!"layout/bottom_sheet_dialog_webview_ldh_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_webview_ldh is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DialogActionBinding.sViewsWithIds;
                    // There are 3 slots with the same layout shape as index 41, a RelativeLayout
                    // root, a WebView and a ProgressBar, but a separate binding class.
                    Object[] bindings = ViewDataBinding.y(view, 3, null, DialogActionBinding.sViewsWithIds);
                    ProgressBar boundView2 = (ProgressBar) bindings[2];
                    WebView boundView1 = (WebView) bindings[1];
                    // The int and null constructor is used here too, so no view is stored.
                    DialogActionBinding binding = new DialogActionBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 43:
                {
                    if (!"layout/bottom_sheet_dialog_webview_mnet_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_webview_mnet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DialogActionAltBinding.sViewsWithIds;
                    // There are 3 slots with the same shape as indexes 41 and 42.
                    Object[] bindings = ViewDataBinding.y(view, 3, null, DialogActionAltBinding.sViewsWithIds);
                    ProgressBar boundView2 = (ProgressBar) bindings[2];
                    WebView boundView1 = (WebView) bindings[1];
                    DialogActionAltBinding binding = new DialogActionAltBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 44:
                {
                    if (!"layout/bottom_sheet_dialog_webview_smtown_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for bottom_sheet_dialog_webview_smtown is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DialogActionExtraBinding.sViewsWithIds;
                    // There are 3 slots with the same shape as indexes 41 to 43.
                    Object[] bindings = ViewDataBinding.y(view, 3, null, DialogActionExtraBinding.sViewsWithIds);
                    ProgressBar boundView2 = (ProgressBar) bindings[2];
                    WebView boundView1 = (WebView) bindings[1];
                    DialogActionExtraBinding binding = new DialogActionExtraBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 45:
                {
                    if (!"layout/dialog_agencysync_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_agencysync is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = PlaybackControlBinding.sViewsWithIds;
                    // There are 10 slots, 0 to 9. The binding stores no views, but every slot
                    // except 0 is cast to its declared type.
                    Object[] bindings = ViewDataBinding.y(view, 10, null, PlaybackControlBinding.sViewsWithIds);
                    MaterialButton boundView7 = (MaterialButton) bindings[7];
                    CheckBox boundView4 = (CheckBox) bindings[4];
                    LinearLayoutCompat boundView3 = (LinearLayoutCompat) bindings[3];
                    TextView boundView1 = (TextView) bindings[1];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView9 = (TextView) bindings[9];
                    TextView boundView6 = (TextView) bindings[6];
                    TextView boundView8 = (TextView) bindings[8];
                    // The int and null constructor means the binding gets no view references from
                    // here.
                    PlaybackControlBinding binding = new PlaybackControlBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 46:
                {
                    if (!"layout/dialog_bookmark_migration_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_bookmark_migration is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ButtonRowBinding.sViewsWithIds;
                    // There are 6 slots, 0 to 5. The constructor takes 1, 4 and 5, and slots 2 and
                    // 3 are only checked.
                    Object[] bindings = ViewDataBinding.y(view, 6, null, ButtonRowBinding.sViewsWithIds);
                    AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
                    MaterialButton boundView4 = (MaterialButton) bindings[4];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView2 = (TextView) bindings[2];
                    TextView boundView3 = (TextView) bindings[3];
                    ButtonRowBinding binding = new ButtonRowBinding(null, view, boundView1, boundView4, boundView5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 47:
                {
                    if (!"layout/dialog_custom_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_custom is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SettingsScreenBinding.sViewsWithIds;
                    // There are 67 slots, 0 to 66, which is the largest layout here. The length
                    // must cover slot 66, which the MaterialButton reads, or the array access
                    // fails.
                    Object[] bindings = ViewDataBinding.y(view, 67, null, SettingsScreenBinding.sViewsWithIds);
                    View boundView25 = (View) bindings[25];
                    View boundView31 = (View) bindings[31];
                    AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
                    MaterialButton boundView66 = (MaterialButton) bindings[66];
                    CheckBox boundView15 = (CheckBox) bindings[15];
                    AppCompatImageView boundView52 = (AppCompatImageView) bindings[52];
                    AppCompatImageView boundView46 = (AppCompatImageView) bindings[46];
                    AppCompatImageView boundView55 = (AppCompatImageView) bindings[55];
                    AppCompatImageView boundView2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView boundView43 = (AppCompatImageView) bindings[43];
                    AppCompatImageView boundView61 = (AppCompatImageView) bindings[61];
                    AppCompatImageView boundView37 = (AppCompatImageView) bindings[37];
                    AppCompatImageView boundView22 = (AppCompatImageView) bindings[22];
                    AppCompatImageView boundView28 = (AppCompatImageView) bindings[28];
                    AppCompatImageView boundView64 = (AppCompatImageView) bindings[64];
                    AppCompatImageView boundView58 = (AppCompatImageView) bindings[58];
                    AppCompatImageView boundView49 = (AppCompatImageView) bindings[49];
                    AppCompatImageView boundView40 = (AppCompatImageView) bindings[40];
                    LinearLayoutCompat boundView11 = (LinearLayoutCompat) bindings[11];
                    ConstraintLayout boundView51 = (ConstraintLayout) bindings[51];
                    ConstraintLayout boundView45 = (ConstraintLayout) bindings[45];
                    ConstraintLayout boundView54 = (ConstraintLayout) bindings[54];
                    ConstraintLayout boundView42 = (ConstraintLayout) bindings[42];
                    ConstraintLayout boundView60 = (ConstraintLayout) bindings[60];
                    ConstraintLayout boundView36 = (ConstraintLayout) bindings[36];
                    ConstraintLayout boundView63 = (ConstraintLayout) bindings[63];
                    ConstraintLayout boundView57 = (ConstraintLayout) bindings[57];
                    ConstraintLayout boundView48 = (ConstraintLayout) bindings[48];
                    ConstraintLayout boundView39 = (ConstraintLayout) bindings[39];
                    LinearLayoutCompat boundView14 = (LinearLayoutCompat) bindings[14];
                    ConstraintLayout boundView20 = (ConstraintLayout) bindings[20];
                    ConstraintLayout boundView26 = (ConstraintLayout) bindings[26];
                    LinearLayoutCompat boundView6 = (LinearLayoutCompat) bindings[6];
                    LinearLayoutCompat boundView3 = (LinearLayoutCompat) bindings[3];
                    LinearLayoutCompat boundView34 = (LinearLayoutCompat) bindings[34];
                    LinearLayoutCompat boundView18 = (LinearLayoutCompat) bindings[18];
                    AppCompatRadioButton boundView21 = (AppCompatRadioButton) bindings[21];
                    AppCompatRadioButton boundView27 = (AppCompatRadioButton) bindings[27];
                    SwitchCompat boundView10 = (SwitchCompat) bindings[10];
                    TextView boundView12 = (TextView) bindings[12];
                    TextView boundView13 = (TextView) bindings[13];
                    TextView boundView16 = (TextView) bindings[16];
                    TextView boundView24 = (TextView) bindings[24];
                    TextView boundView30 = (TextView) bindings[30];
                    TextView boundView17 = (TextView) bindings[17];
                    TextView boundView23 = (TextView) bindings[23];
                    TextView boundView29 = (TextView) bindings[29];
                    TextView boundView19 = (TextView) bindings[19];
                    TextView boundView7 = (TextView) bindings[7];
                    TextView boundView9 = (TextView) bindings[9];
                    TextView boundView8 = (TextView) bindings[8];
                    TextView boundView35 = (TextView) bindings[35];
                    TextView boundView53 = (TextView) bindings[53];
                    TextView boundView47 = (TextView) bindings[47];
                    TextView boundView56 = (TextView) bindings[56];
                    TextView boundView44 = (TextView) bindings[44];
                    TextView boundView62 = (TextView) bindings[62];
                    TextView boundView4 = (TextView) bindings[4];
                    TextView boundView32 = (TextView) bindings[32];
                    TextView boundView33 = (TextView) bindings[33];
                    TextView boundView38 = (TextView) bindings[38];
                    TextView boundView65 = (TextView) bindings[65];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView59 = (TextView) bindings[59];
                    TextView boundView50 = (TextView) bindings[50];
                    TextView boundView41 = (TextView) bindings[41];
                    // The 56 view arguments follow the constructor's parameter order, not slot
                    // order. Many share a type, such as TextView or ConstraintLayout, so a
                    // misplaced argument still compiles and binds the wrong view.
                    SettingsScreenBinding binding = new SettingsScreenBinding(null, view, boundView25, boundView31, boundView1, boundView66, boundView15, boundView2, boundView22, boundView28, boundView11,
                            boundView51, boundView45, boundView54, boundView42, boundView60, boundView36, boundView63, boundView57, boundView48, boundView39,
                            boundView20, boundView26, boundView6, boundView3, boundView34, boundView18, boundView21, boundView27, boundView10, boundView12,
                            boundView13, boundView16, boundView24, boundView30, boundView17, boundView23, boundView29, boundView19, boundView7, boundView9, boundView8,
                            boundView35, boundView53, boundView47, boundView56, boundView44, boundView62, boundView4, boundView32, boundView33, boundView38, boundView65,
                            boundView5, boundView59, boundView50, boundView41);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 48:
                {
                    if (!"layout/dialog_now_playing_add_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_now_playing_add is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DialogBinding.sViewsWithIds;
                    // There are 6 slots, 0 to 5. The constructor takes 4, 5, 1, 3, and slot 2 is
                    // only checked.
                    Object[] bindings = ViewDataBinding.y(view, 6, null, DialogBinding.sViewsWithIds);
                    MaterialButton boundView4 = (MaterialButton) bindings[4];
                    MaterialButton boundView5 = (MaterialButton) bindings[5];
                    AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView boundView2 = (AppCompatImageView) bindings[2];
                    TextView boundView3 = (TextView) bindings[3];
                    DialogBinding binding = new DialogBinding(null, view, boundView4, boundView5, boundView1, boundView3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 49:
                {
                    if (!"layout/dialog_pcview_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_pcview is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ButtonPanelBinding.sViewsWithIds;
                    // There are 6 slots. The constructor takes the button in slot 5 and the image
                    // in slot 1.
                    Object[] bindings = ViewDataBinding.y(view, 6, null, ButtonPanelBinding.sViewsWithIds);
                    MaterialButton boundView5 = (MaterialButton) bindings[5];
                    AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView boundView2 = (AppCompatImageView) bindings[2];
                    TextView boundView3 = (TextView) bindings[3];
                    TextView boundView4 = (TextView) bindings[4];
                    ButtonPanelBinding binding = new ButtonPanelBinding(null, view, boundView5, boundView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 50:
                {
                    if (!"layout/dialog_popup_0".equals(tag)) {
                        String message = ListUtils.concat(tag, "The tag for dialog_popup is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = BannerIndicatorBinding.sViewsWithIds;
                    // There are 10 slots, 0 to 9. Slot 3 must be a ViewPager2 and slot 1 an
                    // IndicatorView.
                    Object[] bindings = ViewDataBinding.y(view, 10, null, BannerIndicatorBinding.sViewsWithIds);
                    LinearLayoutCompat boundView6 = (LinearLayoutCompat) bindings[6];
                    ConstraintLayout boundView9 = (ConstraintLayout) bindings[9];
                    ConstraintLayout boundView7 = (ConstraintLayout) bindings[7];
                    ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
                    View boundView8 = (View) bindings[8];
                    TextView boundView4 = (TextView) bindings[4];
                    TextView boundView5 = (TextView) bindings[5];
                    ViewPager2 boundView3 = (ViewPager2) bindings[3];
                    IndicatorView boundView1 = (IndicatorView) bindings[1];
                    BannerIndicatorBinding binding = new BannerIndicatorBinding(null, view, boundView6, boundView9, boundView7, boundView8, boundView4, boundView5, boundView3, boundView1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            default:
                // Any index outside 1 to 50, including zero and negative values, returns null and
                // does not throw. Callers must handle a null binding; only a known index with a
                // mismatched tag throws.
                return null;
        }
    }
}
