/*
 * Handles clicks for many screens through one listener class: the integer action fixed at
 * construction picks one of seventeen numbered behaviours or a default, and target and payload
 * carry the objects that behaviour casts and uses. The behaviours include navigating with a Bundle
 * of arguments through the shared NavigationController, starting activities with extras, toggling
 * a selection flag and then running a callback, building or dismissing dialogs, resetting player
 * state, and opening the navigation drawer. Row-based cases read the holder's current adapter
 * position at click time and index the payload list with it, so that list must be the one the
 * adapter binds. No state is kept beyond the three final fields.
 */
package app.listeners;

import app.adapter.AlbumViewHolder3;
import app.adapter.ChoiceViewHolder;
import app.adapter.ContentItemAdapter;
import app.adapter.FooterViewHolder;
import app.adapter.InfoItem;
import app.adapter.PlaylistViewHolder2;
import app.adapter.ProductViewHolder;
import app.adapter.TagHolder;
import app.adapter.TrackViewHolder2;
import app.adapter.ViewerHolder;

import app.databinding.MainActivityBinding;
import app.databinding.PanelBinding3;
import app.databinding.ScrollLayoutBinding;

import app.player.ZenderenUrls;
import app.player.UserPrefs;

import app.ui2.ConfirmDialog;

import app.ui3.BaseViewModelFragment;
import app.ui3.BasePlayerPanel;
import app.ui3.InquiryCategoryDirections;
import app.ui3.ShopCategoriesConsumer;
import app.ui3.SwiperResultObserver;

import util.AppUtils;

import album.link.BottomBarController;
import album.link.DismissResetListener;
import album.link.NavigationController;
import album.link.ShowListener;

import api.ApiService;

import app.data.ServiceHolder;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import callbacks.DialogCallback;

import app.viewmodel.AlbumHolder;

import prefs.PrefsWriter;

