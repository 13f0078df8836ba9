package api.server;

import static api.server.BackendStore.map;
import static api.server.BackendStore.ok;
import static api.server.BackendStore.reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the program's online shop: its product catalogue (the shop's "api/v2" service
 * that api.PlaylistService calls: categories, products, the main page's display groups, search
 * and counts), its web pages (product detail, login, basket, my shop, order result), its banners
 * and its orders (the backend's shop/banner and shop/order). The data is kept in memory; each
 * shop number (the app's language) sees the same catalogue.
 */
public final class ShopStore {

    /** One category: its number, name, depth under its parent, and whether the shop shows it ("T"). */
    public static final class Category {
        public int no;
        public String name;
        public int depth;
        public int parentNo;
        public String display = "T";
    }

    /** One product: number, name, prices, list image, sold out, registration date, categories and main display groups. */
    public static final class Product {
        public int no;
        public String name;
        public double retailPrice;
        public double price;
        public boolean soldOut;
        public String created;
        public final List<Integer> categories = new ArrayList<>();
        public final List<Integer> displayGroups = new ArrayList<>();
    }

    /** One order: its id, currency and amounts. */
    public static final class Order {
        public String id;
        public String currency;
        public double price;
        public double shippingFee;
    }

    public final Map<Integer, Category> categories = new LinkedHashMap<>();
    public final Map<Integer, Product> products = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** The banners by type ("MAIN", "MIDDLE"), each in the form the app's banner parser reads. */
    public final Map<String, List<Map<String, Object>>> banners = new LinkedHashMap<>();
    /** The server's base URL, ending with a slash; the pages and images are under it. */
    public String baseUrl = "http://127.0.0.1/";

    public ShopStore() {
        addCategory(24, "ALBUM", 1, 0, "T");
        addCategory(25, "MERCH", 1, 0, "T");
        addCategory(26, "PREVIEW", 1, 0, "F");
        addCategory(75, "ARTIST", 1, 0, "F");
        addCategory(76, "SOLO", 2, 75, "F");
        addCategory(77, "Aria Stone", 3, 76, "T");
        addCategory(78, "Hana Lee", 3, 76, "T");
        addCategory(31, "LIGHT STICK", 2, 25, "T");
        addProduct(101, "First Light (Nemo Album)", 25.0, 22.0, false, "2024-03-01", 24, 77).displayGroups.add(2);
        addProduct(102, "Paper Moon (Nemo Album)", 25.0, 25.0, false, "2024-02-01", 24, 78).displayGroups.add(2);
        addProduct(103, "Night Drive Hoodie", 60.0, 48.0, false, "2024-04-01", 25);
        addProduct(104, "Aria Stone Light Stick", 45.0, 45.0, true, "2024-01-10", 25, 31, 77);
        addProduct(105, "Night Drive Tote Bag", 20.0, 18.0, false, "2024-05-01", 25);
        banners.put("MAIN", new ArrayList<>());
        banners.put("MIDDLE", new ArrayList<>());
        addBanner("MAIN", 1, "First Light: the Nemo album", "product/detail.html?product_no=101");
        addBanner("MAIN", 2, "Night Drive merch", "product/detail.html?product_no=103");
        addBanner("MIDDLE", 3, "Light sticks", "product/detail.html?product_no=104");
        addBanner("MIDDLE", 4, "Paper Moon", "product/detail.html?product_no=102");
        Order order = new Order();
        order.id = "20240301-0000017";
        order.currency = "USD";
        order.price = 47.0;
        order.shippingFee = 5.0;
        orders.put(order.id, order);
    }

    public Category addCategory(int no, String name, int depth, int parentNo, String display) {
        Category category = new Category();
        category.no = no;
        category.name = name;
        category.depth = depth;
        category.parentNo = parentNo;
        category.display = display;
        categories.put(no, category);
        return category;
    }

    public Product addProduct(int no, String name, double retailPrice, double price, boolean soldOut, String created, int... categoryNos) {
        Product product = new Product();
        product.no = no;
        product.name = name;
        product.retailPrice = retailPrice;
        product.price = price;
        product.soldOut = soldOut;
        product.created = created;
        for (int categoryNo : categoryNos) product.categories.add(categoryNo);
        products.put(no, product);
        return product;
    }

    /** Adds a banner of this type that opens the shop page at path (under the English shop). */
    public void addBanner(String type, int no, String text, String path) {
        banners.get(type).add(map("banner_no", no, "in_app_depth", 0, "text", text, "type", "shop",
                "front", map("origin", baseUrl + "media/shop/banner/" + no + ".jpg"), "external_url", "shop/en/" + path));
    }

    // ---- the backend's shop calls ----

    /** GET shop/banner: the banners of this type; an unknown type answers "01". */
    public BackendStore.Reply banners(String type) {
        List<Map<String, Object>> list = type == null ? null : banners.get(type);
        if (list == null) return reply("01", "Unknown banner type", null);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> banner : list) {
            Map<String, Object> copy = new LinkedHashMap<>(banner);
            copy.put("external_url", baseUrl + banner.get("external_url"));
            out.add(copy);
        }
        return ok(map("list", out));
    }

    /** GET shop/order: the order with this id under "order"; an unknown id answers "02" with no order. */
    public BackendStore.Reply order(String orderId) {
        Order order = orderId == null ? null : orders.get(orderId);
        if (order == null) return reply("02", "No such order", map());
        return ok(map("order", map("order_id", order.id, "currency", order.currency, "actual_order_amount",
                map("order_price_amount", order.price, "shipping_fee", order.shippingFee, "payment_amount", order.price + order.shippingFee))));
    }

    // ---- the catalogue (api/v2) ----

    /** GET categories: the categories under parent_category_no, at most limit. */
    public Map<String, Object> categories(int parentNo, int limit) {
        List<Object> list = new ArrayList<>();
        for (Category category : categories.values()) {
            if (category.parentNo != parentNo || list.size() >= limit) continue;
            list.add(map("category_no", category.no, "category_name", category.name, "category_depth", category.depth,
                    "parent_category_no", category.parentNo, "use_display", category.display));
        }
        return map("categories", list, "count", list.size());
    }

    /**
     * GET products and GET categories/{no}/products: the shown page of the products of a category
     * (0: all), whose names hold name (null: any), or whose numbers are listed in productNos;
     * sorted by sort ("created_date", "product_name", "price") in order.
     */
    public Map<String, Object> products(int categoryNo, String name, String productNos, String sort, String order, int offset, int limit) {
        List<Product> found = select(categoryNo, name, productNos);
        Comparator<Product> by;
        switch (sort == null ? "" : sort) {
            case "product_name": by = Comparator.comparing(p -> p.name); break;
            case "price": by = Comparator.comparingDouble(p -> p.price); break;
            case "created_date": by = Comparator.comparing(p -> p.created); break;
            default: by = null;
        }
        if (by != null) found.sort("desc".equals(order) ? by.reversed() : by);
        List<Object> list = new ArrayList<>();
        for (int i = Math.max(0, offset); i < Math.min(found.size(), Math.max(0, offset) + Math.max(0, limit)); i++) list.add(json(found.get(i)));
        return map("products", list);
    }

    /** GET products/count and GET categories/{no}/products/count: how many products match. */
    public Map<String, Object> count(int categoryNo, String name) {
        return map("count", select(categoryNo, name, null).size());
    }

    /** GET mains/{group}/products: the numbers of the products of the main page's display group, at most limit. */
    public Map<String, Object> mainProducts(int group, int limit) {
        List<Object> list = new ArrayList<>();
        for (Product product : products.values()) {
            if (product.displayGroups.contains(group) && list.size() < limit) list.add(map("product_no", product.no));
        }
        return map("products", list);
    }

    // ---- the web pages ----

    /**
     * A page of the shop at path (after the language, e.g. "product/detail.html"), or null when
     * there is none: a product page shows the product, the login page its login button, an order
     * result page its order; index, basket and my shop pages are plain.
     */
    public String page(String path, Map<String, String> query) {
        String body;
        switch (path) {
            case "":
            case "index.html":
                body = "<h1>Shop</h1>";
                break;
            case "product/detail.html": {
                Product product = products.get(number(query.get("product_no")));
                if (product == null) return null;
                body = "<h1>" + product.name + "</h1><p>" + String.format(Locale.ROOT, "%.2f", product.price) + "</p>"
                        + (product.soldOut ? "<p>SOLD OUT</p>" : "<button id=\"buy\">Buy</button>");
                break;
            }
            case "member/login.html":
                body = "<form><input name=\"privateKey\"><a class=\"btnLogin\">Log in</a><div class=\"btnLogin\"><button id=\"loginBtn\">Log in</button></div></form>";
                break;
            case "order/basket.html":
                body = "<h1>Basket</h1>";
                break;
            case "myshop/index.html":
                body = "<h1>My shop</h1>";
                break;
            case "order/order_result.html": {
                Order order = orders.get(query.get("order_id"));
                if (order == null) return null;
                body = "<h1>Order " + order.id + "</h1>";
                break;
            }
            default:
                return null;
        }
        return "<!DOCTYPE html><html><head><title>Shop</title></head><body>" + body + "</body></html>";
    }

    private List<Product> select(int categoryNo, String name, String productNos) {
        List<Integer> listed = null;
        if (productNos != null) {
            listed = new ArrayList<>();
            for (String no : productNos.split(",")) listed.add(number(no));
        }
        List<Product> found = new ArrayList<>();
        for (Product product : products.values()) {
            if (categoryNo != 0 && !product.categories.contains(categoryNo)) continue;
            if (name != null && !product.name.toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) continue;
            if (listed != null && !listed.contains(product.no)) continue;
            found.add(product);
        }
        return found;
    }

    private Map<String, Object> json(Product product) {
        return map("product_no", product.no, "product_name", product.name, "retail_price", String.format(Locale.ROOT, "%.2f", product.retailPrice),
                "price", String.format(Locale.ROOT, "%.2f", product.price), "list_image", baseUrl + "media/shop/product/" + product.no + ".jpg",
                "sold_out", product.soldOut ? "T" : "F", "created_date", product.created);
    }

    private static int number(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
