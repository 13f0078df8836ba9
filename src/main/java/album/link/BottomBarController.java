/*
 * Drives the main screen's bottom navigation bar and toolbar icons, and keeps the player
 * fragment's bottom offset in step with the bar. setBottomBarVisible is the entry point. Showing
 * the bar shifts the player up with animatePlayerMargin, then slides the bar in with
 * slideBottomBar. Hiding it animates the player margin and slides the bar down, and
 * BottomBarHideListener makes the bar invisible when the slide ends. PlayerState.animationIdle is
 * cleared while a slide runs and set again by the end listeners, and the show path reads it to
 * decide whether to animate. updateMenuState picks the toolbar icons from the current destination
 * and loads the profile image.
 */
package album.link;

import app.ui3.BasePlayerPanel;
import app.ui3.EmptyMiniPlayerFragment;
import app.ui3.HeightAnimatorListener;
import app.ui3.MarginAnimatorListener;
import app.ui3.VideoPlayerAnimationListener;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import prefs.PrefsWriter;
import androidx.appcompat.app.AppCompatActivity;
import app.databinding.MainActivityBinding;
import app.dispatch.TaskRunnable;
import util.AppUtils;
import androidx.fragment.app.Fragment;
import app.player.AppPreferences;
import app.player.PlayerState;
import app.player.UserPrefs;
import app.viewmodel.UserSession;
import util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

import java.util.List;
import java.util.Objects;

public final class BottomBarController {

    public final UserSession playerHolder;

    public BottomBarController(UserSession playerHolder) {
        this.playerHolder = playerHolder;
    }

    /**
     * Turns every listed tab indicator and toolbar icon to GONE, so the switch in updateMenuState
     * can then make visible only what one destination needs. menuIcon is not in this list;
     * updateMenuState hides it on its own.
     */
    public static void hideButtons(MainActivityBinding binding) {
        binding.tabA.setVisibility(View.GONE);
        binding.tabC.setVisibility(View.GONE);
        binding.tabB.setVisibility(View.GONE);
        binding.tabF.setVisibility(View.GONE);
        binding.tabD.setVisibility(View.GONE);
        binding.tabE.setVisibility(View.GONE);
        binding.navIconA.setVisibility(View.GONE);
        binding.notificationBadge.setVisibility(View.GONE);
        binding.toolbarActions.setVisibility(View.GONE);
        binding.profileIcon.setVisibility(View.GONE);
    }

    /**
     * Slides the bar by animating translationY from its full height, which is fully pushed down,
     * to height minus height times progress. With a 160 px bar, progress 1.0 ends at 0 (fully in
     * place) and 0.5 ends at 80. When animate is false the duration is 0, so the bar jumps
     * straight to the end value.
     */
    public static void slideBottomBar(MainActivityBinding binding, float progress, boolean animate) {
        // Marks a slide in flight. AnimationFlagListener sets animationIdle back to true when this
        // animator ends, including the zero-length case.
        if (animate) PlayerState.getInstance().animationIdle = false;

        View nav = binding.bottomNav;
        float startY = nav.getHeight();
        float endY = startY - (float) nav.getHeight() * progress;
        ObjectAnimator anim = ObjectAnimator.ofFloat(nav, "translationY", new float[] { startY, endY });

        anim.addListener(new AnimationFlagListener());
        anim.setDuration(animate ? 300 : 0);
        anim.start();
    }

    /** slideBottomBar under the name the video player calls while it is dragged. */
    public static void applyProgress(MainActivityBinding binding, float progress, boolean animate) {
        slideBottomBar(binding, progress, animate);
    }

    /**
     * Uses the bottom_navbar_height dimension as the padding when the current destination is in
     * AppUtils.getButtonIdsFirst(), and 0 otherwise. It posts a TaskRunnable carrying that value,
     * the binding, the context and the code 18 to appBar, so the work runs on a later pass of the
     * main thread.
     */
    public static void updateBottomPadding(Context context, MainActivityBinding binding) {
        List<Integer> bottomNavIds = AppUtils.getButtonIdsFirst();
        NavBackStackEntry entry = NavigationController.getInstance().getRouter().getCurrentBackStackEntry();
        // Throws NullPointerException when the router has no current back stack entry, before any
        // padding is worked out.
        Objects.requireNonNull(entry);
        int paddingPx = 0;
        if (bottomNavIds.contains(entry.getDestination().getId())) {
            paddingPx = (int) context.getResources().getDimension(R.dimen.bottom_navbar_height);
        }

        final int finalPadding = paddingPx;
        binding.appBar.post(new TaskRunnable(
            new int[] { finalPadding }, binding, context, 18
        ));
    }

