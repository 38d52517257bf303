/*
 * Returns a TextClassification's label as a String, read inside a replace group.
 */
package app.actions;

import android.view.textclassifier.TextClassification;

import functions.Function2;

import runtime.ComposeCompositor;

public final class TextClassificationLabelLambda implements Function2 {
    public final TextClassification classification;

    public TextClassificationLabelLambda(TextClassification classification) {
        this.classification = classification;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposeCompositor composer = (ComposeCompositor) composerArg;
        ((Number) flagsArg).intValue();
        composer.startReplaceGroup(950061013);
        // String.valueOf turns a null label into the text "null" rather than throwing.
        String label = String.valueOf(this.classification.getLabel());
        composer.endReplaceGroup();
        return label;
    }
}
