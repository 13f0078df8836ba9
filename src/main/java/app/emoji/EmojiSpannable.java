package app.emoji;

import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

/**
 * The text that emoji spans are added to. It wraps the caller's Spannable; when that text is
 * precomputed (PrecomputedText refuses most spans), the first change copies it into a plain
 * SpannableString and works on the copy from then on.
 */
public final class EmojiSpannable implements Spannable {
    private final PrecomputedTextChecker precomputedChecker = new PrecomputedTextChecker();
    private boolean safeToWrite = false;
    private Spannable delegate;

    /** Wraps text; spans land on it unless it is precomputed. */
    public EmojiSpannable(final Spannable text) {
        this.delegate = text;
    }

    /** The text that holds the spans now: the original, or its copy after the first change. */
    public final Spannable getUnwrappedSpannable() {
        return this.delegate;
    }

    private void ensureSafeWrites() {
        Spannable old = this.delegate;
        if (!this.safeToWrite && this.precomputedChecker.isValidSequence(old)) {
            this.delegate = new SpannableString(old);
        }
        this.safeToWrite = true;
    }

    /** Adds a span to the text, copying precomputed text first. */
    @Override
    public final void setSpan(final Object what, final int start, final int end, final int flags) {
        ensureSafeWrites();
        this.delegate.setSpan(what, start, end, flags);
    }

    /** Removes a span from the text, copying precomputed text first. */
    @Override
    public final void removeSpan(final Object what) {
        ensureSafeWrites();
        this.delegate.removeSpan(what);
    }

    @Override
    public final <T> T[] getSpans(final int start, final int end, final Class<T> type) {
        return this.delegate.getSpans(start, end, type);
    }

    @Override
    public final int getSpanStart(final Object tag) {
        return this.delegate.getSpanStart(tag);
    }

    @Override
    public final int getSpanEnd(final Object tag) {
        return this.delegate.getSpanEnd(tag);
    }

    @Override
    public final int getSpanFlags(final Object tag) {
        return this.delegate.getSpanFlags(tag);
    }

    @Override
    public final int nextSpanTransition(final int start, final int limit, final Class type) {
        return this.delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final char charAt(final int index) {
        return this.delegate.charAt(index);
    }

    @Override
    public final CharSequence subSequence(final int start, final int end) {
        return this.delegate.subSequence(start, end);
    }

    @Override
    public final IntStream chars() {
        return this.delegate.chars();
    }

    @Override
    public final IntStream codePoints() {
        return this.delegate.codePoints();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
