package io.zenderen.zenderen.models;

/**
 * A notice popup of the main screen: its number, texts, image and where a tap leads.
 */
public class PopupItem {

    public int id;
    public int popupNo;
    public int albumNo;
    public int serialNumberNo;
    public int linkId;
    public int linkSubId;
    public String title;
    public String subtitle;
    public String text;
    public String origin;
    public String imageUrl;
    public String landingType;
    public String linkType;
    public String url;
    public String externalUrl;
}
