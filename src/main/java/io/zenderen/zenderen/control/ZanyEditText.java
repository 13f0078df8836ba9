/*
 * An AppCompatEditText whose input connection is the superclass's connection wrapped, together
 * with this view, in a MaskedInputConnection, so input method calls reach that wrapper first.
 */
package io.zenderen.zenderen.control;

import app.ui2.MaskedInputConnection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Random;

public class ZanyEditText extends AppCompatEditText {

    public ZanyEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        new Random();
    }

    @Override
    public final InputConnection onCreateInputConnection(final EditorInfo outAttrs) {
        return new MaskedInputConnection(this, super.onCreateInputConnection(outAttrs));
    }
}
