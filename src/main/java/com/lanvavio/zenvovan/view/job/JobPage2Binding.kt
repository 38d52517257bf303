/*
 * Hand-written view bindings for the job contact page and one of its e-mail rows: each class looks
 * up its views by id once, at construction, and exposes them as fields. The page binding groups
 * the e-mail list, the three-part landline and the two switch rows into small holder classes. Both
 * inflate helpers inflate without attaching, then add the view to the parent only when asked.
 */
package com.lanvavio.zenvovan.view.job

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.R

/** findViewById for a view the layout always holds. */
internal fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/** The job editor's contact page (JobContactInfoFragment), layout fragment_job_contact. */
class JobPage2Binding private constructor(private val root: View) : ViewBinding {
    /**
     * Every lookup runs in the constructor, so a layout missing any of these ids throws as soon as
     * inflate is called, not when the view is first used.
     */
    val scrollView: ScrollView = root.find(R.id.scroll_view_contact)
    val viewName: ContactFieldView = root.find(R.id.view_contact_name)
    val viewAddress: ContactFieldView = root.find(R.id.view_contact_address)
    val viewInterviewAddress: ContactFieldView = root.find(R.id.view_interview_address)
    val viewMobile: ContactFieldView = root.find(R.id.view_contact_mobile)
    val viewOther: ContactFieldView = root.find(R.id.view_contact_other)
    val tvInterviewLocation: TextView = root.find(R.id.tv_interview_location)
    /**
     * EmailBlock and PhoneBlock search the whole page root, so their ids must be unique within
     * fragment_job_contact.
     */
    val viewEmail = EmailBlock(root)
    val viewPhone = PhoneBlock(root)
    val layoutContactOnline: View = root.find(R.id.layout_contact_online)
    val ivContactOnline: ImageView = root.find(R.id.iv_contact_online)
    /**
     * Each ContactRow searches only inside its own container, which lets both switch rows reuse
     * the same inner ids.
     */
    val llAutoInvite = ContactRow(root.find(R.id.ll_auto_invite))
    val llAutoReply = ContactRow(root.find(R.id.ll_auto_reply))
    val btnCompanyCheck: ImageView = root.find(R.id.btn_company_check)
    val btnPrev: Button = root.find(R.id.btn_prev)
    val btnNext: Button = root.find(R.id.btn_next)
    val layoutPreview: View = root.find(R.id.layout_preview)
    val layoutFinish: View = root.find(R.id.layout_finish)
    val tvFinish: TextView = root.find(R.id.tv_finish)

    override fun getRoot(): View = root

    /** The e-mail rows' container and the add-row text. */
    class EmailBlock(root: View) {
        val tvAddEmail: TextView = root.find(R.id.tv_add_email)
        val llEmailList: LinearLayoutCompat = root.find(R.id.ll_email_list)
    }

    /** The landline in three inputs: area, number, extension. */
    class PhoneBlock(root: View) {
        val etTelArea: EditText = root.find(R.id.et_tel_area)
        val etTelNum: EditText = root.find(R.id.et_tel_num)
        val etTelExt: EditText = root.find(R.id.et_tel_ext)
    }

    companion object {
        /**
         * Inflating with the parent but attach false gives the root the parent's layout params;
         * with attachToParent true and a null parent, the view is returned unattached.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            JobPage2Binding(inflater.inflate(R.layout.fragment_job_contact, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}

/** A switch row of the contact page (auto invite, auto reply), layout item_job_contact_switch. */
class ContactRow(val container: View) {
    val tvTitle: View = container.find(R.id.tv_switch_title)
    val tvDesc: TextView = container.find(R.id.tv_switch_desc)
    val layoutSwitch: View = container.find(R.id.layout_switch)
    val ivSwitch: ImageView = container.find(R.id.iv_switch)
}

/** One e-mail row of the contact page: the input and its delete icon, layout item_job_contact_email. */
class EmailRowBinding private constructor(private val root: View) : ViewBinding {
    val edtIcon: EditText = root.find(R.id.edt_email)
    val icon: ImageView = root.find(R.id.iv_email_delete)

    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            EmailRowBinding(inflater.inflate(R.layout.item_job_contact_email, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
