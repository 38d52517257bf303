/*
 * Reacts only when editing finishes: non-empty text filters the fragment's cached openingMenuList
 * and shows either the matches or a no-data message, while cleared text shows the result list
 * again and asks the talent view model to reload the opening-jobs menu. The list, the views and
 * the view model it uses all belong to the fragment.
 */
package app.jobs.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.common.RequestParamsBuilder
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import ob.n_2
import okhttp3.MultipartBody

/**
 * Filters the cached job menu by the typed text; with empty text the menu is requested again.
 */
class JobMenuSearchWatcher(private val fragment: CydeVexFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            // With no cached menu yet, typing changes nothing on screen.
            if (fragment.openingMenuList != null) {
                // filter builds a new list, so the cached menu stays whole for the next query.
                val results =
                    fragment.openingMenuList!!.filter { n_2.v(it.text, s.toString(), false) }
                if (results.isEmpty()) {
                    fragment.binding.searchLayout.emptyText.visibility = View.VISIBLE
                    fragment.binding.searchLayout.resultList.visibility = View.GONE
                    // The typed query is formatted into the no-data message.
                    fragment.binding.searchLayout.emptyText
                        .text = fragment.getString(R.string.favorite_search_no_data, s.toString())
                } else {
                    fragment.binding.searchLayout.emptyText.visibility = View.GONE
                    fragment.binding.searchLayout.resultList.visibility = View.VISIBLE
                    fragment.talentAdapter.updateSearchList(results as MutableList<TalvoVanMenuData?>, s)
                }
            }
        } else {
            fragment.binding.searchLayout.emptyText.visibility = View.GONE
            fragment.binding.searchLayout.resultList.visibility = View.VISIBLE
            val viewModel: TalentViewModelOld = fragment.talentViewModel
            // The request body is a multipart form with the menu parameters and an empty source
            // field.
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            RequestParamsBuilder.addParams(builder, "menu", "getOpenJobsMenu", "")
            builder.addFormDataPart("source", "")
            viewModel.postTalentOpeningMenu(builder.build(), 0)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
