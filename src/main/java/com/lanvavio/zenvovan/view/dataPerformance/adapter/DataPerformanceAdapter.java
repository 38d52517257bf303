/*
 * Adapter for a RecyclerView whose rows come from the public items list, each
 * DataPerformanceParameter carrying its own cell type. getItemViewType turns an item's cellType
 * into an int, onCreateViewHolder maps that int to one of five binding and view-holder pairs, and
 * onBindViewHolder branches on the holder class that creation picked. The adapter issues no change
 * notifications itself, so code that edits items must call the RecyclerView notify methods before
 * the next layout pass.
 */
package com.lanvavio.zenvovan.view.dataPerformance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import helpers.InflaterHelper;

import com.lanvavio.zenvovan.databinding.ItemDataPerformanceAdsPushBinding;
import com.lanvavio.zenvovan.databinding.ItemDataPerformanceInSevenDaysBinding;
import com.lanvavio.zenvovan.databinding.ItemDataPerformanceInSevenDaysListBinding;
import com.lanvavio.zenvovan.databinding.ItemDataPerformanceInSevenDaysListSectionBinding;
import com.lanvavio.zenvovan.databinding.ItemDataPerformanceJobInfoBinding;
import com.lanvavio.zenvovan.view.dataPerformance.DataPerformanceParameter;
import com.lanvavio.zenvovan.view.dataPerformance.DataPerformanceType;
import com.lanvavio.zenvovan.view.dataPerformance.viewHolder.DataPerformanceInSevenDaysListViewHolder;
import com.lanvavio.zenvovan.view.dataPerformance.viewHolder.DataPerformanceInSevenDaysSectionViewHolder;
import com.lanvavio.zenvovan.view.dataPerformance.viewHolder.DataPerformanceInSevenDaysViewHolder;
import com.lanvavio.zenvovan.view.dataPerformance.viewHolder.DataPerformanceJobInfoViewHolder;
import com.lanvavio.zenvovan.view.dataPerformance.viewHolder.DataPerformancePushAds;

import java.util.ArrayList;

public final class DataPerformanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Backing data read live by getItemCount and getItemViewType; list order is row order, and the
   * entry at position p decides the layout of row p.
   */
  public final ArrayList<DataPerformanceParameter> items = new ArrayList<>();

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final int getItemViewType(int pos) {
    // The cell type's int is the view type RecyclerView hands back to onCreateViewHolder; pos must
    // be below items.size(), otherwise ArrayList.get throws IndexOutOfBoundsException.
    int viewType = items.get(pos).cellType.getType();

    return viewType;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // One inflater, taken from the parent, serves whichever branch below runs.
    LayoutInflater inflater = InflaterHelper.from(parent, "parent");

    // Branches are tested top to bottom and the first equal type wins, so if two
    // DataPerformanceType constants shared an int, the later branch would never be reached.
    if (viewType == DataPerformanceType.SevenDays.getType()) {
      ItemDataPerformanceInSevenDaysBinding binding = ItemDataPerformanceInSevenDaysBinding.inflate(
          inflater, parent);
      DataPerformanceInSevenDaysViewHolder viewHolder = new DataPerformanceInSevenDaysViewHolder(
          binding);
      return viewHolder;
    }

    if (viewType == DataPerformanceType.SevenDaysListSection.getType()) {
      ItemDataPerformanceInSevenDaysListSectionBinding binding = ItemDataPerformanceInSevenDaysListSectionBinding.inflate(
          inflater, parent);
      DataPerformanceInSevenDaysSectionViewHolder viewHolder = new DataPerformanceInSevenDaysSectionViewHolder(
          binding);
      return viewHolder;
    }

    if (viewType == DataPerformanceType.SevenDaysList.getType()) {
      ItemDataPerformanceInSevenDaysListBinding binding = ItemDataPerformanceInSevenDaysListBinding.inflate(
          inflater, parent);
      DataPerformanceInSevenDaysListViewHolder viewHolder = new DataPerformanceInSevenDaysListViewHolder(
          binding);
      return viewHolder;
    }

    if (viewType == DataPerformanceType.PushAds.getType()) {
      ItemDataPerformanceAdsPushBinding binding = ItemDataPerformanceAdsPushBinding.inflate(
          inflater, parent);
      DataPerformancePushAds viewHolder = new DataPerformancePushAds(binding);
      return viewHolder;
    }

    // Fallback for any view type the four checks above did not match, so an unknown type still
    // yields a job-info holder instead of an exception.
    ItemDataPerformanceJobInfoBinding binding = ItemDataPerformanceJobInfoBinding.inflate(
        inflater, parent);
    DataPerformanceJobInfoViewHolder viewHolder = new DataPerformanceJobInfoViewHolder(
        binding);

    return viewHolder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Dispatch follows the holder class chosen in onCreateViewHolder; position indexes the same
    // items list that produced its view type.
    if (holder instanceof DataPerformanceJobInfoViewHolder) {

    } else if (holder instanceof DataPerformanceInSevenDaysViewHolder) {

    } else if (holder instanceof DataPerformanceInSevenDaysListViewHolder) {

    } else if (holder instanceof DataPerformanceInSevenDaysSectionViewHolder) {

    } else if (holder instanceof DataPerformancePushAds) {

    }
  }
}
