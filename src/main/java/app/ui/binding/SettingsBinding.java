/*
 * Holds every view of a screen under one ConstraintLayout root: two switches, name and mail edit
 * fields, several text labels and containers, eleven CustomSelection entries, an image, and two
 * nested bindings, buttonPair and titleBar. The constructor receives all of them already resolved
 * and only stores them. getRoot returns the root for display.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.utils.customView.CustomSelection;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * autoSwitch and notifySwitch are both SwitchCompat, so their checked state is read and set
   * through isChecked and setChecked.
   */
  @NonNull
  public final SwitchCompat autoSwitch;

  @NonNull
  public final EditText mailValue;

  @NonNull
  public final EditText nameValue;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView mailTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final ConstraintLayout reach;

  @NonNull
  public final TextView reachTitle;

  /**
   * This is a ConstraintLayout, unlike reachTitle, which is a TextView, so the two cannot be
   * handled the same way.
   */
  @NonNull
  public final ConstraintLayout reachTitle1;

  @NonNull
  public final TextView reachTxt;

  @NonNull
  public final TextView remindTxt;

  @NonNull
  public final TextView reportTxt;

  /**
   * This is a nested binding, so the pair's buttons are reached as buttonPair.button1 and
   * buttonPair.button2 rather than through fields here.
   */
  @NonNull
  public final ButtonPairBinding buttonPair;

  @NonNull
  public final ConstraintLayout selectionContainer;

  /**
   * selection1 to selection11 are separate fields, not an array, so code that treats them alike
   * must name each one. Adding a twelfth entry means a new field, a new constructor parameter and
   * a new assignment.
   */
  @NonNull
  public final CustomSelection selection1;

  @NonNull
  public final CustomSelection selection2;

  @NonNull
  public final CustomSelection selection3;

  @NonNull
  public final CustomSelection selection4;

  @NonNull
  public final CustomSelection selection5;

  @NonNull
  public final CustomSelection selection6;

  @NonNull
  public final CustomSelection selection7;

  @NonNull
  public final CustomSelection selection8;

  @NonNull
  public final CustomSelection selection9;

  @NonNull
  public final CustomSelection selection10;

  @NonNull
  public final CustomSelection selection11;

  @NonNull
  public final TextView subscribeTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final IncludedHeaderBinding titleBar;

  @NonNull
  public final ConstraintLayout titleRow;

  /**
   * Parameter order follows no field order. autoSwitch is the second-to-last argument though it is
   * the first field, and notifySwitch sits mid-list, so callers must match each argument by
   * position against this signature.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull TextView faq, @NonNull TextView mailTitle, @NonNull TextView nameTitle,
      @NonNull ConstraintLayout reach, @NonNull TextView reachTitle,
      @NonNull ConstraintLayout reachTitle1, @NonNull TextView reachTxt,
      @NonNull TextView remindTxt, @NonNull SwitchCompat notifySwitch,
      @NonNull TextView reportTxt, @NonNull ConstraintLayout titleRow,
      @NonNull ButtonPairBinding buttonPair, @NonNull ConstraintLayout selectionContainer,
      @NonNull CustomSelection selection1, @NonNull CustomSelection selection2,
      @NonNull CustomSelection selection3, @NonNull CustomSelection selection4,
      @NonNull CustomSelection selection5, @NonNull CustomSelection selection6,
      @NonNull CustomSelection selection7, @NonNull CustomSelection selection8,
      @NonNull CustomSelection selection9, @NonNull CustomSelection selection10,
      @NonNull CustomSelection selection11, @NonNull EditText mailValue,
      @NonNull EditText nameValue, @NonNull IncludedHeaderBinding titleBar,
      @NonNull ImageView img, @NonNull SwitchCompat autoSwitch, @NonNull TextView subscribeTxt) {
    this.rootView = rootView;
    this.autoSwitch = autoSwitch;
    this.mailValue = mailValue;
    this.nameValue = nameValue;
    this.faq = faq;
    this.mailTitle = mailTitle;
    this.main = main;
    this.nameTitle = nameTitle;
    this.notifySwitch = notifySwitch;
    this.reach = reach;
    this.reachTitle = reachTitle;
    this.reachTitle1 = reachTitle1;
    this.reachTxt = reachTxt;
    this.remindTxt = remindTxt;
    this.reportTxt = reportTxt;
    this.buttonPair = buttonPair;
    this.selectionContainer = selectionContainer;
    this.selection1 = selection1;
    this.selection2 = selection2;
    this.selection3 = selection3;
    this.selection4 = selection4;
    this.selection5 = selection5;
    this.selection6 = selection6;
    this.selection7 = selection7;
    this.selection8 = selection8;
    this.selection9 = selection9;
    this.selection10 = selection10;
    this.selection11 = selection11;
    this.subscribeTxt = subscribeTxt;
    this.img = img;
    this.titleBar = titleBar;
    this.titleRow = titleRow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
