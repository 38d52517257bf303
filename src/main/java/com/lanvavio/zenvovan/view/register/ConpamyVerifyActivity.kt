/*
 * Shows the company audit screen. On a first start the activity puts a new CompanyAuditFragment
 * into the fl_content frame through TransFragUtil. On a restore it adds nothing and keeps the
 * restored fragment. Its layout comes from a nested inflater object, which checks that each
 * required view exists before wrapping the root in RootOnlyBinding. Back presses are consumed
 * after the keyboard is hidden.
 */
package com.lanvavio.zenvovan.view.register

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import ui.base.BaseBindingActivity
import app.register.CompanyAuditFragment
import app.ui.binding.RootOnlyBinding
import com.lanvavio.zenvovan.utils.TransFragUtil
import app.common.ViewUtils.hideKeyboard
import app.view.find
import com.lanvavio.zenvovan.R

class ConpamyVerifyActivity : BaseBindingActivity<RootOnlyBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> RootOnlyBinding = ConpamyVerifyBindingInflater

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated with its saved fragment state,
        // so the audit fragment is only created and placed on a first start.
        if (savedInstanceState != null) return
        val sharedAuditFragment: Fragment = CompanyAuditFragment()

        val tag = sharedAuditFragment.getTag()
        TransFragUtil.replaceFragment(
            container = R.id.fl_content,
            fragment = sharedAuditFragment,
            tag = tag,
            fragmentManager = supportFragmentManager
        )
    }

    /**
     * Inflates without a parent, then checks the ten listed IDs in order and throws
     * NullPointerException naming the first one missing. Only when all are found is the root cast
     * to ConstraintLayout and wrapped, so a layout whose root is another type fails with
     * ClassCastException. None of the found views is kept in the binding; they are only checked
     * for presence.
     */
    internal object ConpamyVerifyBindingInflater : Function1<LayoutInflater, RootOnlyBinding> {
        override fun invoke(inflater: LayoutInflater): RootOnlyBinding {
            val root = inflater.inflate(R.layout.activity_conpamy_verify, null, false)
            return when {
                root.find<TextView>(R.id.text) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text)}")
                root.find<TextView>(R.id.text1) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text1)}")
                root.find<TextView>(R.id.title_view) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view)}")
                root.find<TextView>(R.id.title_view1) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view1)}")
                root.find<TextView>(R.id.title_view2) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view2)}")
                root.find<TextView>(R.id.title_view3) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view3)}")
                root.find<ConstraintLayout>(R.id.title_view4) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_view4)}")
                root.find<FrameLayout>(R.id.fl_content) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fl_content)}")
                root.find<TextView>(R.id.unified_number) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.unified_number)}")
                root.find<TextView>(R.id.unified_number1) == null ->
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.unified_number1)}")
                else -> RootOnlyBinding(root as ConstraintLayout)
            }
        }
    }

    /**
     * Hides the keyboard and reports the back press as handled by returning true. The activity
     * does not finish itself here.
     */
    override fun interceptBackPressed(): Boolean {
        hideKeyboard(this@ConpamyVerifyActivity);
        return true;
    }
}
