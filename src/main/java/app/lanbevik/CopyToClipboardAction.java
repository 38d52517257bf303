package app.lanbevik;

import android.content.ClipData;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.Clipboard;

import analytics.AnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * 复制到剪贴板的操作类。
 *
 * 该类实现了 {@link Function0} 接口，用于处理将内容复制到剪贴板的逻辑。
 * 它从 UI 状态中提取结果文本，并将其复制到剪贴板，同时记录埋点事件并显示提示消息。
 */
public final class CopyToClipboardAction implements Function0 {
    /**
     * 用于在协程中执行剪贴板操作的协程作用域。
     */
    public final CoroutineScope scope;

    /**
     * 用于记录埋点事件的 FirebaseAnalytics 实例。
     */
    public final FirebaseAnalytics analytics;

    /**
     * 包含 ViewModel 的 Fragment 实例。
     */
    public final LanbeVikBottomSheet fragment;

    /**
     * 结果文本为空时显示的消息。
     */
    public final String emptyMessage;

    /**
     * 结果文本不为空时显示的消息。
     */
    public final String copiedMessage;

    /**
     * 包含要复制内容的 UI 状态。
     */
    public final State uiState;

    /**
     * 用于写入剪贴板的绑定。
     */
    public final Clipboard clipboard;

    /**
     * 构造函数，初始化复制到剪贴板操作并传入依赖项。
     *
     * @param scope         协程作用域
     * @param analytics     FirebaseAnalytics 实例，用于记录埋点事件
     * @param fragment      包含 ViewModel 的 Fragment 实例
     * @param emptyMessage  结果文本为空时显示的消息
     * @param copiedMessage 结果文本不为空时显示的消息
     * @param uiState       包含要复制内容的 UI 状态
     * @param clipboard     剪贴板绑定，用于写入剪贴板
     */
    public CopyToClipboardAction(
            final CoroutineScope scope,
            final FirebaseAnalytics analytics,
            final LanbeVikBottomSheet fragment,
            final String emptyMessage,
            final String copiedMessage,
            final State uiState,
            final Clipboard clipboard
    ) {
        super();
        this.scope = scope;
        this.analytics = analytics;
        this.fragment = fragment;
        this.emptyMessage = emptyMessage;
        this.copiedMessage = copiedMessage;
        this.uiState = uiState;
        this.clipboard = clipboard;
    }

    /**
     * 执行复制操作，从 UI 状态中提取结果文本并复制到剪贴板。
     *
     * @return 单元值，表示操作完成
     */
    @Override
    public Object invoke() {
        // 构建包含结果文本的剪贴板数据
        final State uiState = this.uiState;
        // The text is copied as plain text with an empty label, taken from the state at click
        // time.
        final ClipData clipData = ClipData.newPlainText("", ((LanbeVikState) uiState.getValue()).getResultText().getAnnotatedString().getText());

        // 在协程中执行剪贴板写入
        final kotlin.jvm.functions.Function2 context = LanbeVikEffectsKt.copyClipEffect(this.clipboard, clipData);
        // The clipboard write is launched without waiting, so analytics and the toast run before
        // the write completes.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, context);

        // 记录点击复制按钮的埋点事件
        AnalyticsTracker.logEvent(this.analytics, "click_copy_text", "screen", "company_about_AI_step2");

        // 根据结果是否为空显示提示消息
        final LanbeVikBottomSheet fragment = this.fragment;
        // An empty or blank result still launches a copy and logs the event; only the toast text
        // differs.
        String message = StringsKt.isBlank(((LanbeVikState) uiState.getValue()).getResultText().getAnnotatedString().getText()) ? emptyMessage : copiedMessage;
        LanbeVikBottomSheet.getViewModel(fragment).showAPIToast(message);
        return Unit.INSTANCE;
    }
}
