/*
 * Shows one card enlarged, with front and back images that flip with a 3D animation while a
 * "Front"/"Back" tab follows the visible side. onCreate either asks AlbumViewModel for the card's
 * detail when cardNo is positive, or loads both images straight from the card's URLs. flipCard
 * swaps the sides, updates isFrontShowing and calls scheduleAutoFlip, which after three seconds
 * replaces the still image with a motion image on the main thread. isFrontShowing and
 * isBackVisible decide which views and URLs the other methods use, and onPause and onDestroy
 * cancel pending timer work.
 */
package io.zenderen.ygxnemoz.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.zenderen.ygxnemoz.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import click.ActivityClickHandler;
import click.ScreenClickHandler;
import consumer.ShareImageConsumer;
import data.DataManager;
import data.PreferenceStore;
import databinding.ActivityCardviewBinding;
import function.RxFunctions;
import listener.CardTabSelectedListener;
import listener.CardViewClickHandler;
import listener.ImageBitmapSource;
import listener.ViewClickHandler;
import model.Card;
import response.ApiResponse;
import util.AppUtils;
import util.PlayerUtils;
import v4.CardDetailObserver;
import viewmodel.AlbumViewModel;
import viewmodel.AudioViewModel;

public class CardViewActivity extends BaseActivity {
	public static final int DEFAULT_TAB = 0;

	public ActivityCardviewBinding binding;
	public Card card;
	public AnimatorSet frontAnimator, backAnimator, overlayAnimator;
	public AlbumViewModel viewModel;
	public AudioViewModel detailViewModel;

	public Disposable subscription;

	/**
	 * Tab index 0 is the front and index 1 the back; flipCard selects tabs by these positions.
	 */
	public final String[] tabTitles = new String[] { "Front", "Back" };
	public String userId = DataManager.getInstance().getUserId();
	public MultiTransformation multiTransformation;
	public TimerTask flipTimerTask;
	/**
	 * One Timer runs every auto-flip task; once onDestroy cancels it, Timer.schedule would throw
	 * IllegalStateException.
	 */
	public final Timer timer = new Timer();
	public RoundedCorners cornerTransform;
	/**
	 * True while the front faces the user; flipCard inverts it, and hasImageForSide,
	 * scheduleAutoFlip, updateMessageViews and CardSubscriber read it to pick a side.
	 */
	public boolean isFrontShowing = true;
	public boolean isLoading = false;
	/**
	 * Read by scheduleAutoFlip and updateMessageViews: while true, the back's motion image is not
	 * scheduled and the message overlay is shown.
	 */
	public boolean isBackVisible = false;
	public ArrayList<String> history = new ArrayList();

	@Override
	@SuppressLint("CheckResult")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.sendScreenView(this, "카드확대", "CardView");
		binding = ActivityCardviewBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		viewModel = new ViewModelProvider(this).get(AlbumViewModel.class);
		detailViewModel = new ViewModelProvider(this).get(AudioViewModel.class);

		// Requires the launching intent to carry extras with a Card under "card"; without extras
		// getExtras() returns null and this line throws.
		card = getIntent().getExtras().getParcelable("card");

		// Rounds all four corners by 30dp; later applied to motion images loaded in
		// scheduleAutoFlip.
		multiTransformation = new MultiTransformation(
						new z3.o_2(),
						new GranularRoundedCorners(
								AppUtils.dpToPx(this, 30),
								AppUtils.dpToPx(this, 30),
								AppUtils.dpToPx(this, 30),
								AppUtils.dpToPx(this, 30)));
		// Defaults to true, so the guide layer shows only on the first open; the flag is written
		// false before it is shown.
		if(PreferenceStore.getPreferences().getBoolean("FIRST_CARDVIEW", true)) {
			PreferenceStore.getPreferences().edit().putBoolean("FIRST_CARDVIEW", false).apply();
			binding.layoutFirstGuide.setVisibility(View.VISIBLE);
		}

