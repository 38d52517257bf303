/*
 * Binds the fragment_close_job_by_other_platform layout to typed fields. inflate builds the tree,
 * optionally attaches it to a parent, and passes the root to bind. bind resolves fifteen ids under
 * that root and hands them to the private constructor. Two of the found views are wrapped in
 * nested bindings, one for a common edit text and one for an item layout. A missing id stops
 * binding with a NullPointerException naming the resource, so a returned object has all six fields
 * set.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class FragmentCloseJobByOtherPlatformBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Bound from the view with id reason_edit_text, not from an id named commonEditText.
   */
  @NonNull
  public final LayoutCommonEdittextBinding commonEditText;

  /**
   * Bound from the view whose id is itemBinding.
   */
  @NonNull
  public final ItemCloseJobByOtherPlatformBinding itemBinding;

  /**
   * Holds the view found under id imageView.
   */
  @NonNull
  public final ImageView jobAlarmLogoNoneImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments come by position in bind's lookup order, and several names do not match the ids.
   * constraintLayout receives container, container receives container_job_alarm_logo_none, and
   * constraintLayout2 receives relativeLayout3. Only six arguments become fields; bind requires
   * the rest but they are not kept.
   */
  private FragmentCloseJobByOtherPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout container, @NonNull ImageView jobAlarmLogoNoneImageView,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull ConstraintLayout constraintLayout1,
      @NonNull View view, @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout constraintLayout2,
      @NonNull LayoutCommonEdittextBinding commonEditText,
      @NonNull ItemCloseJobByOtherPlatformBinding itemBinding, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView2, @NonNull View view1) {
    this.rootView = rootView;
    this.button = button;
    this.commonEditText = commonEditText;
    this.itemBinding = itemBinding;
    this.jobAlarmLogoNoneImageView = jobAlarmLogoNoneImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseJobByOtherPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToRoot false, inflate returns the layout
    // root, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_close_job_by_other_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static FragmentCloseJobByOtherPlatformBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed check breaks out of this block with id still holding the id it searched for.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_job_alarm_logo_none;
      ConstraintLayout containerJobAlarmLogoNone = ViewBindings.findChildViewById(rootView, id);
      if (containerJobAlarmLogoNone == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.job_alarm_logo_none_desc;
      TextView jobAlarmLogoNoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (jobAlarmLogoNoneDesc == null) {
        break missingId;
      }

      id = R.id.job_alarm_logo_none_top;
      TextView jobAlarmLogoNoneTop = ViewBindings.findChildViewById(rootView, id);
      if (jobAlarmLogoNoneTop == null) {
        break missingId;
      }

      id = R.id.layout_job_alarm_logo_message;
      ConstraintLayout layoutJobAlarmLogoMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobAlarmLogoMessage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      // The implicit cast from the generic lookup enforces NestedScrollView. A different view
      // class under nested_scroll throws ClassCastException rather than breaking out.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      ConstraintLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.reason_edit_text;
      View commonEditText = ViewBindings.findChildViewById(rootView, id);
      if (commonEditText == null) {
        break missingId;
      }
      // The nested edit-text binding is created right after its view is found, before itemBinding
      // and the remaining ids are checked.
      LayoutCommonEdittextBinding binding_commonEditText = LayoutCommonEdittextBinding.bind(commonEditText);

      id = R.id.itemBinding;
      View itemBinding = ViewBindings.findChildViewById(rootView, id);
      if (itemBinding == null) {
        break missingId;
      }
      // The item binding's own bind also runs at this point in the sequence. Anything it throws
      // comes before recyclerView, text_title and view_button are looked up.
      ItemCloseJobByOtherPlatformBinding binding_itemBinding = ItemCloseJobByOtherPlatformBinding.bind(itemBinding);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_button;
      View viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout.
      return new FragmentCloseJobByOtherPlatformBinding((ConstraintLayout) rootView, button, container,
          containerJobAlarmLogoNone, imageView, jobAlarmLogoNoneDesc, jobAlarmLogoNoneTop,
          layoutJobAlarmLogoMessage, line, nestedScroll, relativeLayout3, binding_commonEditText,
          binding_itemBinding, recyclerView, textTitle, viewButton);
    }
    // Resolves the saved id to its resource name. For example, a missing nested_scroll gives a
    // name ending in id/nested_scroll in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
