/*
 * Collects the talent search page's views into one binding. inflate creates talent_list and passes
 * it to bind, which can also wrap a page inflated elsewhere. bind looks the views up one by one
 * inside a labelled block, recording each id before its lookup, so the first null breaks out and
 * the exception names exactly that id. Two included layouts are wrapped on the way, ScrollBinding
 * for the empty page and TalentRecordMenuBinding for the record menu, so both are bound as part of
 * this call.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lanvavio.zenvovan.R;

/**
 * Holds the views of talent_list, the talent search page: its filter bar, the talent list, the empty page and the search-record menu.
 */
public final class TalentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final XRecyclerView recyclerTalent;

  @NonNull
  public final ScrollBinding layoutEmptyPage;

  @NonNull
  public final TalentRecordMenuBinding layoutRecordMenu;

  /**
   * The filter bar repeats one pattern three times (filter, job type, area): a ConstraintLayout
   * with a label, a count text and an icon. The record entry that follows has only a layout and a
   * label.
   */
  @NonNull
  public final ConstraintLayout consLayoutFilter;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textFilterCount;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ConstraintLayout consLayoutJobType;

  @NonNull
  public final TextView textJobType;

  @NonNull
  public final TextView textJobTypeCount;

  @NonNull
  public final ImageView imageJobType;

  @NonNull
  public final ConstraintLayout consLayoutArea;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textAreaCount;

  @NonNull
  public final ImageView imageArea;

  @NonNull
  public final ConstraintLayout consLayoutRecord;

  @NonNull
  public final TextView textRecord;

  private TalentListBinding(@NonNull ConstraintLayout root, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull XRecyclerView recyclerTalent, @NonNull ScrollBinding layoutEmptyPage, @NonNull TalentRecordMenuBinding layoutRecordMenu, @NonNull ConstraintLayout consLayoutFilter, @NonNull TextView textFilter, @NonNull TextView textFilterCount, @NonNull ImageView imageFilter, @NonNull ConstraintLayout consLayoutJobType, @NonNull TextView textJobType, @NonNull TextView textJobTypeCount, @NonNull ImageView imageJobType, @NonNull ConstraintLayout consLayoutArea, @NonNull TextView textArea, @NonNull TextView textAreaCount, @NonNull ImageView imageArea, @NonNull ConstraintLayout consLayoutRecord, @NonNull TextView textRecord) {
    this.root = root;
    this.shimmerLayout = shimmerLayout;
    this.recyclerTalent = recyclerTalent;
    this.layoutEmptyPage = layoutEmptyPage;
    this.layoutRecordMenu = layoutRecordMenu;
    this.consLayoutFilter = consLayoutFilter;
    this.textFilter = textFilter;
    this.textFilterCount = textFilterCount;
    this.imageFilter = imageFilter;
    this.consLayoutJobType = consLayoutJobType;
    this.textJobType = textJobType;
    this.textJobTypeCount = textJobTypeCount;
    this.imageJobType = imageJobType;
    this.consLayoutArea = consLayoutArea;
    this.textArea = textArea;
    this.textAreaCount = textAreaCount;
    this.imageArea = imageArea;
    this.consLayoutRecord = consLayoutRecord;
    this.textRecord = textRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TalentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The page is inflated against parent without attaching, so the root gets the parent's layout
    // params. attachToParent true requires a non-null parent.
    View rootView = inflater.inflate(R.layout.talent_list, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static TalentListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup so that, after a break, it
    // still names the view that came back null.
    int id;
    // Breaking out of this labelled block is the only way to reach the exception below, because
    // the block ends in return.
    missingId: {
      id = R.id.shimmer_layout;
      // ViewBindings.findChildViewById searches the root's descendants and returns null on a miss
      // instead of throwing.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_talent;
      XRecyclerView recyclerTalent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTalent == null) {
        break missingId;
      }

      id = R.id.layout_empty_page;
      View layoutEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPage == null) {
        break missingId;
      }
      // The included view is bound before the next lookup. Any exception from ScrollBinding.bind
      // therefore propagates from here, before any later view of this page is checked.
      ScrollBinding binding_layoutEmptyPage = ScrollBinding.bind(layoutEmptyPage);

      id = R.id.layout_record_menu;
      View layoutRecordMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordMenu == null) {
        break missingId;
      }
      // TalentRecordMenuBinding.bind casts this view to ConstraintLayout and checks its five
      // children. A broken menu layout therefore throws from inside that call, naming the menu
      // child's id, before cons_layout_filter is looked up.
      TalentRecordMenuBinding binding_layoutRecordMenu = TalentRecordMenuBinding.bind(layoutRecordMenu);

      id = R.id.cons_layout_filter;
      ConstraintLayout consLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutFilter == null) {
        break missingId;
      }

      id = R.id.text_filter;
      // Example: if text_filter is absent, id still holds R.id.text_filter at the break. The
      // message then ends in id/text_filter, even though cons_layout_filter before it was found.
      TextView textFilter = ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.text_filter_count;
      TextView textFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (textFilterCount == null) {
        break missingId;
      }

      id = R.id.image_filter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.cons_layout_job_type;
      ConstraintLayout consLayoutJobType = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutJobType == null) {
        break missingId;
      }

      id = R.id.text_job_type;
      TextView textJobType = ViewBindings.findChildViewById(rootView, id);
      if (textJobType == null) {
        break missingId;
      }

      id = R.id.text_job_type_count;
      TextView textJobTypeCount = ViewBindings.findChildViewById(rootView, id);
      if (textJobTypeCount == null) {
        break missingId;
      }

      id = R.id.image_job_type;
      ImageView imageJobType = ViewBindings.findChildViewById(rootView, id);
      if (imageJobType == null) {
        break missingId;
      }

      id = R.id.cons_layout_area;
      ConstraintLayout consLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutArea == null) {
        break missingId;
      }

      id = R.id.text_area;
      TextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_area_count;
      TextView textAreaCount = ViewBindings.findChildViewById(rootView, id);
      if (textAreaCount == null) {
        break missingId;
      }

      id = R.id.image_area;
      ImageView imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.cons_layout_record;
      ConstraintLayout consLayoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutRecord == null) {
        break missingId;
      }

      id = R.id.text_record;
      TextView textRecord = ViewBindings.findChildViewById(rootView, id);
      if (textRecord == null) {
        break missingId;
      }

      // The root cast requires talent_list's root to be a ConstraintLayout. It runs only after all
      // eighteen child lookups succeeded.
      return new TalentListBinding((ConstraintLayout) rootView, shimmerLayout, recyclerTalent, binding_layoutEmptyPage, binding_layoutRecordMenu, consLayoutFilter, textFilter, textFilterCount, imageFilter, consLayoutJobType, textJobType, textJobTypeCount, imageJobType, consLayoutArea, textArea, textAreaCount, imageArea, consLayoutRecord, textRecord);
    }
    // getResourceName turns the recorded id into its full package:type/entry name. It throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
