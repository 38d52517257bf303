/*
 * Inflates item_icon_text without attaching it and binds its ConstraintLayout root, an icon and
 * two stacked TextViews. Each child is required: the first one not found stops inflate with a
 * NullPointerException naming its resource.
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

public final class ItemIconTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView stackedSubtitleText;

  @NonNull
  public final TextView stackedTitleText;

  /**
   * Unlike most bindings here, the root comes last in the constructor. The two TextViews share a
   * type, so swapping the subtitle and title arguments would compile without any warning.
   */
  public ItemIconTextBinding(@NonNull ImageView iconImage, @NonNull TextView stackedSubtitleText,
      @NonNull TextView stackedTitleText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.stackedSubtitleText = stackedSubtitleText;
    this.stackedTitleText = stackedTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_icon_text, parent, false);
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.icon_image_430;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root cast comes after the icon lookup, so a missing icon is reported before a wrong
      // root type could raise ClassCastException.
      ConstraintLayout nestedRootLayout = (ConstraintLayout) rootView;

      id = R.id.stacked_subtitle_text;
      TextView stackedSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (stackedSubtitleText == null) {
        break missingId;
      }

      id = R.id.stacked_title_text;
      TextView stackedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stackedTitleText == null) {
        break missingId;
      }

      return new ItemIconTextBinding(iconImage, stackedSubtitleText, stackedTitleText,
          nestedRootLayout);
    }
    // This is reached only through a break. id names the lookup that returned null, for example
    // stacked_title_text when the icon and the subtitle were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
