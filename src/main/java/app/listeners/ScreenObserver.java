/*
 * Routes LiveData emissions to the screen they belong to, with one constructor-chosen kind per
 * screen or callback. onChanged casts both the emitted value and the stored target to the pair
 * that kind expects, then fills views, adapters and screen fields from it. Most kinds show a
 * not-found toast and stop on a null value; several start further loads whose results come back
 * through other tagged callbacks and observers. AlbumHolder's static LiveData fields are created
 * lazily here and shared with the fragments that read them. Any kind outside 0 to 27 falls through
 * to the notification badge body.
 */
package app.listeners;

import app.adapter.ContentItemAdapter;
import app.adapter.MixedListAdapter;
import app.adapter.TrackListAdapter;
import app.adapter.TrackListAdapter2;
import app.adapter.VoiceListAdapter;

import binder.AlbumInfoBinder;

import app.bridge.TaggedDispatcher;

import app.crashlytics.events.ContentCommitCallback;

import app.databinding.MainActivityBinding;
import app.databinding.FormBinding;

import app.dispatch2.CallbackDispatcher;

import format.TextHelper;

import helper.ContentUtils;

import listener.TaggedListener;

import app.player.AppPreferences;
import app.player.PlayerState;
import app.player.UserPrefs;

import app.zenderen.util.IncludedLayouts;

import tasks.TaggedRunnable;

import app.ui2.AlbumSelectDialog;
import app.ui2.SheetFragment;

import app.ui3.AlbumAddTrackFragment2;
import app.ui3.AlbumEditClickListener;
import app.ui3.AlbumEditFocusListener;
import app.ui3.AlbumFragment;
import app.ui3.AlbumHiddenDataObserver;
import app.ui3.BaseViewModelFragment;
import app.ui3.EmptyMiniPlayerFragment;
import app.ui3.GalleryFragment;
import app.ui3.PlayerListUpdater;

import util.AppUtils;

import app.viewmodel.AlbumHolder;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.messaging.FirebaseMessaging;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.CardViewActivity;
import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.activity.GalleryActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.fragment.AlbumDetailFragment;
import io.zenderen.zenderen.fragment.AlbumHiddenFragment;
import io.zenderen.zenderen.fragment.DeviceManageFragment;
import io.zenderen.zenderen.fragment.FaqFragment;
import io.zenderen.zenderen.fragment.InquiryCategoryFragment;
import io.zenderen.zenderen.fragment.JoinFragment01;
import io.zenderen.zenderen.fragment.LibraryListFragment;
import io.zenderen.zenderen.fragment.MemberAlbumFragment;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.zenderen.zenderen.fragment.MemberPushFragment;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import io.zenderen.zenderen.fragment.NoticeFragment;
import io.zenderen.zenderen.fragment.OfflineAlbumListFragment;
import io.zenderen.zenderen.fragment.SettingFragment;
import io.zenderen.zenderen.fragment.VoiceAllArtistListFragment;
import io.zenderen.zenderen.fragment.VoiceBookFragment;
import io.zenderen.zenderen.fragment.VoiceMyArtistListFragment;
import io.zenderen.zenderen.models.AlbumInfo;
import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.AlbumList;
import io.zenderen.zenderen.models.ArtistHeader;
import io.zenderen.zenderen.models.Album2;
import io.zenderen.zenderen.models.ItemModel;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.Option;
import io.zenderen.zenderen.models.Playlist;
import io.zenderen.zenderen.models.TrackListResult;
import io.zenderen.zenderen.models.VoiceBookResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import ru.nikartm.support.ImageBadgeView;

/**
 * Observer shared by many screens: {@code kind} selects which body runs,
 * {@code target} is the screen or callback that body updates.
 */
public final class ScreenObserver implements androidx.lifecycle.Observer {

    /**
     * Picks the branch in onChanged; a kind with no case of its own runs the badge body in the
     * default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and updates; its runtime type must match the kind, or the
     * cast in onChanged throws ClassCastException.
     */
    public final Object target;

