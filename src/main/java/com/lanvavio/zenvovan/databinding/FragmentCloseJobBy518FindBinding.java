/*
 * Wraps the views of the fragment_close_job_by_518_find layout so callers reach them through typed
 * fields instead of repeated id lookups. inflate builds the view tree, optionally adds it to a
 * parent, and passes the layout root to bind. bind looks up twenty required ids under that root
 * and feeds the results to the private constructor. Any absent id ends binding with a
 * NullPointerException that names the id, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Instances come only from bind, through inflate, because the constructor is private.
 */
public final class FragmentCloseJobBy518FindBinding implements ViewBinding {
  /**
   * Top element of the inflated layout. bind casts the view it receives to ConstraintLayout, so
   * the layout's root element must be one or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  /**
   * Nested binding built from the view under id commonEditText, while this binding is being
   * created.
   */
  @NonNull
  public final LayoutCommonEdittextBinding commonEditText;

  @NonNull
  public final ImageView imageView;

  /**
   * Arguments arrive by position in the order bind finds them. Only rootView, the seven buttons,
   * commonEditText and imageView are stored. The other eleven are not kept, but bind has already
   * required each of them, so removing any of those views from the layout still makes binding
   * throw.
   */
  private FragmentCloseJobBy518FindBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout constraintLayout, @NonNull LayoutCommonEdittextBinding commonEditText,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3, @NonNull Button button4,
      @NonNull Button button5, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView1, @NonNull Button button6,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView, @NonNull TextView textView2,
      @NonNull ConstraintLayout constraintLayout4, @NonNull View view, @NonNull TextView textView3, @NonNull View view1) {
    this.rootView = rootView;
    this.button = button;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.commonEditText = commonEditText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the layout's own root, not the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentCloseJobBy518FindBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that parent. attachToRoot
    // false makes inflate return the layout root rather than parent, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_close_job_by_518_find, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root is already attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static FragmentCloseJobBy518FindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed check jumps past the rest of this labelled block to the error code below it.
    // The label missingId and the later local String missingId sit in separate namespaces, so they
    // do not clash.
    missingId: {
      // Each lookup stores its id in id before searching, so on a break id names exactly the
      // missing view. A new lookup added without this assignment would report the previous id
      // instead. findChildViewById searches the descendants of rootView, not rootView itself.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.commonEditText;
      View commonEditText = ViewBindings.findChildViewById(rootView, id);
      if (commonEditText == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so anything LayoutCommonEdittextBinding.bind
      // throws surfaces before any later id here is checked.
      LayoutCommonEdittextBinding binding_commonEditText = LayoutCommonEdittextBinding.bind(commonEditText);

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.container_button_close;
      ConstraintLayout container_buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (container_buttonClose == null) {
        break missingId;
      }

      id = R.id.container_button_confirm;
      ConstraintLayout container_buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (container_buttonConfirm == null) {
        break missingId;
      }

      id = R.id.container_button_text;
      // The generic lookup is cast to the declared local type. If the view under
      // container_button_text is not a TextView, this assignment throws ClassCastException instead
      // of breaking out with a missing-id error.
      TextView container_buttonText = ViewBindings.findChildViewById(rootView, id);
      if (container_buttonText == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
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

      // Reached only when all twenty lookups succeeded. The arguments must stay in constructor
      // order, because the constructor matches them by position.
      return new FragmentCloseJobBy518FindBinding((ConstraintLayout) rootView, button, constraintLayout,
          binding_commonEditText, button1, button2, button3, button4, button5, textHint,
          container_buttonClose, container_buttonConfirm, container_buttonText, button6,
          containerJobAlarmLogoNone, imageView, jobAlarmLogoNoneDesc, layoutJobAlarmLogoMessage, line,
          textTitle, viewButton);
    }
    // getResourceName turns the saved int id into its package:type/name form. For example, a
    // missing button6 is reported with a name ending in id/button6, and that name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
