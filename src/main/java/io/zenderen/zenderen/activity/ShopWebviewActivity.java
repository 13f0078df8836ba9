/*
 * Hosts a shop page in a WebView. onCreate enables JavaScript and DOM storage, disables zoom and
 * caching, tags the user agent, and installs the chrome and page clients. When the stored shop
 * member number matches the current member it loads the Intent's URL at once. Otherwise it wipes
 * web storage, cache, history, form data, SSL choices and cookies, and leaves loading to a
 * callback. Back presses walk WebView history first, WebView state is saved and restored with the
 * activity, and onDestroy detaches the clients and destroys the WebView.
 */
package io.zenderen.zenderen.activity;

import prefs.PrefsWriter;

import dialogs.ReleaseDialogListener;

import callbacks.ClearCacheCallback;

import app.listeners.BaseActivity;
import app.listeners.ShopWebviewClickListener;
import app.listeners.WebViewValueCallback;
import app.listeners.ShopWebViewClient;

import app.player.ZenderenUrls;
import app.player.AppPreferences;
import app.player.UserPrefs;

import app.ui2.FullscreenVideoChromeClient;

import app.databinding.WebPageBinding;

import album.link.FocusChangeListener;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;


public class ShopWebviewActivity extends BaseActivity
{

    public static final int NO_RESULT = 0;

    public WebPageBinding binding;
    public ActivityResultLauncher resultLauncher;
    public String initialUrl;
    public String url;

    public String pendingUrl;
    public boolean hasLoaded = false;

    // 웹뷰에서 뒤로 갈 수 있으면 뒤로, 아니면 기본 뒤로가기 처리
    public static void goBackOrClose(ShopWebviewActivity activity)
    {
        if( activity.binding.webView.canGoBack() )
        {
            activity.binding.webView.goBack();
            return;
        }
        activity.callSuperBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = WebPageBinding.inflate(getLayoutInflater() );
        setContentView(binding.getRoot() );

        // registerForActivityResult must be called before the activity is started, which is why it
        // runs in onCreate.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ReleaseDialogListener(14, this));
        requestBuffer.setupEdgeToEdgeForGroup(this, getWindow(), binding.container);

        Bundle extras = getIntent().getExtras();
        String url = ( extras != null ) ? extras.getString("url") : null;
        // With no extras, or with no show_toolbar_icons key, this is true and the toolbar icons
        // show.
        boolean showToolbarIcons = ( extras == null || extras.getBoolean("show_toolbar_icons", true) );
        this.url = url;

        binding.webView.setVisibility(View.INVISIBLE );
        binding.actionBar.setVisibility(showToolbarIcons ? View.VISIBLE : View.GONE );

        // This one-element array works as a mutable holder, and the page client receives the array
        // itself.
        String[] jsInterfaceObject = new String[] { "" };
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true );
        webSettings.setJavaScriptEnabled(true );
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true );
        webSettings.setSupportZoom(false );
        webSettings.setBuiltInZoomControls(false );
        webSettings.setDisplayZoomControls(false );
        webSettings.setTextZoom(100 );

        // Clearing the cache and disabling caching on every open makes pages load from the
        // network.
        binding.webView.clearCache( true );
        binding.webView.clearHistory();
        binding.webView.getSettings().setCacheMode( android.webkit.WebSettings.LOAD_NO_CACHE );

        // The app tag is appended to the WebView's default agent string rather than replacing it.
        StringBuilder userAgentBuilder = new StringBuilder(binding.webView.getSettings().getUserAgentString()).append(" StoreApp/1.7.8");
        String baseUrl = ZenderenUrls.baseUrl;
        String userAgent = userAgentBuilder.toString();
        binding.webView.getSettings().setUserAgentString( userAgent );

        binding.webView.setWebChromeClient(new FullscreenVideoChromeClient(this, binding.progressBar));
        binding.webView.setWebViewClient(new ShopWebViewClient(this, jsInterfaceObject));

        int memberNo = UserPrefs.getInstance().getMemberNo();
        PrefsWriter.ensureSession();

        int shopNo = AppPreferences.prefs.getInt("member_shop_no", 0 );

        // member_shop_no defaults to 0, so with nothing stored and a member number of 0 the URL
        // loads at once; any mismatch takes the clearing path.
        if( memberNo == shopNo )
        {
            binding.webView.loadUrl( url );
        }
        else
        {
            WebView webView = binding.webView;
            ClearCacheCallback clearCallback = new ClearCacheCallback(16, this, url);

            // WebStorage - localStorage/sessionStorage/IndexedDB 등 storage API 데이터 초기화
            WebStorage.getInstance().deleteAllData();

            // WebView 내부 캐시/히스토리/폼/SSL 설정 정리
            webView.clearCache( true );
            webView.clearHistory();
            webView.clearFormData();
            webView.clearSslPreferences();
            webView.getSettings().setCacheMode( android.webkit.WebSettings.LOAD_NO_CACHE );

            // 전역 Cookie 전부 삭제 후 콜백 실행
            CookieManager cookieManager = CookieManager.getInstance();
            // removeAllCookies completes asynchronously; the URL is not loaded here but carried by
            // clearCallback, which the value callback receives for when removal finishes.
            cookieManager.removeAllCookies(new WebViewValueCallback(0, cookieManager, clearCallback));
        }

        binding.backView.setOnClickListener(new ShopWebviewClickListener(this, 0));
        binding.thumbnailView.setOnClickListener(new ShopWebviewClickListener(this, 1));
        binding.closeView.setOnClickListener(new ShopWebviewClickListener(this, 2));
        binding.iconView.setOnClickListener(new ShopWebviewClickListener(this, 3));
        binding.imageView.setOnClickListener(new ShopWebviewClickListener(this, 4));
    }

    @Override
    public final void onBackPressed()
    {
        if( binding.webView.canGoBack() )
        {
            binding.webView.goBack();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The WebView's history goes into the activity's own Bundle and is put back into the
        // WebView in onRestoreInstanceState.
        binding.webView.saveState( outState );
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        binding.webView.restoreState( savedInstanceState );
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString( "screen_name", "샵_웹뷰" );
        bundle.putString( "screen_class", "ShopWebview" );
        // Logs a screen_view event on every resume, not only on the first open.
        FocusChangeListener.getInstance(this).logEvent( "screen_view", bundle );
    }

    @Override
    public final void onDestroy()
    {
        // The clients are detached before destroy so that no page or chrome callbacks reach the
        // finishing activity.
        if( binding != null )
        {
            binding.webView.stopLoading();
            binding.webView.setWebViewClient( null );
            binding.webView.setWebChromeClient( null );
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    private void callSuperBackPressed()
    {
        super.onBackPressed();
    }

}
