/*
 * Wraps a no-argument Unit callback so it can be handed around as a Function0. Each of the three
 * switch branches calls the delegate once and returns Unit, so the stored kind never changes the
 * outcome.
 */
package app.lanbevik;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 调用代理函数的无参函数类。
 *
 * 无论 `kind` 为何值，都会调用代理函数并返回 Unit。
 */
public final class DelegatingAction implements Function0 {
    /**
     * 用于区分当前操作类型的标志参数。
     */
    public final int kind;

    /**
     * 被调用的代理函数。
     */
    public final Function0<Unit> delegate;

    /**
     * 构造方法。
     *
     * @param delegate 代理函数
     * @param kind     操作类型标志
     */
    public DelegatingAction(final Function0<Unit> delegate, final int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        // Any kind value, including negative ones, lands in one of these branches, and every
        // branch does the same work.
        switch (this.kind) {
            case 0: {
                // 类型 0：调用代理，返回完成标记
                this.delegate.invoke();
                return Unit.INSTANCE;
            }

            case 1: {
                // 类型 1：调用代理，返回完成标记
                this.delegate.invoke();
                return Unit.INSTANCE;
            }

            default: {
                // 默认情况：调用代理，返回完成标记
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
