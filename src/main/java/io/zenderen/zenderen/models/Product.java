package io.zenderen.zenderen.models;

/**
 * A shop product as the shop lists return it: number, name, retail and sale price, list image
 * and whether it is sold out.
 */
public class Product {
    public int productNo;
    public String title;
    public double originalPrice;
    public double price;
    public String imageUrl;
    /** The list's flag from "sold_out" ("T" when absent): the row shows its label instead of prices. */
    public boolean free;

    public Product(int productNo, String title, double originalPrice, double price, String imageUrl, boolean free) {
        this.productNo = productNo;
        this.title = title;
        this.originalPrice = originalPrice;
        this.price = price;
        this.imageUrl = imageUrl;
        this.free = free;
    }
}
