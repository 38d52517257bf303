/*
 * Inflates the fragment_utils_menu_two layout and keeps typed references to its buttons, text
 * input, image, linear layouts, six recycler views and labels, so callers can use them without
 * repeated lookups. The static inflate method is the only way this class shows to build an
 * instance. It inflates the layout, looks up every required id in a fixed order, and passes the
 * found views to the private constructor, which stores most of them in public final fields. If any
 * lookup fails, inflate throws a NullPointerException naming the missing id and returns no binding
 * at all. getRoot returns the inflated top-level ConstraintLayout.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class FragmentUtilsMenuTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  @NonNull
  public final LinearLayoutCompat fourthLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final RecyclerView fourthRecyclerView;

  @NonNull
  public final RecyclerView fifthRecyclerView;

  @NonNull
  public final RecyclerView sixthRecyclerView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * The constructor also takes spareLayout, unusedView and unusedView2 but keeps no field for
   * them. inflate still requires all three to exist and throws before reaching this constructor if
   * any is absent.
   */
  private FragmentUtilsMenuTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull ConstraintLayout menuContainer, @NonNull EditText editText,
      @NonNull ImageView imageView, @NonNull LinearLayoutCompat firstLayout,
      @NonNull LinearLayoutCompat spareLayout, @NonNull LinearLayoutCompat secondLayout,
      @NonNull TextView titleText, @NonNull LinearLayoutCompat thirdLayout,
      @NonNull LinearLayoutCompat fourthLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull RecyclerView thirdRecyclerView,
      @NonNull RecyclerView fourthRecyclerView, @NonNull RecyclerView fifthRecyclerView,
      @NonNull RecyclerView sixthRecyclerView, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull View unusedView, @NonNull View unusedView2) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.menuContainer = menuContainer;
    this.editText = editText;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.fourthRecyclerView = fourthRecyclerView;
    this.fifthRecyclerView = fifthRecyclerView;
    this.sixthRecyclerView = sixthRecyclerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUtilsMenuTwoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup group) {
    // Because attachToRoot is false, the group supplies layout parameters for the root but the
    // root is not added to it. The caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.fragment_utils_menu_two, group, false);
    // i always holds the id currently being looked up, so an early exit from the block still knows
    // which view was missing. It starts at firstButton because that is the first lookup.
    int i = R.id.firstButton;
    // Any missing view breaks out to the error below.
    missingId: {
      // findChildViewById is generic, so assigning its result to Button adds a checked cast. If
      // the id belongs to a view of another class, this line throws ClassCastException rather than
      // taking the missing-view path.
      Button firstButton = ViewBindings.findChildViewById(root, i);
      if (firstButton == null) {
        break missingId;
      }

      i = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(root, i);
      if (secondButton == null) {
        break missingId;
      }

      // Example: if firstButton and secondButton are found but thirdButton is not, i has just
      // become R.id.thirdButton. The break then skips the remaining nineteen lookups, and the
      // message names thirdButton.
      i = R.id.thirdButton;
      Button thirdButton = ViewBindings.findChildViewById(root, i);
      if (thirdButton == null) {
        break missingId;
      }

      i = R.id.menuContainer;
      ConstraintLayout menuContainer = ViewBindings.findChildViewById(root, i);
      if (menuContainer == null) {
        break missingId;
      }

      i = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(root, i);
      if (editText == null) {
        break missingId;
      }

      i = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(root, i);
      if (imageView == null) {
        break missingId;
      }

      i = R.id.firstLayout;
      LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(root, i);
      if (firstLayout == null) {
        break missingId;
      }

      // spareLayout must be present even though the binding exposes no field for it. If it is
      // missing, inflation stops here and the message names spareLayout.
      i = R.id.spareLayout;
      LinearLayoutCompat spareLayout = ViewBindings.findChildViewById(root, i);
      if (spareLayout == null) {
        break missingId;
      }

      i = R.id.secondLayout;
      LinearLayoutCompat secondLayout = ViewBindings.findChildViewById(root, i);
      if (secondLayout == null) {
        break missingId;
      }

      i = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(root, i);
      if (titleText == null) {
        break missingId;
      }

      i = R.id.thirdLayout;
      LinearLayoutCompat thirdLayout = ViewBindings.findChildViewById(root, i);
      if (thirdLayout == null) {
        break missingId;
      }

      i = R.id.fourthLayout;
      LinearLayoutCompat fourthLayout = ViewBindings.findChildViewById(root, i);
      if (fourthLayout == null) {
        break missingId;
      }

      i = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(root, i);
      if (firstRecyclerView == null) {
        break missingId;
      }

      i = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(root, i);
      if (secondRecyclerView == null) {
        break missingId;
      }

      i = R.id.thirdRecyclerView;
      RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(root, i);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      i = R.id.fourthRecyclerView;
      RecyclerView fourthRecyclerView = ViewBindings.findChildViewById(root, i);
      if (fourthRecyclerView == null) {
        break missingId;
      }

      i = R.id.fifthRecyclerView;
      RecyclerView fifthRecyclerView = ViewBindings.findChildViewById(root, i);
      if (fifthRecyclerView == null) {
        break missingId;
      }

      i = R.id.sixthRecyclerView;
      RecyclerView sixthRecyclerView = ViewBindings.findChildViewById(root, i);
      if (sixthRecyclerView == null) {
        break missingId;
      }

      i = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(root, i);
      if (firstLabel == null) {
        break missingId;
      }

      i = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(root, i);
      if (secondLabel == null) {
        break missingId;
      }

      // unused_view and unused_view2 are checked and passed to the constructor like every other
      // view, so a layout without them also fails.
      i = R.id.unused_view;
      View unusedView = ViewBindings.findChildViewById(root, i);
      if (unusedView == null) {
        break missingId;
      }

      i = R.id.unused_view2;
      View unusedView2 = ViewBindings.findChildViewById(root, i);
      if (unusedView2 == null) {
        break missingId;
      }

      // This line is reached only when all twenty-two lookups succeed. The root is cast to
      // ConstraintLayout, so a layout with another top-level type fails here. Argument order must
      // match the constructor exactly: adjacent parameters share types, such as the six
      // RecyclerViews, so a swap would compile but bind the wrong view.
      return new FragmentUtilsMenuTwoBinding((ConstraintLayout) root, firstButton, secondButton, thirdButton, menuContainer, editText, imageView, firstLayout, spareLayout, secondLayout, titleText, thirdLayout, fourthLayout, firstRecyclerView, secondRecyclerView, thirdRecyclerView, fourthRecyclerView, fifthRecyclerView, sixthRecyclerView, firstLabel, secondLabel, unusedView, unusedView2);
    }
    // This line is reached only through a break, so i is the id of the first view that was not
    // found. That id is turned into its full resource name for the message.
    String resourceName = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
