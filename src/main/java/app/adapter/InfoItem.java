package app.adapter;

/**
 * One row of an information list: a notice or FAQ entry (title, description or content, image,
 * link, date, expanded state) or a shop search result (category title and number, with the
 * letter section it starts).
 */
public class InfoItem {
    public int id;
    public String title;
    public String description;
    public String content;
    public String imageUrl;
    public String linkUrl;
    public String createdAt;
    /** Whether the description is shown. */
    public boolean expanded;
    public int categoryNo;
    /** True for the first item of its letter section, where the header is drawn. */
    public boolean isNewSection;
    public String sectionKey;

    public InfoItem() {
    }

    public InfoItem(String title, int categoryNo, boolean isNewSection, String sectionKey) {
        this.title = title;
        this.categoryNo = categoryNo;
        this.isNewSection = isNewSection;
        this.sectionKey = sectionKey;
    }
}
