/*
 * RecyclerView adapter that builds ExpectedPositionViewHolder rows from
 * ItemExpectedPositionBinding. getItemViewType answers DEFAULT for every position, and
 * onCreateViewHolder gives every view type the same binding and holder, so the nested
 * ViewHolderType values other than DEFAULT change no behaviour here.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavio.zenvovan.databinding.ItemExpectedPositionBinding;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class ExpectedPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  @Override
  public int getItemCount() {
    return 0;
  }

  @Override
  public int getItemViewType(int position) {
    // Position is ignored; the int returned is 0, DEFAULT's value.
    int type = ViewHolderType.DEFAULT.getValue();
    return type;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflater built from the parent's Context, so inflated rows use that context's theme.
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    if (viewType == ViewHolderType.DEFAULT.getValue()) {
      ItemExpectedPositionBinding binding = ItemExpectedPositionBinding.inflate(inflater, parent);
      return new ExpectedPositionViewHolder(binding);
    }

    // Unmatched view types reach this fallback, which inflates the same layout as the DEFAULT
    // branch rather than throwing.
    ItemExpectedPositionBinding binding = ItemExpectedPositionBinding.inflate(inflater, parent);
    return new ExpectedPositionViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ExpectedPositionViewHolder) {

    }
  }

  public enum ViewHolderType {
    DEFAULT(0),
    DEFAULT_NEW_OR_URGENT(1),
    FAST_REPLY(2),
    FAST_REPLY_NEW_OR_URGENT(3),
    BANNER(4);

    private static final EnumEntries<ViewHolderType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    ViewHolderType(int value) {
      this.value = value;
    }

    private final int value;

    public final int getValue() {
      return this.value;
    }

    public static EnumEntries<ViewHolderType> getEntries() {
      return $ENTRIES;
    }
  }
}
