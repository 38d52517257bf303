/*
 * Answers character-boundary queries with a JDK character BreakIterator built once over the text's
 * String form.
 */
package text.segmentation;

import common.FilterState;

import java.text.BreakIterator;

public final class CharacterBoundaryFinder extends FilterState {
    public final BreakIterator iterator;

    public CharacterBoundaryFinder(final CharSequence text) {
        super(0);
        final BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
        this.iterator = iterator;
    }

    @Override
    public final int following(final int offset) {
        // Returns BreakIterator.DONE when no boundary follows; an offset outside the text makes
        // the iterator throw IllegalArgumentException.
        return this.iterator.following(offset);
    }

    @Override
    public final int preceding(final int offset) {
        return this.iterator.preceding(offset);
    }
}
