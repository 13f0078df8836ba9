/*
 * Shows one card enlarged, with front and back images that can be flipped and saved to storage.
 * onCreate reads the MediaItem from the "card" extra, adds Front and Back tabs in a bold font, and
 * loads the flip animators. When cardNo > 0 it loads the card through AlbumHolder.loadCard and a
 * ScreenObserver. Otherwise it picks a corner rounding from card.type and loads the front image
 * into shareIcon and the back into searchIcon directly. flipCard swaps which image view each
 * animator targets, selects the matching tab and re-arms scheduleFlip. isFrontSide and isAnimating
 * drive updateVisibility, hasBackContent and scheduleFlip.
 */
package io.zenderen.zenderen.activity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import app.listeners.ActivityTimerTask;
import app.listeners.BaseActivity;
import app.listeners.CardViewCallback;
import app.listeners.CardViewClickListener;
import app.listeners.CardImageListener;
import app.listeners.ScreenObserver;
import app.listeners.TabSelectedListener;

import app.player.AppPreferences;
import app.player.UserPrefs;

import app.viewmodel.AlbumHolder;
import app.viewmodel.AccountManager;

import app.media.ImageSaver;

import app.databinding.MainTabsBinding;


import util.AppUtils;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;


import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.load.MultiTransformation;

import androidx.activity.result.contract.ActivityResultContracts;

import io.zenderen.zenderen.models.MediaItem;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.google.android.material.tabs.TabLayout;

public class CardViewActivity extends BaseActivity {
    public MainTabsBinding binding;
    /**
     * Loaded from animator resources in onCreate; flipCard retargets the two flip sets on every
     * flip.
     */
    public AnimatorSet frontFlipAnimator, backFlipAnimator, fadeAnimator;
    public final String[] tabTitles = {"Front", "Back"};
    public MediaItem card;
    public AlbumHolder viewModel;
    /**
     * Read once when the activity is constructed; updateTitle uses this value even if the
     * preference changes later.
     */
    public String languageCode = UserPrefs.getInstance().getLanguage();
    /**
     * One timer serves every automatic flip; after onDestroy cancels it, any further schedule call
     * would throw IllegalStateException.
     */
    public final Timer flipTimer = new Timer();
    /**
     * The card starts on its front side with no load or animation in progress.
     */
    public boolean isFrontSide = true, isLoading = false, isAnimating = false;
    /**
     * Corner rounding for both images; null means the images load with no transform.
     */
    public RoundedCorners circleTransform;
    public Disposable saveDisposable;
    public ArrayList bitmapList = new ArrayList<>();
    public File imageFile;
    /**
     * Keeps the last scheduled flip task so that onPause, onDestroy and flipCard can cancel it.
     */
    public TimerTask flipTimerTask;
    public String imageUrl, fileName;
    public static final int DEFAULT_INDEX = 0;
    /** The same constant under the name the full-screen card runnable reads. */
    public static final int REQUEST_CODE = DEFAULT_INDEX;
    public final ActivityResultLauncher imagePickerLauncher;
    public MultiTransformation cardTransformation;
    public AccountManager viewModel2;
    /** viewModel2 under the name the click listener reads; set with it in onCreate. */
    public AccountManager secondViewModel;

