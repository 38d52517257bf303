/*
 * Activity that only runs BaseActivity's onCreate; it sets no content view and adds nothing of its
 * own.
 */
package com.lanvavio.zenvovan.view;

import android.os.Bundle;

import com.lanvavio.zenvovan.view.base.BaseActivity;

public final class Test extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
