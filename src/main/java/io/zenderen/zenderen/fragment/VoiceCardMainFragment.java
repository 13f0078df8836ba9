/*
 * Builds the voice card main screen from lists held in fields. The top area is either a paged
 * carousel of playlists or a single-item pager with a dot indicator. Below it come a row of ranked
 * artist cards with progress bars and a folder grid of artist cards stacked in columns of three.
 * onViewCreated calls bindContent at once when any list already holds items; otherwise it observes
 * the view model's main data. bindContent chooses the top area from initialPage and singleItems,
 * builds every ranked and folder card in code, and reads from the database which ranked artists
 * are saved. selectPage moves the selected flag in the carousel and updates the header texts.
 */
package io.zenderen.zenderen.fragment;

import com.bumptech.glide.Glide;
import io.zenderen.zenderen.R;
import util.AppUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import callbacks.ViewListener;

import app.adapter.CardListAdapter;
import app.adapter.MediaAdapter;

import app.cast.QueryMapper;
import app.cast.ActionHolder;

import app.databinding.MainPageBaseBinding;

import listener.CardListClickListener;
import app.listeners.ClickActionListener;

import app.player.UserPrefs;

import app.ui3.ArtistClickListener;
import app.ui3.ArtistClickListener2;
import app.ui3.BaseViewModelFragment;
import app.ui3.PageChangeListener;
import app.ui3.ScalePageTransformer;
import app.ui3.VoiceCardObserver;

import util.ListUtils;

import androidx.databinding.DataBindingUtil;

import androidx.core.content.res.ResourcesCompat;

import app.media.RoomHelper;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.Playlist;
import io.zenderen.zenderen.models.VoiceBookItem;
import io.zenderen.zenderen.models.ArtistHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

/**
 * None of the lists is filled by the code in this class; bindContent only reads them, so the
 * screen can be rebuilt from them each time the view is created.
 */
public class VoiceCardMainFragment extends BaseViewModelFragment {

    /**
     * Non-null only between onCreateView and onDestroyView, so every method here that touches it
     * must run inside that window.
     */
    public MainPageBaseBinding binding;


    /**
     * Created only in the initialPage > 0 branch of bindContent, and selectPage dereferences it,
     * so selectPage must not run before that branch has.
     */
    public CardListAdapter pagerAdapter;
    /**
     * Only its emptiness is read: it counts toward the content check in onViewCreated and chooses
     * between two header colors in bindContent.
     */
    public ArrayList topItems = new ArrayList<>();
    /**
     * Items for the single pager, used when initialPage is 0 or less; its size also sets the
     * indicator's page count.
     */
    public ArrayList singleItems = new ArrayList<>();
    /**
     * Elements are cast to Playlist in selectPage, and this same list is handed to
     * CardListAdapter, whose items show the selected flags that selectPage changes.
     */
    public final ArrayList pagerItems = new ArrayList<>();
    public ArrayList<ArtistHeader> rankedCards = new ArrayList<>(); //랭크된 카드
    /**
     * Set to rankedCards.size() in bindContent; it bounds the ranked-card loop.
     */
    public int rankedCount;
    /**
     * A value above 0 selects the carousel branch and is the first page shown; 0 or less falls
     * through to the single pager or hides the top area.
     */
    public int initialPage; //처음 페이지 기억
    /**
     * Copied from initialPage in bindContent before the pager is positioned on it.
     */
    public int currentPage; //넘기는 페이지 기억
    /**
     * ArtistHeader entries that are rendered as folder cards, three per column.
     */
    public ArrayList gridItems = new ArrayList<>(); // 폴더


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = (MainPageBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_voicecard_main, container, false);

        binding.rightIcon.setOnClickListener(new ClickActionListener(6));
        binding.leftIcon.setOnClickListener(new ClickActionListener(7));

        return binding.getRoot();
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance and its list fields remain.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Sum of the four content lists; pagerItems is not part of this count.
        int contentCount = topItems.size() + singleItems.size() + rankedCards.size() + gridItems.size();

