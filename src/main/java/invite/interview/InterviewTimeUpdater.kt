/*
 * Holds two untyped fields whose meaning depends on the constructor: the edit-result constructor
 * serves setInterviewTime, and the vararg constructor serves b. Calling the method that belongs to
 * the other constructor casts a field to the wrong type and throws ClassCastException.
 */
package invite.interview

import A0.W_2
import K9.b_2
import app.dialog.FilterFragment
import app.ui.binding.ZalmeLinBinding
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin

/**
 * 面試時間選擇回呼；以策略陣列建構時則作為堆疊追蹤裁剪策略使用。
 */
class InterviewTimeUpdater : b_2, FilterFragment {

    @JvmField
    val target: Any

    @JvmField
    val delegate: Any

    /**
     * The strategies array becomes target, and W_2(0) becomes the fallback delegate.
     */
    constructor(vararg strategies: b_2) {
        target = strategies
        delegate = W_2(0)
    }

    constructor(target: InterviewEditResult, delegate: ZalmeLin) {
        this.target = target
        this.delegate = delegate
    }

    override fun setInterviewTime(text: String, value: String) {
        val editResult = target as InterviewEditResult
        editResult.interview_time.setText(text)
        editResult.interview_time.value = value

        // 更新 UI
        val binding = (delegate as ZalmeLin).getBinding() as ZalmeLinBinding
        binding.interviewTimeText.text = text
    }

    /**
     * Example: 2000 elements, the first strategy returns 1500 and the second returns 900, so the
     * loop stops at its next check and 900 is returned. With no strategies, the original array
     * goes straight to the fallback.
     */
    override fun b(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        // 超過 1024 筆時先交給裁剪策略，仍過長則交給備用策略
        val strategies = target as Array<b_2>
        var trimmed = elements
        // Each strategy is tried in turn on the untrimmed elements until a result fits.
        for (i in 0 until strategies.size) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.b(elements)
        }
        if (trimmed.size > 1024) {
            return (delegate as W_2).b(trimmed)
        }
        return trimmed
    }
}