    /**
     * Looks up the fragment in player_fragment_container and tests it against three player types
     * in turn. For each match it animates an int between 0 and the navbar height dimension: 0 to
     * height when hasBottomNav is true, height to 0 when it is false. Each value goes to a
     * listener tied to that fragment type. If the container holds none of these types, nothing
     * runs.
     */
    public static void animatePlayerMargin(Activity activity, boolean hasBottomNav, boolean animate) {
        Fragment fragment = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);

        BasePlayerPanel playerFragment = fragment instanceof BasePlayerPanel ? (BasePlayerPanel) fragment : null;
        if (playerFragment != null) {
            int fromHeight = hasBottomNav ? 0 : (int) playerFragment.activity.getResources().getDimension(R.dimen.bottom_navbar_height);
            int toHeight   = hasBottomNav ? (int) playerFragment.activity.getResources().getDimension(R.dimen.bottom_navbar_height) : 0;
            ValueAnimator anim = ValueAnimator.ofInt(fromHeight, toHeight);
            anim.setDuration(animate ? 300 : 0);
            anim.addUpdateListener(new HeightAnimatorListener(playerFragment, 0));
            anim.start();
        }

        PlayerVideoFragment videoFragment = fragment instanceof PlayerVideoFragment ? (PlayerVideoFragment) fragment : null;
        if (videoFragment != null) {
            int fromHeight = hasBottomNav ? 0 : (int) videoFragment.activity.getResources().getDimension(R.dimen.bottom_navbar_height);
            int toHeight   = hasBottomNav ? (int) videoFragment.activity.getResources().getDimension(R.dimen.bottom_navbar_height) : 0;
            ValueAnimator anim = ValueAnimator.ofInt(fromHeight, toHeight);
            // The video player's offset always changes at once, whatever animate says. The other
            // two branches use 300 ms when animate is true.
            anim.setDuration(0);
            anim.addUpdateListener(new VideoPlayerAnimationListener(videoFragment, 0));
            anim.start();
        }

