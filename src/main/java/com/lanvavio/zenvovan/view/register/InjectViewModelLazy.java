/*
 * Produces a RegisterViewModel tied to the stored owner when invoke is called, passing that owner
 * and the RegisterViewModel class to r0_2.G.
 */
package com.lanvavio.zenvovan.view.register;

import ab.r0_2;

import androidx.lifecycle.o_2;

import ig.a_2;

import jg.j_2;
import jg.t_2;

import presentation.RegisterViewModel;

// 延遲取得與 owner 綁定的 RegisterViewModel
public final class InjectViewModelLazy extends j_2 implements a_2 {
    public final o_2 owner;

    @Override
    public final Object invoke() {
        return r0_2.G(owner, t_2.a(RegisterViewModel.class), null, null);
    }

    public InjectViewModelLazy(o_2 owner) {
        super(0);
        this.owner = owner;
    }

}
