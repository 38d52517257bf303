/*
 * Runnable that picks its action from kind: 0 passes the target as a CollectFolder to
 * ActivityUtils.update, and any other value calls invoke on it as an a_2$p.
 */
package app.collect;

import app.util.ActivityUtils;

import com.lanvavio.zenvovan.view.collectFolder.CollectFolder;

import v1.a_2$p;

public final class FolderTask implements Runnable {
    public final int kind;
    public final Object target;
    public FolderTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (kind) {
            case 0 -> ActivityUtils.update((CollectFolder) target);
            default -> ((a_2$p) target).invoke();
        }
    }
}
