package io.zenderen.zenderen.models;

import java.util.ArrayList;

/**
 * One message of a talk: its type and side, text, time, images and translation state.
 */
public class TalkMessage {

    public String type = "";
    public String side;
    public String text = "";
    public String timestamp = "";
    public ArrayList images = new ArrayList();
    public String state;
    public boolean highlighted;
    public boolean translated;
    public String translation;
}
