package io.zenderen.zenderen.models;

/**
 * One message of an inquiry thread: its number, content, date and type ("LOADING" for the
 * placeholder shown while a message is sent).
 */
public class InquiryMessage {
    public int messageNo;
    public String content;
    public String date;
    public String type;

    public InquiryMessage() {
    }

    public InquiryMessage(String content, String date) {
        this.content = content;
        this.date = date;
    }
}
