/*
 * Shows an album's cards in a pager and animates the selected card from a background Timer.
 * onViewCreated restores albumNo and cardNo, gets the activity-scoped view models and starts the
 * album load; P writes the same two keys back. restartFlipTask cancels the running task and
 * schedules a GalleryFlipTask or DvdFlipTask on flipTimer, and those tasks change cards on the
 * main thread. F cancels the current task and G cancels the timer itself.
 */
package io.zenderen.ygxnemoz.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.source.i_2;

import handler.IndexedClickListener;

import listener.ControlClickListener;

import adapter.CardAdapter;

import io.zenderen.ygxnemoz.common.AppController;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import databinding.FragmentSwiperBinding;

import ui.SwiperClickListener;

import model.Album;
import model.Card;
import model.CommonEvent;

import api.ApiResponse;

import observer.IndexedObserver;

import task.IndexedRunnable;

import util.AppUtils;

import viewmodel.AlbumViewModel;
import viewmodel.AudioViewModel;
import viewmodel.CommonViewModel;

public class SwiperFragment extends Fragment {
  public static final int DEFAULT_VALUE = 0;
  /**
   * One Timer runs every flip task; once G() cancels it, further schedule calls throw
   * IllegalStateException.
   */
  public final Timer flipTimer = new Timer();
  public Activity activity;
  public FragmentSwiperBinding binding;
  public AppController appController;
  public AlbumViewModel albumViewModel;
  public CommonViewModel commonViewModel;
  public AudioViewModel cardViewModel;
  public CardAdapter cardAdapter;
  public String cardType;
  public io.reactivex.rxjava3.observers.a_2<ApiResponse> mailObserver;
  /**
   * Holds the most recently scheduled task so that restartFlipTask and F() can cancel it; it is
   * not cleared after cancelling.
   */
  public TimerTask flipTask;
  public ArrayList<Card> galleryCards = new ArrayList<>();
  public int albumNo;
  public int cardNo;
  public k_2 pager;
  public ArrayList<Card> cards = new ArrayList<>();
  public Album currentAlbum;
  public Card currentCard;
  /**
   * restartFlipTask clears the isPlaying flag of the card at this position, so the position must
   * be valid in cards.
   */
  public int currentPosition;
  public boolean isFlipping = false;
  public int flipCount = 0;
  public int cardCount;
  public int savedCardIndex = 0;

  public final ArrayList<Card> cardsA = new ArrayList<>();
  public final ArrayList<Card> cardsB = new ArrayList<>();
  public final ArrayList<Card> cardsC = new ArrayList<>();
  public final ArrayList<i_2> cardEffects = new ArrayList<>();

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof Activity) {
      this.activity = (Activity) context;
    }
  }

  @Override
  public final void C(Bundle savedInstanceState) {
    super.C(savedInstanceState);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppUtils.logScreenView(this.activity, "\uc2a4\uc640\uc774\ud37c", "Swiper");
    this.binding = FragmentSwiperBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public final void F() {
    this.binding = null;
    Y = true;
    // Calls d() on the mail observer only if one was set, then cancels the current flip task; the
    // Timer itself is left for G().
    if (this.mailObserver != null) this.mailObserver.d();
    if (this.flipTask != null) this.flipTask.cancel();
  }

  @Override
  public final void G() {
    Y = true;
    this.flipTimer.cancel();
  }

  @Override
  public final void P(Bundle outState) {
    outState.putInt("album_no", this.albumNo);
    outState.putInt("card_no", this.cardNo);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // A fresh start reads both keys from A; a recreated fragment reads the values that P saved.
    if (savedInstanceState == null) {
      this.albumNo = A.getInt("album_no");
      this.cardNo = A.getInt("card_no");
    } else {
      this.albumNo = savedInstanceState.getInt("album_no");
      this.cardNo = savedInstanceState.getInt("card_no");
    }
    this.albumViewModel = new ViewModelProvider((ViewModelStoreOwner) this.activity).get(AlbumViewModel.class);
    this.cardViewModel = new ViewModelProvider((ViewModelStoreOwner) this.activity).get(AudioViewModel.class);
    this.commonViewModel = new ViewModelProvider((ViewModelStoreOwner) this.activity).get(CommonViewModel.class);
    this.appController = (AppController) this.activity.getApplication();
    this.commonViewModel.sendEvent(new CommonEvent(false, true));
    // The card list starts empty before the album load.
    this.cards = new ArrayList<>();
    // The activity is passed here rather than the view's lifecycle owner, unlike SettingFragment's
    // settings load.
    this.albumViewModel.loadAlbum(this.activity, this.albumNo)
            .e((LifecycleOwner) this.activity, new IndexedObserver(25, this));
    this.binding.closeButton.setOnClickListener(new SwiperClickListener(this, 0));
    this.binding.downloadButton.setOnClickListener(new ControlClickListener(16, this));
    this.binding.authCodeButton.setOnClickListener(new IndexedClickListener(15, this));
  }

  public final void restartFlipTask(CardAdapter adapter, int index) {
    // Only when a task exists: cancel it, clear the playing flag at currentPosition, and post an
    // IndexedRunnable with the adapter to the pager.
    if (this.flipTask != null) {
      this.flipTask.cancel();
      this.cards.get(this.currentPosition).isPlaying = false;
      this.binding.cardPager.post(new IndexedRunnable(this, 23, adapter));
    }
    // The card type picks the schedule. A GALLERY card fires first after 1500 ms and then every
    // 3000 ms until cancelled. A DVD card with a non-empty mediaUrl fires once after 1500 ms. Any
    // other case schedules nothing and leaves flipTask pointing at the cancelled task.
    switch (this.cards.get(index).type) {
      case "GALLERY":
        this.flipTimer.scheduleAtFixedRate(this.flipTask = new GalleryFlipTask(index, adapter, this), 1500, 3000);
        break;
      case "DVD":
        if (!this.cards.get(index).mediaUrl.equals("")) {
          this.flipTimer.schedule(this.flipTask = new DvdFlipTask(index, adapter, this), 1500);
        }
        break;
    }
  }

  public final float getCardScale(int position) {
    // With cardCount 6, positions 0–1 give 1.0, positions 2–3 give 0.75, and position 4 or more
    // gives 0.55. With 5 or fewer cards, every position gives 1.0.
    return cardCount > 5 && position > 1 ? position <= 3 ? 0.75f : 0.55f : 1.0f;
  }

  public final void setCardStateByAlbum(int albumNo, int currentState) {
    // Every card of the given album is updated, not only the first one, and each changed index
    // goes to cardAdapter.g; cardAdapter must already be set.
    for (int i = 0; i < this.cards.size(); i++) {
      Card card = this.cards.get(i);
      if (card.albumNo == albumNo) {
        card.state = currentState;
        this.cardAdapter.g(i);
      }
    }
  }
}
