/*
 * Answers boundary queries for text measured with a TextPaint. following goes to
 * ResumeFragment.nextBoundary and preceding to CollectionUtilsKt.previousBoundary, each given the
 * text's current length, the offset, the paint and the text.
 */
package text.segmentation;

import boundaries.CollectionUtilsKt;

import boundaries.ResumeFragment;

import common.FilterState;

import android.text.TextPaint;

public final class TextPaintBoundaryFinder extends FilterState {
    /**
     * Held by reference, so length() is read at every query rather than fixed at construction.
     */
    public final CharSequence text;
    public final TextPaint paint;

    public TextPaintBoundaryFinder(final CharSequence text, final TextPaint paint) {
        super(0);
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int following(final int offset) {
        return ResumeFragment.nextBoundary(this.text.length(), offset, this.paint, this.text);
    }

    @Override
    public final int preceding(final int offset) {
        return CollectionUtilsKt.previousBoundary(this.text.length(), offset, this.paint, this.text);
    }
}
