/*
 * Shows an album's header text and a track list that is built in code inside actionContainer.
 * onViewCreated takes the AlbumDetailViewModel shared through the host activity and observes its
 * album and albums LiveData with two DetailObserver instances, modes 0 and 1, tied to the view's
 * lifecycle. bindData draws nothing until binding, album and tracks are all non-null. On each call
 * it clears and rebuilds the list, so a repeat call replaces the rows instead of adding to them.
 * Rows skip GALLERY and BANNER items, add a section heading where the section name changes, and
 * put a divider between consecutive visible tracks.
 */
package app.ui3;

import app.databinding.ScrollDetailBaseBinding;
import io.zenderen.zenderen.R;
import util.AppUtils;
import prefs.PrefsWriter;
import viewmodel.AlbumDetailViewModel;
import androidx.lifecycle.ViewModelProvider;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.MediaItem;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class TrackDetailFragment extends BaseViewModelFragment {
    public ScrollDetailBaseBinding binding;
    public Album album;
    /**
     * Raw list whose elements bindData casts to MediaItem; an element of any other type throws
     * ClassCastException there.
     */
    public ArrayList tracks;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ScrollDetailBaseBinding action_detail = (ScrollDetailBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_album_detail_info, viewGroup, false);
        this.binding = action_detail;
        return action_detail.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that bindData, which checks binding first, does nothing once the view is
        // gone.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        androidx.fragment.app.FragmentActivity hostActivity = requireActivity();
        androidx.lifecycle.ViewModelStore store = hostActivity.getViewModelStore();
        ViewModelProvider.Factory factory = hostActivity.getDefaultViewModelProviderFactory();
        // Gets AlbumDetailViewModel scoped to the host activity, keyed by the class name in the default
        // provider key format, so this fragment shares the instance with others on the same
        // activity.
        ViewModelProvider provider = new ViewModelProvider(store, factory, hostActivity.getDefaultViewModelCreationExtras());
        Class<AlbumDetailViewModel> modelClass = AlbumDetailViewModel.class;
        String className = modelClass.getCanonicalName();
        // getCanonicalName is null only for local and anonymous classes (and arrays), and this
        // check rejects those before the key is built.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        AlbumDetailViewModel viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        // Both observers use the view's lifecycle owner, so they stop at onDestroyView and are
        // attached again when the view is recreated.
        viewModel.album.observe(getViewLifecycleOwner(), new DetailObserver(this, 0));
        viewModel.albums.observe(getViewLifecycleOwner(), new DetailObserver(this, 1));
    }

    public final void bindData() {
        ScrollDetailBaseBinding actionDetailBase = this.binding;
        if (actionDetailBase != null && this.album != null && this.tracks != null) {
            // Removes rows from an earlier call before rebuilding.
            actionDetailBase.actionContainer.removeAllViews();
            this.binding.subtitleView.setText(this.album.title);
            // Any albumType other than exactly "audio_drama", including null, selects the default
            // summary string, because equals is called on the literal.
            this.binding.summaryView.setText("audio_drama".equals(this.album.albumType) ? R.string.track_detail_summary_view_2 : R.string.track_detail_summary_view);
            this.binding.dateView.setText(this.album.subtitle);
            // Takes the first ten characters of releaseDate. A shorter string throws
            // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
            this.binding.timeView.setText(this.album.releaseDate.substring(0, 10));
            // The description counts as empty after CRLF pairs are removed and the text is
            // trimmed, so a description holding only line breaks hides the header. The separator
            // set here is always overwritten below by the track-list check.
            if (this.album.description.replaceAll("\r\n", "").trim().isEmpty()) {
                this.binding.separator.setVisibility(View.GONE);
                this.binding.descriptionHeader.setVisibility(View.GONE);
                this.binding.titleView.setText("");
            } else {
                this.binding.descriptionHeader.setVisibility(View.VISIBLE);
                this.binding.titleView.setText(this.album.description);
            }
            // Shared layout params: wrap-content for the number and section text, match-parent
            // width for the title, both centred vertically.
            LinearLayout.LayoutParams albumLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            albumLP.gravity = Gravity.CENTER_VERTICAL;
            LinearLayout.LayoutParams albumLPMatch = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            albumLPMatch.gravity = Gravity.CENTER_VERTICAL;
            // An empty list hides the note, the container and the separator, and returns before
            // any rows are built.
            if (this.tracks.isEmpty()) {
                this.binding.noteView.setVisibility(View.GONE);
                this.binding.actionContainer.setVisibility(View.GONE);
                this.binding.separator.setVisibility(View.GONE);
                return;
            }
            this.binding.noteView.setVisibility(View.VISIBLE);
            this.binding.actionContainer.setVisibility(View.VISIBLE);
            this.binding.separator.setVisibility(View.VISIBLE);
            // Counted first so the divider after the last visible track can be left out, even when
            // hidden items follow it.
            int countVisibleTracks = 0;
            for (Object trackObject : this.tracks) {
                MediaItem track = (MediaItem) trackObject;
                // contentType must be non-null, because equals is called on it.
                if (!track.contentType.equals("GALLERY") && !track.contentType.equals("BANNER")) {
                    countVisibleTracks++;
                }
            }
            int addedCount = 0;
            for (int index = 0; index < this.tracks.size(); index++) {
                MediaItem track2 = (MediaItem) this.tracks.get(index);
                if (!track2.contentType.equals("GALLERY") && !track2.contentType.equals("BANNER")) {
                    // Heading rule: the first item gets a heading when its sectionName is not
                    // blank. A later item gets one when its name is not blank, the previous item's
                    // name is not null, and the two differ. The previous item is tracks[index - 1]
                    // even when it is a hidden GALLERY or BANNER item. Example: names A, A, B give
                    // headings before items 0 and 2; names null, B give none.
                    boolean isDifferentSection = index == 0 && track2.sectionName != null && !track2.sectionName.trim().isEmpty();
                    if ((index > 0 && track2.sectionName != null && ((MediaItem) this.tracks.get(index - 1)).sectionName != null && !track2.sectionName.trim().isEmpty() && !track2.sectionName.equals(((MediaItem) this.tracks.get(index - 1)).sectionName)) || isDifferentSection) {
                        TextView sectionView = new TextView(this.activity);
                        sectionView.setText(track2.sectionName);
                        sectionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
                        sectionView.setIncludeFontPadding(false);
                        sectionView.setLayoutParams(albumLP);
                        sectionView.setTextColor(this.activity.getColor(R.color.album_duration_text));
                        sectionView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.activity, R.font.pretendard_semibold));
                        sectionView.setPadding(0, (int) AppUtils.dpToPx(this.activity, 5.0f), 0, (int) AppUtils.dpToPx(this.activity, 15.0f));
                        this.binding.actionContainer.addView(sectionView);
                    }
                    // One row per visible track: a horizontal layout with the number on the left
                    // and a vertical block of title and artist lines on the right.
                    LinearLayoutCompat trackLayout = new LinearLayoutCompat(this.activity, null);
                    trackLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
                    TextView indexView = new TextView(this.activity);
                    // Locale.ROOT keeps ASCII digits; 7 becomes "07", while 123 stays "123".
                    indexView.setText(String.format(Locale.ROOT, "%02d", track2.trackNo));
                    indexView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
                    indexView.setIncludeFontPadding(false);
                    indexView.setLayoutParams(albumLP);
                    indexView.setTextColor(this.activity.getColor(R.color.album_title_text_2));
                    indexView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.activity, R.font.opensans_bold));
                    indexView.setPadding(0, (int) AppUtils.dpToPx(this.activity, 3.0f), (int) AppUtils.dpToPx(this.activity, 10.0f), 0);
                    trackLayout.addView(indexView);
                    LinearLayoutCompat infoLayout = new LinearLayoutCompat(this.activity, null);
                    infoLayout.setOrientation(LinearLayoutCompat.VERTICAL);
                    TextView titleView = new TextView(this.activity);
                    titleView.setIncludeFontPadding(false);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                    titleView.setLayoutParams(albumLPMatch);
                    titleView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.activity, R.font.notosanscjkkr_regular));
                    titleView.setTextColor(this.activity.getColor(R.color.track_detail_title_view));
                    titleView.setPadding(0, 0, 0, (int) AppUtils.dpToPx(this.activity, 3.0f));
                    AppUtils.setStyledText(this.activity, track2.title, titleView, track2.showIcon, R.drawable.album_styled_text_2, false, 0, track2.emphasized);
                    infoLayout.addView(titleView);
                    for (int artistIndex = 0; artistIndex < track2.artists.size(); artistIndex++) {
                        // Each artist is a map read by the keys ARTIST_TYPE_TEXT and ARTIST_NAME.
                        // ARTIST_TYPE_TEXT must be present, and a missing name shows as the text
                        // null. The line is the type, three spaces, then the name, with only the
                        // type in bold; type "Vocal" bolds characters 0 to 5.
                        int length = ((String) ((HashMap) track2.artists.get(artistIndex)).get("ARTIST_TYPE_TEXT")).length();
                        SpannableString spanString = new SpannableString((String) ((HashMap) track2.artists.get(artistIndex)).get("ARTIST_TYPE_TEXT") + "   " + (String) ((HashMap) track2.artists.get(artistIndex)).get("ARTIST_NAME"));
                        spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextView artistView = new TextView(this.activity);
                        artistView.setText(spanString);
                        artistView.setIncludeFontPadding(false);
                        artistView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.activity, R.font.opensans_bold));
                        artistView.setTextColor(this.activity.getColor(R.color.track_detail_title_view));
                        artistView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0f);
                        infoLayout.addView(artistView);
                    }
                    trackLayout.addView(infoLayout);
                    this.binding.actionContainer.addView(trackLayout);
                    addedCount++;
                    // Dividers go only between visible tracks: a 15dp space, a 1dp line, then
                    // another 15dp space. With three visible tracks, dividers follow the first and
                    // second rows but not the third.
                    if (addedCount < countVisibleTracks) {
                        View topSpace = new View(this.activity);
                        topSpace.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AppUtils.dpToPx(this.activity, 15.0f)));
                        topSpace.setBackgroundColor(this.activity.getColor(R.color.click_item_layout_2));
                        this.binding.actionContainer.addView(topSpace);
                        View dividerLine = new View(this.activity);
                        dividerLine.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AppUtils.dpToPx(this.activity, 1.0f)));
                        dividerLine.setBackgroundColor(this.activity.getColor(R.color.selectable_card_layout));
                        this.binding.actionContainer.addView(dividerLine);
                        View bottomSpace = new View(this.activity);
                        bottomSpace.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AppUtils.dpToPx(this.activity, 15.0f)));
                        bottomSpace.setBackgroundColor(this.activity.getColor(R.color.click_item_layout_2));
                        this.binding.actionContainer.addView(bottomSpace);
                    }
                }
            }
        }
    }
}
