/*
 * Supplies a CorePresenter on demand: invoke resolves it through r0_2.C applied to the stored
 * ComponentCallbacks, keyed by the CorePresenter class, so no lookup runs until invoke is called.
 */
package com.lanvavio.zenvovan.view.register;

import ab.r0_2;

import android.content.ComponentCallbacks;

import ig.a_2;

import jg.j_2;
import jg.t_2;

import presenter.CorePresenter;

// 延遲取得 CorePresenter 實例
public final class InjectCoreLazy extends j_2 implements a_2 {
    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        return r0_2.C(componentCallbacks).b.b(null, t_2.a(CorePresenter.class), null);
    }

    public InjectCoreLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
