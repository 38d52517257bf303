/*
 * Binds two row layouts that each have a title, a subtitle and a toggle under a ConstraintLayout
 * root. The toggle is a Switch in kind 0 and a nested ConstraintLayout in kind 1. inflate creates
 * switch_row detached from the parent, resolves three IDs in order and builds kind 1. getRoot
 * returns the same root for both kinds.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class SwitchRowBinding implements ViewBinding {
  // 0 when built around a Switch, 1 when built around a nested ConstraintLayout
  public final int kind;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View toggle;

  @NonNull
  public final TextView title;

  public SwitchRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toggle,
      @NonNull TextView subtitle, @NonNull TextView title) {
    kind = 1;
    this.rootView = rootView;
    this.toggle = toggle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.switch_row, parent, false);
    int id;
    missingId: {
      id = R.id.content_layout_37;
      // The nested layout found here becomes toggle in the kind 1 binding.
      ConstraintLayout switchLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.content_layout_37);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text_854;
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle_text_854);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text_859;
      TextView toggleText = (TextView) ViewBindings.findChildViewById(root, R.id.title_text_859);
      if (toggleText == null) {
        break missingId;
      }

      // Arguments are matched by position, so the view from subtitle_text_854 goes into subtitle
      // and the one from title_text_859 goes into title, whatever the local names say.
      return new SwitchRowBinding((ConstraintLayout) root, switchLayout, title, toggleText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (kind) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * subtitle comes before toggle here but after it in the other constructor, so argument order
   * must follow the chosen overload.
   */
  public SwitchRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull Switch toggle, @NonNull TextView title) {
    kind = 0;
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.toggle = toggle;
    this.title = title;
  }
}
