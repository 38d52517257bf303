/*
 * Turns an inflated view of the edit-company-photos layout into its binding object. LAYOUT_IDS
 * gives that layout the local id 1. getDataBinder looks that id up, checks the root view's tag and
 * then builds ActivityEditCompanyPhotosBindingImpl. getLayoutId maps the same tag back to the
 * layout resource, and collectDependencies adds the base adapters mapper.
 */
package com.lanvavio.zenvovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import tw.com.bankcomp518.R;

import databinding.ActivityEditCompanyPhotosBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get answers 0 for a missing key, so local ids start at 1, and a value of 0 or
   * below means the layout is not handled here.
   */
  public static final SparseIntArray LAYOUT_IDS =
      new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.activity_edit_company_photos, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result =
        new ArrayList<>(1);
    result.add(
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
    int localizedLayoutId =
        LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    final Object tag =
        root.getTag();
    // A root without a tag can't be matched to a layout variant, so it fails with an exception
    // instead of returning null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case 1:
        if ("layout/activity_edit_company_photos_0".equals(tag)) {
          return new ActivityEditCompanyPhotosBindingImpl(root);
        }
        // Any tag other than the exact string above ends here, for example
        // "layout/activity_edit_company_photos_1".
        throw new IllegalArgumentException(
            "The tag for activity_edit_company_photos is invalid. Received: " + tag);
      default:
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] roots, int layoutId) {
    if (roots.length == 0) {
      return null;
    }
    if (LAYOUT_IDS.get(layoutId) <= 0) {
      return null;
    }
    if (roots[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // This is the reverse of getDataBinder: a tag that doesn't match gives 0, the same value
    // LAYOUT_IDS uses for an unknown layout.
    if ("layout/activity_edit_company_photos_0".equals(tag)) {
      return R.layout.activity_edit_company_photos;
    }
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
