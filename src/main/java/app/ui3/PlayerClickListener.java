/*
 * Handles the entries of a player options dialog in PlayerVideoFragment; every mode dismisses the
 * dialog first. Mode 0 requests a cast URL for the current episode and observes the LiveData
 * result with a PlayerVideoObserver. Mode 1 asks the server to continue the episode on a PC from
 * the current position. Mode 2 opens the speed settings, and other modes build a bottom sheet of
 * timer options. Modes 0 to 2 log an analytics event before acting.
 */
package app.ui3;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import api.ApiService;
import app.api.response.UrlCallback;
import app.databinding.ScrollLayoutBinding;
import app.listeners.ActionClickListener;
import app.listeners.ResultObserver;
import app.player.PlayerState;
import app.player.UserPrefs;
import com.google.android.gms.cast.framework.CastContext;
import io.zenderen.zenderen.R;
import util.AppUtils;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.data.ServiceHolder;
import prefs.PrefsWriter;
import app.viewmodel.AlbumHolder;

import java.util.ArrayList;
import java.util.Objects;

public final class PlayerClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AppCompatDialog dialog;

    public final int mode;

    public final PlayerVideoFragment fragment;

    public PlayerClickListener(PlayerVideoFragment fragment, androidx.appcompat.app.AppCompatDialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerVideoFragment fragment = this.fragment;
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;

        switch (mode) {
            case 0:
                ArrayList playbackSpeeds = PlayerVideoFragment.playbackSpeeds;
                dialog.dismiss();
                AppUtils.logEvent(fragment.activity, "비디오플레이어", "화면전송");
                CastContext castContext = fragment.castContext;
                // Casting needs a CastContext whose state is not 1. Otherwise a toast is shown and
                // no request is made.
                if (castContext == null || castContext.getCastState() == 1) {
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.player_click_toast));
                    return;
                }
                AlbumHolder musicRepository = fragment.musicRepository;
                int episodeId = fragment.currentEpisode.episodeId;
                ServiceHolder serviceHolder = musicRepository.serviceHolder;
                // The LiveData is created before the call is enqueued and is handed to UrlCallback
                // with code 0. Observing it with the view lifecycle owner stops delivery once the
                // fragment's view is destroyed.
                androidx.lifecycle.MutableLiveData result = PrefsWriter.createLiveData(serviceHolder);
                ((ApiService) serviceHolder.apiService).getCastUrl(episodeId).enqueue(new UrlCallback(result, 0));
                result.observe(fragment.getViewLifecycleOwner(), new PlayerVideoObserver(fragment, 2));
                return;
            case 1:
                ArrayList playbackSpeeds2 = PlayerVideoFragment.playbackSpeeds;
                dialog.dismiss();
                AppUtils.logEvent(fragment.activity, "비디오플레이어", "PC에서_보기");
                // PC viewing needs a card with pcEnabled set and useLocalPlayer true; if any of
                // these is missing, the second toast is shown instead.
                if (fragment.card == null || !fragment.card.pcEnabled || !fragment.useLocalPlayer) {
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.player_click_toast_2));
                    return;
                }
                AlbumHolder musicRepository2 = fragment.musicRepository;
                int episodeId2 = fragment.currentEpisode.episodeId;
                // The position is cut to whole seconds before formatting: 3725400 ms becomes 3725,
                // which is passed to formatTime with the HHMMSS pattern.
                String timeText = AppUtils.formatTime((int) (fragment.player.getCurrentPosition() / 1000L), "HHMMSS");
                String language = fragment.language;
                ServiceHolder serviceHolder2 = musicRepository2.serviceHolder;
                serviceHolder2.getClass();
                UserPrefs.getInstance().getClass();
                String memberPrivate = UserPrefs.getMemberPrivate();
                Single single = ((ApiService) serviceHolder2.apiService).sendWatchOnPc(memberPrivate, episodeId2, timeText, language).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // ResultObserver code 16 receives the reply on the main thread and replaces the
                // observer previously held in fragment.observer.
                ResultObserver observer = new ResultObserver(16, fragment);
                single.subscribe(observer);
                fragment.observer = observer;
                return;
            case 2:
                ArrayList playbackSpeeds3 = PlayerVideoFragment.playbackSpeeds;
                fragment.getClass();
                dialog.dismiss();
                AppUtils.logEvent(fragment.activity, "비디오플레이어", "속도");
                fragment.populateSettings("SPEED");
                return;
            default:
                ArrayList playbackSpeeds4 = PlayerVideoFragment.playbackSpeeds;
                PlayerVideoFragment playerFragment = this.fragment;
                dialog.dismiss();
                Context context = playerFragment.activity;
                ArrayList timerOptions = PlayerVideoFragment.timerOptions;
                ArrayList themeResIds = PlayerVideoFragment.themeResIds;

                // The sheet layout must contain sheet_scroll; requireNonNull fails at once if it
                // does not.
                View sheetView = playerFragment.showBottomDialog(R.layout.scroll_layout).findViewById(R.id.sheet_scroll);
                Objects.requireNonNull(sheetView);
                ScrollLayoutBinding binding = ScrollLayoutBinding.bind(sheetView);

                binding.titleText.setText(context.getResources().getString(R.string.player_click_title_text));
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_click_title_text, 0, 0, 0);

                // appController.ready is read once and decides both the controls' visibility and
                // whether the progress timer starts.
                boolean visible = playerFragment.appController.ready;

                // Adds one unselected row per timer option, labelled from the string id at the
                // same index in themeResIds, so themeResIds needs at least as many entries as
                // timerOptions. Each row's SortOptionClickListener gets its index and code 1.
                for (int i = 0; i < timerOptions.size(); i++) {
                    LinearLayoutCompat option = new LinearLayoutCompat(context, null);
                    PlayerState playerState = PlayerState.getInstance();
                    Boolean selected = Boolean.FALSE;
                    String label = context.getResources().getString(((Integer) themeResIds.get(i)).intValue());
                    playerState.getClass();
                    PlayerState.bindOptionItem(context, option, selected, label);
                    binding.actionLayout.addView(option);
                    option.setOnClickListener(new SortOptionClickListener(playerFragment, binding, timerOptions, i, 1));
                }

                PlayerVideoFragment.setControlsVisibility(binding, visible);

                if (visible) {
                    playerFragment.startProgressTimer(binding);
                }

                // Taps on contentLayout go to ActionClickListener code 12 with this sheet's
                // binding.
                ActionClickListener listener = new ActionClickListener(12, playerFragment, binding);
                binding.contentLayout.setOnClickListener(listener);
        }
    }
}
