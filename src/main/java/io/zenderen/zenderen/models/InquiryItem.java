package io.zenderen.zenderen.models;

/**
 * Row of the InquiryLatest table: the last inquiry message a member has read in one inquiry
 * thread.
 */
public class InquiryItem {
    public int masterNo;
    public String memEmail;
    public int lastreadInquiryNo;

    public InquiryItem(int masterNo, String memEmail, int lastreadInquiryNo) {
        this.masterNo = masterNo;
        this.memEmail = memEmail;
        this.lastreadInquiryNo = lastreadInquiryNo;
    }
}
