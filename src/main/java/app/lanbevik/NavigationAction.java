package app.lanbevik;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import com.lanvavio.zenvovan.ServiceTalentApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按 `kind` 区分行为的无参函数类。
 *
 * 默认分支通过本地广播切换到 JobsTalentsFragment。
 */
public final class NavigationAction implements Function0 {
    /**
     * 标识操作的种类。
     */
    public final int kind;

    /**
     * 构造方法。
     *
     * @param kind 操作的种类
     */
    public NavigationAction(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only the default branch has side effects; kind 0 just returns Unit.
        switch (this.kind) {
            case 0: {
                // 类型 0：返回 Unit.INSTANCE
                return Unit.INSTANCE;
            }

            default: {
                // 默认情况：执行导航逻辑
                final ServiceTalentApplication app = ServiceTalentApplication.Companion.getApp();
                // If the application instance is null, nothing is sent and only Unit is returned.
                if (app != null) {
                    // 通过本地广播通知切换到 JobsTalentsFragment
                    LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("switchToJobsTalentsFragment"));

                    // 交由 TalentHelper 处理 jobsPage2
                    LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("jobsPage2"));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
