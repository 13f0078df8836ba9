/*
 * Exercises the shop screens against a local backend whose store supplies the categories,
 * products, orders and visits the assertions compare with. Static helpers find rows by shown text,
 * turn product lists into titles, and replay the web engine's page-started and page-finished
 * callbacks, so the shop web view's URL handling runs without a network. The tests cover the Shop
 * tab, drawer categories, the sort sheet, product and order pages, search, a shop left before its
 * data arrives, the shop login and terms pages, an unknown order, an empty category, price mapping
 * and the visit-logging bridge.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import api.server.BackendServer;
import api.server.BackendStore;
import app.api.response.ResponseMapper;
import app.viewmodel.ProfileViewModel;
import com.google.gson.Gson;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.ShopBridgeActivity;
import io.zenderen.zenderen.activity.ShopSearchActivity;
import io.zenderen.zenderen.activity.ShopWebviewActivity;
import io.zenderen.zenderen.models.Product;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The shop as a user meets it: the Shop tab, a category from the drawer, a product's page and an order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ShopTest {
    @Before
    public void up() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
        AppHost.clearAppData();
    }

    /** The row of the list whose text view shows this text. */
    static View row(RecyclerView list, String text) {
        // Only the children the RecyclerView has laid out are searched, so a row scrolled out of
        // view is not found and the test fails with the missing text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("No row shows " + text);
    }

    static boolean shows(View view, String text) {
        // Depth-first search: contentEquals compares the view's CharSequence, spanned or not, with
        // the string character by character, and a match in any descendant counts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    static List<String> titles(List<?> products) {
        List<String> titles = new ArrayList<>();
        // Each element is cast to Product, so a list holding anything else throws
        // ClassCastException here.
        for (Object product : products) titles.add(((Product) product).title);
        return titles;
    }

    /** The web engine's part when the view's page (at url) has loaded: the client is told it started and finished. */
    static void pageLoads(WebView web, String url) {
        // Both calls go to the client the activity set on the view. Started comes before finished,
        // as in a real load; the favicon argument is null.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    /** Opens the Shop tab of a started app. */
    static ShopMainFragment shopTab(MainActivity main) throws Exception {
        // The tab is switched first, and the fragment is read from the main container afterwards;
        // the cast fails if another fragment is shown.
        AppHost.tab(main, R.id.main_tab_1);
        return AppHost.shown(main, R.id.mainFragmentContainerView);
    }

    @Test
    public void theShopTabLeadsToACategoryAProductPageAndTheOrder() throws Exception {
        // No home popup stands over the screens the fingers tap.
        BackendServer.get().store.popups.clear();
        MainActivity main = AppHost.launch();
        ShopMainFragment shop = shopTab(main);
        AppHost.shot(main, "shop-1-tab");
        // The recent items must come in this order from the store.
        assertEquals(List.of("First Light (Nemo Album)", "Paper Moon (Nemo Album)"), titles(shop.recentItems));
        assertTrue(shows(shop.binding.getRoot(), "First Light: the Nemo album"));

        // The close button in the main binding opens the drawer; frames lets its animation run
        // before the screenshot and the row lookup.
        AppHost.finger(main.mainBinding.closeButton, 0.5f);
        AppHost.frames(main);
        AppHost.shot(main, "shop-2-drawer");
        AppHost.finger(row(main.mainBinding.navHeader.recyclerView, "MERCH"), 0.5f);
        AppHost.settle();
        AppHost.frames(main);
        // Settling completes the category request, and frames lays the result out before the
        // fragment is read.
        ShopCategoryProductFragment category = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.shot(main, "shop-3-category");
        assertEquals("CATEGORY > MERCH", category.binding.titleText.getText().toString());
        assertEquals(List.of("Night Drive Tote Bag", "Night Drive Hoodie", "Aria Stone Light Stick"), titles(category.products));
        assertEquals("3 items", category.binding.countText.getText().toString());

        // The category's sort sheet: its heading, its rows and no timer's stop row; its close
        // button closes it, and a finger on "Name" stores the sort field and the list comes back
        // sorted by name.
        AppHost.finger(category.binding.wrapBodyText, 0.5f);
        // The sheet is captured right after the tap, before settling, so the same dialog object
        // can later be checked as closed.
        android.app.Dialog sort = ShadowDialog.getLatestDialog();
        AppHost.settle();
        AppHost.finger(sort.findViewById(R.id.backButton), 0.5f);
        assertFalse(sort.isShowing());
        AppHost.finger(category.binding.wrapBodyText, 0.5f);
        sort = ShadowDialog.getLatestDialog();
        AppHost.settle();
        AppHost.shot(main, "shop-3-sort-sheet");
        assertEquals("Sort by", ((TextView) sort.findViewById(R.id.layoutTitleText)).getText().toString());
        assertFalse(sort.findViewById(R.id.layoutContentLayout).isShown());
        ViewGroup sorts = sort.findViewById(R.id.actionLayout);
        // The child index comes from sortLabels, so the rows in actionLayout must be in the same
        // order as that list.
        AppHost.finger(sorts.getChildAt(ShopCategoryProductFragment.sortLabels.indexOf("Name")), 0.5f);
        AppHost.settle();
        assertFalse(sort.isShowing());
        // The chosen field is kept in UserPrefs.sortField as the server's field name, and the
        // products are reloaded in name order.
        assertEquals("product_name", app.player.UserPrefs.sortField);
        assertEquals(List.of("Aria Stone Light Stick", "Night Drive Hoodie", "Night Drive Tote Bag"), titles(category.products));
        // Frames lets the RecyclerView lay out the new order before its first child is checked.
        AppHost.frames(main);
        assertTrue(shows(category.binding.recyclerView.getChildAt(0), "Aria Stone Light Stick"));
        // The sort control the finger opened the sheet with shows the chosen label, and the count
        // shows whole in its own place.
        AppHost.shot(main, "shop-3-sorted");
        assertEquals("Name", category.binding.wrapBodyText.getText().toString());
        assertEquals("3 items", category.binding.countText.getText().toString());
        android.graphics.Rect count = new android.graphics.Rect();
        // A visible rect as tall as the view means no part of the count text is clipped.
        assertTrue(category.binding.countText.getGlobalVisibleRect(count) && count.height() == category.binding.countText.getHeight());

        // A finger drags the list to its end as a member does; the last product's name then shows
        // clear of the mini player, in the grid and in the toggle's list of wide cells, and a finger
        // on it opens its page.
        RecyclerView products = category.binding.recyclerView;
        // At most nine half-height drags, stopping as soon as the list cannot scroll further down,
        // so the loop ends even if the end is never reached.
        for (int i = 0; i < 9 && products.canScrollVertically(1); i++) AppHost.drag(products, products.getHeight() / 2);
        AppHost.shot(main, "shop-3-end");
        assertTrue(row(products, "Night Drive Tote Bag").findViewById(R.id.shopProductGridText3).getGlobalVisibleRect(count) && count.height() > 0);
        // firstIcon switches the grid to the list of wide cells, so the list is scrolled to its
        // end again in the new layout.
        AppHost.finger(category.binding.firstIcon, 0.5f);
        AppHost.settle();
        for (int i = 0; i < 9 && products.canScrollVertically(1); i++) AppHost.drag(products, products.getHeight() / 2);
        AppHost.shot(main, "shop-3-list-end");
        View name = row(products, "Night Drive Tote Bag").findViewById(R.id.shopProductGridText3);
        assertTrue(name.getGlobalVisibleRect(count) && count.height() > 0);
        AppHost.finger(name, 0.5f);
        // follow returns the activity started from main, here the shop web view for the tapped
        // product's number.
        ShopWebviewActivity page = AppHost.follow(main);
        WebView web = page.binding.webView;
        assertEquals(AppHost.startBackend().baseUrl() + "shop/en/product/detail.html?product_no=105", shadowOf(web).getLastLoadedUrl());
        // Only after the page reports its load does the web view become visible.
        pageLoads(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        AppHost.shot(page, "shop-7-product-page");

        // Reporting the order result page's load finishes the web activity. After settling, main
        // shows a sheet with the order id and the total the store holds for that order.
        pageLoads(web, AppHost.startBackend().baseUrl() + "shop/en/order/order_result.html?order_id=20240301-0000017");
        assertTrue(page.isFinishing());
        AppHost.settle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        AppHost.shot(main, "shop-4-order");
        assertTrue(shows(sheet.getWindow().getDecorView(), "20240301-0000017"));
        assertTrue(shows(sheet.getWindow().getDecorView(), "$52.00"));
        // A finger on controlLayout closes the sheet.
        AppHost.finger(sheet.findViewById(R.id.controlLayout), 0.5f);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aSearchFromTheShopTabListsTheMatchingProductsAndAnEmptyOneStaysOnTheSearch() throws Exception {
        MainActivity main = AppHost.launch();
        shopTab(main);
        // On the Shop tab the event button is shown, and it opens the search screen.
        assertEquals(View.VISIBLE, main.mainBinding.eventButton.getVisibility());
        AppHost.finger(main.mainBinding.eventButton, 0.5f);
        ShopSearchActivity search = AppHost.follow(main);
        AppHost.shot(search, "shop-5-search");
        // Before any query, the search screen already lists rows from the backend.
        assertTrue(shows(search.binding.recyclerView, "Aria Stone"));
        assertTrue(shows(search.binding.recyclerView, "Hana Lee"));

        // The loop drains every intent started so far, so the next one read comes from a search.
        while (shadowOf(search).getNextStartedActivity() != null) {
            // The screen's own start-up requests (a permission) are not the search.
        }
        // A query of spaces only starts nothing, and the member stays on the search screen.
        search.binding.searchInput.setText("  ");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(search).getNextStartedActivity());

        // The trailing space is trimmed: the title shows "night" and the two matching products
        // come back in store order.
        search.binding.searchInput.setText("night ");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search answers by starting an intent back and finishing itself; the test hands that
        // intent to main's onNewIntent itself.
        Intent back = shadowOf(search).getNextStartedActivity();
        assertTrue(search.isFinishing());
        main.onNewIntent(back);
        AppHost.settle();
        ShopCategoryProductFragment results = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.shot(main, "shop-6-search-results");
        assertEquals("SEARCH > night", results.binding.titleText.getText().toString());
        assertEquals(List.of("Night Drive Tote Bag", "Night Drive Hoodie"), titles(results.products));
        assertEquals("2 items", results.binding.countText.getText().toString());
    }

    @Test
    public void aShopLeftForASearchBeforeItsListsCameLoadsThemOnTheWayBack() throws Exception {
        MainActivity main = AppHost.launch();
        AppHost.closePopup();
        ShopMainFragment shop;
        // A slow network: the stand-in answers nothing while the test holds its store, and the
        // member searches before the shop's products and categories have come.
        synchronized (BackendServer.get().store) {
            AppHost.finger(main.mainBinding.bottomNav.findViewById(R.id.main_tab_1), 0.5f);
            shop = AppHost.shown(main, R.id.mainFragmentContainerView);
            AppHost.finger(main.mainBinding.eventButton, 0.5f);
            ShopSearchActivity search = AppHost.follow(main);
            while (shadowOf(search).getNextStartedActivity() != null) {
                // The screen's own start-up requests (a permission) are not the search.
            }
            search.binding.searchInput.setText("night");
            search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            main.onNewIntent(shadowOf(search).getNextStartedActivity());
            // This settle cannot complete the shop's requests while the store is held; they finish
            // with the settle after the block.
            AppHost.settle();
        }
        AppHost.settle();
        // Back opens the search again once (the member closes it); the next back is the shop's.
        main.onBackPressed();
        main.onBackPressed();
        AppHost.settle();
        // The same fragment instance comes back, so it must have loaded its lists itself on
        // return: the list is visible and popularItems is not empty.
        assertTrue(shop == AppHost.shown(main, R.id.mainFragmentContainerView));
        assertEquals(View.VISIBLE, shop.binding.recyclerView.getVisibility());
        assertFalse(shop.popularItems.isEmpty());
        AppHost.finger(main.mainBinding.closeButton, 0.5f);
        AppHost.frames(main);
        // row throws if MERCH is missing, so this line asserts that the drawer's categories loaded
        // too.
        row(main.mainBinding.navHeader.recyclerView, "MERCH");
    }

    /** The shop web view opened on this page of the stand-in's English shop, as the shop screens open it. */
    static ShopWebviewActivity webPage(String path) throws Exception {
        // The activity is built directly with the page under the "url" extra, without going
        // through main.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopWebviewActivity.class);
        intent.putExtra("url", AppHost.startBackend().baseUrl() + "shop/en/" + path);
        return Robolectric.buildActivity(ShopWebviewActivity.class, intent).setup().get();
    }

    @Test
    public void theShopLoginPageIsAskedForItsLoginButtonWhichIsClickedOrElseThePageShows() throws Exception {
        ShopWebviewActivity page = webPage("member/login.html?returnUrl=%2Forder%2Fbasket.html");
        WebView web = page.binding.webView;
        // On the shop login page the view stays invisible while a script checks for the a.btnLogin
        // element.
        pageLoads(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, web.getVisibility());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("a.btnLogin"));
        // The callback gets a JSON string literal, as evaluateJavascript passes results. "exist"
        // leads to a script that clicks the button, and the page stays hidden.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("\"exist\"");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("btn.click()"));
        assertEquals(View.INVISIBLE, web.getVisibility());

        pageLoads(web, shadowOf(web).getLastLoadedUrl());
        // After another load, "not_exist" makes the page visible.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("\"not_exist\"");
        assertEquals(View.VISIBLE, web.getVisibility());

        // A member logged in on the app who has not joined the shop reaches its authorize page:
        // the shop's terms ask for both consents before the page logs the member in.
        AppHost.loggedIn("demo@example.com", "password1");
        pageLoads(web, page.getString(R.string.url_shop_auth));
        AppHost.settle();
        android.app.Dialog terms = ShadowDialog.getLatestDialog();
        AppHost.shot(page, "shop-8-terms");
        AppHost.finger(terms.findViewById(R.id.trailingIcon), 0.5f);
        // trailingIcon opens the privacy terms in a new activity whose url ends in
        // "&type=privacy".
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("url").endsWith("&type=privacy"));
        View confirm = terms.findViewById(R.id.actionButton);
        // The confirm button stays disabled until both consents, shopAgreeContainer and labelView,
        // have been tapped.
        assertFalse(confirm.isEnabled());
        AppHost.finger(terms.findViewById(R.id.shopAgreeContainer), 0.5f);
        AppHost.finger(terms.findViewById(R.id.labelView), 0.5f);
        assertTrue(confirm.isEnabled());
        AppHost.finger(confirm, 0.5f);
        assertFalse(terms.isShowing());
        // After confirming, the injected script carries the member's private value from UserPrefs.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains(app.player.UserPrefs.getMemberPrivate()));
    }

    @Test
    public void anOrderResultTheServerDoesNotKnowShowsTheCodesMessageAndNoSheet() throws Exception {
        MainActivity main = AppHost.launch();
        ShopWebviewActivity page = webPage("product/detail.html?product_no=101");
        // The order result's load is reported on a product page opened on its own, with an id the
        // store does not know.
        pageLoads(page.binding.webView, AppHost.startBackend().baseUrl() + "shop/en/order/order_result.html?order_id=NO-SUCH-ORDER");
        assertTrue(page.isFinishing());
        AppHost.settle();
        // main shows the toast from that string resource.
        assertEquals(main.getString(R.string.toast_recenf), ShadowToast.getTextOfLatestToast());
        // Every dialog shown is checked, so no bottom sheet appeared at any point; the dialog's
        // toString is the failure message.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(dialog.toString(), !(dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog));
        }
    }

    @Test
    public void aCategoryWithoutProductsShowsItsEmptyView() throws Exception {
        // A category with no products is added to the store before launch, so the drawer lists it.
        BackendServer.get().store.shop.addCategory(40, "EVENT", 1, 0, "T");
        MainActivity main = AppHost.launch();
        shopTab(main);
        AppHost.finger(main.mainBinding.closeButton, 0.5f);
        AppHost.frames(main);
        AppHost.finger(row(main.mainBinding.navHeader.recyclerView, "EVENT"), 0.5f);
        AppHost.settle();
        ShopCategoryProductFragment category = AppHost.shown(main, R.id.mainFragmentContainerView);
        // With no products the fragment shows its empty view and still writes the count as "0
        // items".
        assertTrue(category.products.isEmpty());
        assertEquals(View.VISIBLE, category.binding.emptyView.getVisibility());
        assertEquals("0 items", category.binding.countText.getText().toString());
    }

    @Test
    public void aCategorysProductPriceSentAsANumberKeepsItsFraction() {
        // The category list's mapping, on a page as Retrofit's Gson hands it over.
        Object page = new Gson().fromJson("{\"products\":[{\"product_no\":7,\"product_name\":\"Mug\",\"retail_price\":24.5,\"price\":19.99,\"sold_out\":\"F\"}]}", Object.class);
        // apply returns a list whose first element is the mapped product.
        Product mug = (Product) ((List<?>) new ResponseMapper(new ProfileViewModel().repository, 1).apply(page)).get(0);
        // A delta of 0.0 means exact equality: 19.99 and 24.5 must come through unchanged, not
        // rounded to whole numbers.
        assertEquals(19.99, mug.price, 0.0);
        assertEquals(24.5, mug.originalPrice, 0.0);
    }

    @Test
    public void theBridgeLogsTheVisitWithItsAlbumThenOpensTheStoreAndAGuestsVisitCountsToo() throws Exception {
        AppHost.loggedIn("demo@example.com", "password1");
        String product = AppHost.startBackend().baseUrl() + "shop/en/product/detail.html?product_no=101";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopBridgeActivity.class);
        intent.putExtra("url", product);
        intent.putExtra("album_no", 1001);
        ShopBridgeActivity bridge = Robolectric.buildActivity(ShopBridgeActivity.class, intent).setup().get();
        AppHost.settle();
        AppHost.settle();
        BackendStore store = BackendServer.get().store;
        // The logged-in visit is stored as one map holding the member's number and the album from
        // the intent.
        assertEquals(List.of(Map.of("member_no", store.findByEmail("demo@example.com").no, "album_no", 1001)), store.shopVisits);
        // The bridge then opens the product url with ACTION_VIEW and finishes.
        Intent store1 = shadowOf(bridge).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store1.getAction());
        assertEquals(product, store1.getDataString());
        assertTrue(bridge.isFinishing());

        app.player.UserPrefs.logout();
        // Built without an intent for a logged-out user, the bridge logs 0 for both member and
        // album and opens url_store.
        ShopBridgeActivity guest = Robolectric.buildActivity(ShopBridgeActivity.class).setup().get();
        AppHost.settle();
        AppHost.settle();
        assertEquals(Map.of("member_no", 0, "album_no", 0), store.shopVisits.get(1));
        assertEquals(guest.getString(R.string.url_store), shadowOf(guest).getNextStartedActivity().getDataString());
    }
}
