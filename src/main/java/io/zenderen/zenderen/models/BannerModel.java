package io.zenderen.zenderen.models;

/**
 * An inquiry category as a banner: number, name, image, titles and the guide text shown when it
 * is picked.
 */
public class BannerModel {
    public int categoryNo;
    public String categoryName;
    public String imageUrl;
    public String title;
    public String subtitle;
    public String guide;
}
