/*
 * Runnable whose id picks one of two jobs. For id 0 it tints the system status bar background view
 * of a Company activity. For any other id it runs a layout executor inside a systrace section.
 */
package app.company.basic;

import android.os.Trace;
import android.view.View;

import com.lanvavio.zenvovan.view.company.Company;

public final class StatusBarRunnable implements Runnable {
    private final Object target;
    private final int $id$;

    public StatusBarRunnable(int id, Object target) {
        this.$id$ = id;
        this.target = target; // 存储目标对象
    }

    @Override
    public void run() {
        if (this.$id$ == 0) {
            // 处理 Company 类的逻辑
            Company company = (Company) this.target;
            // The view is looked up by name in the android package once and cached on the
            // activity; while it stays null, the lookup repeats on each run.
            if (company.rootView == null) {
                int identifier = company.getResources().getIdentifier("statusBarBackground", "id", "android");
                company.rootView = company.getWindow().findViewById(identifier);
            }
            View rootView = company.rootView;
            if (rootView != null) {
                rootView.setBackgroundResource(2131165323);
            }
        } else {
            // 在 Trace 区段中执行
            androidx.compose.ui.layout.p_2 outOfFrameExecutor = (androidx.compose.ui.layout.p_2) this.target;
            Trace.beginSection("AndroidOwner:outOfFrameExecutor");
            // The finally keeps beginSection and endSection paired even when invoke throws, as
            // Trace requires on the same thread.
            try {
                outOfFrameExecutor.invoke();
            } finally {
                Trace.endSection();
            }
        }
    }
}
