/*
 * Drives the shop WebView for ShopWebviewActivity. onPageStarted records a pending target from any
 * returnUrl query and shows the loading view. onPageFinished decides whether the finished page is
 * that target and handles returns to the home page, login and auth pages, order completion and
 * inquiry submission. shouldOverrideUrlLoading sends non-web schemes to other apps. returnUrls is
 * a caller-supplied array whose first slot is written on the login page and read on the auth
 * pages. The activity's pendingUrl, url, hasLoaded and initialUrl fields are shared state read and
 * written across these callbacks.
 */
package app.listeners;

import io.zenderen.zenderen.R;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import prefs.PrefsWriter;
import util.AppUtils;
import app.dispatch.DispatchTask;
import util.ListUtils;

import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.ShopWebviewActivity;
import io.zenderen.zenderen.models.OrderResultEvent;

import java.net.URISyntaxException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public final class ShopWebViewClient extends WebViewClient {
    public final ShopWebviewActivity activity;
    /**
     * Only index 0 is used, as a mutable holder for the current return URL that outlives a single
     * callback.
     */
    public final String[] returnUrls;

    public ShopWebViewClient(ShopWebviewActivity shopWebviewActivity, String[] returnUrls) {
        this.activity = shopWebviewActivity;
        this.returnUrls = returnUrls;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        ShopWebviewActivity shopWebviewActivity = this.activity;
        boolean isPendingPage = false;
        // A finished page counts as the pending target when it equals pendingUrl exactly.
        // Otherwise both hosts must match (or either be empty) and the product_no of pendingUrl
        // must equal the page's product_no query, or failing that its last path segment. For
        // example, a pending product_no=12 matches a page whose path ends in "/12".
        if (!TextUtils.isEmpty(shopWebviewActivity.pendingUrl) && !TextUtils.isEmpty(url)) {
            if (url.equals(shopWebviewActivity.pendingUrl)) {
                isPendingPage = true;
            } else {
                Uri pageUri = Uri.parse(url);
                Uri pendingUri = Uri.parse(shopWebviewActivity.pendingUrl);
                if (TextUtils.isEmpty(pageUri.getHost()) || TextUtils.isEmpty(pendingUri.getHost()) || TextUtils.equals(pageUri.getHost(), pendingUri.getHost())) {
                    String queryParameter = pendingUri.getQueryParameter("product_no");
                    if (!TextUtils.isEmpty(queryParameter)) {
                        String pageProductNo = pageUri.getQueryParameter("product_no");
                        if (TextUtils.isEmpty(pageProductNo)) {
                            List<String> pathSegments = pageUri.getPathSegments();
                            if (!pathSegments.isEmpty()) {
                                pageProductNo = pathSegments.get(pathSegments.size() - 1);
                            }
                        }
                        if (TextUtils.equals(queryParameter, pageProductNo)) {
                            isPendingPage = true;
                        }
                    }
                }
            }
        }
        if (isPendingPage) {
            // History is cleared once the target is reached, so Back does not return to the login
            // pages before it; pendingUrl is reset so later pages are not matched again.
            webView.clearHistory();
            shopWebviewActivity.pendingUrl = null;
        }
        shopWebviewActivity.binding.loadingView.setVisibility(View.GONE);
        String baseUrl = AppUtils.getBaseUrl();
        // The base URL counts as home in three forms: bare, with "/", or with "/index.html".
        boolean isHome = url.equals(baseUrl) || url.equals(baseUrl.concat("/")) || url.equals(baseUrl.concat("/index.html"));
        if (isHome) {
            String savedUrl = shopWebviewActivity.url;
            // On first reaching home with a different saved url, the view redirects there once.
            // hasLoaded prevents a second redirect, so a repeated bounce to home ends up closing
            // the screen.
            if (savedUrl != null && !savedUrl.isEmpty() && !shopWebviewActivity.hasLoaded) {
                if (!shopWebviewActivity.url.equals(url)) {
                    Log.d("TAG_APP", "세션 이슈로 홈에 도달하여 다시 리다이렉트 함 : ".concat(url));
                    shopWebviewActivity.hasLoaded = true;
                    webView.loadUrl(shopWebviewActivity.url);
                    return;
                }
            }
        }
        if (isHome) {
            String savedUrl = shopWebviewActivity.url;
            // Home with no saved url, or with home as the saved url, closes the activity.
            if (savedUrl == null || savedUrl.isEmpty() || shopWebviewActivity.url.equals(url)) {
                shopWebviewActivity.finish();
                return;
            }
        }
        Uri uri = Uri.parse(url);
        String[] returnUrls = this.returnUrls;
        String buttonSelector = null;
        // On the login page the returnUrl query is kept in returnUrls[0] for the auth steps. The
        // login button selector depends on the language index: 1 uses "div.btnLogin > button", and
        // 2 to 4 use "a.btnLogin". The script reports 'exist' or 'not_exist' to
        // WebViewValueCallback.
        if (url.startsWith(AppUtils.getBaseUrl().concat("/member/login.html"))) {
            returnUrls[0] = uri.getQueryParameter("returnUrl");
            int languageIndex = AppUtils.getLanguageIndex();
            if (languageIndex != 1) {
                if (languageIndex == 2 || languageIndex == 3 || languageIndex == 4) {
                    buttonSelector = "a.btnLogin";
                }
            } else {
                buttonSelector = "div.btnLogin > button";
            }
            webView.evaluateJavascript(ListUtils.concat("(() => {  const btn = document.querySelector('", buttonSelector, "');  if (btn) {    return 'exist';  } else {    return 'not_exist';  }})();"), new WebViewValueCallback(1, webView, returnUrls));
            return;
        }
        if (url.startsWith(shopWebviewActivity.getString(R.string.url_shop_auth))) {
            // Only a user who is both logged in and verified goes through requestAuth. Otherwise
            // initialUrl is set to the base URL plus the stored return path, which
            // ShopWebviewRunnable mode 0 reads, and IntroActivity is launched for a result.
            if (PrefsWriter.isLoggedIn() && PrefsWriter.isVerified()) {
                AppUtils.requestAuth(shopWebviewActivity, shopWebviewActivity.mainViewModel, new DispatchTask(12, webView), new DispatchTask(13, this));
                return;
            } else {
                Log.d("TAG_APP", "로그아웃 상태");
                shopWebviewActivity.initialUrl = AppUtils.getBaseUrl() + returnUrls[0];
                shopWebviewActivity.resultLauncher.launch(new Intent(shopWebviewActivity, (Class<?>) IntroActivity.class));
                return;
            }
        }
        if (url.equals(shopWebviewActivity.getString(R.string.url_shop_auth) + "/login")) {
            Log.d("TAG_APP", "NEXT URL : " + returnUrls[0]);
            // The return URL comes from the page's query string, so it is quoted as a JS string literal
            webView.evaluateJavascript("(function() {window.location.href = " + JSONObject.quote(returnUrls[0]) + ";})();", null);
            return;
        }
        if (url.startsWith(AppUtils.getBaseUrl().concat("/order/order_result.html"))) {
            // The order_id query is posted on the EventBus before the screen closes; it is null
            // when the query lacks it.
            EventBus.getDefault().post(new OrderResultEvent(Uri.parse(url).getQueryParameter("order_id")));
            shopWebviewActivity.finish();
        } else if (url.startsWith(AppUtils.getBaseUrl().concat("/board/consult/list.html"))) {
            // Inquiry submission returns RESULT_OK with a refresh flag so the caller can reload
            // its list.
            Intent intent = new Intent();
            intent.putExtra("refresh_shop_inquiry", true);
            shopWebviewActivity.setResult(Activity.RESULT_OK, intent);
            shopWebviewActivity.finish();
            AppUtils.showToast(shopWebviewActivity, "문의가 접수되었습니다.");
        } else {
            // Other pages reveal the WebView, which onPageStarted hides for login pages.
            shopWebviewActivity.binding.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // returnUrl is treated as a path relative to the base URL when forming pendingUrl.
        String queryParameter = Uri.parse(url).getQueryParameter("returnUrl");
        ShopWebviewActivity shopWebviewActivity = this.activity;
        if (!TextUtils.isEmpty(queryParameter)) {
            shopWebviewActivity.pendingUrl = AppUtils.getBaseUrl() + queryParameter;
        }
        // The login page stays hidden until onPageFinished either clicks through it or reveals the
        // view.
        if (url.contains("/member/login.html")) {
            shopWebviewActivity.binding.webView.setVisibility(View.INVISIBLE);
        }
        shopWebviewActivity.binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String uri = webResourceRequest.getUrl().toString();
        // http, https and javascript URLs return false so the WebView loads them itself.
        if (URLUtil.isNetworkUrl(uri) || URLUtil.isJavaScriptUrl(uri)) {
            return false;
        }
        Uri parsedUri;
        try {
            parsedUri = Uri.parse(uri);
        } catch (Exception e) {
            return false;
        }
        // intent: URLs are parsed into an Intent, limited to the BROWSABLE category, and stripped
        // of component and selector. It then resolves only through its action, data and
        // categories.
        boolean equals = "intent".equals(parsedUri.getScheme());
        ShopWebviewActivity shopWebviewActivity = this.activity;
        if (equals) {
            int noResult = ShopWebviewActivity.NO_RESULT;
            shopWebviewActivity.getClass();
            Intent intent;
            try {
                intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                return false;
            }
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                shopWebviewActivity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // When no app handles the intent but it names a package, that package's store page
                // is opened instead. The method returns false only if that also fails or no
                // package is named.
                String packageName = intent.getPackage();
                if (!TextUtils.isEmpty(packageName)) {
                    try {
                        shopWebviewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e2) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        }
        // Any other scheme is offered to the system as ACTION_VIEW; on any failure it returns
        // false so the WebView handles it.
        try {
            shopWebviewActivity.startActivity(new Intent("android.intent.action.VIEW", parsedUri));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