		for (String tabTitle : tabTitles)
			binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitle));
		// Walks the TabLayout's first child, the strip of tab views, and sets the font on each
		// tab's TextView; tabs must be added first or there is nothing to style.
		ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
		for (int j = 0, vgCount = vg.getChildCount(); j < vgCount; j++) {
			ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
			for (int i = 0, tabChildCount = vgTab.getChildCount(); i < tabChildCount; i++) {
				View tabViewChild = vgTab.getChildAt(i);
				if (tabViewChild instanceof TextView)
					((TextView) tabViewChild).setTypeface(ResourcesCompat.getFont(this, R.font.notosanscjkkr_regular));
			}
		}
		binding.tabLayout.addOnTabSelectedListener(new CardTabSelectedListener(this));
		
		// Camera distance is scaled by screen density so the rotation's perspective matches across
		// screens, e.g. density 2.0 gives 16000.
		float scale = getApplicationContext().getResources().getDisplayMetrics().density;
		binding.imgFront.setCameraDistance(8000 * scale);
		binding.imgBack.setCameraDistance(8000 * scale);
		frontAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.front_animator);
		backAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.back_animator);
		overlayAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.overlay_animator);



		Glide.with(this)
			.asGif().load(R.raw.loading_buffering)
							.into(binding.imgLoading);
		// A positive cardNo fetches full detail through the view model; other cards use only the
		// URLs already in the parcel, and the detail button is hidden.
		if(card.cardNo > 0) {
			cornerTransform = new RoundedCorners((int)AppUtils.dpToPx(this, 35));
			viewModel.getCardDetail(this, card.albumNo, card.cardNo).observe(this, new CardDetailObserver(17, this));
		} else {
			String name = "";
			// "taglp" cards get no rounding and "nemocard" cards 30dp; any other type leaves the
			// keyword empty and cornerTransform null, so images load unrounded.
			switch (card.cardType) {
				case "taglp":
					name = getResources().getString(R.string.keyword_taglp_eng);
					cornerTransform = null;
					break;
				case "nemocard":
					name = getResources().getString(R.string.keyword_tagcard_eng);
					cornerTransform = new RoundedCorners((int)AppUtils.dpToPx(this, 30));
					break;
			}
			binding.txtKeyword.setText(name);
			binding.txtTitle.setText(card.title);
			binding.btnDetail.setVisibility(View.GONE);
			// The transform is applied only when cornerTransform is set; DATA caching keeps the
			// downloaded source bytes, and only the front request has the listener that hides the
			// loading GIF.
			RequestBuilder<Drawable> frontRequest = Glide.with(this).load(card.frontImageUrl);
			(cornerTransform != null ? frontRequest.transform(cornerTransform) : frontRequest)
							.diskCacheStrategy(DiskCacheStrategy.DATA)
							.listener(new FrontImageListener(this))
							.into(binding.imgFront);
			RequestBuilder<Drawable> backRequest = Glide.with(this).load(card.backImageUrl);
			(cornerTransform != null ? backRequest.transform(cornerTransform) : backRequest)
							.diskCacheStrategy(DiskCacheStrategy.DATA)
							.into(binding.imgBack);
		}

		binding.btnClose.setOnClickListener(new CardViewClickHandler(this, 0));
		binding.btnDetail.setOnClickListener(new ActivityClickHandler(1, this));

		binding.txtUserName.setOnClickListener(new ScreenClickHandler(2, this));

		binding.btnShare.setOnClickListener(new ViewClickHandler(1, this));

		binding.btnSave.setOnClickListener(new CardViewClickHandler(this, 1));
	}

	/**
	 * isFront means the front is showing now; the flip turns it away. Calls are ignored unless
	 * layoutLoading is GONE.
	 */
	public final void flipCard(boolean isFront) {
		if(binding.layoutLoading.getVisibility() == View.GONE) {
			// Motion views are hidden and still images shown first, so the animators rotate the
			// still images even after an auto-flip swapped them out.
			binding.imgFrontMotion.setVisibility(View.INVISIBLE);
			binding.imgBackMotion.setVisibility(View.INVISIBLE);
			binding.imgFront.setVisibility(View.VISIBLE);
			binding.imgBack.setVisibility(View.VISIBLE);
			if (isFront) {
				frontAnimator.setTarget(binding.imgFront);
				backAnimator.setTarget(binding.imgBack);
			} else {
				frontAnimator.setTarget(binding.imgBack);
				backAnimator.setTarget(binding.imgFront);
			}
			overlayAnimator.setTarget(binding.viewOverlay);
			overlayAnimator.start();
			frontAnimator.start();
			backAnimator.start();

			// flipCard(true) ends with isFrontShowing false and the "Back" tab (index 1) selected;
			// this must precede hasImageForSide and scheduleAutoFlip, which read the new side.
			isFrontShowing = !isFront;
			binding.tabLayout.getTabAt(isFront ? 1 : 0).select();
			binding.layoutFirstGuide.setVisibility(View.GONE);
			binding.btnShare.setVisibility(hasImageForSide(card) ? View.VISIBLE : View.GONE);
			// Cancels any motion swap still pending for the side just flipped away.
			if (flipTimerTask != null) flipTimerTask.cancel();

			Glide.with(this)
							.asGif().load(R.raw.loading_buffering)
											.into(binding.imgLoading);
			scheduleAutoFlip();

		}
	}

	/**
	 * True only when the download URL of the side now showing is non-null and non-empty; used to
	 * show or hide the share button.
	 */
	public final boolean hasImageForSide(Card detailData) {
		if(isFrontShowing) {
			return detailData.frontDownloadUrl != null && !detailData.frontDownloadUrl.equals("")? true : false;
		} else {
			return detailData.backDownloadUrl != null && !detailData.backDownloadUrl.equals("")? true : false;
		}
	}

	/**
	 * Numbered cards only. The front needs a non-empty frontMotionUrl, which must not be null; the
	 * back needs a non-null, non-empty backMotionUrl and isBackVisible false.
	 */
	public final void scheduleAutoFlip() {
		if(card.cardNo > 0){
			if(isFrontShowing && !card.frontMotionUrl.isEmpty()){

				flipTimerTask = new TimerTask() {
					@Override public void run() {
						// The TimerTask runs on the Timer's thread, so the work is posted to the
						// main looper, where views and Glide requests must be touched.
						Handler handler = new Handler(getMainLooper()) {
							@Override public void handleMessage(Message msg) {
								// Checked again because the user may have flipped within the
								// three-second delay.
								if (isFrontShowing) {
									Glide.with(CardViewActivity.this)
																	.load(card.frontMotionUrl)
																	.optionalTransform(
																					p3.j_2.class,
																					new p3.m_2(multiTransformation))
																	.diskCacheStrategy(DiskCacheStrategy.ALL)
																	.into(binding.imgFrontMotion);
									// Shows the motion view over the hidden still image; flipCard
									// and updateMessageViews reverse this.
									binding.imgFrontMotion.setVisibility(View.VISIBLE);
									binding.imgFront.setVisibility(View.INVISIBLE);
								}
							}
						};

						handler.sendEmptyMessage(0);
					}
				};

				timer.schedule(flipTimerTask, 3000);// 3초 후 모션 이미지로 전환
			} else if (card.backMotionUrl != null){
				if(!isFrontShowing && !card.backMotionUrl.isEmpty() && isBackVisible == false) {
					flipTimerTask = new TimerTask() {
						@Override public void run() {
							Handler handler = new Handler(getMainLooper()) {
								@Override public void handleMessage(Message msg) {
									// Same recheck as the front: the back must still be showing
									// and the message overlay must still be hidden.
									if (!isFrontShowing && !isBackVisible) {
										Glide.with(CardViewActivity.this)
																		.load(card.backMotionUrl)
																		.optionalTransform(
																						p3.j_2.class,
																						new p3.m_2(multiTransformation))
																		.diskCacheStrategy(DiskCacheStrategy.ALL)
																		.into(binding.imgBackMotion);
										binding.imgBackMotion.setVisibility(View.VISIBLE);
										binding.imgBack.setVisibility(View.INVISIBLE);
									}
								}
							};

							handler.sendEmptyMessage(0);
						}
					};

					timer.schedule(flipTimerTask, 3000);// 3초 후 모션 이미지로 전환
				}
			}
		}
	}

	/**
	 * Shows this user's display name and the card's message stored under the same userId.
	 */
	public final void showUserMessage() {
		binding.txtUserName.setText(PlayerUtils.getUserDisplayName(userId));
		binding.txtUserMessage.setText(card.userMessages.get(userId));
	}

	/**
	 * flipCard and onBackPressed treat layoutLoading's GONE state as "not loading".
	 */
	public final void setLoadingVisible(boolean visible) {
		binding.layoutLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
		binding.progressLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Only the back with isBackVisible true shows the message, name and overlay; it also restores
	 * the still back image over any motion image. layoutBackInfo follows the side alone.
	 */
	public final void updateMessageViews() {
		if (!isFrontShowing && isBackVisible) {
			binding.imgBackMotion.setVisibility(View.INVISIBLE);
			binding.imgFrontMotion.setVisibility(View.INVISIBLE);
			binding.imgBack.setVisibility(View.VISIBLE);
		}
		binding.layoutBackInfo.setVisibility(isFrontShowing ? View.INVISIBLE : View.VISIBLE);
		binding.layoutMessage.setVisibility(!isFrontShowing && isBackVisible ? View.VISIBLE : View.INVISIBLE);
		binding.txtUserName.setVisibility(!isFrontShowing && isBackVisible ? View.VISIBLE : View.INVISIBLE);
		binding.viewOverlay.setVisibility(!isFrontShowing && isBackVisible ? View.VISIBLE : View.INVISIBLE);
		binding.txtUserMessage.setVisibility(isFrontShowing || !isBackVisible ? View.INVISIBLE : View.VISIBLE);
	}

	/**
	 * Stops a pending motion swap while paused; the next flipCard schedules a new one.
	 */
	@Override public void onPause() {
		super.onPause();
		if (flipTimerTask != null)
			flipTimerTask.cancel();
	}

	/**
	 * timer.cancel ends the timer thread, and disposing the subscription stops an image download
	 * still in progress.
	 */
	@Override public void onDestroy() {
		super.onDestroy();
		if (flipTimerTask != null)
			flipTimerTask.cancel();
		timer.cancel();
		if (subscription != null)
			subscription.dispose();
	}

	/**
	 * Back is ignored while the loading layout is visible.
	 */
	@Override
	public void onBackPressed() {
		if(binding.layoutLoading.getVisibility() == View.GONE) {
			super.onBackPressed();
		}
	}

	/**
	 * On an auth error it hands off to PlayerUtils.handleAuthError; on success it fetches the
	 * image for the side showing when the response arrives and passes it to ShareImageConsumer.
	 */
	public final class CardSubscriber extends DisposableSingleObserver<ApiResponse> {
		@Override
		public void onSuccess(@NonNull ApiResponse apiResponse) {
			if (apiResponse != null) {
				if (PlayerUtils.isAuthError(apiResponse))
					PlayerUtils.handleAuthError(CardViewActivity.this);
				else if (PlayerUtils.isSuccess(apiResponse)) {
					String url = "";
					if(isFrontShowing) {
						url = card.frontDownloadUrl;
					} else {
						url = card.backDownloadUrl;
					}
					String finalUrl = url;

					// Fetches on the io scheduler and delivers on the main thread; keeping the
					// Disposable lets onDestroy cancel it.
					subscription = new io.reactivex.rxjava3.internal.operators.observable.e<>(
									Observable.create(new ImageBitmapSource(0, CardViewActivity.this, finalUrl)),
									new RxFunctions(23))
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(new ShareImageConsumer(CardViewActivity.this, 7, finalUrl));
				}
			}
		}

		/**
		 * Failures are only logged; no message is shown to the user.
		 */
		@Override public void onError(@NonNull Throwable e) { Log.d("TAG_YGxZENDEREN", "onError : " + e.getMessage()); }
	}

	/**
	 * Both callbacks return false, so Glide still sets the image or error placeholder itself.
	 */
	class FrontImageListener implements RequestListener<Drawable> {
		private final CardViewActivity owner;

		FrontImageListener(CardViewActivity activity) {
			this.owner = activity;
		}

		@Override
		public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
			return false;
		}

		@Override
		public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
			CardViewActivity activity = owner;
			// Runs when the front image arrives: hides the loading GIF and shows sharing only if
			// the current side has a download URL.
			activity.binding.imgLoading.setVisibility(View.GONE);
			activity.binding.btnShare.setVisibility(activity.hasImageForSide(activity.card) ? View.VISIBLE : View.GONE);
			return false;
		}
	}
}
