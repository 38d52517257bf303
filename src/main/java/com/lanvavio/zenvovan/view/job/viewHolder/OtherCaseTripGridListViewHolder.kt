/*
 * Trip grid-list row holder with lazily created adapters and companion helpers that check, clear
 * or fetch menu data for one of two list types. The listType string picks the field: "trip" maps
 * to JobEditStep1Data.trip and businessTrip, and "tripTime" maps to tripMonth and
 * businessTripTime. Any other string throws in each helper.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseTripGridListBinding
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.view.job.adapter.OtherCaseGridListAdapter
import com.lanvavio.zenvovan.view.job.adapter.OtherCaseInterface

class OtherCaseTripGridListViewHolder(val binding: ItemOtherCaseTripGridListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val menuLazy = lazy { OtherCaseGridListAdapter() }

    val gridListAdapterLazy = lazy { OtherCaseGridListAdapter() }

    /**
     * Reading gridListAdapter creates the adapter on first access and returns that same instance
     * afterwards.
     */
    val gridListAdapter get() = gridListAdapterLazy.value


    companion object {
        const val DEFAULT_INDEX = 0

        fun hasTripValue(data: JobEditStep1Data, listType: String): Boolean {
            return when (listType) {
                "trip" ->
                    data.trip.value.isNotEmpty()
                "tripTime" ->
                    data.tripMonth.value.isNotEmpty()
                else -> throw Exception("no list type !!")
            }
        }

        fun clearTripValue(data: JobEditStep1Data, listType: String, itf: OtherCaseInterface) {
            when (listType) {
                "trip" -> {
                    // Both value and text are blanked, so neither keeps the previous choice.
                    data.trip.value = ""
                    data.trip.text = ""
                }
                "tripTime" -> {
                    data.tripMonth.value = ""
                    data.tripMonth.text = ""
                }
                else -> throw Exception("no list type !!")
            }
            // refresh is reached only after a field was cleared, because an unknown type throws
            // before this line.
            itf.refresh()
        }

        fun getTripMenu(listType: String) = when (listType) {
            "trip" ->
                TalentMenuStore.getAppMenu().businessTrip
            "tripTime" ->
                TalentMenuStore.getAppMenu().businessTripTime
            else -> throw Exception("menu type not found!!")
        }

    }



}