    public CardViewActivity() {
        // The RequestPermission contract hands CardViewCallback a granted boolean; saveCard
        // launches it with WRITE_EXTERNAL_STORAGE.
        this.imagePickerLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CardViewCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppUtils.setupToolbar(this, "카드확대", "CardView");
        binding = MainTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.requestBuffer.setupEdgeToEdge(this, getWindow(), binding.sidePanel, binding.sidePanel, 0, false, null);
        // Each side gets 20 dp, and the status bar and navigation bar heights are added to top and
        // bottom; at density 2 with a 48 px status bar, the top padding is 40 + 48 = 88 px.
        binding.sidePanel.setPadding((int) AppUtils.dpToPx(this, 20), AppUtils.getStatusBarHeight(this) + (int) AppUtils.dpToPx(this, 20),
                (int) AppUtils.dpToPx(this, 20), AppUtils.getNavBarHeight(this) + (int) AppUtils.dpToPx(this, 20));
        this.viewModel = new ViewModelProvider(this).get(AlbumHolder.class);
        this.viewModel2 = new ViewModelProvider(this).get(AccountManager.class);
        this.secondViewModel = this.viewModel2;
        // getExtras() is dereferenced directly, so the starting intent must carry extras with a
        // "card" entry.
        this.card = (MediaItem) getIntent().getExtras().getParcelable("card");
        // Center crop followed by a 30 dp rounding on all four corners.
        cardTransformation = new MultiTransformation(new CenterCrop(), new GranularRoundedCorners(AppUtils.dpToPx(this, 30), AppUtils.dpToPx(this, 30), AppUtils.dpToPx(this, 30), AppUtils.dpToPx(this, 30)));
        PrefsWriter.ensureLoaded();
        // The flag defaults to true, so only the first opening ever shows toolRow before the flag
        // is written false; apply() writes asynchronously.
        if(AppPreferences.prefs.getBoolean("FIRST_CARDVIEW", true)) {
            PrefsWriter.ensureLoaded();
            AppPreferences.prefs.edit().putBoolean("FIRST_CARDVIEW", false).apply();
            binding.toolRow.setVisibility(View.VISIBLE);
        }
        // Tabs are added in array order, so index 0 is Front and index 1 is Back, matching the
        // index flipCard selects.
        for(int i = 0; i < tabTitles.length; i++) {
            final TabLayout.Tab newTab = binding.tabs.newTab();
            newTab.setText(tabTitles[i]);
            binding.tabs.addTab(newTab);
        }
        // Walks the TabLayout's first child and each tab view's children, setting the bold font on
        // every TextView. Both levels are cast to ViewGroup without checks.
        final ViewGroup vg = (ViewGroup) binding.tabs.getChildAt(0);
        final int count = vg.getChildCount();
        for(int i = 0; i < count; i++) {
            final ViewGroup tabViewChild = (ViewGroup) vg.getChildAt(i);
            for(int j = 0; j < tabViewChild.getChildCount(); j++) {
                final View tabViewChildChild = tabViewChild.getChildAt(j);
                if(tabViewChildChild instanceof TextView) {
                    final TextView tabViewText = (TextView)tabViewChildChild;
                    tabViewText.setTypeface(ResourcesCompat.getFont(this, R.font.opensans_bold));
                }
            }
        }
        binding.tabs.addOnTabSelectedListener(new TabSelectedListener(0, this));
        final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        // The distance is scaled by density so the 3D rotation keeps the same perspective across
        // screens; at density 3 it is 24000.
        binding.shareIcon.setCameraDistance(8000 * scale);
        binding.searchIcon.setCameraDistance(8000 * scale);
        frontFlipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.front_animator);
        backFlipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.back_animator);
        fadeAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.overlay_animator);
        com.bumptech.glide.Glide.with(this)
                .asGif()
                .load(R.raw.loading_buffering)
                .into(binding.backgroundView);
        // Numbered cards are loaded through the view model with 35 dp corners; cards without a
        // number use the image URLs already in the MediaItem.
        if(card.cardNo > 0) {
            circleTransform = new RoundedCorners((int) AppUtils.dpToPx(this, 35));
            this.viewModel.loadCard(this, card.albumNo, card.cardNo)
                    .observe(this, new ScreenObserver(0, this));
        } else {
            // tagtape, taglp and figure get no rounding and nemocard gets 30 dp. smini gets no
            // rounding plus 30 dp side padding and a 100 dp bottom margin. Any other type leaves
            // circleTransform at its default of null.
            switch(card.type) {
                case "tagtape":
                case "taglp":
                case "figure":
                    circleTransform = null;
                    break;
                case "nemocard":
                    circleTransform = new RoundedCorners((int) AppUtils.dpToPx(this, 30));
                    break;
                case "smini":
                    circleTransform = null;
                    binding.contentPane.setPadding((int) AppUtils.dpToPx(this, 30), 0, (int) AppUtils.dpToPx(this, 30), 0);
                    AppUtils.setMargins(binding.contentPane, 0, 0, 0, (int) AppUtils.dpToPx(this, 100));
                    break;
            }
            binding.subtitleText.setText(card.subtitle);
            binding.navBar.setVisibility(View.GONE);
            // Only the front request carries CardImageListener (index 1); both cache the
            // transformed resource on disk.
            RequestBuilder frontRequest = (circleTransform != null) ? (RequestBuilder) com.bumptech.glide.Glide.with(this).load(card.imgFrontOriginalUrl).transform(circleTransform) : com.bumptech.glide.Glide.with(this).load(card.imgFrontOriginalUrl);
            ((RequestBuilder) frontRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .listener(new CardImageListener(this, 1))
                    .into(binding.shareIcon);
            RequestBuilder backRequest = (circleTransform != null) ? (RequestBuilder) com.bumptech.glide.Glide.with(this).load(card.imgBackOriginalUrl).transform(circleTransform) : com.bumptech.glide.Glide.with(this).load(card.imgBackOriginalUrl);
            ((RequestBuilder) backRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(binding.searchIcon);
        }
        // Five views share CardViewClickListener, told apart by indices 0 to 4.
        binding.contentPane.setOnClickListener(new CardViewClickListener(this, 0));
        binding.navBar.setOnClickListener(new CardViewClickListener(this, 1));
        binding.titleText.setOnClickListener(new CardViewClickListener(this, 2));
        binding.tabRow.setOnClickListener(new CardViewClickListener(this, 3));
        binding.profileIcon.setOnClickListener(new CardViewClickListener(this, 4));
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Only the pending task is cancelled, so the timer stays usable and scheduleFlip can
        // re-arm it after resuming.
        if(flipTimerTask != null) {
            flipTimerTask.cancel();
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(flipTimerTask != null) {
            flipTimerTask.cancel();
        }
        flipTimer.cancel();
    }
    @Override
    public final void onBackPressed() {
        // While the header is visible, the back press is swallowed.
        if(binding.header.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }
    public final void scheduleFlip() {
        // Applies only to numbered cards. On the front, a non-empty frontExtra schedules task 0
        // after 3000 ms; frontExtra is not null-checked. On the back, a non-null, non-empty
        // backExtra schedules task 1 when not animating. Timer tasks run on the timer's own
        // thread.
        if(card.cardNo > 0) {
            if(isFrontSide && !card.frontExtra.isEmpty()) {
                flipTimer.schedule(flipTimerTask = new ActivityTimerTask(this, 0), 3000);
            } else if(card.backExtra != null && !isFrontSide && !card.backExtra.isEmpty() && !isAnimating) {
                flipTimer.schedule(flipTimerTask = new ActivityTimerTask(this, 1), 3000);
            }
        }
    }
    public final void updateVisibility() {
        // footerRow is visible only on the back side. homeIcon, titleText, separator and countText
        // are visible only when the back side is showing and isAnimating is set.
        if(!isFrontSide && isAnimating) {
            binding.moreIcon.setVisibility(View.INVISIBLE);
            binding.favoriteIcon.setVisibility(View.INVISIBLE);
            binding.searchIcon.setVisibility(View.VISIBLE);
        }
        binding.footerRow.setVisibility(isFrontSide ? View.INVISIBLE : View.VISIBLE);
        binding.homeIcon.setVisibility(!isFrontSide && isAnimating ? View.VISIBLE : View.INVISIBLE);
        binding.titleText.setVisibility(!isFrontSide && isAnimating ? View.VISIBLE : View.INVISIBLE);
        binding.separator.setVisibility(!isFrontSide && isAnimating ? View.VISIBLE : View.INVISIBLE);
        binding.countText.setVisibility(isFrontSide || !isAnimating ? View.INVISIBLE : View.VISIBLE);
    }
    public final void flipCard(final boolean edgeToEdge) {
        // Flipping is ignored while the header is visible.
        if (binding.header.getVisibility() == View.GONE) {
            binding.favoriteIcon.setVisibility(View.INVISIBLE);
            binding.moreIcon.setVisibility(View.INVISIBLE);
            binding.shareIcon.setVisibility(View.VISIBLE);
            binding.searchIcon.setVisibility(View.VISIBLE);
            // With edgeToEdge true, the front animator drives shareIcon and the back animator
            // drives searchIcon; the card ends on its back (isFrontSide false) and tab 1 is
            // selected. With false, the roles reverse and the card ends on its front.
            if(edgeToEdge) {
                frontFlipAnimator.setTarget(binding.shareIcon);
                backFlipAnimator.setTarget(binding.searchIcon);
            } else {
                frontFlipAnimator.setTarget(binding.searchIcon);
                backFlipAnimator.setTarget(binding.shareIcon);
            }
            fadeAnimator.setTarget(binding.separator);
            fadeAnimator.start();
            frontFlipAnimator.start();
            backFlipAnimator.start();
            isFrontSide = !edgeToEdge;
            binding.tabs.getTabAt(edgeToEdge ? 1 : 0).select();
            binding.toolRow.setVisibility(View.GONE);
            // Evaluated after isFrontSide has been updated, so it reflects the side just flipped
            // to.
            binding.tabRow.setVisibility(hasBackContent(card) ? View.VISIBLE : View.GONE);
            // The old pending flip is cancelled before scheduleFlip arms a new one, so a stale
            // task does not fire after a manual flip.
            if(flipTimerTask != null) {
                flipTimerTask.cancel();
            }
            com.bumptech.glide.Glide.with(this)
                    .asGif()
                    .load(R.raw.loading_buffering)
                    .into(binding.backgroundView);
            scheduleFlip();
        }
    }
    public final boolean hasBackContent(final MediaItem card) {
        // Because && binds tighter than ||, this returns true when the side now showing has
        // a download (high-resolution) image.
        return isFrontSide && card.frontImageUrl != null && !card.frontImageUrl.equals("") || !isFrontSide && card.backImageUrl != null && !card.backImageUrl.equals("");
    }
    public final void saveCard() {
        try {
            // From Android Q on, the image is saved without a permission. Below Q, a missing
            // WRITE_EXTERNAL_STORAGE launches the request and returns early, leaving
            // saveDisposable untouched.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSaver.save(this, imageFile, ImageSaver.loadSource(imageUrl), fileName);
            } else {
                if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    imagePickerLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return;
                } else {
                    ImageSaver.save(this, imageFile, ImageSaver.loadSource(imageUrl), fileName);
                }
            }
            // The header and progress view are hidden after the save. If an IOException occurs,
            // a toast is shown and they are hidden as well.
            setButtonsVisible(false);
        } catch(IOException e) {
            e.printStackTrace();
            AppUtils.showToast(this, getResources().getString(R.string.voice_player_toast));
            setButtonsVisible(false);
        }
        // saveDisposable must be non-null by now, because it is dereferenced after both a
        // successful save and an IOException.
        if(!saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
    }
    public final void setButtonsVisible(final boolean visibility) {
        binding.header.setVisibility(visibility ? View.VISIBLE : View.GONE);
        binding.progressView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
    public final void updateTitle() {
        binding.titleText.setText(AppUtils.getLanguageShortName(languageCode));
        // The count text is looked up in textByLanguage by the language code; a missing entry
        // yields a null text.
        binding.countText.setText((CharSequence) card.textByLanguage.get(languageCode));
    }
}
