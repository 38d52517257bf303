/*
 * Binds an already inflated view tree whose root is a ConstraintLayout by looking up twenty-eight
 * required descendant views by ID, and fails fast if any of them is absent. bindDoubleMenu is the
 * entry point. It resolves each ID in a fixed order and hands every view it finds to the private
 * constructor. The resulting object exposes only the root, through rootView and getRoot. The child
 * views are checked for presence but not stored, so code that needs them must look them up again
 * from the root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * The only state is the final rootView, assigned once in the constructor.
 */
public final class BottomSheetDoubleMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters arrive in the order bindDoubleMenu resolves them, and the root is passed a second
   * time as the twelfth argument (clRoot). Parameter names such as titleText or vCase3 are matched
   * to the looked-up views by position only. Every parameter except rootView is discarded.
   */
  private BottomSheetDoubleMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView image, @NonNull TextView titleText,
      @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull Button button3, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull EditText editText,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayoutCompat vCase1,
      @NonNull LinearLayout vCase3, @NonNull LinearLayoutCompat vCase2, @NonNull TextView tvHiddenNatureTitle,
      @NonNull LinearLayoutCompat vCase4, @NonNull LinearLayoutCompat container,
      @NonNull RecyclerView sortRecyclerView, @NonNull RecyclerView regionRecyclerView,
      @NonNull RecyclerView propTypeRecyclerView, @NonNull RecyclerView bizRecyclerView,
      @NonNull TextView regionTitle, @NonNull TextView propTypeTitle, @NonNull TextView bizTitle,
      @NonNull View view2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDoubleMenuBinding bindDoubleMenu(@NonNull View rootView) {
    // Holds the ID being resolved. When a lookup fails, control leaves the labeled block with id
    // still set to the failing ID, and that is the ID the error message reports.
    int id;
    // Labeled block used as a forward jump: any break skips the return and lands on the exception
    // code below, so the method either returns a complete binding or throws.
    missingId: {
      id = com.lanvavio.zenvovan.R.id.btnAction1;
      // findChildViewById searches rootView's descendants for the ID and yields null rather than
      // throwing when none matches.
      Button btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.btnAction2;
      Button btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // clRoot is the root itself rather than a lookup, so this step checks no ID. A root of any
      // other type makes the cast throw ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = com.lanvavio.zenvovan.R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.edKey;
      EditText edKey = ViewBindings.findChildViewById(rootView, id);
      if (edKey == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.iconLeftImg;
      ImageView iconLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (iconLeftImg == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.iconRightImg;
      ImageView iconRightImg = ViewBindings.findChildViewById(rootView, id);
      if (iconRightImg == null) {
        break missingId;
      }

      // Each declared type must match the real view class in the layout. vCase3 is a plain
      // LinearLayout while vCase1, vCase2 and vCase4 are LinearLayoutCompat, and a mismatch
      // surfaces as ClassCastException at the assignment.
      id = com.lanvavio.zenvovan.R.id.vCase1;
      LinearLayoutCompat vCase1 = ViewBindings.findChildViewById(rootView, id);
      if (vCase1 == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.vCase3;
      LinearLayout vCase3 = ViewBindings.findChildViewById(rootView, id);
      if (vCase3 == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.vCase2;
      LinearLayoutCompat vCase2 = ViewBindings.findChildViewById(rootView, id);
      if (vCase2 == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.tvHiddenNatureTitle;
      TextView tvHiddenNatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHiddenNatureTitle == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.vCase4;
      LinearLayoutCompat vCase4 = ViewBindings.findChildViewById(rootView, id);
      if (vCase4 == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.regionRecyclerView;
      RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.propTypeRecyclerView;
      RecyclerView propTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propTypeRecyclerView == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.bizRecyclerView;
      RecyclerView bizRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bizRecyclerView == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.regionTitle;
      TextView regionTitle = ViewBindings.findChildViewById(rootView, id);
      if (regionTitle == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.propTypeTitle;
      TextView propTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (propTypeTitle == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.bizTitle;
      TextView bizTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizTitle == null) {
        break missingId;
      }

      id = com.lanvavio.zenvovan.R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly. Several parameters
      // share a type, so a swap would still compile.
      return new BottomSheetDoubleMenuBinding((ConstraintLayout) rootView, btnAction1, btnAction2,
          clBody, clHeader, ivClose, tvTitle, vDivider, recyclerView, recyclerView2, btnReset, clRoot,
          clBottom, edKey, iconLeftImg, iconRightImg, vCase1, vCase3, vCase2, tvHiddenNatureTitle,
          vCase4, container, sortRecyclerView, regionRecyclerView, propTypeRecyclerView,
          bizRecyclerView, regionTitle, propTypeTitle, bizTitle, vLine);
    }
    // Reached only through a break, with id set to the first ID not found. For example, if
    // btnAction1 exists but btnAction2 does not, id equals R.id.btnAction2 and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes; the exception propagates to whoever called bindDoubleMenu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
