/*
 * Inflates a notes list item and exposes its root, the top and bottom divider lines, a content
 * layout and the name, date and content TextViews. inflate walks six child ids in a fixed order:
 * top_divider_line, bottom_divider_line, note_icon, note_name, note_date, note_content. It throws
 * a NullPointerException naming the first one it cannot find. noteContentLayout is not looked up;
 * it is the root view cast to ConstraintLayout, so it and root are the same object.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemViewnotesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final View bottomDividerLine;

  /**
   * Same object as root, since both are filled from rootView in inflate.
   */
  @NonNull
  public final ConstraintLayout noteContentLayout;

  @NonNull
  public final TextView noteName;

  @NonNull
  public final TextView noteDate;

  @NonNull
  public final TextView noteContent;

  private ItemViewnotesBinding(@NonNull ConstraintLayout root, @NonNull View topDividerLine,
      @NonNull View bottomDividerLine, @NonNull ImageView noteIcon,
      @NonNull ConstraintLayout noteContentLayout, @NonNull TextView noteName,
      @NonNull TextView noteDate, @NonNull TextView noteContent) {
    this.root = root;
    this.topDividerLine = topDividerLine;
    this.bottomDividerLine = bottomDividerLine;
    this.noteContentLayout = noteContentLayout;
    this.noteName = noteName;
    this.noteDate = noteDate;
    this.noteContent = noteContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemViewnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_viewnotes, parent, false);
    int id;
    missingId: {
      // The dividers are checked first, so a layout missing both top_divider_line and note_content
      // reports only top_divider_line.
      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.bottom_divider_line;
      View bottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerLine == null) {
        break missingId;
      }

      // note_icon must be present for inflate to succeed, even though the binding has no field for
      // it.
      id = R.id.note_icon;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      // This step sits between lookups but cannot fail with the missing-view error, because it
      // does not search. It throws ClassCastException instead if the root is not a
      // ConstraintLayout.
      ConstraintLayout noteContentLayout = (ConstraintLayout) rootView;

      id = R.id.note_name;
      TextView noteName = ViewBindings.findChildViewById(rootView, id);
      if (noteName == null) {
        break missingId;
      }

      id = R.id.note_date;
      TextView noteDate = ViewBindings.findChildViewById(rootView, id);
      if (noteDate == null) {
        break missingId;
      }

      id = R.id.note_content;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      return new ItemViewnotesBinding((ConstraintLayout) rootView, topDividerLine,
          bottomDividerLine, noteIcon, noteContentLayout, noteName, noteDate, noteContent);
    }
    // id names the first of the six child lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
