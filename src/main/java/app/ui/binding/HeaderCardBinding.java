/*
 * inflate builds the header_card view tree detached from the parent, then fetches five required
 * children in a fixed order. The first one that is absent aborts the call with its resource name;
 * otherwise all five, plus the root, go into final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * The card's root and its header_card_layout (containerLayout), icon and three texts.
 */
public final class HeaderCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The constructor takes containerLayout before iconImage, although the fields are declared the
   * other way round. The three TextViews are positional and share a type, so the arguments must
   * come as subtitle, title, value.
   */
  public HeaderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.header_card, parent, false);
    // The cast fails with ClassCastException before any lookup runs if header_card's root is not a
    // ConstraintLayout.
    ConstraintLayout rootHeaderLayout = (ConstraintLayout) rootView;
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.header_card_layout;
      ConstraintLayout headerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCardLayout == null) {
        break missingId;
      }

      id = R.id.icon_image_520;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text_960;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text_961;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootHeaderLayout is the same object as rootView, only with the narrower type.
      return new HeaderCardBinding(rootHeaderLayout, headerCardLayout, iconImage,
          subtitleText, titleText, valueText);
    }
    // getResourceName turns the failed id back into its full resource name for the message. For
    // example, a missing subtitle_text_960 gives a message that ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
