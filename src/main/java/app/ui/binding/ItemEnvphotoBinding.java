/*
 * Wraps the inflated item_envphoto page so callers reach its one photo view as a typed field. The
 * constructor is private, so inflate is the only way to get a binding. inflate builds the view
 * tree, adds it to the parent only when asked, then looks up image_view and throws at once if it
 * is absent, so a returned binding always holds both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * One page of the environment-photo viewer (item_envphoto): the photo fills the page.
 */
public final class ItemEnvphotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemEnvphotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from the parent,
    // while adding the view stays optional. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_envphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ImageView imageView = ViewBindings.findChildViewById(root, R.id.image_view);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.image_view)));
    }
    return new ItemEnvphotoBinding((FrameLayout) root, imageView);
  }
}
