package app.view.provider;

import android.view.View;

/**
 * 泛型接口：用于获取指定类型的 View 实例。
 *
 * @param <T> 表示具体的 View 类型，必须继承自 {@link android.view.View}
 */
public interface ViewSupplier<T extends View> {

    /**
     * 获取与当前对象关联的 View 实例。
     *
     * @return 关联的视图对象，类型为 T
     */
    T getView();
}