    /**
     * The caller is responsible for pairing kind and target, since nothing here checks that they
     * match.
     */
    public ScreenObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The observer is raw, so every branch casts the value to the type its LiveData emits; a value
     * of any other type throws before any view is touched.
     */
    @Override @SuppressWarnings("unchecked")
    public void onChanged(final Object value) {
        switch (kind) {

            // Fills the card screen from a MediaItem, then starts loading both card faces through
            // Glide.
            case 0: {
                final MediaItem card = (MediaItem) value;
                final CardViewActivity activity = (CardViewActivity) target;
                // A null card shows the not-found toast and returns before any activity field is
                // assigned, so fields set by an earlier emission stay as they were.
                if (card == null) { AppUtils.showToast(activity, activity.getResources().getString(R.string.error_str_file_not_found)); return; }
                activity.card = card;
                // The parsed image list decides below whether the flip button appears; an empty
                // list leaves the button's visibility unchanged.
                activity.bitmapList = ContentUtils.parseImageList(card.imageList);
                if (activity.bitmapList.size() > 0) { activity.binding.flipButton.setVisibility(View.VISIBLE); }
                activity.binding.titleText.setText(activity.card.title);
                // ContentUtils.loadFlipImages receives the card's flip type, the front and back
                // images and the unselected flip drawables.
                ContentUtils.loadFlipImages(activity, activity.card.flipType, activity.binding.cardImage, activity.card.frontImage, R.drawable.flip_front_unselected, activity.card.backImage, R.drawable.flip_back_unselected, false);
                activity.binding.languageText.setText(ContentUtils.getLanguageName(activity.languageCode));
                AppUtils.underline(activity.binding.languageText);
                // Both faces share the activity's circle transform and cache only the decoded
                // resource on disk; only the front request gets a CardImageListener.
                final RequestBuilder frontRequest = (RequestBuilder) Glide.with(activity).load(activity.card.imgFrontOriginalUrl)
                        .transform(activity.circleTransform);
                ((RequestBuilder) frontRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .listener(new CardImageListener(activity, 0))
                        .into(activity.binding.frontImage);
                ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(activity.card.imgBackOriginalUrl)
                        .transform(activity.circleTransform))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(activity.binding.backImage);
                // Runs after both Glide requests are queued and the activity fields are set, so it
                // sees the new card.
                activity.scheduleFlip();
                // Called last, after the card, image list and flip button state are in place.
                activity.updateVisibility();
                return;
            }

            // Sets up the lyrics switch for the player's current item and then hands the item to a
            // tagged runnable on the UI thread.
            case 1: {
                final MediaItem item = (MediaItem) value;
                final FullscreenAudioPlayerActivity activity = (FullscreenAudioPlayerActivity) target;
                // The card's instrumental (subMediaUrl) is read without a null check on item, so
                // a null value throws here; an empty one hides the switch, as the panel's bindTrack does.
                if (item.subMediaUrl == null || item.subMediaUrl.isEmpty()) {
                    // no lyrics: hide the lyrics switch
                    UserPrefs.getInstance().isFirstRun = true;
                    activity.binding.lyricsSwitch.setVisibility(View.GONE);
                } else {
                    // subMediaType must be non-null; "SING" picks the pink track and anything else
                    // picks the green one.
                    if (item.subMediaType.equals("SING")) {
                        activity.binding.lyricsSwitch.setTrackResource(R.drawable.vr_houseofstory_toggle_transparent_pink);
                    } else {
                        activity.binding.lyricsSwitch.setTrackResource(R.drawable.vr_houseofstory_toggle_transparent_green);
                    }
                    // CompoundButton only reports a checked change when the value differs, so
                    // setting the opposite value first makes the second call a real change.
                    activity.binding.lyricsSwitch.setChecked(!UserPrefs.getInstance().isFirstRun);
                    activity.binding.lyricsSwitch.setChecked(UserPrefs.getInstance().isFirstRun);
                    activity.binding.lyricsSwitch.setVisibility(View.VISIBLE);
                }
                // The item is passed on to TaggedRunnable kind 12, which runs on the UI thread
                // after the switch has been set up.
                activity.runOnUiThread(new TaggedRunnable(12, activity, item));
                return;
            }

            // Publishes the loaded gallery to the shared holder and then adds a GalleryFragment at
            // position 0.
            case 2: {
                final Album2 gallery = (Album2) value;
                final GalleryActivity activity = (GalleryActivity) target;
                if (gallery == null) {
                    AppUtils.showToast(activity, activity.getResources().getString(R.string.error_str_file_not_found));
                    return;
                }
                // The holder's LiveData is static and created on first use, so the first gallery
                // emission also creates the channel the fragment reads from.
                if (AlbumHolder.galleryLiveData == null) {
                    AlbumHolder.galleryLiveData = new androidx.lifecycle.MutableLiveData();
                }
                // postValue hands the gallery to the main thread asynchronously, so the value is
                // queued before the fragment added below is attached.
                AlbumHolder.galleryLiveData.postValue(gallery);
                final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                final Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                final GalleryFragment fragment = new GalleryFragment();
                fragment.setArguments(bundle);
                // add, not replace, is used, so each emission puts one more GalleryFragment into
                // gallery_container under the same tag.
                transaction.add(R.id.gallery_container, fragment, GalleryFragment.class.getSimpleName());
                transaction.commit();
                return;
            }

            // Handles the member lookup at splash time; the target is a MultiHandler whose own
            // target is a CallbackDispatcher that wraps the SplashActivity.
            case 3: {
                final ItemModel user = (ItemModel) value;
                final MultiHandler handler = (MultiHandler) target;
                final CallbackDispatcher owner = (CallbackDispatcher) handler.target;
                // No member means the stored user is cleared and the splash screen moves on
                // without the refresh steps below.
                if (user == null) {
                    UserPrefs.getInstance().clearUser();
                    ((SplashActivity) owner.target).continueToMain();
                    return;
                }
                UserPrefs.getInstance().setUser(user);

                // The date is formatted with the root locale so the stored string uses the same
                // digits and pattern whatever the device language.
                final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
                TextHelper.initPreferences();
                // first login of the day
                if (!today.equals(AppPreferences.prefs.getString("recent_logindate", ""))) {
                    // TaggedListener kind 15 receives the Firebase token result with the same
                    // handler.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaggedListener(15, handler));
                }

                // The member refresh runs on every non-null emission, whether or not the token
                // fetch above was started.
                final IncludedLayouts repository = ((SplashActivity) owner.target).apiRepository;
                // The refresh is keyed by the member key stored by setUser just above, and its
                // response goes to TaggedDispatcher kind 5.
                repository.refreshMember(UserPrefs.getInstance().getMemberKey())
                        .enqueue(new TaggedDispatcher(5, handler));
                return;
            }

            // Receives one page of albums for the select dialog and appends it to the dialog's
            // list.
            case 4: {
                final AlbumList list = (AlbumList) value;
                final AlbumSelectDialog dialog = (AlbumSelectDialog) target;
                // Clearing the loading flag and recording requestedPage as loadedPage lets the
                // dialog ask for the next page.
                dialog.loading = false;
                dialog.binding.progressBar.setVisibility(View.GONE);
                dialog.loadedPage = dialog.requestedPage;
                dialog.pageInfo = list;
                final ArrayList items = dialog.items;
                // Page 1 starts a fresh list; later pages append, so requesting pages 1, 2, 3
                // builds one growing list.
                if (dialog.loadedPage == 1) { items.clear(); }

                // leave out the album matching myAlbumNo
                if (dialog.myAlbumNo > 0) {
                    // The list is created empty when missing so the filter loop below can iterate
                    // it.
                    if (dialog.pageInfo.albums == null) { dialog.pageInfo.albums = new ArrayList<>(); }
                    for (final Iterator it = dialog.pageInfo.albums.iterator(); it.hasNext(); ) {
                        // Removal goes through the iterator, which is what keeps the loop valid
                        // while it deletes; for example myAlbumNo 7 drops every entry whose
                        // albumNo is 7 from this page.
                        if (((AlbumInfo2) it.next()).albumNo == dialog.myAlbumNo) { it.remove(); }
                    }
                }
                // Covers a missing list when myAlbumNo is 0 or less, since the guard above only
                // runs inside the filter branch.
                if (dialog.pageInfo.albums == null) { dialog.pageInfo.albums = new ArrayList<>(); }
                items.addAll(dialog.pageInfo.albums);
                // The adapter is given the dialog's own list, so both refer to the same
                // accumulated items.
                dialog.adapter.items = items;
                dialog.adapter.notifyDataSetChanged();
                return;
            }

            // Shows the track sheet with a fresh adapter each time new tracks arrive.
            case 5: {
                final ArrayList tracks = (ArrayList) value;
                final SheetFragment sf = (SheetFragment) target;
                if (tracks == null) {
                    AppUtils.showToast(sf.hostActivity, sf.getResources().getString(R.string.error_str_file_not_found));
                    return;
                }
                // The emitted list itself becomes the sheet's items and is shared with the adapter
                // built below.
                sf.items = tracks;
                Locale locale = Locale.ROOT;
                TextHelper.setCount(tracks.size(), sf.binding.countText);
                // No track starts selected in the new adapter, so the selected count restarts at
                // 0.
                sf.binding.selectedCountText.setText("0");

                sf.selection = new TrackListAdapter(sf.hostActivity, sf.items, sf);
                // A new adapter is built for each emission, and it starts in the sheet's current
                // expanded state.
                sf.selection.selected = sf.expanded;
                sf.selection.notifyDataSetChanged();
                // Item callbacks from the adapter go to TaggedDispatcher kind 11 with this sheet.
                sf.selection.callback = new TaggedDispatcher(11, sf);
                // The layout manager and animator are replaced on each emission together with the
                // adapter.
                sf.binding.recyclerView.setLayoutManager(new LinearLayoutManager(sf.hostActivity, LinearLayoutManager.VERTICAL, false));
                sf.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                sf.binding.recyclerView.setAdapter(sf.selection);
                return;
            }

            // Updates the album list panel; a null value changes nothing.
            case 6: {
                final ArrayList items = (ArrayList) value;
                final AlbumFragment albumFragment = (AlbumFragment) target;
                if (items == null) { return; }
                // The adapter gets a copy, so the adapter's list and the emitted list can change
                // independently.
                albumFragment.adapter.items = new ArrayList<>(items);
                albumFragment.adapter.notifyDataSetChanged();
                // titleText is shown only when the list is empty and hidden otherwise.
                albumFragment.panelBinding.titleText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }

            // Fills the album detail header, sizes and frames the cover by album type, and starts
            // loading the album tracks.
            case 7: {
                final Album albumInfo = (Album) value;
                final AlbumDetailFragment detailFragment = (AlbumDetailFragment) target;
                if (albumInfo == null) {
                    AppUtils.showToast(detailFragment.activity, detailFragment.getResources().getString(R.string.error_str_file_not_found));
                    return;
                }
                int imageWidth; int imageHeight;

                // narrow screens get a smaller header
                if (AppUtils.getScreenWidthDp(detailFragment.activity) < 193) {
                    detailFragment.binding.albumImage.setMaxHeight((int) AppUtils.dpToPx(detailFragment.activity, 40.0f));
                    AppUtils.setMargins(detailFragment.binding.albumImage, (int) AppUtils.dpToPx(detailFragment.activity, 19.0f), 0, 0, 0);
                    AppUtils.setMargins(detailFragment.binding.topLayout, (int) AppUtils.dpToPx(detailFragment.activity, 10.0f), 0, 0, 0);
                    detailFragment.binding.albumTypeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
                    detailFragment.binding.artistNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                    detailFragment.binding.artistNameText.setMaxLines(1);
                    detailFragment.binding.albumReleaseText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
                    // Base cover sizes are 38 by 60 dp on narrow screens and 55 by 87 dp
                    // otherwise, before the type-specific changes below.
                    imageWidth = (int) AppUtils.dpToPx(detailFragment.activity, 38.0f);
                    imageHeight = (int) AppUtils.dpToPx(detailFragment.activity, 60.0f);
                } else {
                    imageWidth = (int) AppUtils.dpToPx(detailFragment.activity, 55.0f);
                    imageHeight = (int) AppUtils.dpToPx(detailFragment.activity, 87.0f);
                }

                if (AlbumHolder.albumLiveData == null) {
                    AlbumHolder.albumLiveData = new androidx.lifecycle.MutableLiveData();
                }
                // Publishes the album through the lazily created static holder LiveData, the same
                // pattern the gallery branch uses.
                AlbumHolder.albumLiveData.postValue(albumInfo);

                // albumTypeText must be non-null; it is shown in upper case without locale rules, so
                // "mini" always becomes "MINI".
                detailFragment.binding.albumTypeText.setText(albumInfo.albumTypeText.toUpperCase(Locale.ROOT));
                detailFragment.binding.artistNameText.setText(albumInfo.artistName);
                detailFragment.binding.albumReleaseText.setText(albumInfo.releaseDate);

                // AlbumInfoBinder.bind fills the like box and like text from the album.
                AlbumInfoBinder.bind(albumInfo, detailFragment.binding.likeBox, detailFragment.binding.likeText, 1);

                // albumType must be non-null, or the switch throws; values not listed keep the
                // default size and frame.
                switch (albumInfo.albumType) {
                    // tagtape and figure keep the base size and only drop the rounded corners and
                    // border.
                    case "tagtape":
                    case "figure":
                        detailFragment.binding.albumImage.setBorderColor(detailFragment.activity.getColor(R.color.white));
                        detailFragment.binding.albumImage.setCornerRadius(0);
                        detailFragment.binding.albumImage.setBorderWidth(0);
                        break;

                    case "smini":
                        // Height shrinks first and width then derives from the shrunk height; for
                        // example a base height of 174 px becomes 139 px and width becomes 145 px.
                        imageHeight = (int) (imageHeight * 0.8);
                        imageWidth = (int) (imageHeight * 1.05);
                        detailFragment.binding.albumImage.setBorderColor(detailFragment.activity.getColor(R.color.white));
                        detailFragment.binding.albumImage.setCornerRadius(0);
                        detailFragment.binding.albumImage.setBorderWidth(0);
                        detailFragment.binding.albumImage.setPadding(0, 0, 0, (int) AppUtils.dpToPx(detailFragment.activity, 10.0f));
                        break;

                    case "taglp":
                        // A square cover: width is set equal to height, so a height of 174 px
                        // gives a width of 174 px.
                        imageWidth = (int) (imageHeight * 1.0);
                        detailFragment.binding.albumImage.setBorderColor(detailFragment.activity.getColor(R.color.white));
                        detailFragment.binding.albumImage.setCornerRadius(0);
                        detailFragment.binding.albumImage.setBorderWidth(0);
                        break;

                    case "nemocard":
                        // nemocard is the only type that keeps a visible frame: a 1 dp gray border
                        // with 10 dp corners.
                        detailFragment.binding.albumImage.setBorderColor(detailFragment.activity.getColor(R.color.gray_D9D9D9));
                        detailFragment.binding.albumImage.setCornerRadius(AppUtils.dpToPx(detailFragment.activity, 10.0f));
                        detailFragment.binding.albumImage.setBorderWidth(AppUtils.dpToPx(detailFragment.activity, 1.0f));
                        break;

                    default:
                        break;
                }
                ((RequestBuilder) ((RequestBuilder) Glide.with(detailFragment).load(albumInfo.coverUrl)
                        .override(imageWidth, imageHeight))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                        .into(detailFragment.binding.albumImage);

                // load the album tracks
                detailFragment.albumViewModel.loadAlbumTracks(detailFragment.activity, detailFragment.albumNo, "ALL", true)
                        .observe(detailFragment.getViewLifecycleOwner(), new LiveDataObserver(4, detailFragment, albumInfo));
                return;
            }

            // Lists the hidden tracks with a new VoiceListAdapter each time they are emitted.
            case 8: {
                final ArrayList tracks = (ArrayList) value;
                final AlbumHiddenFragment hFragment = (AlbumHiddenFragment) target;
                if (tracks == null) {
                    AppUtils.showToast(hFragment.activity, hFragment.getResources().getString(R.string.error_str_file_not_found));
                    return;
                }
                // show/hide empty data view
                hFragment.binding.emptyView.setVisibility(tracks.isEmpty() ? View.VISIBLE : View.GONE);
                hFragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(hFragment.activity, LinearLayoutManager.VERTICAL, false));
                final VoiceListAdapter adapter = new VoiceListAdapter(hFragment.playerViewModel, hFragment.albumViewModel, tracks, hFragment);
                // The data observer is registered before the adapter is attached, so it sees every
                // change made once the list is shown.
                adapter.registerAdapterDataObserver(new AlbumHiddenDataObserver(hFragment, adapter));
                hFragment.binding.recyclerView.setAdapter(adapter);
                return;
            }

            // Binds one or two device slots: slot 0 always, slot 1 only when at least two devices
            // are present.
            case 9: {
                final ArrayList devices = (ArrayList) value;
                final DeviceManageFragment fragment = (DeviceManageFragment) target;
                if (devices == null) {
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.error_str_file_not_found));
                    return;
                }
                fragment.devices = devices;
                // bindDevice receives the slot's views, its two radios and the device index.
                fragment.bindDevice(fragment.binding.leftSection, fragment.binding.leftIcon, fragment.binding.labelThree, fragment.binding.labelSix,
                        fragment.binding.labelOne, fragment.binding.firstRadio, fragment.binding.secondRadio, 0);

                if (fragment.devices.size() > 1) {
                    // The radio pair is passed in the opposite order for the second slot, so each
                    // slot gets the other slot's radio as its second radio.
                    fragment.bindDevice(fragment.binding.rightSection, fragment.binding.rightIcon, fragment.binding.labelFour, fragment.binding.labelSeven,
                            fragment.binding.labelTwo, fragment.binding.secondRadio, fragment.binding.firstRadio, 1);
                    fragment.binding.rightSection.setVisibility(View.VISIBLE);
                    fragment.binding.bottomDivider.setVisibility(View.VISIBLE);
                }
                return;
            }

