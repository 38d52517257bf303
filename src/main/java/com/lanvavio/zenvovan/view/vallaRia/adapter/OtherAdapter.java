/*
 * RecyclerView adapter that wraps ItemExpectedPositionBinding rows in OtherViewHolder. Its nested
 * ViewHolderType is a separate enum from ExpectedPositionAdapter's, though the values are the same
 * 0 to 4; getItemViewType always reports DEFAULT and onCreateViewHolder creates the same holder
 * for any type.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavio.zenvovan.databinding.ItemExpectedPositionBinding;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class OtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  @Override
  public int getItemCount() {
    return 0;
  }

  @Override
  public int getItemViewType(int position) {
    // Every position maps to DEFAULT, whose value is 0, regardless of the row.
    int type = ViewHolderType.DEFAULT.getValue();
    return type;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    // Both this branch and the fallback below inflate the same layout, so any view type, including
    // ones outside ViewHolderType, yields an OtherViewHolder.
    if (viewType == ViewHolderType.DEFAULT.getValue()) {
      ItemExpectedPositionBinding binding = ItemExpectedPositionBinding.inflate(inflater, parent);
      return new OtherViewHolder(binding);
    }

    ItemExpectedPositionBinding binding = ItemExpectedPositionBinding.inflate(inflater, parent);
    return new OtherViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof OtherViewHolder) {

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
