/*
 * Compose function that, unless the composer can skip this call, builds a new
 * EditCompanyTextContent for the activity and screen state on each run and invokes it with change
 * flags 0.
 */
package com.lanvavio.zenvovan.view.company;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the edit-text content.
 */
public final class EditCompanyTextContent2 implements Function2<Composer, Integer, Unit> {
    public final EditCompanyTextActivity activity;
    public final State screenState;

    public EditCompanyTextContent2(EditCompanyTextActivity activity, State screenState) {
        this.activity = activity;
        this.screenState = screenState;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        // With changedFlags 6, 6 & 3 = 2, so if getSkipping is true the group is skipped and no
        // content object is built.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EditCompanyTextContent content =  new EditCompanyTextContent(activity, screenState);

            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
