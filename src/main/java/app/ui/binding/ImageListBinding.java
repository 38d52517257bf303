/*
 * Inflates the image_list layout and binds its image, label, list and subscription button. inflate
 * always inflates detached and attaches to the parent only when asked. It then resolves eight IDs
 * in a fixed order, and the first missing one aborts with a NullPointerException naming it. The
 * image field receives the view found under img_url, title the one under label, list the one under
 * rv_list and button the one under subscription.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvavio.zenvovan.R;

public final class ImageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  public ImageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull RecyclerView list, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // the lookups and the cast below operate on this layout's tree.
    View root = inflater.inflate(R.layout.image_list, parent, false);
    if (attachToParent) {
      // Attaching happens before the ID checks, so if a required view is missing, root is already
      // added to parent when the exception is thrown.
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.img;
      ConstraintLayout img = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_url;
      ImageView imgUrl = (ImageView) ViewBindings.findChildViewById(root, R.id.img_url);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(root, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(root, R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.subscription;
      Button subscription = (Button) ViewBindings.findChildViewById(root, R.id.subscription);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.text;
      ConstraintLayout text = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View view = ViewBindings.findChildViewById(root, R.id.top_divider);
      if (view == null) {
        break missingId;
      }

      // The cast requires image_list to have a ConstraintLayout root; otherwise it throws
      // ClassCastException.
      return new ImageListBinding((ConstraintLayout) root, imgUrl, label, rvList, subscription);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
