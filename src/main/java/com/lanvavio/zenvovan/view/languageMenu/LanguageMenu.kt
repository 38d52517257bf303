/*
 * Lets the user pick languages from a list the view model loads, then hands the choice back to the
 * caller as an activity result. An earlier choice arrives as the extras "value" and "text" and is
 * seeded into the view model's selection list before the screen shows. The adapter gets the same
 * view model, so the list and this screen share that selection. After each change, the status
 * LiveData redraws the list and the save label. Either header button finishes the screen, one with
 * the joined selection and one with empty strings, and both tag the result with the caller's field
 * name.
 */
package com.lanvavio.zenvovan.view.languageMenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActPublicMenuBinding
import com.lanvavio.zenvovan.databinding.ToastBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.viewModel.languageMenu.LanguageMenuViewModel
import app.common.ViewUtils
import languagemenu.LanguageMenuListener
import languagemenu.LanguageMenuView
import presenter.ToastPresenter
import toast.ToastHolder
import app.util.MessageUtils

class LanguageMenu : BaseBindingActivity<ActPublicMenuBinding>() ,LanguageMenuView {


    override fun getBindingInflater(): (LayoutInflater) -> ActPublicMenuBinding =
        ActPublicMenuBinding::inflate

    companion object{
        const val DEFAULT_VALUE = 0
    }
    /**
     * Created on first use without locking, and first read in onCreate on the main thread;
     * ViewModelProvider returns the same instance when the activity is recreated.
     */
    private val viewModel: LanguageMenuViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[LanguageMenuViewModel::class.java] }
    private var listener: LanguageMenuListener? = null
    private var selectedValue = ""
    private var selectedText = ""
    /**
     * Upper limit used here only for display, in the save label and in the over-limit toast.
     */
    private val maxCount: Int = 3
    /**
     * Both header buttons send this back unchanged as the "tag" extra.
     */
    private var fieldName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(intent.extras != null){
            intent.extras?.getString("fieldName")?.let { fieldName = it }
            intent.extras?.getString("value")?.let { selectedValue = it }
            intent.extras?.getString("text")?.let { selectedText = it }
        }


        // Requests the list before the observers below are attached; a LiveData observer still
        // receives the latest value when it registers, so an early result is not lost.
        viewModel.getList()
        binding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        if (selectedValue != "" && selectedText != "") {

            // Preselected ids are comma-separated, their names are separated by "、"
            val a = selectedValue.split(",")
            val b = selectedText.split("、")
            // Pairs ids and names by index: "1,2" with "A、B" adds (1,A) and (2,B). Blank ids are
            // skipped. If the names run out, as with "1,2,3" and "A、B", reading b[2] throws, is
            // caught, and only that entry is dropped.
            for (i in 0..a.size - 1) {
                try {
                    if (a[i] != "") {
                        viewModel.getLanguageListSelect().add(
                            Data(
                                id = a[i],
                                name = b[i],
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Labels the save button from the seeded selection before the list arrives.
        updateConfirmButton()
        // The clear button is enabled only when something was preselected, and this state is set
        // once, here.
        if (viewModel.getLanguageListSelect().isNotEmpty()) {
            binding.header.firstButton.isEnabled = true
        } else {
            binding.header.firstButton.isEnabled = false
        }


        binding.header.secondButton.setOnClickListener {

            ViewUtils.setBackgroundTint(binding.header.secondButton, R.attr.okay_highlight_text)

            val IntentReturn = Intent()

            var saveValue = ""
            var saveText = ""
            // Joins the selection in list order: ids 1 and 2 named A and B give "1,2" and "A、B".
            // An empty selection runs the loop zero times and returns two empty strings.
            for (i in 0..viewModel.getLanguageListSelect().size - 1) {
                saveValue += viewModel.getLanguageListSelect()[i].id
                saveText += viewModel.getLanguageListSelect()[i].name
                if (i < viewModel.getLanguageListSelect().size - 1) {
                    saveValue += ","
                    saveText += "、"
                }
            }
            IntentReturn.putExtra("value", saveValue)
            IntentReturn.putExtra("text", saveText)
            IntentReturn.putExtra("tag", fieldName)

            setResult(RESULT_OK, IntentReturn)
            finish()

        }

        binding.header.firstButton.setOnClickListener {

            // Returns RESULT_OK with empty "value" and "text", the same shape as a save with
            // nothing selected.
            val IntentReturn = Intent()

            var saveValue = ""
            var saveText = ""

            IntentReturn.putExtra("value", saveValue)
            IntentReturn.putExtra("text", saveText)
            IntentReturn.putExtra("tag", fieldName)

            setResult(RESULT_OK, IntentReturn)
            finish()

        }

        binding.image.setOnClickListener {
            listener?.onActionClick()
        }

        // An adapter is created only for a non-empty list and is recreated for each new non-empty
        // list, so an empty result leaves any earlier adapter in place.
        viewModel.getLanguageList().observe(this) { result ->
            if (result.size > 0) {
                binding.list.adapter =
                    LanguageMenuAdapter(
                        this,
                        result,
                        viewModel
                    )

                updateConfirmButton()
            }
        }
        // Runs after each status change: it redraws the adapter set above and relabels the save
        // button, and a true status also shows the limit toast.
        viewModel.getMenuStatus().observe(this) { result ->
            (binding.list.adapter as LanguageMenuAdapter).refreshList()
            updateConfirmButton()

            if (result) {
                showToast(getString(R.string.out_of_max_count, maxCount.toString()))
            }
        }
    }

    /**
     * Keeps the save button enabled in every case and only changes its text. With 2 selected and a
     * limit of 3, every "x" character in the string resource becomes 2, then every "m" character
     * becomes 3.
     */
    fun updateConfirmButton() {
        binding.header.secondButton.isEnabled = true
        if (viewModel.getLanguageListSelect().size > 0) {
            binding.header.secondButton.text = getString(R.string.save_select_s_m_count)
                .replace("x", viewModel.getLanguageListSelect().size.toString())
                .replace("m", maxCount.toString())

        } else {
            // With nothing selected, a fixed label is used instead of a string resource.
            binding.header.secondButton.text = "確定送出"
        }
    }

    /**
     * Called through LanguageMenuView; the view model re-checks the selection, and any status it
     * posts reaches the observer in onCreate.
     */
    override fun refreshSelection() {
        viewModel.checkSelect()
    }

    override fun showToast(message: String) {
        // Cancels the toast held in the shared ToastHolder first, so a new message replaces one
        // still on screen instead of queuing behind it.
        ToastHolder.toast?.cancel()

        val context: Context = applicationContext
        val toast = Toast(context)
        ToastHolder.toast = toast

        val toastView = ToastBinding.inflate(LayoutInflater.from(context))
        val toastContent = MessageUtils.bindToast(toastView.title, message, toast)

        // ToastPresenter receives the inflated layout; the gravity is set after it, and the toast
        // is shown last, centred.
        ToastPresenter.show(toastView.container, toastContent, toast, toastView.container, 0)

        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
