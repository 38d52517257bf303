package com.lanvavio.zenvovan.view.company

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.company.basic.PositionListener
import app.company.edit.EnvPhotoPagerAdapter
import app.state.CompanyState
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityCompanyBinding
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyData
import com.lanvavio.zenvovan.view.companyIxreVan.CompanyIxreVan
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.BaseBindingActivity

/**
 * The company hub, opened from the account tab: the company as the server holds it, with the
 * entries to its edit screens.
 */
class Company : BaseBindingActivity<ActivityCompanyBinding>(), PositionListener {

    val viewModel: CompanyViewModel by viewModel()

    /** True while the company's last changes are under review; the editors then stay closed. */
    var isEditableMode = false

    /** The company's environment photos, paged at the top of the hub. */
    val photoData = lazy { EnvPhotoPagerAdapter() }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCompanyBinding = ActivityCompanyBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.entryOne.label.text = getString(R.string.company_basic_title)
        binding.entryTwo.label.text = getString(R.string.label_company_intro)
        binding.entryThree.label.text = getString(R.string.label_company_service)
        binding.entryFour.label.text = getString(R.string.label_company_welfare)
        binding.entryFive.label.text = getString(R.string.label_company_photos)
        binding.entryOne.root.setOnClickListener { openBasicInfo() }
        binding.entryTwo.root.setOnClickListener { openIntroEditor() }
        binding.entryThree.root.setOnClickListener { openServicesEditor() }
        binding.entryFour.root.setOnClickListener { openProfileEditor() }
        binding.entryFive.root.setOnClickListener { openPhotosEditor() }
        viewModel.companyResult.observe(this) { state ->
            when (state) {
                is CompanyState.Success -> showCompany(state.data.companyData)
                is CompanyState.Error -> showMessage(state.message)
                is CompanyState.ErrorNotLogin -> showMessage(state.message)
            }
        }
        viewModel.getCompany()
    }

    private fun showCompany(companyData: CompanyData) {
        isEditableMode = companyData.underReview
        binding.nameText.text = companyData.companyName
        // An empty store name hides its label.
        if (companyData.storeName != "") {
            binding.titleText.text = companyData.storeName
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
        binding.entryTwo.value.text = companyData.intro
        // The welfare items by name, as ViewActionHandler kind 8 lists them on the hub.
        binding.entryFour.value.text = companyData.welfares.joinToString("、")
        binding.entryFive.value.text = companyData.envPhotos.size.toString()
        // Without photos the photo area is hidden (app/zenvovan/lambdas/ViewActionHandler kind 8's
        // bottomLayout), so photos deleted since do not stay on the pager.
        binding.photoPager.visibility = if (companyData.envPhotos.size > 0) View.VISIBLE else View.GONE
        // The pager adapter is configured before it is set on the pager, so its first bind
        // already has the photos and click listener.
        if (companyData.envPhotos.size > 0) {
            photoData.value.companyEnvOnClick = this
            photoData.value.photos = companyData.envPhotos
            binding.photoPager.adapter = photoData.value
        }
        if (companyData.services != "") {
            binding.entryThree.value.text = companyData.services
        } else {
            binding.entryThree.value.text = getString(R.string.couldAddServices)
        }
    }

    /** A tapped environment photo opens the photo viewer on it. */
    override fun onPositionSelected(position: Int) {
        val urls = ArrayList(photoData.value.photos.map { it.photo_url })
        startActivity(Intent(this, CompanyIxreVan::class.java).putExtra("data", urls).putExtra("position", position))
    }

    /** app/collect/ActionClickListener kind 1: the basic-info editor, closed while under review. */
    fun openBasicInfo() {
        if (isEditableMode) {
            val text = getString(R.string.job_not_allow_create)
            showMessage(text)
        } else {
            val intent = Intent().setClass(this, BasicInfo::class.java)
            // The BasicInfo result comes back to onActivityResult under request code 300.
            startActivityForResult(intent, 300)
        }
    }

    fun openIntroEditor() {
        if (isEditableMode) { showMessage(getString(R.string.txt_all_changes_disclaimer)); return }
        startActivityForResult(EditCompanyTextActivity.introIntent(this, getString(R.string.edit_company_activity_intro_of_company_txt), false), 300)
    }

    /**
     * The welfare items (statutory, welfare, bonus): EditCompanyProfile reports a save with
     * result 300 (app/dispatch/LambdaDispatcher kind 8), which this screen's request code 300 reads.
     */
    fun openProfileEditor() {
        if (isEditableMode) { showMessage(getString(R.string.txt_all_changes_disclaimer)); return }
        startActivityForResult(Intent(this, EditCompanyProfile::class.java), 300)
    }

    /** The photos screen reports a change with result 300 too. */
    fun openPhotosEditor() {
        if (isEditableMode) { showMessage(getString(R.string.txt_all_changes_disclaimer)); return }
        startActivityForResult(Intent(this, EditCompanyPhotosActivity::class.java), 300)
    }

    fun openServicesEditor() {
        val company = this

        // While the page is in editable mode, only the disclaimer is shown and the editor
        // is not opened.
        if (company.isEditableMode) {
            val disclaimer = company.getString(R.string.txt_all_changes_disclaimer)
            company.showMessage(disclaimer)
            return
        }

        val successState =
            company.viewModel.companyResult.value as? CompanyState.Success

        var services = ""
        // Falls back to an empty initial text when the result is not a Success or carries
        // no services.
        successState?.data?.let { services = it.companyData?.services ?: "" }

        val title = company.getString(R.string.industry_info)
        val intent = Intent(company, EditCompanyTextActivity::class.java).apply {
            putExtra("extra_mode", "service")
            putExtra("extra_subtitle", title)
            putExtra("extra_initial_text", services)
            putExtra("extra_field_name", "services")
            putExtra("extra_notify_main", false)
        }
        // The edited text comes back through the company screen's result handling under
        // request code 300.
        company.startActivityForResult(intent, 300)
    }

    /** The editors finish with result 300 after a save; the company is then read again. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 300 && resultCode == 300) {
            viewModel.getCompany()
        }
    }
}
