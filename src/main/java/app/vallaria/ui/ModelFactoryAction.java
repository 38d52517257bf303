/*
 * Factory action: kind 0 builds a new LabelValueAdapter on each invoke, so callers never share
 * one, and any other kind does nothing and returns Unit.
 */
package app.vallaria.ui;

import app.attachment.LabelValueAdapter;

import functions.Function0;

import core.UnitValue;

public final class ModelFactoryAction implements Function0 {
    public final int kind;

    public ModelFactoryAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LabelValueAdapter();
            default:
                return UnitValue.INSTANCE;
        }
    }
}
