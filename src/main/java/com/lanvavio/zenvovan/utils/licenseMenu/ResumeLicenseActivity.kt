package com.lanvavio.zenvovan.utils.licenseMenu

import adapter.KeywordSearchAdapter
import adapter.LicenseAdapter
import adapter.TagAdapter
import callback.ItemSelectionCallback
import app.ui.binding.LicenseResumeBinding
import keyboard.KeyboardUtils
import app.talent.state.TalentMenuStore
import model.CompanyInfo
import state.CloseAction
import state.EmptyState
import tag.ResultAdapter
import tag.SelectedTagAdapter

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.google.android.flexbox.FlexboxLayoutManager

class ResumeLicenseActivity : BaseActivity(), ItemSelectionCallback {

    enum class Step { FIRST, SECOND }

    lateinit var binding: LicenseResumeBinding

    var step = Step.FIRST
    var values = ""
    var texts = ""
    var fieldName = ""
    val selected = HashMap<String, String>()
    val licenseData = ArrayList<Data>()

    val licenseAdapter: LicenseAdapter by lazy { LicenseAdapter(this) }
    val tagAdapter: TagAdapter by lazy { TagAdapter(this) }
    val keywordAdapter: KeywordSearchAdapter by lazy { KeywordSearchAdapter(this) }
    val selectedTagAdapter: SelectedTagAdapter by lazy { SelectedTagAdapter() }
    val resultAdapter: ResultAdapter by lazy { ResultAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The portrait lock is skipped only on API 26 and 27; every other level forces portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = LicenseResumeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar(binding.clResumeLicenseBaseLayout, colorRes = R.color.appYellow)

        // 取資料
        intent.extras?.let { b ->
            values = b.getString("value") ?: ""
            texts = b.getString("text") ?: ""
            fieldName = b.getString("fieldName") ?: ""

            // init
            val vArr = values.split(",")
            val tArr = texts.split("、")
            // A failed pair is logged and skipped rather than aborting setup. An empty value
            // string splits to [""], which is ignored, so nothing starts selected.
            for (i in vArr.indices) try {
                if (vArr[i].isNotEmpty()) selected[vArr[i]] = tArr[i]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.footer.text.text = "證照資格"
        binding.footer.text.requestFocus()

        // 證照資格
        val licenses = TalentMenuStore.appMenu.license
        licenseAdapter.licenses = licenses
        licenseAdapter.notifyDataSetChanged()
        for (mainLicense in licenses) {
            for (license in mainLicense.list) {
                // Only values whose length is not 7 go into licenseData. The menu tree given to
                // licenseAdapter keeps every entry.
                if (license.value.length != 7) {
                    licenseData.add(Data(license.value, license.text))
                }
            }
        }

        binding.footer.addTag.visibility = View.GONE

        // At startup the lists get the raw selection. The single EMPTY placeholder row is only
        // inserted later, by updateSelectedTags.
        resultAdapter.data = getSelectedInfos()
        resultAdapter.listener = this

        binding.resultList.adapter = resultAdapter


        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.c1(0)
        binding.rvResumeLicenseSelectTagAll.layoutManager = flexboxLayoutManager

        selectedTagAdapter.title = "證照資格"
        selectedTagAdapter.data = getSelectedInfos()
        selectedTagAdapter.listener = this

        binding.rvResumeLicenseSelectTagAll.adapter = selectedTagAdapter
        binding.rvResumeLicenseKeywordSearchList.adapter = keywordAdapter
        keywordAdapter.data = selected
        keywordAdapter.listener = object : KeywordSearchAdapter.Listener {
            override fun clickItem(item: Data, position: Int) {
                clickTag(item.value, item.text)
                clearKeyword()
            }
        }

        binding.licenseList.adapter = licenseAdapter
        licenseAdapter.listener = object : LicenseAdapter.Listener {
            override fun clickItem(item: ListDataType<Data>, position: Int) {
                tagAdapter.data = item.list
                tagAdapter.notifyDataSetChanged()
                setStep(Step.SECOND)
            }
        }

        binding.tagList.adapter = tagAdapter
        tagAdapter.listener = object : TagAdapter.Listener {
            override fun clickItem(item: Data, position: Int) {
                clickTag(item.value, item.text)
            }
        }

        binding.selectTitle.setOnClickListener {
            binding.rvResumeLicenseSelectTagAll.visibility = View.VISIBLE
            updateButton(CloseAction.BACK)
        }

        // handleBack always returns true, so onBackPressed is never reached from these buttons.
        binding.footer.close.setOnClickListener { if (!handleBack()) onBackPressed() }
        binding.footer.back.setOnClickListener { if (!handleBack()) onBackPressed() }

        binding.keywordInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.rvResumeLicenseKeywordSearchList.visibility = View.VISIBLE
                } else {
                    binding.rvResumeLicenseKeywordSearchList.visibility = View.GONE
                }
            }
        binding.keywordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                keywordAdapter.filter.filter(s)
            }
        })

        binding.confirm.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            val info = Bundle()
            // Keys and values are read from the same HashMap with no change in between, so both
            // joins come out in matching order. The "," and "、" separators match the ones parsed
            // in onCreate, so the result can be passed back in unchanged.
            info.putString("value", selected.keys.joinToString(","))
            info.putString("text", selected.values.joinToString("、"))
            info.putString("fieldName", fieldName)
            intent.putExtras(info)
            // -1 is Activity.RESULT_OK.
            setResult(-1, intent)
            finish()
        }

        binding.nextStep.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            setStep(Step.SECOND)
        }
    }

    /**
     * Builds one CompanyInfo per selected entry, text first and value second, in the map's
     * iteration order.
     */
    fun getSelectedInfos(): ArrayList<CompanyInfo> {
        val infos = ArrayList<CompanyInfo>()
        for (key in selected.keys) {
            val value = selected[key] ?: continue
            infos.add(CompanyInfo(value, key))
        }
        return infos
    }


    /**
     * Back closes one layer at a time: the selected-tag overlay first, then the keyword list, then
     * step SECOND. Only then does it finish with the drag-down animation.
     */
    override fun handleBack(): Boolean {
        when {
            binding.rvResumeLicenseSelectTagAll.visibility == View.VISIBLE -> {
                binding.rvResumeLicenseSelectTagAll.visibility = View.GONE
                updateButton(CloseAction.CLOSE)
            }
            // Clearing the keyword drops focus, and the focus listener then hides the search list.
            binding.rvResumeLicenseKeywordSearchList.visibility == View.VISIBLE -> clearKeyword()
            step == Step.SECOND -> setStep(Step.FIRST)
            else -> {
                finish()
                overridePendingTransition(R.anim.dragdown_out, R.anim.fade_in)
            }
        }
        return true
    }

    fun updateButton(type: CloseAction) {
        when (type) {
            CloseAction.BACK -> {
                binding.footer.back.visibility = View.VISIBLE
                binding.footer.close.visibility = View.GONE
            }
            else -> {
                binding.footer.back.visibility = View.GONE
                binding.footer.close.visibility = View.VISIBLE
            }
        }
    }

    /**
     * FIRST shows the edit area and the category list. SECOND hides both and shows the tag list
     * for the chosen category.
     */
    fun setStep(step: Step) {
        this.step = step
        when (step) {
            Step.FIRST -> {
                updateButton(CloseAction.CLOSE)
                binding.editLayout.visibility = View.VISIBLE
                // 下面元件
                binding.licenseList.visibility = View.VISIBLE
                binding.tagList.visibility = View.GONE
            }
            Step.SECOND -> {
                updateButton(CloseAction.BACK)
                binding.editLayout.visibility = View.GONE
                // 下面元件
                binding.licenseList.visibility = View.GONE
                binding.tagList.visibility = View.VISIBLE
            }
        }
    }

    fun clearKeyword() {
        KeyboardUtils.hideKeyboard(this)
        binding.keywordInput.setText("")
        binding.keywordInput.clearFocus()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedTags() {
        resultAdapter.data = getSelectedInfos()
        selectedTagAdapter.data = getSelectedInfos()
        licenseAdapter.notifyDataSetChanged()
        tagAdapter.notifyDataSetChanged()
        resultAdapter.notifyDataSetChanged()
        selectedTagAdapter.notifyDataSetChanged()
        keywordAdapter.notifyDataSetChanged()
        // This must run after the data assignment above. With nothing selected, it replaces the
        // selected-tag data with one EMPTY placeholder row and hides the result area.
        if (selected.size == 0) {
            binding.resultTitle.visibility = View.GONE
            binding.resultLayout.visibility = View.GONE
            binding.resultList.visibility = View.GONE
            val tList = ArrayList<CompanyInfo>()
            tList.add(CompanyInfo(type = EmptyState.EMPTY))
            selectedTagAdapter.data = tList
        } else {
            binding.resultTitle.visibility = View.VISIBLE
            binding.resultLayout.visibility = View.VISIBLE
            binding.resultList.visibility = View.VISIBLE
        }
    }

    override fun clickTag(value: String, text: String) {
        // Clicking a tag toggles it: a value already selected is removed, otherwise it is added
        // with its text. The same path serves the tag list, the keyword results and the
        // selected-tag adapters.
        if (selected.containsKey(value)) selected.remove(value) else selected[value] = text
        updateSelectedTags()
    }

}
