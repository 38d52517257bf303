package app.ui.binding

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.R

/**
 * Binding of company_email, the audit step CompanyAuditFragment shows: its three buttons (button2
 * sends the audit mail, button3 goes through button2).
 */
class CompanyEmailBinding(
    val rootView: View,
    val button: Button,
    val button2: Button,
    val button3: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = CompanyEmailBinding(
            view,
            view.findViewById<Button>(R.id.button)!!,
            view.findViewById<Button>(R.id.button2)!!,
            view.findViewById<Button>(R.id.button3)!!,
        )
    }
}