            // Tints the refresh icon red when the count is above 0; the value is unboxed, so it
            // must be non-null.
            case 10: {
                final Integer count = (Integer) value;
                final EmptyMiniPlayerFragment fragment = (EmptyMiniPlayerFragment) target;
                // The flag and the tint follow the same test, so a count of 3 sets shouldRefresh
                // and red, while 0 sets neither.
                fragment.shouldRefresh = count > 0;
                fragment.binding.refreshIcon.setColorFilter(new PorterDuffColorFilter(fragment.activity.getColor(fragment.shouldRefresh ? R.color.redA3 : R.color.screen_refresh_icon), PorterDuff.Mode.SRC_IN));
                return;
            }

            // Loads the emitted FAQ address into the web view.
            case 11: {
                final String url = (String) value;
                final FaqFragment fragment = (FaqFragment) target;
                fragment.binding.webView.loadUrl(url);
                return;
            }

            // Lays out the inquiry categories in a two-column grid; a null value changes nothing.
            case 12: {
                final ArrayList categories = (ArrayList) value;
                final InquiryCategoryFragment fragment = (InquiryCategoryFragment) target;
                if (categories == null) {return;}
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.activity, 2));
                final MixedListAdapter adapter = new MixedListAdapter(2);
                // The items are set before the adapter is attached, so no change notification is
                // needed.
                adapter.items = categories;
                fragment.binding.recyclerView.setAdapter(adapter);
                return;
            }

            // Keeps the nation options and rebuilds the list of their names.
            case 13: {
                final ArrayList nations = (ArrayList) value;
                final JoinFragment01 fragment = (JoinFragment01) target;
                if (nations == null) {
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.error_str_file_not_found));
                    return;
                }
                fragment.results = nations;
                // Clearing first keeps the names list in step with the latest emission instead of
                // adding to earlier ones.
                fragment.entries.clear();
                for (int i = 0; i < nations.size(); i++) {
                    // Each element must be an Option; entries takes its name at the same index.
                    fragment.entries.add(((Option) nations.get(i)).getName());
                }
                return;
            }

            // Starts downloading the tracks of a library list entry; the target is a
            // TaggedDispatcher whose own target is the LibraryListFragment.
            case 14: {
                final TrackListResult info = (TrackListResult) value;
                final TaggedDispatcher dispatcher = (TaggedDispatcher) target;
                final BaseViewModelFragment fragment = (LibraryListFragment) dispatcher.target;
                if (info == null) {
                    final Activity activity = fragment.activity;
                    AppUtils.showToast(activity, activity.getResources().getString(R.string.error_str_file_not_found));
                    return;
                }
                // ContentUtils.downloadTracks receives the library and download view models, the
                // tracks, "" and true.
                ContentUtils.downloadTracks(fragment.activity, fragment.libraryViewModel, fragment.downloadViewModel, info.tracks, "", true);
                return;
            }

            // Appends one page of member albums and builds the list on page 1.
            case 15: {
                final AlbumInfo albumList = (AlbumInfo) value;
                final MemberAlbumFragment fragment = (MemberAlbumFragment) target;
                if (albumList == null) {
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.error_str_file_not_found));
                    return;
                }
                fragment.memberInfo = albumList;
                // The page's albums are added before the page test, so page 1 and later pages both
                // accumulate in fragment.albums.
                fragment.albums.addAll(albumList.albums);
                if (fragment.page == 1) {
                    // The empty view is only set on page 1, from the albums gathered so far.
                    fragment.binding.emptyView.setVisibility(fragment.albums.isEmpty() ? View.VISIBLE : View.GONE);
                    fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity, LinearLayoutManager.VERTICAL, false));
                    final MixedListAdapter adapter = new MixedListAdapter(3);
                    adapter.items = fragment.albums;
                    fragment.adapter = adapter;
                    fragment.binding.recyclerView.setAdapter(adapter);
                } else {
                    // Later pages reuse the adapter built on page 1, which already holds
                    // fragment.albums.
                    fragment.adapter.notifyDataSetChanged();
                }
                // Cleared in both branches so that the next page can be requested.
                fragment.loading = false;
                return;
            }

            // Binds the member info form and stores the values the screen compares edits against.
            case 16: {
                final MemberInfoFragment fragment = (MemberInfoFragment) target;
                final ItemModel user = (ItemModel) value;
                if (user == null) { return; }
                fragment.memberInfo = user;
                final FormBinding bindingImpl = (FormBinding) fragment.binding;
                bindingImpl.registerMember(user);
                bindingImpl.item = user;
                // The dirty flag is set while holding the binding's lock, and notifyChange and
                // requestRebind then rebuild the form from the new item.
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 1L;
                }
                bindingImpl.notifyChange();
                bindingImpl.requestRebind();

                // The fields currentPassword, originalPhone and originalAddress take user.email,
                // nickname and country in that order.
                fragment.currentPassword = user.email;
                fragment.originalPhone = user.nickname;
                fragment.originalAddress = user.country;

                // joinType must be non-null; any value containing "SM" shows the linked account
                // section and pushes the info layout down 40 dp.
                if (user.joinType.contains("SM")) {
                    fragment.binding.smtownLayout.setVisibility(View.VISIBLE);
                    AppUtils.setMargins(fragment.binding.infoLayout, 0, (int) AppUtils.dpToPx(fragment.activity, 40.0f), 0, 0);
                    // The ID line and cancel label appear only when the status is above 0 and the
                    // ID is non-empty; smtownId must be non-null once the status is positive.
                    if (user.smtownStatus > 0 && !user.smtownId.isEmpty()) {
                        String smtownId = user.smtownId;
                        final TextView titleView = fragment.binding.withdrawalTitle;
                        final PlayerState playerState = PlayerState.getInstance();
                        final String title = fragment.getResources().getString(R.string.manage_member_withdrawal);
                        // PlayerState.toHtml converts the withdrawal title string before it is
                        // shown.
                        titleView.setText(playerState.toHtml(title));
                        fragment.binding.smtownIdText.setVisibility(View.VISIBLE);
                        Locale locale = Locale.ROOT;
                        fragment.binding.smtownIdText.setText("SMTOWN ID : " + smtownId);
                        fragment.binding.withdrawalButton.setText(fragment.getResources().getString(R.string.manage_member_cancel));
                    }
                } else {
                    // Other join types hide the section and reset the info layout's top margin to
                    // 0.
                    fragment.binding.smtownLayout.setVisibility(View.GONE);
                    AppUtils.setMargins(fragment.binding.infoLayout, 0, 0, 0, 0);
                }

                // Observes the current playlist for the view's lifecycle; LiveDataObserver kind 5
                // receives each playlist with this user.
                fragment.playerViewModel.getCurrentPlaylist().observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(5, fragment, user));
                return;
            }

            // Shows the push list, or the empty view when it has no items; a null value changes
            // nothing.
            case 17: {
                final ArrayList items = (ArrayList) value;
                final MemberPushFragment fragment = (MemberPushFragment) target;
                if (items == null) { return; }
                // The list and the empty view are set to opposite visibilities, so exactly one of
                // them shows.
                fragment.binding.recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                fragment.binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity, LinearLayoutManager.VERTICAL, false));
                // ContentItemAdapter receives the items together with the fragment's pushList.
                final ContentItemAdapter adapter = new ContentItemAdapter(items, fragment.pushList);
                fragment.binding.recyclerView.setAdapter(adapter);
                return;
            }

            // Builds the add-track list; the adapter gets the track ids already chosen and a
            // ContentCommitCallback kind 5 for this fragment.
            case 18: {
                final ArrayList tracks = (ArrayList) value;
                final AlbumAddTrackFragment2 fragment = (AlbumAddTrackFragment2) target;
                if (tracks == null) { AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.error_str_file_not_found)); return; }
                fragment.adapter = new TrackListAdapter2((androidx.appcompat.app.AppCompatActivity) fragment.requireActivity(), tracks, fragment.trackIds, new ContentCommitCallback(5, fragment));
                fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity, LinearLayoutManager.VERTICAL, false));
                fragment.binding.recyclerView.setAdapter(fragment.adapter);

                // The empty view is only ever shown here, so it stays visible if a later emission
                // has tracks.
                if (tracks.isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }

            // Receives one page of the album being edited; page 1 also fills the title,
            // description and header controls.
            case 19: {
                final TrackListResult info = (TrackListResult) value;
                final MyAlbumEditFragment fragment = (MyAlbumEditFragment) target;
                if (info == null) {
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.error_str_file_not_found));
                    return;
                }
                fragment.isLoading = false;
                fragment.binding.loadingView.setVisibility(View.GONE);
                // nextPage becomes loadedPage, so the test below tells the first page from later
                // ones.
                fragment.loadedPage = fragment.nextPage;
                fragment.albumDetail = info;
                // The album comes from the response, so it is refreshed on each page.
                fragment.album = fragment.albumDetail.album;

                // first page: fill the album info views
                if (fragment.loadedPage == 1) {
                    // Page 1 clears tracks from any earlier load before the new page is appended
                    // below.
                    fragment.tracks.clear();
                    fragment.binding.infoLayout.setVisibility(View.VISIBLE);
                    fragment.refreshHeader();
                    fragment.binding.titleEdit.setText(fragment.album.title);
                    fragment.binding.descriptionEdit.setText(fragment.album.subtitle);
                    // Click listener kinds 0 and 1 go to the edit button and the select-all box;
                    // focus listener kinds 0 and 1 go to the title and description fields.
                    fragment.binding.editButton.setOnClickListener(new AlbumEditClickListener(fragment, 0));
                    fragment.binding.selectAllCheck.setOnClickListener(new AlbumEditClickListener(fragment, 1));
                    fragment.binding.titleEdit.setOnFocusChangeListener(new AlbumEditFocusListener(fragment, 0));
                    fragment.binding.descriptionEdit.setOnFocusChangeListener(new AlbumEditFocusListener(fragment, 1));
                    fragment.binding.trackLayout.setVisibility(View.VISIBLE);
                    fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                }

                // set track list
                fragment.tracks.addAll(info.tracks);
                fragment.adapter.items = fragment.tracks;
                fragment.adapter.notifyDataSetChanged();
                // When no tracks are left, select-all is unchecked and the empty view replaces the
                // track layout.
                if (fragment.tracks.isEmpty()) {
                    fragment.binding.selectAllCheck.setChecked(false);
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    fragment.binding.trackLayout.setVisibility(View.GONE);
                } else {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.trackLayout.setVisibility(View.VISIBLE);
                }
                return;
            }

            // Loads the emitted notice address into the web view.
            case 20: {
                final String url = (String) value;
                final NoticeFragment fragment = (NoticeFragment) target;
                fragment.binding.webView.loadUrl(url);
                return;
            }

            // Shows the offline albums, or the NO_ALBUM empty state; the value must be non-null,
            // since isEmpty is called on it directly.
            case 21: {
                final ArrayList albums = (ArrayList) value;
                final OfflineAlbumListFragment fragment = (OfflineAlbumListFragment) target;
                if (albums.isEmpty()) {
                    // The early return leaves the list view and fragment.albums as they were.
                    fragment.showEmptyState("NO_ALBUM");
                    return;
                }
                fragment.binding.listView.setVisibility(View.VISIBLE);
                fragment.binding.emptyView.setVisibility(View.GONE);
                // The fragment's list is replaced in place, keeping the same list object.
                fragment.albums.clear();
                fragment.albums.addAll(albums);
                return;
            }

            // Hands the emitted list to the PlayerListUpdater.
            case 22: {
                ((PlayerListUpdater) target).updateList((ArrayList) value);
                return;
            }

            // Same body as kind 22, so either kind updates a PlayerListUpdater target.
            case 23: {
                ((PlayerListUpdater) target).updateList((ArrayList) value);
                return;
            }

            // Sets the push and marketing switches from the member's flags and then reveals the
            // settings content.
            case 24: {
                final ItemModel user = (ItemModel) value;
                final SettingFragment fragment = (SettingFragment) target;
                if (user == null) { return; }
                // Only exactly "Y" checks a switch; pushYn and marketingYn must be non-null.
                fragment.binding.pushSwitch.setChecked(user.pushYn.equals("Y"));
                fragment.binding.marketingSwitch.setChecked(user.marketingYn.equals("Y"));
                // jumpDrawablesToCurrentState makes the switches show their new state at once
                // rather than animating to it.
                fragment.binding.pushSwitch.jumpDrawablesToCurrentState();
                fragment.binding.marketingSwitch.jumpDrawablesToCurrentState();
                // The content becomes visible only after both switches hold the member's values.
                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            }

            // Stores all artists and asks the fragment to show them as a grid.
            case 25: {
                final ArrayList artists = (ArrayList) value;
                final VoiceAllArtistListFragment fragment = (VoiceAllArtistListFragment) target;
                if (artists == null) { AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.error_str_file_not_found)); return; }
                fragment.artists = artists;
                fragment.showArtistGrid();
                return;
            }

            // Fills the voice book screen from one result: its header, its counts and the books
            // the member has saved.
            case 26: {
                final VoiceBookResult info = (VoiceBookResult) value;
                final VoiceBookFragment fragment = (VoiceBookFragment) target;
                if (info == null) { AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.error_str_file_not_found)); return; }
                // The header is stored and shown in one step; the counts below are read from the
                // stored header, which must be non-null.
                fragment.showHeader(fragment.artistHeader = info.header);
                final ArtistHeader header = fragment.artistHeader;
                fragment.lastCount = header.numCollection;
                fragment.lastMaxCount = header.totalCount;
                fragment.voiceBooks = info.voiceBooks;
                // The saved list is rebuilt on each emission; for three books flagged saved, not
                // saved, saved it ends with two.
                fragment.savedVoiceBooks.clear();
                final ArrayList voiceBooks = fragment.voiceBooks;
                final int size = voiceBooks.size();
                for (int i = 0; i < size; i++) {
                    final Playlist voiceBook = (Playlist) voiceBooks.get(i);
                    if (voiceBook.saved) {
                        fragment.savedVoiceBooks.add(voiceBook);
                    }
                }
                // Called after the header, counts and both lists are set.
                fragment.showContent();
                return;
            }

            // Stores the member's artists, shows their count and resets the selected count to 0.
            case 27: {
                final ArrayList artists = (ArrayList) value;
                final VoiceMyArtistListFragment fragment = (VoiceMyArtistListFragment) target;
                if (artists == null) { AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.error_str_file_not_found)); return; }
                fragment.artistItems = artists;
                Locale locale = Locale.ROOT;
                TextHelper.setCount(artists.size(), fragment.binding.countText);
                fragment.binding.selectedCountText.setText("0");
                fragment.showArtistList();
                return;
            }

            // Handles every kind not listed above, including negative ones, so an unmatched kind
            // expects an Integer value and a MainActivityBinding target.
            default: {
                // notification badge count
                final Integer finalCount = (Integer) value;
                final MainActivityBinding binding = (MainActivityBinding) target;
                // The count is unboxed, so it must be non-null; above 0 the badge shows that
                // number, and 0 or less hides it and stores 0.
                if (finalCount > 0) {
                    final ImageBadgeView badge = binding.notificationBadge;
                    badge.visibleBadge(true);
                    badge.invalidate();
                    final ImageBadgeView countBadge = binding.notificationBadge;
                    countBadge.setBadgeValue(finalCount);
                    countBadge.invalidate();
                } else {
                    final ImageBadgeView badge = binding.notificationBadge;
                    badge.visibleBadge(false);
                    badge.invalidate();
                    final ImageBadgeView countBadge = binding.notificationBadge;
                    countBadge.setBadgeValue(0);
                    countBadge.invalidate();
                }
                return;
            }
        }
    }

    /**
     * Builds the same observer as kind 2 with the activity as target; the view model argument is
     * not stored.
     */
    public ScreenObserver(final GalleryActivity activity, final AlbumHolder albumViewModel) {
        this.kind = 2;
        this.target = activity;
    }
}
