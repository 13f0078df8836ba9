package io.zenderen.zenderen.models;

/**
 * Row of the VoiceBookLatest table: an artist whose voice book a member has opened.
 */
public class VoiceBookItem {
    /** Row id, assigned by the database. */
    public int id;
    public int artistNo;
    public String memEmail;

    public VoiceBookItem(int artistNo, String memEmail) {
        this.artistNo = artistNo;
        this.memEmail = memEmail;
    }
}
