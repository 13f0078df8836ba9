package io.zenderen.zenderen.models;

/**
 * The answer to a posted inquiry reply: the number the server gave the reply.
 */
public class InquiryReply {
    private int replyNo;

    public final int getReplyNo() {
        return this.replyNo;
    }
}
