/*
 * Binds the search-record menu's five child views. inflate creates talent_list_record_menu and
 * passes it to bind, which TalentListBinding also calls on the menu it includes. bind uses a
 * labelled block: id is set before each lookup, the first null breaks out, and the exception names
 * that id. A returned binding has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvavio.zenvovan.R;

/**
 * Holds the views of talent_list_record_menu, the search-record menu that the talent search page opens over its list.
 */
public final class TalentRecordMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout consLayoutRecordMenu;

  /**
   * The record list. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBottom;

  private TalentRecordMenuBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout consLayoutRecordMenu, @NonNull RecyclerView recyclerRecord, @NonNull TextView textClear, @NonNull View viewBackground, @NonNull View viewBottom) {
    this.root = root;
    this.consLayoutRecordMenu = consLayoutRecordMenu;
    this.recyclerRecord = recyclerRecord;
    this.textClear = textClear;
    this.viewBackground = viewBackground;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TalentRecordMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.talent_list_record_menu, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static TalentRecordMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. With both text_clear
      // and view_bottom absent, the break happens at text_clear and only that id is named.
      id = R.id.cons_layout_record_menu;
      ConstraintLayout consLayoutRecordMenu = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutRecordMenu == null) {
        break missingId;
      }

      id = R.id.recycler_record;
      RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.text_clear;
      TextView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups pass. When bound through
      // TalentListBinding, the view with id layout_record_menu must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new TalentRecordMenuBinding((ConstraintLayout) rootView, consLayoutRecordMenu, recyclerRecord, textClear, viewBackground, viewBottom);
    }
    // This is reached only by a break, since the block ends in return. getResourceName yields the
    // full package:id/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
