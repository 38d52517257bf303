/*
 * Holds one captured state and fourteen callbacks and, when invoked with a composer, redraws the
 * AI intro form by passing all of them to FilterPanels.FilterScreen in the same positional order.
 * The form can therefore be composed again from the values captured at construction instead of
 * from new arguments. The caller's change flags are not kept; only the default mask is stored, and
 * it is forwarded unchanged as the last argument.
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
 * AI 简介表单内容包装器。
 *
 * 该类实现了 {@link Function2} 接口，作为表单内容的包装器。
 * 它接收表单内容的状态和回调，并委托给主要的表单内容构建函数。
 */
public final class LanbeVikFormContent implements Function2 {
    /**
     * AI 简介页面的 UI 状态。
     */
    public final LanbeVikState state;

    /**
     * 显示结果对话框的回调函数。
     */
    public final Function0<Unit> showResultDialog;

    /**
     * 主业务数据修改回调函数。
     */
    public final Function1<TextFieldValue, Unit> onMainBusinessChange;

    /**
     * 内容时长数据修改回调函数。
     */
    public final Function1<TextFieldValue, Unit> onDurationValueChange;

    /**
     * 时长单位选择回调函数。
     */
    public final Function0<Unit> onUnitClick;

    /**
     * 添加可选问题回调函数。
     */
    public final Function1<String, Unit> onAddOptionalQuestion;

    /**
     * 可选答案修改回调函数。
     */
    public final Function2<String, TextFieldValue, Unit> onOptionalAnswerChange;

    /**
     * 结果文本修改回调函数。
     */
    public final Function1<TextFieldValue, Unit> onResultTextChange;

    /**
     * 提交表单回调函数。
     */
    public final Function0<Unit> onSubmit;

    /**
     * 导入结果的回调函数。
     */
    public final Function1 importResultHandler;

    /**
     * 退出时的回调函数。
     */
    public final Function0<Unit> reportExit;

    /**
     * 复制结果到剪贴板的回调函数。
     */
    public final Function0<Unit> copyToClipboard;

    /**
     * 时长单位选择弹出窗口中待处理单位变化的回调函数。
     */
    public final Function1<DurationUnit, Unit> onPendingUnitChange;

    /**
     * 确认时长单位选择回调函数。
     */
    public final Function0<Unit> onConfirmUnit;

    /**
     * 时长单位选择弹出窗口关闭回调函数。
     */
    public final Function0<Unit> onDismissUnitPop;

    /**
     * 默认参数标志。
     */
    public final int param;

    /**
     * 构造函数，初始化内容包装器并传入状态和回调。
     *
     * @param state                  UI 状态
     * @param showResultDialog       显示结果对话框回调
     * @param onMainBusinessChange   主业务数据修改回调
     * @param onDurationValueChange  内容时长数据修改回调
     * @param onUnitClick            时长单位选择回调
     * @param onAddOptionalQuestion  添加可选问题回调
     * @param onOptionalAnswerChange 可选答案修改回调
     * @param onResultTextChange     结果文本修改回调
     * @param onSubmit               提交表单回调
     * @param importResultHandler    导入结果回调
     * @param reportExit             退出回调
     * @param copyToClipboard        复制到剪贴板回调
     * @param onPendingUnitChange    待处理单位变化回调
     * @param onConfirmUnit          确认时长单位选择回调
     * @param onDismissUnitPop       关闭时长单位选择弹窗回调
     * @param flags                  变更标志（未保存）
     * @param $default               默认参数标志
     */
    public LanbeVikFormContent(
            final LanbeVikState state,
            final Function0<Unit> showResultDialog,
            final Function1<TextFieldValue, Unit> onMainBusinessChange,
            final Function1<TextFieldValue, Unit> onDurationValueChange,
            final Function0<Unit> onUnitClick,
            final Function1<String, Unit> onAddOptionalQuestion,
            final Function2<String, TextFieldValue, Unit> onOptionalAnswerChange,
            final Function1<TextFieldValue, Unit> onResultTextChange,
            final Function0<Unit> onSubmit,
            final Function1 importResultHandler,
            final Function0<Unit> reportExit,
            final Function0<Unit> copyToClipboard,
            final Function1<DurationUnit, Unit> onPendingUnitChange,
            final Function0<Unit> onConfirmUnit,
            final Function0<Unit> onDismissUnitPop,
            final int flags,
            final int $default
    ) {
        super();
        // Every field is final and set once here, so changing any argument requires a new
        // instance.
        this.state = state;
        // The callbacks are stored as given, without wrapping, so their identity is exactly what
        // FilterScreen sees on every redraw.
        this.showResultDialog = showResultDialog;
        this.onMainBusinessChange = onMainBusinessChange;
        this.onDurationValueChange = onDurationValueChange;
        this.onUnitClick = onUnitClick;
        this.onAddOptionalQuestion = onAddOptionalQuestion;
        this.onOptionalAnswerChange = onOptionalAnswerChange;
        this.onResultTextChange = onResultTextChange;
        this.onSubmit = onSubmit;
        // importResultHandler is a raw Function1, unlike the typed callbacks, so its argument type
        // is not checked at this point.
        this.importResultHandler = importResultHandler;
        this.reportExit = reportExit;
        this.copyToClipboard = copyToClipboard;
        this.onPendingUnitChange = onPendingUnitChange;
        this.onConfirmUnit = onConfirmUnit;
        this.onDismissUnitPop = onDismissUnitPop;
        // Only $default is kept, in param. The flags argument is dropped, so invoke cannot reuse
        // the caller's change bits.
        this.param = $default;
    }

    /**
     * 执行内容包装逻辑。
     *
     * @param $composer 组合器
     * @param $changed  变更
     * @return 单元值
     */
    @Override
    public Object invoke(final Object $composer, final Object $changed) {
        // 获取组合器实例
        final Composer composer = (Composer) $composer;

        ((Integer) $changed).getClass();

        // The constant 9 is passed to ComposeKeys.updateChangedFlags on every call, regardless of
        // the stored values and of $changed. The cast just above means a null or non-Integer
        // $changed throws before the form is drawn.
        final int updatedFlags = ComposeKeys.updateChangedFlags(9);
        // 委托给主要的表单内容构建函数
        FilterPanels.FilterScreen(
                this.state,
                this.showResultDialog,
                this.onMainBusinessChange,
                this.onDurationValueChange,
                this.onUnitClick,
                this.onAddOptionalQuestion,
                this.onOptionalAnswerChange,
                this.onResultTextChange,
                this.onSubmit,
                this.importResultHandler,
                this.reportExit,
                this.copyToClipboard,
                this.onPendingUnitChange,
                this.onConfirmUnit,
                this.onDismissUnitPop,
                composer,
                updatedFlags,
                this.param
        );
        // Returns Unit because Function2 requires a value; all of the output is the UI emitted
        // during the call.
        return Unit.INSTANCE;
    }
}
