package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * A notice or inquiry as the support screens show it: title, category, date, label image and
 * attachment, content with its replies and status, and the time it was last updated.
 */
public class NoticeModel {
    public int id;
    public String title;
    public String category;
    public String date;
    public String label;
    public String fileName;
    public boolean hasAttachment;
    public String content;
    public String status;
    public ArrayList replies = new ArrayList();
    public long updateTime;
    public boolean isUpdated;
    /** Shop inquiries: the name and number of the shop board and the article's number on it. */
    public String boardName;
    public int boardNo;
    public int articleNo;
}