        // The lists are fields on the fragment, so when the view is recreated with data already
        // present the screen is rebuilt without loading again.
        if (contentCount > 0) {
            bindContent();
        } else {
            // Registered against the view lifecycle owner, so the observation ends with the view,
            // in step with onDestroyView clearing the binding.
            voiceCardViewModel.getMainData().observe(getViewLifecycleOwner(), new VoiceCardObserver(this, 0));
        }
    }



    /**
     * Both neighbors are cleared unconditionally, so index-1 and index+1 must be valid positions;
     * bindContent only calls this with initialPage > 0. Example: index 5 clears items 4 and 6,
     * marks 5 and redraws positions 4 to 6.
     */
    public final void selectPage(final int index) {
        ((Playlist) pagerItems.get(index - 1)).selected = false;
        ((Playlist) pagerItems.get(index + 1)).selected = false;

        final Playlist item = (Playlist) pagerItems.get(index);
        item.selected = true;
        // Three items starting at index-1 cover both cleared neighbors and the new selection;
        // bindContent sets no item animator, so this redraw is immediate.
        pagerAdapter.notifyItemRangeChanged(index - 1, 3);

        // statusView receives the title and titleView the subtitle; an empty subtitle blanks
        // titleView instead of leaving a bare " / ".
        binding.statusView.setText(item.title);
        binding.subtitleView.setText("NO." + item.number);
        if (item.subtitle.isEmpty()) {
            binding.titleView.setText("");
        } else {
            binding.titleView.setText(" / " + item.subtitle);
        }
    }

    /**
     * Appends one ranked artist card to column: a 134dp progress bar with a 100dp image centered
     * on it, an "N" badge at the top end only when isNew is true, then the name and a row of
     * numCollection, a divider and totalCount. The views are built and attached first and filled
     * with data at the end.
     */
    public final void addRankCard(Activity activity, ViewGroup column, RequestManager manager, ArtistHeader artist, boolean isNew) {
        LinearLayoutCompat oldschoolCard = new LinearLayoutCompat(activity, null);
        LinearLayoutCompat.LayoutParams lParam = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        oldschoolCard.setLayoutParams(lParam);
        // 10dp of padding on each side spaces adjacent cards apart.
        oldschoolCard.setPadding((int) AppUtils.dp(activity, 10), 0, (int) AppUtils.dp(activity, 10), 0);
        oldschoolCard.setOrientation(LinearLayout.VERTICAL);


        ConstraintLayout ridinghair = new ConstraintLayout(activity);
        ConstraintLayout.LayoutParams clParam = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ridinghair.setLayoutParams(clParam);
        // ConstraintSet addresses views by id, so each child that is attached and placed by the
        // set below receives one from generateViewId.
        ridinghair.setId(View.generateViewId());

        ProgressBar rank_progressbar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        rank_progressbar.setId(View.generateViewId());
        clParam = new ConstraintLayout.LayoutParams((int)AppUtils.dp(activity,134),(int)AppUtils.dp(activity,134));
        rank_progressbar.setLayoutParams(clParam);
        // Max of 100 lets the percentage computed below be used directly as the progress value.
        rank_progressbar.setMax(100);
        rank_progressbar.setProgressDrawable(activity.getDrawable(R.drawable.voice_card_main_progress_drawable));
        rank_progressbar.setClickable(false);
        rank_progressbar.setFocusable(false);
        rank_progressbar.setIndeterminate(false);
        rank_progressbar.setBackgroundResource(R.drawable.voice_card_main_rank_progressbar);
        ridinghair.addView(rank_progressbar);

        AppCompatImageView junghair = new AppCompatImageView(activity, null);
        junghair.setId(View.generateViewId());
        clParam = new ConstraintLayout.LayoutParams((int)AppUtils.dp(activity,100), (int)AppUtils.dp(activity,100));
        junghair.setLayoutParams(clParam);
        ridinghair.addView(junghair);


        ConstraintLayout last_layout = new ConstraintLayout(activity);
        // last_layout is sized, given an id, styled and attached only when isNew; otherwise it
        // stays detached with no id of its own.
        if (isNew) {
            clParam = new ConstraintLayout.LayoutParams((int)AppUtils.dp(activity,25), (int)AppUtils.dp(activity,25));
            last_layout.setLayoutParams(clParam);
            last_layout.setBackgroundResource(R.drawable.voice_card_main_last_layout);
            last_layout.setId(View.generateViewId());
            AppUtils.setMargins(last_layout, 0, (int) AppUtils.dp(this.activity, 10), (int) AppUtils.dp(this.activity, 10), 0);
            TextView newText = new TextView(activity);
            newText.setTextColor(activity.getColor(R.color.click_item_layout_2));
            newText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            newText.setIncludeFontPadding(false);
            newText.setText("N");
            newText.setId(View.generateViewId());
            Typeface typeface = ResourcesCompat.getFont(activity, R.font.pretendard_regular);
            newText.setTypeface(typeface);
            clParam = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Constraining all four sides of the text to the parent centers the "N" inside the
            // 25dp badge.
            clParam.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            clParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            clParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            clParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            newText.setLayoutParams(clParam);
            last_layout.addView(newText);
            ridinghair.addView(last_layout);
        }

        // clone copies the params of the children present now, so it must follow every addView
        // above; applyTo writes the resulting constraints back to ridinghair.
        ConstraintSet dancingcl = new ConstraintSet();
        dancingcl.clone(ridinghair);
        dancingcl.connect(rank_progressbar.getId(), ConstraintSet.START, ridinghair.getId(), ConstraintSet.START);
        dancingcl.connect(rank_progressbar.getId(), ConstraintSet.END, ridinghair.getId(), ConstraintSet.END);
        dancingcl.connect(rank_progressbar.getId(), ConstraintSet.TOP, ridinghair.getId(), ConstraintSet.TOP);
        dancingcl.connect(rank_progressbar.getId(), ConstraintSet.BOTTOM, ridinghair.getId(), ConstraintSet.BOTTOM);

        dancingcl.connect(junghair.getId(), ConstraintSet.START, ridinghair.getId(), ConstraintSet.START);
        dancingcl.connect(junghair.getId(), ConstraintSet.END, ridinghair.getId(), ConstraintSet.END);
        dancingcl.connect(junghair.getId(), ConstraintSet.TOP, ridinghair.getId(), ConstraintSet.TOP);
        dancingcl.connect(junghair.getId(), ConstraintSet.BOTTOM, ridinghair.getId(), ConstraintSet.BOTTOM);

        // Pins the badge to the top-end corner of the progress area.
        dancingcl.connect(last_layout.getId(), ConstraintSet.END, ridinghair.getId(), ConstraintSet.END);
        dancingcl.connect(last_layout.getId(), ConstraintSet.TOP, ridinghair.getId(), ConstraintSet.TOP);
        // 부모(id 0)일 때와 아닐 때 기준 변이 다름
        if (ridinghair.getId() == 0) {
            dancingcl.center(junghair.getId(), ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0, 0.5f);
        } else {
            dancingcl.center(junghair.getId(), ridinghair.getId(), ConstraintSet.RIGHT, 0, ridinghair.getId(), ConstraintSet.LEFT, 0, 0.5f);
        }
        if (ridinghair.getId() == 0) {
            dancingcl.center(junghair.getId(), ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0, 0.5f);
        } else {
            dancingcl.center(junghair.getId(), ridinghair.getId(), ConstraintSet.BOTTOM, 0, ridinghair.getId(), ConstraintSet.TOP, 0, 0.5f);
        }
        dancingcl.applyTo(ridinghair);

        oldschoolCard.addView(ridinghair);


        TextView nickname = new TextView(activity);
        LinearLayout.LayoutParams TextViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nickname.setLayoutParams(TextViewParams);
        nickname.setTextColor(activity.getColor(R.color.album_duration_text));
        nickname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        nickname.setIncludeFontPadding(false);
        nickname.setGravity(Gravity.CENTER_HORIZONTAL);
        Typeface typeface2 = ResourcesCompat.getFont(activity, R.font.notosanscjkkr_regular);
        nickname.setTypeface(typeface2);

        oldschoolCard.addView(nickname);

        // Row under the name holding numCollection, a thin vertical divider, then totalCount,
        // centered horizontally.
        LinearLayoutCompat numLinear = new LinearLayoutCompat(activity, null);
        lParam = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numLinear.setLayoutParams(lParam);
        AppUtils.setMargins(numLinear, 0, (int) AppUtils.dp(activity, 5), 0, 0);
        numLinear.setOrientation(LinearLayout.HORIZONTAL);
        numLinear.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView number = new TextView(activity);
        LinearLayoutCompat.LayoutParams TextViewParams1 = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        number.setLayoutParams(TextViewParams1);
        number.setGravity(Gravity.CENTER_VERTICAL);
        number.setTextColor(activity.getColor(R.color.voice_card_main_number));
        number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
        number.setIncludeFontPadding(false);
        Typeface typeface3 = ResourcesCompat.getFont(activity, R.font.pretendard_regular);
        number.setTypeface(typeface3);



        numLinear.addView(number);

        View line = new View(activity);
        // A 1dp wide by 10dp tall divider between the two numbers.
        LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams((int)AppUtils.dp(activity,1),(int)AppUtils.dp(activity,10));
        line.setLayoutParams(lp);
        AppUtils.setMargins(line, (int)AppUtils.dp(activity,6),(int)AppUtils.dp(activity,2),(int)AppUtils.dp(activity,6),0);
        line.setBackgroundColor(activity.getColor(R.color.album_border_color));

        numLinear.addView(line);

        TextView votenum = new TextView(activity);
        LinearLayoutCompat.LayoutParams TextViewParams2 = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        votenum.setLayoutParams(TextViewParams2);
        votenum.setGravity(Gravity.CENTER_VERTICAL);
        votenum.setTextColor(activity.getColor(R.color.album_title_text_2));
        votenum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
        votenum.setIncludeFontPadding(false);
        Typeface typeface4 = ResourcesCompat.getFont(activity, R.font.pretendard_medium);
        votenum.setTypeface(typeface4);


        numLinear.addView(votenum);
        oldschoolCard.addView(numLinear);
        // The card is attached before the image request and the texts are set; those steps only
        // fill views that already exist.
        column.addView(oldschoolCard);

        // Integer arithmetic, then inverted, and totalCount is expected to be non-zero. Example:
        // numCollection 30 and totalCount 120 give 3000/120 = 25, so progress is 75; 1 of 3 gives
        // 33, so 67.
        int percentage = artist.numCollection * 100/artist.totalCount;
        percentage = 100 - percentage;

        ((RequestBuilder) manager.load(artist.artistImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dp(activity, 50)))))
                .apply(new RequestOptions().override((int)AppUtils.dp(this.activity, 100), (int)AppUtils.dp(this.activity, 100))).into(junghair);


        // The request above crops the image to 100dp with 50dp corners, which renders it as a
        // circle over the progress bar.
        rank_progressbar.setProgress(percentage);
        // Concatenating with "" turns the int into text; passing a bare int to setText would be
        // read as a string resource id.
        votenum.setText("" + artist.totalCount);
        number.setText("" + artist.numCollection);

        nickname.setText(artist.artistName);
        oldschoolCard.setOnClickListener(new ArtistClickListener(artist, 1));

    }



    /**
     * Shows the content area and builds it from the fields: the guide text, then one of carousel,
     * single pager or hidden top area, then the ranked cards and the folder cards. Views are
     * created on each call and appended to rankContainer and folderContainer without clearing them
     * first.
     */
    public final void bindContent() {
        binding.contentLayout.setVisibility(View.VISIBLE );
        binding.loadingLayout.setVisibility(View.GONE);

        // The resource marks the run to be bolded with braces.
        String string130 = getResources().getString(R.string.voice_card_main_string130);

        int firstIndex = string130.indexOf("{");
        int lastIndex = string130.indexOf("}");

        String processedString = string130.replace("{", "").replace("}", "");

        SpannableString spannableString = new SpannableString(processedString);
        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

        // Both braces must be present in the resource. The span runs from the "{" position up to
        // lastIndex - 1 in the brace-free text. Example: "ab{cd}e" gives first 2 and last 5, the
        // text becomes "abcde", and the span covers 2 to 4, which is "cd".
        spannableString.setSpan(boldSpan, firstIndex, lastIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.guideText.setText(spannableString);




        // Header and both pager backgrounds take one of two colors, depending on whether topItems
        // is empty.
        if ( topItems.isEmpty() == true ) {
            binding.headerLayout.setBackgroundColor(activity.getColor(R.color.click_item_layout_2));
            binding.pagerBackground.setBackgroundColor(activity.getColor(R.color.click_item_layout_2));
            binding.pagerBottomLayout.setBackgroundColor(activity.getColor(R.color.click_item_layout_2));
        } else {
            binding.headerLayout.setBackgroundColor(activity.getColor(R.color.click_item_layout));
            binding.pagerBackground.setBackgroundColor(activity.getColor(R.color.click_item_layout));
            binding.pagerBottomLayout.setBackgroundColor(activity.getColor(R.color.click_item_layout));
        }

        // Carousel mode. Because initialPage is above 0, selectPage can clear page initialPage - 1
        // without going out of range.
        if(initialPage > 0) {
            final Point size = new Point();
            // getWindowManager()를 activity 객체를 통해 호출
            activity.getWindowManager().getDefaultDisplay().getRealSize(size);
            currentPage = initialPage; // 페이지 위치를 Fragment의 전역 변수에 저장


            pagerAdapter = new CardListAdapter(this, pagerItems, downloadViewModel, libraryViewModel);
            binding.cardPager.setAdapter(pagerAdapter);
            // Clipping is turned off so side pages can draw outside the pager's own bounds.
            binding.cardPager.setClipChildren(false);

            // Keeps three pages on each side bound, so the neighboring cards are already laid out
            // when they show through the padding.
            binding.cardPager.setOffscreenPageLimit(3);

            // Jumps straight to currentPage without a scroll animation; the page change callback
            // is only registered further down.
            binding.cardPager.setCurrentItem(currentPage,false);
            // Child 0 of a ViewPager2 is its internal RecyclerView; the overscroll glow is turned
            // off on it.
            binding.cardPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
            selectPage(currentPage);

            // Side padding of 30% of the screen width leaves a centered page 40% wide, with the
            // neighbors peeking in; the margin between pages is 3.5%. Example: a 1080px screen
            // gives 324px of padding on each side and (int)37.8 = 37px of margin.
            final int startEnd = (int)(AppUtils.getScreenWidth(activity) * 0.3);
            final int pageMargin = (int)(AppUtils.getScreenWidth(activity) * 0.035);

            RecyclerView recyclerView = (RecyclerView)binding.cardPager.getChildAt(0);
            recyclerView.setPadding(startEnd, 0, startEnd, 0);
            // With clipToPadding off, the padded strips still draw the neighboring pages.
            recyclerView.setClipToPadding(false);
            // With no item animator, selectPage's range change redraws without animation.
            recyclerView.setItemAnimator(null);



            // The margin transformer is added first, then ScalePageTransformer(1); the composite
            // runs them in that order on each page while scrolling.
            final CompositePageTransformer pageFilter = new CompositePageTransformer();
            pageFilter.addTransformer(new MarginPageTransformer(pageMargin));
            pageFilter.addTransformer(new ScalePageTransformer(1));
            binding.cardPager.setPageTransformer(pageFilter);

            binding.cardPager.registerOnPageChangeCallback(new PageChangeListener(this, 1));
            binding.cardPager.setVisibility(View.VISIBLE);
        }
        else if(!singleItems.isEmpty()) {
            // Single pager mode, reached when initialPage is not above 0 and singleItems has
            // entries; the carousel container is hidden.
            binding.cardPagerLayout.setVisibility(View.GONE);
            binding.singlePager.setVisibility(View.VISIBLE);

            // MediaAdapter 생성
            MediaAdapter adapter = new MediaAdapter(activity, singleItems);
            binding.singlePager.setAdapter(adapter);

            binding.singlePager.setClipChildren(false);
            binding.singlePager.setOffscreenPageLimit(3);

            binding.singlePager.registerOnPageChangeCallback(new ViewListener(6, this));
            // getChildAt(0) is the pager's inner RecyclerView; a null result is tolerated by the
            // check, and otherwise nested scrolling is turned off on it.
            RecyclerView rv = (RecyclerView) binding.singlePager.getChildAt(0);
            if (rv != null) {
                rv.setNestedScrollingEnabled(false);
            }

            // 인디케이터 설정
            int selectedColor = activity.getColor(R.color.voice_card_main_selected_color);
            int unselectedColor = activity.getColor(R.color.dispatch_task_inactive_color);
            // Every indicator option is written first, and notifyChanged is called once at the
            // end.
            binding.pageIndicator.options.selectedColor = selectedColor;
            binding.pageIndicator.options.unselectedColor = unselectedColor;

            float dotRadius = AppUtils.dp(activity, 8);
            binding.pageIndicator.options.radius = dotRadius;
            binding.pageIndicator.options.capRadius = dotRadius;
            float gap = AppUtils.dp(activity, 8);
            binding.pageIndicator.options.gap = gap;

            binding.pageIndicator.options.style = 4;
            binding.pageIndicator.options.padding = 0;
            // One dot per single item; with exactly one item the indicator is hidden below.
            binding.pageIndicator.options.pageSize = singleItems.size();
            binding.pageIndicator.notifyChanged();

            if (singleItems.size() == 1) {
                binding.pageIndicator.setVisibility(View.GONE);
            }

        }
        else {
            // Neither pager applies, so both pager backgrounds are hidden.
            binding.pagerBackground.setVisibility(View.GONE);
            binding.pagerBottomLayout.setVisibility(View.GONE);
        }



        // Reads the current user's saved artist rows once, then builds one ranked card for each
        // entry of rankedCards, in list order.
        if (rankedCards != null) {
            ActionHolder dao = appController.database.voiceBookDao();
            UserPrefs.getInstance();
            String userId = UserPrefs.getMemberEmail();
            QueryMapper query = new QueryMapper(userId, 1);
            // The result is used right away, and its rows are cast to VoiceBookItem in the loop
            // below.
            List savedArtists = (List) RoomHelper.performQuery(dao.database, true, false, query);

            // An empty rankedCards hides the title, scroll area and divider, and the loop then
            // builds nothing.
            int count = rankedCount = rankedCards.size();
            binding.rankTitle.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            binding.rankScroll.setVisibility(rankedCount == 0 ? View.GONE : View.VISIBLE);
            binding.rankDivider.setVisibility(rankedCount == 0 ? View.GONE : View.VISIBLE);

            int index = 0;
            while (index < rankedCount) {
                // The inner scan visits every saved row without breaking, and isNew ends true when
                // any row has the same artistNo. Example: ranked artist 12 against saved rows 3,
                // 12 and 40 gives isNew true; duplicate matches change nothing.
                Iterator iterator = savedArtists.iterator();
                boolean isNew = false;
                while (iterator.hasNext()) {
                    VoiceBookItem saved = (VoiceBookItem) iterator.next();
                    if (rankedCards.get(index).artistNo != saved.artistNo) {
                        continue;
                    }
                    isNew = true;
                }
                // A Glide RequestManager bound to this fragment is obtained for each card.
                addRankCard(activity, binding.rankContainer, Glide.with(this), rankedCards.get(index), isNew);
                index++;
            }
        }

        // Folder grid: a new vertical column starts at each i divisible by 3, so 7 items create
        // columns at i = 0, 3 and 6, three columns in all.
        if (rankedCards != null) {
            ArrayList columns = new ArrayList<>();
            for (int i = 0; i < gridItems.size(); i++) {
                // 3개씩 한 열로 묶음
                if (i % 3 == 0) {
                    LinearLayoutCompat newColumn = new LinearLayoutCompat(activity, null);
                    newColumn.setId(View.generateViewId());
                    newColumn.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    newColumn.setOrientation(LinearLayout.VERTICAL);
                    columns.add(newColumn);
                    // The new column is attached to folderContainer as soon as it is created,
                    // before any card is added to it.
                    binding.folderContainer.addView((View) ListUtils.fromEnd(1, columns));
                }
                ViewGroup column = (ViewGroup) ListUtils.fromEnd(1, columns);
                RequestManager manager = Glide.with(this);
                ArtistHeader artist = (ArtistHeader) gridItems.get(i);

                ConstraintLayout folderCard = new ConstraintLayout(activity);
                // Each card is as wide as the screen minus 50dp, with 19dp of padding on all
                // sides.
                int cardWidth = AppUtils.getScreenWidth(activity) - (int) AppUtils.dp(activity, 50);
                folderCard.setLayoutParams(new ConstraintLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                folderCard.setPadding((int) AppUtils.dp(activity, 19), (int) AppUtils.dp(activity, 19), (int) AppUtils.dp(activity, 19),
                        (int) AppUtils.dp(activity, 19));

                RoundedImageView avatar = new RoundedImageView(activity);
                avatar.setId(View.generateViewId());
                avatar.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                avatar.setBorderColor(activity.getColor(R.color.voice_book_divider));
                avatar.setBorderWidth(AppUtils.dp(activity, 1));
                // A 45dp corner radius and a 1dp border frame the image; the request below crops
                // it to 70dp with 35dp corners, which renders it as a circle.
                avatar.setCornerRadius(AppUtils.dp(activity, 45));
                folderCard.addView(avatar);
                ((RequestBuilder) manager.load(artist.artistImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dp(activity, 35)))))
                        .apply(new RequestOptions().override((int) AppUtils.dp(activity, 70), (int) AppUtils.dp(activity, 70))).into(avatar);

                LinearLayoutCompat infoLayout = new LinearLayoutCompat(activity, null);
                infoLayout.setId(View.generateViewId());
                infoLayout.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                infoLayout.setOrientation(LinearLayout.VERTICAL);
                infoLayout.setPadding((int) AppUtils.dp(activity, 10), 0, 0, 0);

                TextView nameView = new TextView(activity);
                nameView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                nameView.setText(artist.artistName);
                nameView.setIncludeFontPadding(false);
                nameView.setTextColor(activity.getColor(R.color.track_detail_title_view));
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                nameView.setTypeface(ResourcesCompat.getFont(activity, R.font.notosanscjkkr_regular));
                AppUtils.setMargins(nameView, 0, 0, 0, (int) AppUtils.dp(activity, 3));
                infoLayout.addView(nameView);

                // The group name line is added only when groupName is non-empty; without it the
                // voice count sits directly under the name.
                String subName = artist.groupName;
                if (!subName.isEmpty()) {
                    TextView subNameView = new TextView(activity);
                    subNameView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    subNameView.setText(subName);
                    subNameView.setIncludeFontPadding(false);
                    subNameView.setTextColor(activity.getColor(R.color.album_title_text_2));
                    subNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0f);
                    subNameView.setTypeface(ResourcesCompat.getFont(activity, R.font.notosanscjkkr_regular));
                    AppUtils.setMargins(subNameView, 0, 0, 0, (int) AppUtils.dp(activity, 3));
                    infoLayout.addView(subNameView);
                }

                TextView voiceCountView = new TextView(activity);
                voiceCountView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Shows totalCount followed by " Voices", with an icon at the start of the text.
                voiceCountView.setText(artist.totalCount + " Voices");
                voiceCountView.setIncludeFontPadding(false);
                voiceCountView.setTextColor(activity.getColor(R.color.track_detail_title_view));
                voiceCountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0f);
                voiceCountView.setTypeface(ResourcesCompat.getFont(activity, R.font.pretendard_medium));
                voiceCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.voice_card_main_icon_2, 0, 0, 0);
                voiceCountView.setCompoundDrawablePadding((int) AppUtils.dp(activity, 5));
                infoLayout.addView(voiceCountView);
                folderCard.addView(infoLayout);

                LinearLayoutCompat countBadge = new LinearLayoutCompat(activity, null);
                countBadge.setId(View.generateViewId());
                // Fixed 60dp badge holding the count of samples.
                int badgeWidth = (int) AppUtils.dp(activity, 60);
                countBadge.setLayoutParams(new ConstraintLayout.LayoutParams(badgeWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                countBadge.setOrientation(LinearLayout.HORIZONTAL);
                countBadge.setPadding((int) AppUtils.dp(activity, 5), (int) AppUtils.dp(activity, 5), (int) AppUtils.dp(activity, 5),
                        (int) AppUtils.dp(activity, 5));
                countBadge.setBackgroundResource(R.drawable.voice_card_main_count_badge);

                TextView countView = new TextView(activity);
                countView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ArrayList cardList = artist.samples;
                countView.setText("" + cardList.size());
                countView.setIncludeFontPadding(false);
                countView.setTextColor(activity.getColor(R.color.album_duration_text));
                countView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                countView.setForegroundGravity(Gravity.CENTER_VERTICAL);
                countView.setGravity(Gravity.CENTER_VERTICAL);
                countView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.voice_card_main_icon, 0, 0, 0);
                countView.setCompoundDrawablePadding((int) AppUtils.dp(activity, 8));
                countView.setTypeface(ResourcesCompat.getFont(activity, R.font.pretendard_medium));
                countBadge.addView(countView);
                // Hidden when samples is empty, so an artist with no samples shows no badge; its
                // click listener is set either way.
                countBadge.setVisibility(cardList.isEmpty() ? View.GONE : View.VISIBLE);
                countBadge.setOnClickListener(new CardListClickListener(this, artist, activity, 16));
                folderCard.addView(countBadge);

                // clone follows the three addView calls, so their params are included. The avatar
                // sits at the start, infoLayout directly after it and the badge at the end, all
                // three centered vertically.
                ConstraintSet folderSet = new ConstraintSet();
                folderSet.clone(folderCard);
                folderSet.connect(avatar.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                folderSet.connect(avatar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                folderSet.connect(avatar.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                folderSet.connect(infoLayout.getId(), ConstraintSet.START, avatar.getId(), ConstraintSet.END);
                folderSet.connect(infoLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                folderSet.connect(infoLayout.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                folderSet.connect(countBadge.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                folderSet.connect(countBadge.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                folderSet.connect(countBadge.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                folderSet.applyTo(folderCard);
                column.addView(folderCard);

                // The avatar and the info area get the same listener class with codes 0 and 1; the
                // badge has its own listener.
                avatar.setOnClickListener(new ArtistClickListener2(this, artist, 0));
                infoLayout.setOnClickListener(new ArtistClickListener2(this, artist, 1));
            }
        }
    }



}
