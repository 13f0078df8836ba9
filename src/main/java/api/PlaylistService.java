package api;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The shop's product catalogue (JsonUtil kind 6 builds it on LoadCallback.playlistRetrofit, base
 * ".../api/v2/"): categories, the main page's products, the product list, search and a category's
 * products. Each answer is JSON (read through Gson as a map) holding "categories" or "products";
 * the first argument is the shop number of the app's language (AppUtils.getLanguageIndex()).
 */
public interface PlaylistService {

    /** The categories under parentCategoryNo, at most limit of them. */
    @GET("categories")
    Single<Object> getCategories(
            @Query("shop_no") int shopNo,
            @Query("parent_category_no") int parentCategoryNo,
            @Query("limit") int limit
    );

    /** The products whose numbers are listed, comma-separated, in productNos. */
    @GET("products")
    Single<Object> fetchPlaylist(
            @Query("shop_no") int shopNo,
            @Query("product_no") String productNos
    );

    /** The products of the main page's display group, at most limit of them. */
    @GET("mains/{display_group}/products")
    Single<Object> getMainProducts(
            @Path("display_group") int displayGroup,
            @Query("shop_no") int shopNo,
            @Query("limit") int limit
    );

    /** One page of all products, sorted by sort (a product field) in order ("asc" or "desc"). */
    @GET("products")
    Single<Object> getProducts(
            @Query("shop_no") int shopNo,
            @Query("sort") String sort,
            @Query("order") String order,
            @Query("offset") int offset,
            @Query("limit") int limit
    );

    /** One page of the products whose name holds productName. */
    @GET("products")
    Single<Object> searchProducts(
            @Query("shop_no") int shopNo,
            @Query("product_name") String productName,
            @Query("sort") String sort,
            @Query("order") String order,
            @Query("offset") int offset,
            @Query("limit") int limit
    );

    /** One page of the products of category categoryNo (the callers' order: the shop number first). */
    default Single<Object> getCategoryProducts(int shopNo, int categoryNo, String sort, String order, int offset, int limit) {
        return getCategoryProductPage(categoryNo, shopNo, sort, order, offset, limit);
    }

    /** getCategoryProducts as the request is declared: Retrofit takes the path before the query. */
    @GET("categories/{category_no}/products")
    Single<Object> getCategoryProductPage(
            @Path("category_no") int categoryNo,
            @Query("shop_no") int shopNo,
            @Query("sort") String sort,
            @Query("order") String order,
            @Query("offset") int offset,
            @Query("limit") int limit
    );

    /** How many products' names hold productName (read as "count"): the size of a search. */
    @GET("products/count")
    Single<Object> countProducts(
            @Query("shop_no") int shopNo,
            @Query("product_name") String productName
    );

    /** How many products category categoryNo shows in displayGroup (read as "count"). */
    @GET("categories/{category_no}/products/count")
    Single<Object> countCategoryProducts(
            @Path("category_no") int categoryNo,
            @Query("shop_no") int shopNo,
            @Query("display_group") int displayGroup
    );
}