        EmptyMiniPlayerFragment emptyFragment = fragment instanceof EmptyMiniPlayerFragment ? (EmptyMiniPlayerFragment) fragment : null;
        if (emptyFragment != null) {
            int fromHeight = hasBottomNav ? 0 : (int) emptyFragment.activity.getResources().getDimension(R.dimen.bottom_navbar_height);
            int toHeight   = hasBottomNav ? (int) emptyFragment.activity.getResources().getDimension(R.dimen.bottom_navbar_height) : 0;
            ValueAnimator anim = ValueAnimator.ofInt(fromHeight, toHeight);
            anim.setDuration(animate ? 300 : 0);
            anim.addUpdateListener(new MarginAnimatorListener(emptyFragment, 1));
            anim.start();
        }
    }

    /**
     * Hides menuIcon and profileIcon first. It then reads the current destination id and lets the
     * switch show that destination's tab and icons. An id not listed in the switch keeps whatever
     * tabs were already visible, with only those two icons hidden. The profile image is loaded
     * into profileIcon in every case.
     */
    public static void updateMenuState(MainActivityBinding binding) {
        binding.menuIcon.setVisibility(View.GONE);
        AppCompatImageView profileIcon = binding.profileIcon;
        profileIcon.setVisibility(View.GONE);
        // Unlike updateBottomPadding, nothing checks for a null entry here. A null current entry
        // throws NullPointerException at this call.
        int currentId = NavigationController.getInstance().getRouter().getCurrentBackStackEntry().getDestination().getId();
        switch (currentId) {
            case R.id.nav_home:
                hideButtons(binding);
                binding.notificationBadge.setVisibility(View.VISIBLE);
                binding.tabA.setVisibility(View.VISIBLE);
                binding.navIconA.setVisibility(View.GONE);
                break;
            case R.id.nav_home_second:
                hideButtons(binding);
                binding.tabB.setVisibility(View.VISIBLE);
                binding.notificationBadge.setVisibility(View.VISIBLE);
                break;
            case R.id.nav_home_artist:
                hideButtons(binding);
                binding.tabC.setVisibility(View.VISIBLE);
                binding.notificationBadge.setVisibility(View.VISIBLE);
                break;
            case R.id.nav_home_artist_galleryHome:
                hideButtons(binding);
                binding.tabF.setVisibility(View.VISIBLE);
                binding.navIconA.setVisibility(View.VISIBLE);
                binding.notificationBadge.setVisibility(View.VISIBLE);
                break;
            case R.id.nav_more_home:
                hideButtons(binding);
                UserPrefs.getInstance();
                // On the "more" home screen, the menu and profile icons appear only when
                // UserPrefs.isLoggedIn() and PrefsWriter.isAuthenticated() are both true.
                binding.menuIcon.setVisibility((UserPrefs.isLoggedIn() && PrefsWriter.isAuthenticated()) ? View.VISIBLE : View.GONE);
                UserPrefs.getInstance();
                profileIcon.setVisibility((UserPrefs.isLoggedIn() && PrefsWriter.isAuthenticated()) ? View.VISIBLE : View.GONE);
                binding.rootLayout.setVisibility(View.GONE);
                binding.tabD.setVisibility(View.VISIBLE);
                break;
            case R.id.nav_gallery_album:
            case R.id.nav_gallery_video:
            // The shop tab shows the same search button and actions.
            case R.id.main_tab_1:
                hideButtons(binding);
                binding.tabE.setVisibility(View.VISIBLE);
                binding.toolbarActions.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // 프로필 이미지 로드
        PrefsWriter.load();
        // The URL is read after PrefsWriter.load(). Glide is used only when an account exists, the
        // user is authenticated, and the URL is non-empty and not the blank placeholder image.
        // Otherwise the default profile drawable is set.
        String profileImage = AppPreferences.prefs.getString("member_profile_image", "");
        if (PrefsWriter.hasAccount() && PrefsWriter.isAuthenticated() && profileImage != null && !profileImage.isEmpty()
                && !profileImage.equals("https://api.example/assets/image/blank.png")) {
            // 30 dp in pixels, for example 90 px at density 3. It is used for both override
            // dimensions, so the centre-cropped image is decoded at icon size.
            int size = (int) AppUtils.dpToPx(profileIcon.getContext(), 30.0F);
            // The request follows the lifecycle of the nearest fragment or activity that holds the
            // view.
            RequestManager requestManager = Glide.with(profileIcon);
            RequestBuilder request = requestManager.load(profileImage);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.centerCrop())
                    .override(size, size)).placeholder(R.drawable.bottom_bar_controller_override)).into(profileIcon);
            // Returns so the default drawable below does not replace the image Glide will deliver.
            return;
        }
        profileIcon.setImageResource(R.drawable.bottom_bar_controller_profile_icon);
    }

    /**
     * A null or hidden model brings back the normal toolbar and shows the bottom bar. Otherwise
     * the toolbar gives way to the search icon and the count text showing messageModel.text. The
     * button row appears only when showButton is true, and the bottom bar is hidden.
     */
    public final void showMessage(Activity activity, MainActivityBinding binding, io.zenderen.zenderen.models.MessageModel messageModel) {
        if (messageModel == null || messageModel.hidden) {
            binding.searchIcon.setVisibility(View.INVISIBLE);
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.GONE);
            binding.menuIcon.setVisibility(View.GONE);
            setBottomBarVisible(activity, binding, true);
        } else {
            binding.searchIcon.setVisibility(View.VISIBLE);
            binding.toolbar.setVisibility(View.GONE);
            binding.countText.setVisibility(View.VISIBLE);
            binding.countText.setText(messageModel.text);
            binding.rootLayout.setVisibility(messageModel.showButton ? View.VISIBLE : View.GONE);
            binding.messageSpacer.setVisibility(View.INVISIBLE);
            binding.menuIcon.setVisibility(View.GONE);
            setBottomBarVisible(activity, binding, false);
        }
    }

    /**
     * Sets UserPrefs.sortIndex to 0 and selects the home tab. It then passes showMessage a
     * MessageModel built with true, and navigates to nav_home with NavOptions that name nav_home
     * as the pop-up target.
     */
    public final void resetBottomBar(Activity activity, MainActivityBinding binding) {
        UserPrefs.getInstance();
        UserPrefs.sortIndex = 0;
        NavigationController.getInstance().setCurrentTab(R.id.nav_home);
        NavOptions options = new NavOptions(false, false, R.id.nav_home, true, false, -1, -1, -1, -1);
        showMessage(activity, binding, new io.zenderen.zenderen.models.MessageModel(true));
        NavigationController.getInstance().getRouter().navigate(R.id.nav_home, null, options);
    }

    /**
     * Acts only on a change of state, hidden to shown or shown to hidden. A call asking for the
     * state the bar already has does nothing. INVISIBLE, which BottomBarHideListener sets, counts
     * as hidden here.
     */
    public final void setBottomBarVisible(Activity activity, MainActivityBinding binding, boolean show) {
        boolean isVisible = binding.bottomNav.getVisibility() == View.VISIBLE;

        View nav = binding.bottomNav;

        if (!isVisible && show) {
            Log.d("TAG_APP", "// 하단 내비 : Hide -> Show");

            PlayerState.getInstance();
            // The show path animates only when no slide is running (animationIdle is true) and the
            // player is not a PlayerVideoFragment. Otherwise the player margin and the bar jump
            // into place.
            boolean animate = PlayerState.animationIdle;
            Fragment fragment = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
            PlayerVideoFragment playerFragment = fragment instanceof PlayerVideoFragment ? (PlayerVideoFragment) fragment : null;
            if (playerFragment != null) animate = false;

            // 네비로 하단 밀기 -> 탭바로 하단 당기기
            animatePlayerMargin(activity, show, animate);
            // The translation is set before the bar is made visible, so the bar appears at its
            // slide's starting point rather than flashing in its resting place first.
            slideBottomBar(binding, 1.0f, animate);
            nav.setVisibility(View.VISIBLE);
            return;
        }
        if (isVisible && !show) {
            Log.d("TAG_APP", "// 하단 내비 : Show -> Hide");

            // 네비 끄기 전 플레이어 애니메이션으로 밀기 -> 애니메이션 완료 후 탭바 끄기
            animatePlayerMargin(activity, show, true);
            // The hide path always animates the player margin. Clearing the flag here means a show
            // request arriving during the 300 ms slide will not animate; BottomBarHideListener
            // sets the flag back afterwards.
            PlayerState.getInstance().animationIdle = false;

            // With one value, the animator runs from the current translationY to the bar's height,
            // moving it just below its resting place.
            ObjectAnimator anim3 = ObjectAnimator.ofFloat(nav, "translationY", nav.getHeight())
                    .setDuration(300);
            anim3.addListener(new BottomBarHideListener(this, binding, activity));
            anim3.start();
        }
    }

    /**
     * Gives a newly placed player (AppUtils.dispatchPlayerAction, "NewInstance") the bottom
     * offset of the bar as it stands: the offset of a visible bottom nav, or none when it is
     * hidden. The player is added by a pending transaction, so the offset is applied once that
     * has run (posted to the binding's root).
     */
    public final void restorePlayer(Activity activity, MainActivityBinding binding, boolean animate) {
        // Bar visibility is read when the posted runnable runs, not when restorePlayer is called.
        binding.getRoot().post(() -> animatePlayerMargin(activity, binding.bottomNav.getVisibility() == View.VISIBLE, animate));
    }

    /**
     * The name TrackClickListener calls before it opens a card; it is this class's only instance
     * method of this shape, so it is setBottomBarVisible (false hides the bottom nav).
     */
    public final void setPlayerExpanded(Activity activity, MainActivityBinding binding, boolean show) {
        setBottomBarVisible(activity, binding, show);
    }
}
