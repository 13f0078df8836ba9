/*
 * Runs the shop search screen. It shows recent search terms as tappable chips, loads items into a
 * RecyclerView beside a letter index view, and hands a submitted query to MainActivity. onCreate
 * restores recent terms from UserPrefs, wires the input and chip listeners, and starts one Rx
 * request whose results and errors go to ShopSearchResultConsumer instances on the main thread
 * while a loading indicator shows. submitSearch and refreshRecentSearches share the recentSearches
 * list, which saveRecentSearches writes back to preferences as JSON. toSectionKey maps a name to
 * its index label.
 */
package io.zenderen.zenderen.activity;

import util.AppUtils;

import androidx.core.content.res.ResourcesCompat;

import app.listeners.BaseActivity;
import app.listeners.ShopSearchClickListener;
import app.listeners.ShopSearchResultConsumer;
import app.listeners.ShopSearchEditorActionListener;
import app.listeners.ShopSearchClickListener2;

import app.adapter.ContentItemAdapter;

import app.player.UserPrefs;

import app.cast.JsonUtil;

import app.databinding.ContactsListBinding;

import app.api.response.ResponseMapper;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;

import io.zenderen.zenderen.R;

public class ShopSearchActivity extends BaseActivity
{

    /**
     * Holds the 26 Latin letters, the 14 plain Hangul initial consonants and "#"; every value
     * toSectionKey returns is one of these.
     */
    public static final String[] SECTION_LABELS = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
            "ㄱ", "ㄴ", "ㄷ", "ㄹ", "ㅁ", "ㅂ", "ㅅ", "ㅇ", "ㅈ", "ㅊ", "ㅋ", "ㅌ", "ㅍ", "ㅎ", "#"
    };

    /**
     * Lists the 19 Hangul initial consonants in Unicode order, so a syllable's computed initial
     * index picks its entry directly.
     */
    public static final String[] INITIAL_CONSONANTS = {
            "ㄱ", "ㄲ", "ㄴ", "ㄷ", "ㄸ", "ㄹ", "ㅁ", "ㅂ", "ㅃ", "ㅅ", "ㅆ", "ㅇ", "ㅈ", "ㅉ", "ㅊ", "ㅋ", "ㅌ", "ㅍ", "ㅎ"
        };

    public ContactsListBinding binding;
    public ContentItemAdapter adapter;
    public LinearLayoutManager layoutManager;
    public final ArrayList<String> letterIndex = new ArrayList<>();
    public final ArrayList<String> recentSearches = new ArrayList<>();
    public Disposable searchDisposable;
    public final HashMap searchCache = new HashMap<>();

    /**
     * Null or blank names, a leading digit, and any leading character that is neither a Hangul
     * syllable nor an ASCII letter all map to "#".
     */
    public static String toSectionKey(String name)
    {
        if (name == null || name.trim().isEmpty()) return "#";
        char ch = name.trim().charAt(0);
        if (ch >= '0' && ch <= '9') return "#";
        // Hangul syllables are composed as initial × 588 + medial × 28 + final, so dividing the
        // offset from U+AC00 by 21 × 28 yields the initial index; for example 나 (U+B098) has
        // offset 1176, which gives index 2, ㄴ.
        if (ch >= 0xAC00 && ch <= 0xD7A3)
        {
            int index = (ch - 0xAC00) / (21 * 28);
            if (index < 0 || index >= INITIAL_CONSONANTS.length) return "#";
            String chosung = INITIAL_CONSONANTS[index];
            // Double consonants fold into their plain forms, the only Hangul labels in
            // SECTION_LABELS; for example 까 gives index 1, ㄲ, which is returned as ㄱ.
            switch (chosung)
            {
                case "ㄲ": return "ㄱ";
                case "ㄸ": return "ㄷ";
                case "ㅃ": return "ㅂ";
                case "ㅆ": return "ㅅ";
                case "ㅉ": return "ㅈ";
                default: return chosung;
            }
        }
        // Locale.US keeps uppercasing independent of the device locale; a non-ASCII letter such as
        // é uppercases outside A–Z and becomes "#".
        String upper = String.valueOf(ch).toUpperCase(Locale.US);
        char upperChar = upper.charAt(0);
        if (upperChar < 'A' || upperChar > 'Z') return "#";
        return String.valueOf(upperChar);
    }

    @Override
    public final void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        binding = ContactsListBinding.inflate( getLayoutInflater() );
        setContentView( binding.getRoot() );
        requestBuffer.setupEdgeToEdgeForGroup(this, getWindow(), binding.coordinator);

        binding.clearButton.setOnClickListener(new ShopSearchClickListener(this, 0));
        recentSearches.clear();
        recentSearches.addAll(UserPrefs.getInstance().getRecentSearchTerms());
        refreshRecentSearches();
        binding.headerText.setOnClickListener(new ShopSearchClickListener(this, 1));

        binding.searchInput.setOnEditorActionListener(new ShopSearchEditorActionListener(this));

        adapter = new ContentItemAdapter(new ShopSearchResultConsumer(this, 3));
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Starts with an empty item list so the RecyclerView has data before the request returns.
        adapter.setShopSearchItems(new ArrayList<>());

        // letterIndex has no entries yet at this point, so the index view starts with no letters.
        binding.indexView.setLetters(letterIndex.toArray(new String[0]));
        binding.indexView.setHapticEnabled(true);
        binding.indexView.setOnLetterChangeListener( new ShopSearchResultConsumer(this, 0) );

        // 이전 API 호출이 진행 중이면 취소 후 재요청
        Disposable prev = searchDisposable;
        if( prev != null && !prev.isDisposed())
        {
            prev.dispose();
        }
        setLoadingVisible( true );
        JsonUtil repository = profileViewModel.repository;
        // The fetch and the ResponseMapper run on the computation scheduler; results go to the
        // consumer built with 1 and errors to the one built with 2, both on the main thread. The
        // Disposable is kept so it can be cancelled.
        searchDisposable = repository
                .fetchSearchCache(0, new ArrayList<>())
                .map(new ResponseMapper(repository, 6))
                .subscribeOn(Schedulers.computation())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new ShopSearchResultConsumer(this, 1), new ShopSearchResultConsumer(this, 2));
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        Disposable disposable = searchDisposable;
        // Disposing keeps late results from reaching the consumers after the views are gone.
        if( disposable != null && !disposable.isDisposed() )
        {
            disposable.dispose();
        }
    }

    /**
     * query must be non-null; an empty string returns without saving or navigating.
     */
    public final void submitSearch( String query )
    {
        if( query.isEmpty() ) return;

        // 최근 검색어 갱신 (최신 5개만 유지)
        recentSearches.remove( query );
        // Removing before inserting at index 0 moves a repeated term to the front instead of
        // duplicating it: [a,b,c,d,e] plus "c" gives [c,a,b,d,e], and plus "f" gives
        // [f,a,b,c,d,e], which is trimmed to [f,a,b,c,d].
        recentSearches.add( 0, query );
        while( recentSearches.size() > 5 ) recentSearches.remove( recentSearches.size() - 1 );
        saveRecentSearches( recentSearches );

        Intent intent = new Intent( this, MainActivity.class );
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task, drops the
        // activities above it, and delivers this Intent through onNewIntent instead of creating a
        // new instance.
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP );
        intent.putExtra( "shop_search_query", query );
        intent.putExtra( "category_name", query );
        // 검색 화면에서 되돌아온 경우 검색 화면 복귀를 막는 플래그 전달
        if( getIntent().getBooleanExtra("from_search_back", false) )
        {
            intent.putExtra( "disable_return_to_search", true );
        }
        startActivity( intent );
        finish();
    }

    /**
     * The loading indicator and the list with its index are never visible at the same time.
     */
    public final void setLoadingVisible( boolean visible )
    {
        binding.loadingIndicator.setVisibility( visible ? android.view.View.VISIBLE : android.view.View.GONE );
        binding.recyclerView.setVisibility( visible ? android.view.View.GONE : android.view.View.VISIBLE );
        binding.indexView.setVisibility( visible ? android.view.View.GONE : android.view.View.VISIBLE );
    }


    /**
     * Serializes the list in order, newest first, into one JSON array string such as ["b","a"],
     * which replaces the stored terms.
     */
    public static void saveRecentSearches( ArrayList<String> searches )
    {
        JSONArray arr = new JSONArray();
        for( String s : searches ) arr.put( s );
        UserPrefs.getInstance().setRecentSearchTerms(arr.toString());
    }

    /**
     * Removes all views first, so repeated calls rebuild the chips rather than stacking them.
     */
    public final void refreshRecentSearches()
    {
        binding.tagsLayout.removeAllViews();
        boolean hasSearches = !recentSearches.isEmpty();
        binding.footerText.setVisibility( hasSearches ? android.view.View.VISIBLE : android.view.View.GONE );
        binding.headerText.setVisibility( hasSearches ? android.view.View.VISIBLE : android.view.View.GONE );
        if( !hasSearches ) return;

        for( String term : recentSearches )
        {

            TextView textView = new TextView( this );
            textView.setText( term );
            textView.setIncludeFontPadding( false );
            textView.setTypeface( ResourcesCompat.getFont( this, R.font.pretendard_medium) );
            textView.setTextColor( getColor(R.color.palette_text) );
            textView.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 14 );

            textView.setPadding( 0, 0, (int) AppUtils.convertDpToPx( this, 10 ), 0 );

            AppCompatImageView iconView = new AppCompatImageView( this, null );
            iconView.setPadding( (int) AppUtils.convertDpToPx( this, 3 ), (int) AppUtils.convertDpToPx( this, 3 ), (int) AppUtils.convertDpToPx( this, 3 ), (int) AppUtils.convertDpToPx( this, 3 ) );
            iconView.setImageDrawable( getDrawable(R.drawable.ic_record) );
            FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(
                    (int) AppUtils.convertDpToPx( this, 14 ), (int) AppUtils.convertDpToPx( this, 14 ) );
            iconView.setLayoutParams( iconLp );

            ViewGroup.MarginLayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );
            lp.setMargins( 0, 0, (int) AppUtils.convertDpToPx( this, 8 ), (int) AppUtils.convertDpToPx( this, 10 ) );
            LinearLayoutCompat itemLayout = new LinearLayoutCompat( this, null );
            itemLayout.setLayoutParams( lp );
            itemLayout.setGravity( Gravity.CENTER_VERTICAL );
            itemLayout.setBackground( getDrawable(R.drawable.form_border) );
            itemLayout.setOrientation( LinearLayoutCompat.HORIZONTAL );
            itemLayout.addView( textView );
            itemLayout.addView( iconView );
            itemLayout.setPadding( (int) AppUtils.convertDpToPx( this, 10 ), (int) AppUtils.convertDpToPx( this, 4 ), (int) AppUtils.convertDpToPx( this, 10 ), (int) AppUtils.convertDpToPx( this, 4 ) );

            // The chip and its icon each get a listener bound to the same term, built with 0 and
            // 1.
            itemLayout.setOnClickListener( new ShopSearchClickListener2(this, term, 0) );
            // The second child is the iconView added above; giving it its own clickable listener
            // lets it take the tap instead of the chip.
            if( itemLayout.getChildCount() > 1 )
            {
                android.view.View deleteButton = itemLayout.getChildAt( 1 );
                deleteButton.setOnClickListener( new ShopSearchClickListener2(this, term, 1) );
                if( deleteButton instanceof ImageView ) deleteButton.setClickable( true );
            }

            binding.tagsLayout.addView( itemLayout );

        }

    }

}
