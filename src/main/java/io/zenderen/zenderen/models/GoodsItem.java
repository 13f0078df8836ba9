package io.zenderen.zenderen.models;

/**
 * One of an artist's goods (the artist home's grid): number, image, shop address, names and type.
 */
public class GoodsItem {

    public int no;
    public String image;
    public String shopUrl;
    public String subname;
    public String name;
    public String type;
}
