package io.zenderen.zenderen.models;

/**
 * A push notice kept in the Push table for one member: where it leads (page, target, sub), what
 * it shows (title, body, image) and whether it is still unread.
 */
public class Push {
    public int pushNo;
    public int memNo;
    public String memEmail;
    public String page;
    public String title;
    public String body;
    public int targetNo;
    public int subNo;
    public String image;
    public int imageCount;
    public String pushDate;
    public String cardType;
    /** True until the member opens the notice. */
    public boolean isNewPush;
    public String url;

    public Push(int pushNo, int memNo, String page, String title, String body, int targetNo, int subNo, String pushDate, String image, int imageCount, String cardType, String url) {
        this.pushNo = pushNo;
        this.memNo = memNo;
        this.page = page;
        this.title = title;
        this.body = body;
        this.targetNo = targetNo;
        this.subNo = subNo;
        this.pushDate = pushDate;
        this.image = image;
        this.imageCount = imageCount;
        this.cardType = cardType;
        this.url = url;
        this.isNewPush = true;
    }
}
