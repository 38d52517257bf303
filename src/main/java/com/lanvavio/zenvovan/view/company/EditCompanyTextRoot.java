/*
 * Root Compose function for the edit-text screen: unless the call is skipped, it wraps
 * EditCompanyTextContent2 in a remembered composable lambda and passes that lambda to
 * showBearColors.
 */
package com.lanvavio.zenvovan.view.company;

import app.bear.colors.BearColorsPreviewKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditCompanyTextRoot implements Function2<Composer, Integer, Unit> {
    public final EditCompanyTextActivity activity;
    public final State screenState;

    public EditCompanyTextRoot(EditCompanyTextActivity activity, State screenState) {
        this.activity = activity;
        this.screenState = screenState;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {

        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EditCompanyTextContent2 content =  new EditCompanyTextContent2(activity, screenState);

            // rememberComposableLambda with key -1227522505 keeps one lambda instance across
            // recompositions and updates it with the new EditCompanyTextContent2 on each run.
            BearColorsPreviewKt.showBearColors((Function2) ComposableLambdaKt.rememberComposableLambda(-1227522505, true, content, composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
