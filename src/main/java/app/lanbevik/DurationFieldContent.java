package app.lanbevik;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 持续时间字段内容包装器。
 *
 * 该类实现了 {@link Function2} 接口，用于重组时重新调用持续时间选择器组件。
 */
public final class DurationFieldContent implements Function2 {

    /**
     * Modifier：用于设置 Composable 的布局属性。
     */
    public final Modifier modifier;

    /**
     * 是否显示 DurationPicker。
     */
    public final boolean enabled;

    /**
     * 时长单位，如“月”或“年”。
     */
    public final DurationUnit unit;

    /**
     * 时长输入值变更回调函数。
     */
    public final Function1<DurationUnit, Unit> onValueChange;

    /**
     * 提交回调函数。
     */
    public final Function0<Unit> onSubmit;

    /**
     * 关闭 Picker 的回调函数。
     */
    public final Function0<Unit> onDismiss;

    /**
     * 调用方传入的变更标志。
     */
    public final int changed;

    /**
     * 构造函数，初始化持续时间字段内容包装器。
     *
     * @param modifier      用于设置 Composable 的布局属性
     * @param enabled       是否显示 DurationPicker
     * @param unit          时长单位，如“月”或“年”
     * @param onValueChange 时长输入值变更回调函数
     * @param onSubmit      提交回调函数
     * @param onDismiss     关闭 Picker 的回调函数
     * @param changed       调用方传入的变更标志
     */
    public DurationFieldContent(
            final Modifier modifier,
            final boolean enabled,
            final DurationUnit unit,
            final Function1<DurationUnit, Unit> onValueChange,
            final Function0<Unit> onSubmit,
            final Function0<Unit> onDismiss,
            final int changed
    ) {
        super();
        this.modifier = modifier;
        this.enabled = enabled;
        this.unit = unit;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * 执行持续时间字段内容的包装逻辑。
     *
     * @param $composer 组合器
     * @param $changed  变更
     * @return 单元值表示完成
     */
    @Override
    public Object invoke(final Object $composer, final Object $changed) {
        final Composer composer = (Composer) $composer;
        ((Integer) $changed).getClass();
        // The saved changed value is ORed with 1 before updating, so the restarted picker always
        // recomposes as forced.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        // 调用 DurationPicker 组件
        DurationPickerKt.DurationPicker(
                this.modifier,
                this.enabled,
                this.unit,
                this.onValueChange,
                this.onSubmit,
                this.onDismiss,
                composer,
                updatedChanged
        );

        return Unit.INSTANCE;
    }
}
