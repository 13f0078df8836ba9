/*
 * Accepts a sequence only when it is a PrecomputedText instance and rejects every other
 * CharSequence, including null.
 */
package app.emoji;

import android.text.PrecomputedText;

import textcheck.SequenceChecker;

public final class PrecomputedTextChecker extends SequenceChecker {
    @Override
    public final boolean isValidSequence(CharSequence charSequence) {
        if (!(charSequence instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }
}
