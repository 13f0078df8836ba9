package appcompatstate;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Stand-in for AlertController of the served appcompat, which is package-private there, as its
 * button click handler (merged into the program's ClickActionListener2 kind 7) uses it: an alert
 * dialog's three buttons, the message each sends when clicked, the dialog and the handler that
 * dismisses it (message 1).
 */
public class AlertButtons {

    public final DialogInterface dialog;
    public View buttonPositive;
    public Message buttonPositiveMessage;
    public View buttonNegative;
    public Message buttonNegativeMessage;
    public View buttonNeutral;
    public Message buttonNeutralMessage;
    /** Runs the button messages and dismisses the dialog on message 1. */
    public final Handler handler;

    public AlertButtons(DialogInterface dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }
}
