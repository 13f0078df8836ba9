/*
 * Shows one artist's voice books as a three-column grid under a header with collection counts, a
 * round artist image and a progress bar, with ALL and SAVED tabs. onCreateView inflates the
 * binding and refills the shared tab title and description lists from string resources.
 * onViewCreated builds the header from the "artistNo" argument, adds the two tabs and calls
 * loadVoiceBooks. loadVoiceBooks either starts a network request, whose result comes back through
 * a LiveData watched by a ScreenObserver given this fragment, or goes straight to showContent.
 * State is shared through fields that the listeners are handed this fragment to read.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.zenderen.util.IncludedLayouts;

import app.listeners.TabSelectedListener;
import app.listeners.ScreenObserver;

import app.player.UserPrefs;

import app.cast.PlaylistQuery2;
import app.cast.ActionHolder;

import app.databinding.MainAppBarBindingBase;

import app.ui3.VoiceBookClickListener;
import app.ui3.ArtistClickListener;
import app.ui3.BaseViewModelFragment;
import app.ui3.AppBarOffsetListener;

import api.ApiService;

import app.bridge.ClickListener;
import app.viewmodel.PopupViewModel;

import app.adapter.VoiceListAdapter;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.util.DBUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import com.bumptech.glide.load.MultiTransformation;

import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.VoiceBookResult;
import io.zenderen.zenderen.models.ArtistHeader;

import java.util.ArrayList;
import java.util.Locale;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class VoiceBookFragment extends BaseViewModelFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so view access is valid only between those
     * two calls.
     */
    public MainAppBarBindingBase binding;
    /**
     * Zero means no artist is loaded yet; onViewCreated builds a new header only then, and
     * loadVoiceBooks stores the requested artist here.
     */
    public int loadedArtistNo = 0;

    /**
     * Static, so it is shared by every instance; after onCreateView it holds exactly two entries.
     */
    public static final ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Index-aligned with tabTitles; entry 0 is written into wrapTitle when the view is created.
     */
    public static final ArrayList<String> tabDescriptions = new ArrayList<>();
    /** The tab titles under the name the artist click listener reads them by. */
    public static final ArrayList<String> artistList = tabTitles;

    /**
     * Its numCollection and totalCount drive both the reload check in loadVoiceBooks and the
     * numbers drawn by showHeader.
     */
    public ArtistHeader artistHeader;
    /**
     * Static list handed to the grid adapter in showContent, so every instance shares it.
     */
    public static ArrayList voiceBooks = new ArrayList<>();
    public final ArrayList savedVoiceBooks = new ArrayList<>();

    /**
     * False selects the ALL tab at position 0 and true selects SAVED at position 1; it is also
     * sent as the saved flag of the list request.
     */
    public boolean showSaved = false;
    /**
     * Sent as the mode of the list request; a change forces a reload.
     */
    public String displayMode = "card";
    /** displayMode under the name the card menu listener reads it by; set with it. */
    public String selectedTab = "card";
    /** The activity's PopupViewModel (settingsViewModel), whose repository serves the voice card list. */
    public PopupViewModel viewModel;
    /** The application (appController) under the name loadVoiceBooks reads its database by. */
    public AppController app;

    /**
     * Copies the base-class fields into the alias fields before any view callback reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = settingsViewModel;
        app = appController;
    }

    /**
     * Paired by index with tabDescriptionResIds; onCreateView reads indexes 0 and 1, so both
     * arrays need two entries.
     */
    public final int[] tabTitleResIds = new int[]{
            R.string.voice_book_2, R.string.voice_book_4
    };
    public final int[] tabDescriptionResIds = new int[]{
            R.string.voice_book, R.string.voice_book_3
    };

    public boolean firstLoad = true;

    /* Last values */
    public int lastCount = 0;
    /**
     * loadVoiceBooks reloads whenever these differ from the header's numCollection and totalCount.
     */
    public int lastMaxCount = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.logScreenView(activity, "\ubcf4\uc774\uc2a4\ubd81", "VoiceBook");
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = MainAppBarBindingBase.inflate(layoutInflater, viewGroup, false);
        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this, 2));

        // Cleared first because the lists are static and would otherwise grow by two on each view
        // creation.
        tabTitles.clear();
        tabDescriptions.clear();
        for (int i = 0; i < 2; i++) {
            tabTitles.add(activity.getResources().getString(tabTitleResIds[i]));
            tabDescriptions.add(activity.getResources().getString(tabDescriptionResIds[i]));
        }
        binding.wrapTitle.setText(tabDescriptions.get(0));
        AppUtils.setupView(activity, binding.imageTwo);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Bundle arguments = getArguments();
        // With no arguments the method returns before adding tabs or loading, leaving the screen
        // empty.
        if (arguments == null) return;

        // When an artist is already loaded, the existing header is kept rather than rebuilt from
        // the arguments.
        if (loadedArtistNo == 0) {
            int artist_no = arguments.getInt("artistNo");

            artistHeader = new ArtistHeader();
            artistHeader.voiceBooks = new ArrayList<>();
            artistHeader.artistNo = artist_no;
        }

        // Tab order matters: showContent maps showSaved to position 0 for ALL and 1 for SAVED.
        TabLayout.Tab tabEvent = binding.tabLayout.newTab();
        tabEvent.setText("ALL");
        binding.tabLayout.addTab(tabEvent);

        tabEvent = binding.tabLayout.newTab();
        tabEvent.setText("SAVED");
        binding.tabLayout.addTab(tabEvent);

        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(6, this));

        // Child 0 of a TabLayout is its strip of tab views; a 1 by 1 colored drawable with 50 px
        // of padding draws a thin divider between the two tabs.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(activity.getColor(R.color.voice_book_divider));
        divider.setSize(1, 1);
        linearLayout.setDividerPadding(50);
        linearLayout.setDividerDrawable(divider);

        // The first load uses the defaults, the "card" mode and the ALL list.
        loadVoiceBooks(displayMode, showSaved, artistHeader.artistNo);
    }

    public final void loadVoiceBooks(final String mode, final boolean saved, final int artistNo) {
        ActionHolder actionHolder = app.database.actionHolder();
        String memberEmail = UserPrefs.getInstance().getMemberEmail();
        PlaylistQuery2 query = new PlaylistQuery2(memberEmail, artistNo, 14);
        // Runs the query on the local database inside a transaction
        DBUtil.performBlocking(actionHolder.database, false, true, query);

        ArtistHeader header = artistHeader;
        int savedCount = header.numCollection;
        // Reload unless the current header already matches the requested list
        if (savedCount == 0 || artistNo != header.artistNo || lastCount != savedCount || lastMaxCount != header.totalCount || showSaved != saved || !displayMode.equals(mode)) {
            // Stored before the request so the next call compares against what was asked for now.
            loadedArtistNo = artistNo;
            showSaved = saved;
            displayMode = mode;
            selectedTab = mode;

            // The list and overlay stay hidden behind the spinner until showContent reverses these
            // three settings.
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.overlayView.setVisibility(View.INVISIBLE);
            binding.progressOne.setVisibility(View.VISIBLE);

            ClickListener repository = viewModel.repository;

            // A fresh LiveData per request, so an earlier request's result does not reach this
            // observer.
            MutableLiveData<VoiceBookResult> liveData = new MutableLiveData<>();
            VoiceBookResult voiceBookResult = new VoiceBookResult();
            voiceBookResult.voiceBooks = null;
            voiceBookResult.savedVoiceBooks = null;

            String memberToken = PrefsWriter.getMemberToken();
            ((ApiService) repository.apiService).getVoiceCardList(memberToken, artistNo, saved, mode)
                    .enqueue(new IncludedLayouts(repository, voiceBookResult, liveData, 17));

            // Bound to the view lifecycle, so delivery stops once the view is destroyed; a value
            // set before this call is still delivered once the observer is active.
            liveData.observe(getViewLifecycleOwner(), new ScreenObserver(26, this));
            return;
        }
        showContent();
    }

    public final void showContent() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.overlayView.setVisibility(View.VISIBLE);
        binding.progressOne.setVisibility(View.GONE);

        TabLayout tabLayout = binding.tabLayout;
        // Keeps the selected tab in step with the list that was loaded.
        int position = showSaved ? 1 : 0;
        TabLayout.Tab tabEvent = tabLayout.getTabAt(position);
        tabLayout.selectTab(tabEvent, true);

        showHeader(artistHeader);

        if (getActivity() != null) {
            // Skipped when the fragment is detached; otherwise a new adapter and a three-column
            // grid replace the old ones on every call.
            VoiceListAdapter voiceListAdapter = new VoiceListAdapter(activity, voiceBooks, this);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setAdapter(voiceListAdapter);
        }
    }

    public final void showHeader(ArtistHeader artistHeader) {
        binding.appBar.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(artistHeader.artistName);

        String title = artistHeader.groupName;
        // An empty group name leaves the title's existing text in place.
        if (!title.isEmpty()) {
            binding.titleText.setText(title);
        }

        // Locale.ROOT keeps the counts in plain ASCII digits whatever the device locale.
        binding.labelOne.setText(String.format(Locale.ROOT, "%d", artistHeader.numCollection));
        binding.labelTwo.setText(String.format(Locale.ROOT, "%d", artistHeader.totalCount));
        AppUtils.setupLabel(binding.labelThree);

        // With numCollection 3 and totalCount 12, the integer math gives 100 - 300/12 = 75 as the
        // progress value.
        if (artistHeader.numCollection > 0) {
            int progress = 100 - artistHeader.numCollection * 100 / artistHeader.totalCount;

            // The radius is half the 100 dp size, so the rounded corners turn the center-cropped
            // image into a circle; DiskCacheStrategy.NONE makes it fetch the image again each
            // time.
            int radius = (int) AppUtils.dpToPx(activity, 50.0f);
            int width = (int) AppUtils.dpToPx(activity, 100.0f);
            int height = (int) AppUtils.dpToPx(activity, 100.0f);

            Glide.with(this).load(artistHeader.artistImage).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))))
                    .apply(new RequestOptions().override(width, height))
                    .into(binding.imageOne);

            binding.progressTwo.setProgress(progress);
        }

        // The trailing index tells the shared listener class which row was tapped.
        binding.rowFour.setOnClickListener(new VoiceBookClickListener(this, 0));
        binding.rowOne.setOnClickListener(new ArtistClickListener(artistHeader, 0));
        binding.rowTwo.setOnClickListener(new VoiceBookClickListener(this, 1));
        binding.rootLayout.setOnClickListener(new VoiceBookClickListener(this, 2));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // tree.
        binding = null;
    }

    /** Shows the chosen artist's header. */
    public final void applyArtist(ArtistHeader artistHeader) {
        // The artistHeader field is left unchanged, so a later showContent redraws the stored
        // header instead of this one.
        showHeader(artistHeader);
    }
}
