/*
 * Deferred call that opens the collect folder on a BaseVallaRiaActivity with two stored strings,
 * returning Unit so it fits a Function0 slot.
 */
package app.vallaria.ui;

import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity;

import functions.Function0;

import core.UnitValue;

public final class ResumeActionDelegate implements Function0 {
    public final BaseVallaRiaActivity fragment;
    public final String source;
    public final String target;

    public ResumeActionDelegate(BaseVallaRiaActivity baseVallaRiaActivity, String str, String str2) {
        this.fragment = baseVallaRiaActivity;
        this.source = str;
        this.target = str2;
    }

    @Override
    public final Object invoke() {
        int initialValue = BaseVallaRiaActivity.INITIAL_VALUE;
        // source goes first and target second, the same order as the constructor's string
        // arguments.
        this.fragment.openCollectFolder(this.source, this.target);
        return UnitValue.INSTANCE;
    }
}
