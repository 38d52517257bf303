package app.lanbevik;

import androidx.compose.runtime.Composer;

import app.bear.colors.BearColorsPreviewKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AI 简介屏幕包装器。
 *
 * 该类实现了 {@link Function2} 接口，将内容包装在主题组合中。
 */
public final class LanbeVikScreen implements Function2 {
    /**
     * 父 Fragment 引用。
     */
    public final LanbeVikBottomSheet fragment;

    /**
     * 构造函数，初始化屏幕包装器并传入片段。
     *
     * @param fragment 片段
     */
    public LanbeVikScreen(final LanbeVikBottomSheet fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * 执行屏幕包装。
     *
     * @param $composer 组合器
     * @param $changed  变化标志
     * @return 单元值
     */
    @Override
    public Object invoke(final Object $composer, final Object $changed) {
        final Composer composer = (Composer) $composer;
        int changed = ((Number) $changed).intValue();
        // This uses the same skip rule as the content: rebuild unless flags low bits equal 2 and
        // the composer can skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // 用 BearColors 主题包裹 LanbeVikContent
            BearColorsPreviewKt.showBearColors((Function2) ComposableLambdaKt.rememberComposableLambda(-470539295, true, new LanbeVikContent(this.fragment), composer, 54), composer, 6);
        } else {
            // 参数未变且可跳过时，跳过该组
            composer.skipToGroupEnd();
        }

        // 返回单元值
        return Unit.INSTANCE;
    }
}
