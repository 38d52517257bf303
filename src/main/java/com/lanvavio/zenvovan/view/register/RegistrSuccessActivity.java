/*
 * Shows the screen that follows a finished registration and picks its two message texts from the
 * STEP intent extra. onCreate binds the click targets, reads STEP and sets the texts. It then
 * observes the RegisterViewModel live data and subscribes to CorePresenter updates, adding that
 * subscription to compositeDisposable. onResume calls refresh on the presenter each time the
 * screen comes back. Looked-up views are kept in viewCache, and a back key press in onKeyDown
 * sends the task to the background.
 */
package com.lanvavio.zenvovan.view.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvavio.zenvovan.view.base.BaseActivity;

import common.AppSingleton;

import java.util.LinkedHashMap;

import ff.a_2;

import kf.c_2;

import listener.IndexedClickListener;

import observer.IndexedObserver;

import presentation.IndexedConsumer;
import presentation.RegisterViewModel;

import presenter.CorePresenter;

import tw.com.bankcomp518.R;

import yf.d;
import yf.i_2;

/**
 * 會員註冊成功後，彈跳出的Activity
 */
public final class RegistrSuccessActivity extends BaseActivity {

    /**
     * LinkedHashMap 紀錄已被綁定的View
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Both values come from d.b wrapping the inject classes, with this activity passed as the
     * callbacks and as the view model owner.
     */
    public final i_2 coreLazy = d.b(new InjectCoreLazy(this));
    public final i_2 viewModelLazy = d.b(new InjectViewModelLazy(this));
    public final AppSingleton defaultHolder = AppSingleton.Holder.INSTANCE;
    /**
     * Stays empty when the intent or its extras are missing, and updateStepText then leaves the
     * layout texts unchanged.
     */
    public String step = "";
    public final static int DEFAULT_STEP = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.acticity_registr_success_step);

        TextView txt = (TextView) this.findViewCached(R.id.company_step_2_txtv_point);
        txt.setOnClickListener(new IndexedClickListener(this, 0));

        if (getIntent() != null && getIntent().getExtras() != null) {
            String s = getIntent().getStringExtra("STEP");
            // A missing STEP value falls back to empty, so step is never null.
            step = s != null ? s : "";
        }

        // 依 STEP 設定完成頁的提示文字
        this.updateStepText();

        Button btn = (Button) this.findViewCached(R.id.btn_go_shop);
        btn.setOnClickListener(new IndexedClickListener(this, 1));

        RegisterViewModel viewModel = (RegisterViewModel) viewModelLazy.getValue();
        viewModel.getLiveData().e(this, new IndexedObserver(21, this));

        CorePresenter corePresenter = (CorePresenter) coreLazy.getValue();

        // 訂閱更新結果，並交由 compositeDisposable 統一釋放
        c_2 disposable = corePresenter.updates.e(new IndexedConsumer(4, this));
        a_2 disposables = compositeDisposable;
        disposables.c(disposable);
    }

    @Override
    public final void onResume() {
        super.onResume();

        CorePresenter presenter = (CorePresenter) coreLazy.getValue();
        // This runs on every resume, not only after onCreate, so the presenter refreshes whenever
        // the user returns to this screen.
        presenter.refresh();
    }

    public final View findViewCached(int resId) {
        // Keys are boxed resource ids. A null result is never stored, so an id that is not in the
        // layout is looked up again on each call and null is returned.
        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            View findViewById = findViewById(resId);
            if (findViewById != null) {
                viewCache.put(resId, findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    // 手機返回鍵，直接結束APP
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        System.exit(0);
        // Reached only if System.exit returns without halting the process.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The back key press is consumed here without calling super. The task goes to the
            // background with this activity kept instead of taking the default back handling.
            this.moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only "1" and "4" change the texts. "1" shows RegisterComplete1 and RegisterComplete2, and
     * "4" shows review1 and review2. Any other value, including empty, keeps the layout defaults.
     */
    public final void updateStepText() {
        if ("1".equals(step)) {
            ((TextView) this.findViewCached(R.id.company_step_1_txtv_text)).setText(getString(R.string.RegisterComplete1));
            ((TextView) this.findViewCached(R.id.company_verify_page2_txtv_title)).setText(getString(R.string.RegisterComplete2));
        } else if ("4".equals(step)) {
            ((TextView) this.findViewCached(R.id.company_step_1_txtv_text)).setText(getString(R.string.review1));
            ((TextView) this.findViewCached(R.id.company_verify_page2_txtv_title)).setText(getString(R.string.review2));
        }
    }

}
