/*
 * Holds the state for a dialog's UI: a binding that must be assigned before use, a presenter built
 * on first access, and a dialog reference that starts as null.
 */
package app.dialog

import android.app.Dialog
import app.dispatch3.PresenterFactory
import app.ui.binding.ZalmeLinBinding
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ZalmeLinSample
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin

/**
 * 負責邀約面試 Dialog 的 UI 管理
 */
class ZalmeLinController(
    interview: ZalmeLin,
    private val listener: ZalmeLin.Listener,
    private val data: ArrayList<ZalmeLinSample>,
    index: Int
) {

    private lateinit var binding: ZalmeLinBinding
    private val presenter by lazy(PresenterFactory(4))

    private var dialog: Dialog? = null
}
