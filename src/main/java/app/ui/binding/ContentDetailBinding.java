/*
 * Binds two different layouts through one class. The two-argument inflate reads content_detail and
 * requires nine child views, failing with the resource name of the first one missing. The
 * three-argument inflate reads item_messages_talk_right and fills the seven public reply and
 * bubble fields with unchecked lookups. Which set of fields holds views depends on which inflate
 * built the binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ContentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView valueText;

  /**
   * The parameter order differs from the field order: sectionLayout comes second and separator
   * comes before valueText. All seven views are positional, so a call that swaps two TextViews
   * would compile and bind the wrong texts.
   */
  public ContentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout sectionLayout,
      @NonNull TextView captionText, @NonNull TextView footerText,
      @NonNull TextView labelText, @NonNull View separator,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.captionText = captionText;
    this.footerText = footerText;
    this.labelText = labelText;
    this.sectionLayout = sectionLayout;
    this.separator = separator;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attach false the parent only supplies layout params; this overload never adds the root
    // to it.
    View rootView = inflater.inflate(R.layout.content_detail, parent, false);
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below it. Reaching
    // the return means all nine lookups found a view.
    missingId: {
      id = R.id.body_layout_229;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.section_layout;
      ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      // This icon, and the guideline later on, must exist for inflate to succeed, but neither is
      // handed to the constructor.
      id = R.id.icon_image_552;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.label_text_66e;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.guideline_742;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.value_text_a07;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ContentDetailBinding((ConstraintLayout) rootView, bodyLayout, sectionLayout,
          captionText, footerText, labelText, separator, valueText);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order. For example, if caption_text is missing and everything before it is present, the
    // message reports caption_text and footer_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The chat's own rows (app.messages.MessageAdapter types 0 and 97) inflate
  // item_messages_talk_right through the three-argument inflate; only these fields are set then.
  public View reply;
  public TextView replyText;
  public View replyView;
  public ConstraintLayout bubble;
  public TextView content;
  public TextView time;
  public TextView readStatus;

  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is cast to ConstraintLayout, so this row layout must have one as its root.
    // Attaching is skipped when parent is null, even if attachToParent is true.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_messages_talk_right, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    ContentDetailBinding binding = new ContentDetailBinding(root, null, null, null, null, null, null, null);
    // These plain findViewById calls are not checked: an id absent from the row leaves its field
    // null instead of throwing, unlike the other inflate.
    binding.reply = root.findViewById(R.id.reply);
    binding.replyText = root.findViewById(R.id.reply_text);
    binding.replyView = root.findViewById(R.id.reply_view);
    binding.bubble = root.findViewById(R.id.bubble);
    binding.content = root.findViewById(R.id.content);
    binding.time = root.findViewById(R.id.time);
    binding.readStatus = root.findViewById(R.id.read_status);
    return binding;
  }
}
