/*
 * Captures the form state and five input callbacks and, when invoked with a composer, redraws only
 * the input section through FilterPanels.FilterSection. Each invocation uses exactly the values
 * captured at construction and passes them in constructor order, followed by the composer and
 * fixed change flags.
 */
package app.lanbevik;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;

import app.compose.ComposeKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 构建屏幕内容的组合函数类。
 *
 * 将 `LanbeVikState` 和多个回调函数转发至子组件构建函数。
 */
public final class ScreenContentBuilder implements Function2 {
    // -------------------------- 状态与回调属性 --------------------------

    /**
     * UI 状态。
     */
    public final LanbeVikState state;

    /**
     * 主业务输入改变时的回调。
     */
    public final Function1<TextFieldValue, Unit> onMainBusinessChange;

    /**
     * 持续时间输入改变时的回调。
     */
    public final Function1<TextFieldValue, Unit> onDurationValueChange;

    /**
     * 持续时间单位点击事件。
     */
    public final Function0<Unit> onUnitClick;

    /**
     * 添加可选问题条目时的回调。
     */
    public final Function1<String, Unit> onAddOptionalQuestion;

    /**
     * 修改可选问题答案时的回调。
     */
    public final Function2<String, TextFieldValue, Unit> optionalAnswerChange;

    /**
     * 构造方法。
     *
     * @param state                 状态对象
     * @param onMainBusinessChange  主业务变更回调
     * @param onDurationValueChange 持续时间值变更回调
     * @param onUnitClick           持续时间单位点击回调
     * @param onAddOptionalQuestion 新增可选问题回调
     * @param optionalAnswerChange  可选答案修改回调
     * @param param                 变更标志位（未保存）
     */
    public ScreenContentBuilder(
            final LanbeVikState state,
            final Function1<TextFieldValue, Unit> onMainBusinessChange,
            final Function1<TextFieldValue, Unit> onDurationValueChange,
            final Function0<Unit> onUnitClick,
            final Function1<String, Unit> onAddOptionalQuestion,
            final Function2<String, TextFieldValue, Unit> optionalAnswerChange,
            final int param
    ) {
        super();
        // The fields are final, so any change to the state or to a callback requires a new builder
        // instance.
        this.state = state;
        this.onMainBusinessChange = onMainBusinessChange;
        this.onDurationValueChange = onDurationValueChange;
        this.onUnitClick = onUnitClick;
        this.onAddOptionalQuestion = onAddOptionalQuestion;
        // The trailing param is not stored, so the caller's change bits are not available to
        // invoke.
        this.optionalAnswerChange = optionalAnswerChange;
    }

    /**
     * 执行内部组件构建逻辑。
     *
     * @param $composer 组件组合器
     * @param $changed  变更标志位
     * @return 完成标记（`Unit.INSTANCE`）
     */
    @Override
    public Object invoke(final Object $composer, final Object $changed) {
        // The composer arrives as an Object and is cast before use, so a value that is not a
        // Composer throws ClassCastException.
        final Composer composer = (Composer) $composer;

        ((Integer) $changed).getClass();
        // A fixed 9 goes to ComposeKeys.updateChangedFlags on every call. $changed is only cast,
        // so it must be a non-null Integer or the call throws before FilterSection runs.
        final int updatedChanged = ComposeKeys.updateChangedFlags(9);

        // 构建主内容区块组件
        FilterPanels.FilterSection(
                this.state,
                this.onMainBusinessChange,
                this.onDurationValueChange,
                this.onUnitClick,
                this.onAddOptionalQuestion,
                this.optionalAnswerChange,
                composer,
                updatedChanged
        );

        return Unit.INSTANCE;
    }
}
