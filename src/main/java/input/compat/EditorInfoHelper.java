/*
 * Stores the text around an editor's selection into an EditorInfo. From API 30 the platform setter
 * takes the whole text. Below that, setSurroundingText checks the selection, blanks password
 * fields and trims long text to a 2048-char window. putSurroundingText then writes the text,
 * selection head and end into the extras Bundle.
 */
package input.compat;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import java.util.Objects;

@SuppressLint({"PrivateConstructorForUtilityClass"})
public final class EditorInfoHelper {

    public static final String[] EMPTY_STRINGS = new String[0];

    public static final class StylusHandwritingApi {
        public static void setStylusEnabled(EditorInfo editorInfo, boolean stylusHandwritingEnabled) {
            editorInfo.setStylusHandwritingEnabled(stylusHandwritingEnabled);
        }
    }

    public static final class SurroundingTextApi {
        /**
         * Offset 0 means the given text is taken to start at the editor's first character.
         */
        public static void setSubText(EditorInfo editorInfo, CharSequence text) {
            editorInfo.setInitialSurroundingSubText(text, 0);
        }
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence surroundingText) {
        if (Build.VERSION.SDK_INT >= 30) {
            SurroundingTextApi.setSubText(editorInfo, surroundingText);
            return;
        }
        CharSequence mutableText = surroundingText;
        Objects.requireNonNull(mutableText);
        if (Build.VERSION.SDK_INT >= 30) {
            SurroundingTextApi.setSubText(editorInfo, surroundingText);
            return;
        }
        int length = surroundingText.length();
        int selStart = editorInfo.initialSelStart;
        int selEnd = editorInfo.initialSelEnd;
        int minSel = Math.min(selStart, selEnd);
        int maxSel = Math.max(selStart, selEnd);
        // A selection that reaches below 0 or past the text's end cannot be mapped, so it is
        // stored as null text with a 0,0 selection.
        if (minSel < 0 || maxSel > length) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // Password-type inputs never expose their text
        int inputType = editorInfo.inputType & 4095;
        // The 4095 mask keeps only the class and variation bits, so extra flags on inputType do
        // not prevent a match.
        if (inputType == 129 || inputType == 225 || inputType == 18) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        if (length <= 2048) {
            putSurroundingText(editorInfo, surroundingText, minSel, maxSel);
            return;
        }
        // Keep at most 2048 chars around the selection; a selection over 1024 chars is dropped
        int initialSelLength = maxSel - minSel;
        // cursorLeft is the share of the budget spent on the selection: its own length, or 0 when
        // it is longer than 1024.
        int cursorLeft = initialSelLength > 1024 ? 0 : initialSelLength;
        int cursorRight = mutableText.length() - maxSel;
        // The left side may take up to 80% of what is left and the right gets the rest. For
        // example, in 10000 chars with selection 5000..5010, the budget is 2038 and the left cap
        // is (int) 1630.4 = 1630. That gives totalLength 408, rightLength 408, leftLength 1630 and
        // leftIndex 3370.
        int totalLength = (2048 - cursorLeft) - Math.min(minSel, (int) (0.8 * (2048 - cursorLeft)));
        int rightLength = Math.min(cursorRight, totalLength);
        // Budget that one side cannot use passes to the other: a cursor at 100 in 10000 chars
        // keeps 100 chars on the left and 1948 on the right.
        int leftLength = Math.min(minSel, (2048 - cursorLeft) - rightLength);
        int leftIndex = minSel - leftLength;
        // Avoid cutting surrogate pairs at either edge
        if (Character.isLowSurrogate(mutableText.charAt(leftIndex))) {
            leftIndex++;
            leftLength--;
        }
        if (Character.isHighSurrogate(mutableText.charAt((maxSel + rightLength) - 1))) {
            rightLength--;
        }
        // A dropped long selection, where cursorLeft is 0 but the selection is not empty, joins
        // the text before and after it. The stored selection then collapses to a cursor at
        // leftLength.
        if (cursorLeft != initialSelLength) {
            CharSequence subLeft = mutableText.subSequence(leftIndex, leftIndex + leftLength);
            CharSequence subRight = mutableText.subSequence(maxSel, maxSel + rightLength);
            surroundingText = TextUtils.concat(subLeft, subRight);
            maxSel = leftLength;
            minSel = cursorLeft + leftLength;
        } else {
            int rangeEnd = leftLength + cursorLeft + rightLength;
            int rangeStart = leftIndex;
            surroundingText = mutableText.subSequence(rangeStart, rangeEnd + rangeStart);
            maxSel = leftLength;
            minSel = cursorLeft + leftLength;
        }
        // maxSel now carries the new head, leftLength, and minSel the new end. In the example
        // these are 1630 and 1640 within the slice 3370..5418.
        putSurroundingText(editorInfo, surroundingText, maxSel, minSel);
    }

    // Creates extras if absent and copies text into a SpannableStringBuilder, with null staying
    // null. It stores the text with head and end under the EditorInfoCompat key strings, and
    // callers pass null with 0,0 to clear them.
    public static void putSurroundingText(EditorInfo editorInfo, CharSequence text, int selectionHead, int selectionEnd) {
        String keyContentSurroundingText;
        String keyContentSelectionHead;
        String keyContentSelectionEnd;
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = text == null ? null : new SpannableStringBuilder(text);
        Bundle bundle = editorInfo.extras;
        keyContentSurroundingText = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT";
        bundle.putCharSequence(keyContentSurroundingText, spannableStringBuilder);
        Bundle bundle2 = editorInfo.extras;
        keyContentSelectionHead = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD";
        bundle2.putInt(keyContentSelectionHead, selectionHead);
        Bundle bundle3 = editorInfo.extras;
        keyContentSelectionEnd = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END";
        bundle3.putInt(keyContentSelectionEnd, selectionEnd);
    }
}
