package io.zenderen.zenderen.models;

/**
 * One message of an inquiry thread: its number, content and date; as a TalkMessage the chat list
 * shows it (type "CHAT", side "U" for the member, "A" for an answer; "LOADING" for the placeholder
 * shown while a message is sent).
 */
public class InquiryMessage extends TalkMessage {
    public int messageNo;
    public String content;
    public String date;

    public InquiryMessage() {
    }

    /** A message of the support side with this text and date: the guide a chat opens with. */
    public InquiryMessage(String content, String date) {
        this.content = content;
        this.date = date;
        this.text = content;
        this.timestamp = date;
        this.type = "CHAT";
        this.side = "A";
    }
}