import download.AlbumDownloader;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.NavHostFragment;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.AlbumRegisterActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.activity.ShopBridgeActivity;
import io.zenderen.zenderen.activity.ShopSearchActivity;
import io.zenderen.zenderen.activity.ShopWebviewActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.fragment.VoiceCardMainFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.ArtistHeader;
import io.zenderen.zenderen.models.BannerModel;
import io.zenderen.zenderen.models.CategoryItem;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Product;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/** Click handler shared by several screens; {@code action} selects what a click does. */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 16 have their own case and any other value opens
     * the navigation drawer.
     */
    public final int action;
    /**
     * Receiver of the click's effect, such as a view holder, activity, fragment, adapter or
     * dialog; each case casts it to its own type, so a pairing that does not match the action
     * throws ClassCastException at click time.
     */
    public final Object target;
    /**
     * Extra data for the case: a URL, a list indexed by adapter position, a single model, a
     * dialog, an activity or a binding, again cast per case.
     */
    public final Object payload;

    public ActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in break or return, so exactly one branch runs per click.
        switch (action) {

            case 0: {
                AlbumRegisterActivity act = (AlbumRegisterActivity) target;
                String url = (String) payload;
                // Implicit VIEW intent: the system picks an app for the URL's scheme, and if none
                // can handle it startActivity throws ActivityNotFoundException.
                act.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                break;
            }

            case 1: {
                TrackViewHolder2 holder = (TrackViewHolder2) target;
                // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to an
                // adapter item, for example during a removal; the click is then ignored instead of
                // indexing the list.
                int pos = holder.getBindingAdapterPosition();
                if (pos != -1) {
                    Album album = (Album) ((ArrayList) payload).get(pos);
                    UserPrefs.getInstance();
                    // getInstance is called before each read of the static member field; a null
                    // member skips the notice check and goes straight to navigation.
                    if (UserPrefs.member != null) {
                        UserPrefs.getInstance();
                        // The notice applies only to non-adult members opening an album not
                        // flagged as coming soon, and only when the album has a non-blank notice
                        // message.
                        if (!UserPrefs.member.isAdult && !album.isComingSoon) {
                            String msg = album.noticeMessage;
                            if (!AppUtils.isBlank(msg)) {
                                Dialog dialog = new ConfirmDialog(
                                        holder.context,
                                        "RELEASE_NOT_YET",
                                        msg,
                                        new DialogCallback(27)
                                );
                                // Not cancelable, so the dialog closes only through its own
                                // button, handled by DialogCallback(27); the return skips the
                                // navigation below.
                                dialog.setCancelable(false);
                                dialog.show();
                                return;
                            }
                        }
                    }
                    NavController navigator = NavigationController.getController().getNavigator();
                    // album_no comes from the album and card_no is fixed at 0; both keys are
                    // always present in the map, so both reach the Bundle as ints.
                    HashMap map = new HashMap<>();
                    map.put("album_no", album.albumNo);
                    map.put("card_no", 0);
                    Bundle args = new Bundle();
                    if (map.containsKey("album_no")) {
                        args.putInt("album_no", (Integer) map.get("album_no"));
                    }
                    if (map.containsKey("card_no")) {
                        args.putInt("card_no", (Integer) map.get("card_no"));
                    }
                    // The third argument passes no NavOptions, so the action's own defaults apply.
                    navigator.navigate(R.id.action_microPlayer_to_albumDetailFragment3, args, null);
                }
                break;
            }

            case 2: {
                ViewerHolder holder = (ViewerHolder) target;
                int pos = holder.getBindingAdapterPosition();
                if (pos != -1) {
                    // The banner at the clicked position supplies the category number and name
                    // passed to InquiryCategoryDirections as navigation arguments.
                    BannerModel banner = (BannerModel) ((ArrayList) payload).get(pos);
                    NavigationController.getController()
                            .getNavigator()
                            .navigate(new InquiryCategoryDirections(banner.categoryNo, banner.categoryName));
                }
                break;
            }

            case 3: {
                ChoiceViewHolder holder = (ChoiceViewHolder) target;
                MediaItem item = (MediaItem) payload;
                // The model flag is flipped first and then mirrored onto the checkbox; run() comes
                // last so whoever it notifies sees the updated value.
                item.selected = !item.selected;
                holder.binding.checkBox.setChecked(item.selected);
                holder.viewModel.run();
                break;
            }

            case 4: {
                AlbumViewHolder3 holder = (AlbumViewHolder3) target;
                int pos = holder.getBindingAdapterPosition();
                if (pos != -1) {
                    Album album = (Album) ((ArrayList) payload).get(pos);
                    // The holder's context must be an OfflineAlbumListActivity; navigation happens
                    // only when that activity has a navHostFragment, otherwise the click is
                    // dropped.
                    OfflineAlbumListActivity act = (OfflineAlbumListActivity) holder.context;
                    int albumNo = album.albumNo;
                    if (act.navHostFragment != null) {
                        Bundle args = new Bundle();
                        args.putInt("album_no", albumNo);
                        NavigationController.getController()
                                .navigateTo(R.id.action_albumDetailFragment3, args);
                    }
                }
                break;
            }

            case 5: {
                PlaylistViewHolder2 holder = (PlaylistViewHolder2) target;
                PlaybackInfo item = (PlaybackInfo) payload;
                // Same toggle-then-notify order as case 3, applied to a playlist entry and its
                // listener.
                item.selected = !item.selected;
                holder.binding.checkBox.setChecked(item.selected);
                holder.listener.run();
                break;
            }

            case 6: {
                TagHolder holder = (TagHolder) target;
                ShopCategoriesConsumer captured = holder.owner.consumer;
                // Without a consumer on the owner the click does nothing.
                if (captured != null) {
                    BaseViewModelFragment baseFrag = captured.fragment;
                    baseFrag.getClass();
                    Bundle args = new Bundle();
                    CategoryItem category = (CategoryItem) payload;
                    // category_no and category_name are the argument keys handed to the shop
                    // category destination.
                    args.putInt("category_no", category.categoryNo);
                    args.putString("category_name", category.title);
                    baseFrag.mainActivity.mainBinding.drawerLayout.closeDrawers();
                    NavigationController.getController().navigateTo(R.id.nav_shopCategory, args);
                    baseFrag.mainActivity.mainBinding.drawerLayout.closeDrawers();
                }
                break;
            }

            case 7: {
                ProductViewHolder holder = (ProductViewHolder) target;
                int pos = holder.getBindingAdapterPosition();
                if (pos != -1) {
                    Product prod = (Product) ((ArrayList) payload).get(pos);
                    Context ctx = holder.context;
                    Intent intent = new Intent(ctx, ShopWebviewActivity.class);
                    // With product number 42 the extra is the base URL followed by
                    // /product/detail.html?product_no=42.
                    intent.putExtra("url",
                            AppUtils.getBaseUrl() + "/product/detail.html?product_no="
                                    + prod.productNo);
                    ctx.startActivity(intent);
                }
                break;
            }

            case 8: {
                ShopSearchResultConsumer captured =
                        (ShopSearchResultConsumer) ((ContentItemAdapter) target).dataSource;
                if (captured != null) {
                    InfoItem item = (InfoItem) payload;
                    int catNo = item.categoryNo;
                    String[] labels = ShopSearchActivity.SECTION_LABELS;
                    ShopSearchActivity cAct = captured.activity;
                    cAct.getClass();
                    // Only positive category numbers open a category; zero or negative leaves the
                    // search screen as it is.
                    if (catNo > 0) {
                        Intent mi = new Intent(cAct, MainActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task,
                        // finishing activities above it and delivering this intent to its
                        // onNewIntent instead of creating a new instance.
                        mi.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mi.putExtra("shop_category_no", catNo);
                        mi.putExtra("category_name", item.title);
                        // When the search screen was itself opened with from_search_back,
                        // MainActivity is also given disable_return_to_search.
                        if (cAct.getIntent().getBooleanExtra("from_search_back", false)) {
                            mi.putExtra("disable_return_to_search", true);
                        }
                        cAct.startActivity(mi);
                        // The search activity finishes after launching, so back does not return to
                        // it.
                        cAct.finish();
                    }
                }
                break;
            }

            case 9: {
                FooterViewHolder holder = (FooterViewHolder) target;
                int pos = holder.getBindingAdapterPosition();
                if (pos != -1) {
                    ArtistHeader header = (ArtistHeader) ((ArrayList) payload).get(pos);
                    Bundle args = new Bundle();
                    // The key is artistNo in camel case, unlike the snake_case keys elsewhere, and
                    // must match the argument name the artist detail destination reads.
                    args.putInt("artistNo", header.artistNo);
                    NavigationController.getController().navigateTo(R.id.nav_artist_detail, args);
                }
                break;
            }

            case 10: {
                BottomSheetDialog sheetDialog = (BottomSheetDialog) target;
                AlbumInfo2 editTarget = (AlbumInfo2) payload;
                // The sheet is hidden, not dismissed, before navigating to the album creation
                // screen with myAlbumNo set to this album.
                sheetDialog.hide();
                Bundle args = new Bundle();
                args.putInt("myAlbumNo", editTarget.albumNo);
                NavigationController.getController()
                        .navigateTo(R.id.action_editMyAlbumDetailFragment_to_createMyAlbumFragment,
                                args);
                break;
            }

            case 11: {
                MyAlbumDetailFragment frag = (MyAlbumDetailFragment) target;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) payload;
                frag.getClass();
                // The options sheet is hidden first so the confirmation dialog does not appear on
                // top of it.
                sheetDialog.hide();
                Activity ctx = frag.activity;
                MaterialAlertDialogBuilder deleteDialog = new MaterialAlertDialogBuilder(ctx);
                String title = frag.getResources().getString(R.string.my_album_detail_delete_confirm);
                deleteDialog.setTitle(title);
                // Only the positive button gets the fragment, through DialogActionListener(7); the
                // negative button's DialogClickListener(2) holds no reference to it.
                deleteDialog.setPositiveButton(frag.getResources().getString(R.string.my_album_detail_delete),
                        new DialogActionListener(7, frag));
                deleteDialog.setNegativeButton(frag.getResources().getString(R.string.cancel),
                        new DialogClickListener(2));
                deleteDialog.show();
                break;
            }

            case 12: {
                PlayerVideoFragment frag = (PlayerVideoFragment) target;
                ScrollLayoutBinding binding = (ScrollLayoutBinding) payload;
                // Stops the shared controller's timer, marks it not ready with a zero retry count,
                // then hides the player controls and the overlay.
                frag.appController.timer.cancel();
                AppController appCtrl = frag.appController;
                appCtrl.ready = false;
                appCtrl.retryCount = 0;
                PlayerVideoFragment.setControlsVisibility(binding, false);
                frag.overlayView.setVisibility(View.GONE);
                break;
            }

            case 13: {
                SwiperFragment frag = (SwiperFragment) target;
                // This local shadows the action field; here it is the payload string, mapped to an
                // inner code, and any unrecognised string leaves -1, which matches no inner case,
                // so the click does nothing.
                String action = (String) payload;
                int act = -1;
                switch (action) {
                    case "PCVIEW":
                        act = 0;
                        break;
                    case "ALBUMINFO":
                        act = 1;
                        break;
                    case "EMAIL":
                        act = 2;
                        break;
                    case "PLAYALL":
                        act = 3;
                        break;
                }
                switch (act) {
                    case 0: {
                        AlbumHolder albumHolder = frag.albumHolder;
                        int position = frag.downloadPosition;
                        String title = frag.albumTitle;
                        String domain = ZenderenUrls.domain;
                        ServiceHolder serviceHolder = albumHolder.serviceHolder;
                        UserPrefs.getInstance();
                        String token = UserPrefs.getToken();
                        // PCVIEW requests a player auth code with the user token, download
                        // position, album title and domain; the call runs on the io scheduler and
                        // its result is delivered on the main thread to SwiperResultObserver mode
                        // 0.
                        Single single = serviceHolder.api
                                .requestPlayerAuthCode(token, position, title, domain)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        SwiperResultObserver observer = new SwiperResultObserver(frag, 0);
                        single.subscribe(observer);
                        // The observer is kept on the fragment so the fragment can reach this
                        // subscription later.
                        frag.observer = observer;
                        break;
                    }
                    case 1:
                        // ALBUMINFO logs an event and navigates only when the network is
                        // available; offline the click is silently ignored.
                        if (AppUtils.isNetworkAvailable(frag.activity)) {
                            AppUtils.logEvent(
                                    frag.activity, "스와이퍼", "앨범상세");
                            Bundle args = new Bundle();
                            args.putInt("album_no", frag.albumNo);
                            NavigationController.getController()
                                    .navigateTo(R.id.action_albumDetailFragment, args);
                        }
                        break;
                    case 2:
                        // EMAIL starts an album download with the fragment's album number and 0 as
                        // the last argument, with no network check here.
                        AlbumDownloader.downloadAlbum(frag.activity, frag.albumNo, 0);
                        break;
                    case 3:
                        if (AppUtils.isNetworkAvailable(frag.activity)) {
                            // PLAYALL uses the first track's number, so allTracks must be
                            // non-empty or get(0) throws IndexOutOfBoundsException.
                            frag.confirmDuplicateThenRun(
                                    ((MediaItem) frag.allTracks.get(0)).trackNo, true);
                        }
                        break;
                }
                break;
            }

            case 14: {
                SwiperFragment frag = (SwiperFragment) target;
                Album album = (Album) payload;
                frag.getClass();
                Activity ctx = frag.activity;
                Intent ai = new Intent(ctx, ShopBridgeActivity.class);
                // Opens the bridge activity with the album's shop URL and the fragment's album
                // number; startActivity is called on the fragment, which throws
                // IllegalStateException if the fragment is not attached.
                ai.putExtra("url", album.shopUrl);
                ai.putExtra("album_no", frag.albumNo);
                frag.startActivity(ai);
                break;
            }

            case 15: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                AppCompatActivity info = (AppCompatActivity) (Activity) payload;
                dialog.dismiss();
                // Looks up whatever fragment occupies the player container; if it is not a
                // BasePlayerPanel the dialog is still dismissed but nothing is downloaded.
                Fragment fragment = info.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
                if (fragment instanceof BasePlayerPanel) {
                    BasePlayerPanel panel = (BasePlayerPanel) fragment;
                    // The loading state is switched on before the download is started.
                    panel.setLoadingState(true, true);
                    // Locale.ROOT keeps %02d in ASCII digits. Example: album title A, track 3,
                    // title Song and a download URL for which getExtension returns mp3 give
                    // /sdcard/download/[A] 03. Song.mp3.
                    String path = String.format(Locale.ROOT,
                            "/sdcard/download/[%s] %02d. %s.%s",
                            panel.currentTrack.albumTitle, panel.currentTrack.trackNo,
                            panel.currentTrack.trackTitle,
                            AppUtils.getExtension(panel.currentAlbum.downloadUrl));
                    AppUtils.downloadFile(panel.activity, path, panel.currentAlbum.downloadUrl);
                }
                break;
            }

            case 16: {
                // canPlay3Music stays false unless the user is logged in, is an adult member, and
                // the voice card fragment exists with a positive rankedCount.
                boolean canPlay3Music = false;
                // The nav host's primary navigation fragment must be a VoiceCardMainFragment or
                // null; any other type throws ClassCastException.
                VoiceCardMainFragment vcmainFragment =
                        (VoiceCardMainFragment)
                                ((NavHostFragment) target)
                                        .getChildFragmentManager()
                                        .getPrimaryNavigationFragment();
                if (PrefsWriter.isLoggedIn() && PrefsWriter.isAdultMember()) {
                    if ((vcmainFragment != null) && (vcmainFragment.rankedCount > 0)) {
                        canPlay3Music = true;
                    }
                }
                MainActivity activity = (MainActivity) payload;
                BottomSheetDialog confirmDialog = new BottomSheetDialog(activity,
                        R.style.Theme_ZenderenGifbomDialogfloat);
                // Dismiss and show listeners are attached before setContentView and show, so they
                // are in place for the first showing.
                confirmDialog.setOnDismissListener(
                        new DismissResetListener(R.layout.dialog_select_voice_card));
                confirmDialog.setOnShowListener(
                        new ShowListener(R.layout.dialog_select_voice_card, confirmDialog));
                confirmDialog.setContentView(R.layout.dialog_select_voice_card);
                confirmDialog.show();
                // findViewById runs after show(), once the content view is in the dialog; the
                // close button is optional, the choice layout is not.
                AppCompatImageButton btnClose =
                        confirmDialog.findViewById(R.id.btn_close);
                if (btnClose != null) {
                    btnClose.setOnClickListener(
                            new DialogDismissListener(18, confirmDialog));
                }
                View choiceLayout =
                        confirmDialog.findViewById(R.id.voice_choice_layout);
                // Throws NullPointerException if the layout has no voice_choice_layout, before
                // binding is attempted.
                Objects.requireNonNull(choiceLayout);
                PanelBinding3 panel =
                        (PanelBinding3) DataBindingUtil.bind(choiceLayout);
                // The right option is hidden unless canPlay3Music; both options dismiss the sheet
                // through DialogDismissListener with codes 22 and 23.
                panel.rightPanel.setVisibility(
                        canPlay3Music ? View.VISIBLE : View.GONE);
                panel.rightPanel.setOnClickListener(new DialogDismissListener(22, confirmDialog));
                panel.leftPanel.setOnClickListener(new DialogDismissListener(23, confirmDialog));
                break;
            }

            default: {
                // Any action outside 0 to 16 lands here, so this branch needs a
                // BottomBarController target and a MainActivityBinding payload.
                BottomBarController controller = (BottomBarController) target;
                MainActivityBinding binding = (MainActivityBinding) payload;
                controller.getClass();
                // 0 is DrawerLayout.LOCK_MODE_UNLOCKED, so any earlier lock is lifted before the
                // drawer is opened.
                binding.drawerLayout.setDrawerLockMode(0);
                DrawerLayout drawerLayout = binding.drawerLayout;
                // Throws IllegalArgumentException when the layout has no start-gravity drawer.
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            }

        }
    }
}
