/*
 * Inflates one talent card and collects its eighteen required children, from the inner item layout
 * and avatar to the job tags, read time, heart and message button. The only factory, inflate,
 * walks the ids one by one inside a labeled block. The first missing id breaks out with id still
 * set to it, and the code after the block throws, naming that id. The private constructor
 * therefore receives only views that were found, and getRoot exposes the card root as a CardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One talent card of the talent list (layout item_detail): name, avatar, personal data, job tags,
 * read time, the heart and the message button. Used by app.talent.ui.TalentListAdapter.
 */
public final class ItemDetailBinding implements ViewBinding {
  /**
   * Private, so callers get the card only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * A third-party CircleImageView; the lookup casts to it, so an ordinary ImageView under
   * avatar_image throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView quickRecruitText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView workExpText;

  @NonNull
  public final TextView jobTag1Text;

  @NonNull
  public final TextView jobTag2Text;

  @NonNull
  public final TextView jobTag3Text;

  @NonNull
  public final TextView visitJobsText;

  @NonNull
  public final ImageView readTimeIcon;

  @NonNull
  public final TextView readTimeText;

  @NonNull
  public final ImageView favoriteImage;

  /**
   * Declared as TextView, so a Button or any other TextView subclass under action_button is
   * accepted.
   */
  @NonNull
  public final TextView actionButton;

  /**
   * Private; its only caller is inflate, once every lookup has succeeded.
   */
  private ItemDetailBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout itemLayout,
      @NonNull CircleImageView avatarImage,
      @NonNull TextView tagText,
      @NonNull TextView quickRecruitText,
      @NonNull TextView genderText,
      @NonNull TextView ageText,
      @NonNull TextView educationText,
      @NonNull TextView locationText,
      @NonNull TextView timeText,
      @NonNull TextView workExpText,
      @NonNull TextView jobTag1Text,
      @NonNull TextView jobTag2Text,
      @NonNull TextView jobTag3Text,
      @NonNull TextView visitJobsText,
      @NonNull ImageView readTimeIcon,
      @NonNull TextView readTimeText,
      @NonNull ImageView favoriteImage,
      @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.avatarImage = avatarImage;
    this.tagText = tagText;
    this.quickRecruitText = quickRecruitText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.educationText = educationText;
    this.locationText = locationText;
    this.timeText = timeText;
    this.workExpText = workExpText;
    this.jobTag1Text = jobTag1Text;
    this.jobTag2Text = jobTag2Text;
    this.jobTag3Text = jobTag3Text;
    this.visitJobsText = visitJobsText;
    this.readTimeIcon = readTimeIcon;
    this.readTimeText = readTimeText;
    this.favoriteImage = favoriteImage;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the card root, while false keeps it
    // detached until the optional addView.
    View rootView = inflater.inflate(R.layout.item_detail, parent, false);
    // parent is @Nullable, yet attachToParent true calls addView on it, so that combination needs
    // a real parent. The view is attached before the lookups, so a later failure leaves it in the
    // parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the id being looked up; after a break it is the first missing one.
    int id;
    missingId: {
      id = R.id.item_layout;
      // findChildViewById searches below the root, and checks go in field order, so if both
      // gender_text and age_text are missing, the message names gender_text.
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.quick_recruit_text;
      TextView quickRecruitText = ViewBindings.findChildViewById(rootView, id);
      if (quickRecruitText == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.age_text;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.education_text;
      TextView educationText = ViewBindings.findChildViewById(rootView, id);
      if (educationText == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // Every step repeats the same three moves, setting id, looking up and breaking on null, so
      // the block ends either in the return below or in a break.
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.work_exp_text;
      TextView workExpText = ViewBindings.findChildViewById(rootView, id);
      if (workExpText == null) {
        break missingId;
      }

      id = R.id.job_tag1_text;
      TextView jobTag1Text = ViewBindings.findChildViewById(rootView, id);
      if (jobTag1Text == null) {
        break missingId;
      }

      id = R.id.job_tag2_text;
      TextView jobTag2Text = ViewBindings.findChildViewById(rootView, id);
      if (jobTag2Text == null) {
        break missingId;
      }

      id = R.id.job_tag3_text;
      TextView jobTag3Text = ViewBindings.findChildViewById(rootView, id);
      if (jobTag3Text == null) {
        break missingId;
      }

      id = R.id.visit_jobs_text;
      TextView visitJobsText = ViewBindings.findChildViewById(rootView, id);
      if (visitJobsText == null) {
        break missingId;
      }

      // An ImageView: the type comes from the local variable, so a TextView under read_time_icon
      // throws ClassCastException.
      id = R.id.read_time_icon;
      ImageView readTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (readTimeIcon == null) {
        break missingId;
      }

      id = R.id.read_time_text;
      TextView readTimeText = ViewBindings.findChildViewById(rootView, id);
      if (readTimeText == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Casts the root to CardView, which throws ClassCastException if item_detail's root is of
      // another type.
      return new ItemDetailBinding((CardView) rootView, itemLayout, avatarImage, tagText, quickRecruitText, genderText, ageText, educationText, locationText, timeText, workExpText, jobTag1Text, jobTag2Text, jobTag3Text, visitJobsText, readTimeIcon, readTimeText, favoriteImage, actionButton);
    }
    // Reached only after a break; getResourceName expands the id, so a missing favorite_image
    // yields a message ending in its full name in package:id/favorite_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
