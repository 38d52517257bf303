/*
 * Binds the views of the fragment_valla_ria layout to typed final fields, so callers reach each
 * view directly instead of searching by id. The static inflate method inflates the layout
 * unattached, then finds each required child by id in a fixed sequence. It passes all the results
 * to the private constructor in one call. If any lookup comes back null, it throws instead of
 * building a binding, so every view stored in a returned instance was actually found in that tree.
 * The included empty-page view is wrapped in its own ViewEmptyPagePublicBinding, and getRoot hands
 * back the top-level ConstraintLayout.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerOnlyText;
import com.lanvavio.zenvovan.view.vallaRia.customView.ResumeSection;
import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only inflate creates instances, because the constructor is private. The fields are final, so one
 * binding describes one inflated tree for its whole life; inflating again yields a new binding
 * over new views.
 */
public final class FragmentVallaRiaBinding implements ViewBinding {
  /**
   * The cast root of the inflated layout, not a lookup result. getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found at R.id.first_button. The nine Button fields, this one through ninthButton, map to
   * first_button through ninth_button in declaration order; the ids from second to sixth carry
   * numeric suffixes.
   */
  @NonNull
  public final Button ButtonVallaRiaInfoHopeJob;

  /**
   * A project view class found at R.id.ad_banner. The view at that id must be this class or a
   * subclass, or the typed assignment in inflate throws ClassCastException.
   */
  @NonNull
  public final AdBannerOnlyText adbVallaRia;

  @NonNull
  public final Button buttonVallaRiaInfoChineseIntro;

  @NonNull
  public final Button buttonVallaRiaInfoEducationRecord;

  @NonNull
  public final Button buttonVallaRiaInfoEnglishIntro;

  @NonNull
  public final Button buttonVallaRiaInfoStudentChief;

  @NonNull
  public final Button buttonVallaRiaInfoStudentCommunity;

  @NonNull
  public final Button buttonVallaRiaInfoStudentCompetition;

  @NonNull
  public final Button buttonVallaRiaInfoWorkRecord;

  @NonNull
  public final Button ninthButton;

  /**
   * A CircleImageView from the hdodenhof library, found at R.id.avatar_image.
   */
  @NonNull
  public final CircleImageView ciVallaRiaInfoPhoto;

  @NonNull
  public final ConstraintLayout layoutVallaRiaInfoTotalSeniority;

  @NonNull
  public final ConstraintLayout layoutVallaRiaInfoSeniorityRecord;

  /**
   * Typed as ResumeSection, not TextView, and found at R.id.resume_section_first. The nine
   * ResumeSection fields take resume_section_first through resume_section_ninth in declaration
   * order.
   */
  @NonNull
  public final ResumeSection tvVallaRiaInfoAttachmentTitle;

  /**
   * Holds a nested binding rather than a view. inflate finds the view at R.id.empty_page_44b and
   * wraps it with ViewEmptyPagePublicBinding.bind, so the children of that view are reached
   * through this object's fields.
   */
  @NonNull
  public final ViewEmptyPagePublicBinding includeVallaRiaEmptyPage;

  @NonNull
  public final ImageView ivVallaRiaInfoMbti;

  @NonNull
  public final ResumeSection tvVallaRiaInfoEducationRecordTitle;

  @NonNull
  public final ResumeSection tvVallaRiaInfoHopeJobTitle;

  @NonNull
  public final ResumeSection tvVallaRiaInfoIntroTitle;

  @NonNull
  public final ConstraintLayout layoutVallaRiaInfoMbti;

  /**
   * A plain LinearLayout at R.id.linear_layout_first. Do not confuse it with llVallaRiaInfoQa, a
   * LinearLayoutCompat at R.id.compat_second; the two similar names refer to different views.
   */
  @NonNull
  public final LinearLayout layoutVallaRiaInfoQa;

  @NonNull
  public final ResumeSection tvVallaRiaInfoSkillsTitle;

  @NonNull
  public final ResumeSection tvVallaRiaInfoStudentChiefTitle;

  @NonNull
  public final ResumeSection tvVallaRiaInfoStudentCommunityTitle;

  @NonNull
  public final ResumeSection tvVallaRiaInfoStudentCompetitionTitle;

  @NonNull
  public final ResumeSection tvVallaRiaInfoWorkRecordTitle;

  /**
   * The three LinearLayoutCompat fields take compat_first, compat_second and compat_third in
   * declaration order.
   */
  @NonNull
  public final LinearLayoutCompat llVallaRiaInfoLinks;

  @NonNull
  public final LinearLayoutCompat llVallaRiaInfoQa;

  @NonNull
  public final LinearLayoutCompat layoutVallaRiaInfoDetail;

  /**
   * A Lottie animation view found at R.id.lottie_animation.
   */
  @NonNull
  public final LottieAnimationView lottieVallaRiaLocked;

  /**
   * The nine RecyclerView fields, this one through rvVallaRiaInfoWorkRecord, map to recycler_first
   * through recycler_ninth in declaration order.
   */
  @NonNull
  public final RecyclerView rvVallaRiaInfoAttachment;

  @NonNull
  public final RecyclerView rvVallaRiaInfoEducationRecord;

  @NonNull
  public final RecyclerView rvVallaRiaInfoHopeJob;

  @NonNull
  public final RecyclerView rvVallaRiaInfoPersonality;

  @NonNull
  public final RecyclerView rvVallaRiaInfoSkills;

  @NonNull
  public final RecyclerView rvVallaRiaInfoStudentChief;

  @NonNull
  public final RecyclerView rvVallaRiaInfoStudentCommunity;

  @NonNull
  public final RecyclerView rvVallaRiaInfoStudentCompetition;

  @NonNull
  public final RecyclerView rvVallaRiaInfoWorkRecord;

  /**
   * Found at R.id.text_first. TextView fields mostly follow the text ids in order:
   * tvPhoneVerifyBadge is text_second, and so on through tvVallaRiaInfoLiveArea at
   * text_seventeenth. The exception is tvVallaRiaInfoTotalSeniority, which takes text_nineteenth.
   */
  @NonNull
  public final TextView tvMailVerifyBadge;

  @NonNull
  public final TextView tvPhoneVerifyBadge;

  @NonNull
  public final TextView tvVallaRiaInfoBasic;

  @NonNull
  public final TextView tvVallaRiaInfoCell;

  @NonNull
  public final TextView tvVallaRiaInfoChineseIntro;

  @NonNull
  public final TextView tvVallaRiaInfoContactTime;

  @NonNull
  public final TextView tvVallaRiaInfoEmail;

  @NonNull
  public final TextView tvVallaRiaInfoEnglishIntro;

  @NonNull
  public final TextView tvVallaRiaInfoIdentity;

  @NonNull
  public final TextView tvVallaRiaInfoLatestJob;

  @NonNull
  public final TextView tvVallaRiaInfoMbti;

  @NonNull
  public final TextView tvVallaRiaInfoName;

  @NonNull
  public final TextView tvVallaRiaInfoPhone;

  @NonNull
  public final TextView tvVallaRiaInfoSeniorityRecord;

  @NonNull
  public final TextView tvVallaRiaInfoShortResume;

  @NonNull
  public final TextView tvVallaRiaInfoUpdateTime;

  @NonNull
  public final TextView tvVallaRiaInfoLiveArea;

  /**
   * Found at R.id.text_nineteenth. Fields are assigned by name in the constructor, so moving this
   * declaration changes nothing; only the argument position in the constructor call matters.
   */
  @NonNull
  public final TextView tvVallaRiaInfoTotalSeniority;

  /**
   * Found at R.id.divider_a52. It is typed ImageView, so the layout must put an ImageView or
   * subclass at that id.
   */
  @NonNull
  public final ImageView dividerVallaRiaInfoSkills;

  /**
   * Typed as plain View, so any view class at R.id.divider_view_ad6 passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View dividerVallaRiaInfoMbti;

  /**
   * Argument order must match the call at the end of inflate exactly. Many neighbours share a
   * type, such as the long run of TextView parameters, so a swap still compiles and quietly puts
   * one view in another's field. Note that textEighteenth sits between tvVallaRiaInfoLatestJob and tvVallaRiaInfoMbti,
   * and tvVallaRiaInfoTotalSeniority between tvVallaRiaInfoShortResume and tvVallaRiaInfoUpdateTime, rather than at the end.
   */
  private FragmentVallaRiaBinding(@NonNull ConstraintLayout rootView, @NonNull Button ButtonVallaRiaInfoHopeJob,
      @NonNull AdBannerOnlyText adbVallaRia, @NonNull Button buttonVallaRiaInfoChineseIntro,
      @NonNull Button buttonVallaRiaInfoEducationRecord, @NonNull Button buttonVallaRiaInfoEnglishIntro, @NonNull Button buttonVallaRiaInfoStudentChief,
      @NonNull Button buttonVallaRiaInfoStudentCommunity, @NonNull Button buttonVallaRiaInfoStudentCompetition, @NonNull Button buttonVallaRiaInfoWorkRecord,
      @NonNull Button ninthButton, @NonNull CircleImageView ciVallaRiaInfoPhoto,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layoutVallaRiaInfoTotalSeniority, @NonNull ConstraintLayout layoutVallaRiaInfoSeniorityRecord,
      @NonNull ConstraintLayout reportProcess, @NonNull ResumeSection tvVallaRiaInfoAttachmentTitle,
      @NonNull ViewEmptyPagePublicBinding includeVallaRiaEmptyPage, @NonNull ImageView ivVallaRiaInfoMbti,
      @NonNull ImageView imageThird, @NonNull LinearLayout linearLayoutSecond,
      @NonNull ResumeSection tvVallaRiaInfoEducationRecordTitle, @NonNull ResumeSection tvVallaRiaInfoHopeJobTitle,
      @NonNull ResumeSection tvVallaRiaInfoIntroTitle, @NonNull ConstraintLayout layoutVallaRiaInfoMbti,
      @NonNull LinearLayout layoutVallaRiaInfoQa, @NonNull ResumeSection tvVallaRiaInfoSkillsTitle,
      @NonNull ResumeSection tvVallaRiaInfoStudentChiefTitle, @NonNull ResumeSection tvVallaRiaInfoStudentCommunityTitle,
      @NonNull ResumeSection tvVallaRiaInfoStudentCompetitionTitle, @NonNull ResumeSection tvVallaRiaInfoWorkRecordTitle,
      @NonNull LinearLayoutCompat llVallaRiaInfoLinks, @NonNull LinearLayoutCompat llVallaRiaInfoQa,
      @NonNull LinearLayoutCompat layoutVallaRiaInfoDetail, @NonNull LottieAnimationView lottieVallaRiaLocked,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvVallaRiaInfoAttachment,
      @NonNull RecyclerView rvVallaRiaInfoEducationRecord, @NonNull RecyclerView rvVallaRiaInfoHopeJob,
      @NonNull RecyclerView rvVallaRiaInfoPersonality, @NonNull RecyclerView rvVallaRiaInfoSkills,
      @NonNull RecyclerView rvVallaRiaInfoStudentChief, @NonNull RecyclerView rvVallaRiaInfoStudentCommunity,
      @NonNull RecyclerView rvVallaRiaInfoStudentCompetition, @NonNull RecyclerView rvVallaRiaInfoWorkRecord,
      @NonNull TextView tvMailVerifyBadge, @NonNull TextView tvPhoneVerifyBadge, @NonNull TextView tvVallaRiaInfoBasic,
      @NonNull TextView tvVallaRiaInfoCell, @NonNull TextView tvVallaRiaInfoChineseIntro, @NonNull TextView tvVallaRiaInfoContactTime,
      @NonNull TextView tvVallaRiaInfoEmail, @NonNull TextView tvVallaRiaInfoEnglishIntro, @NonNull TextView tvVallaRiaInfoIdentity,
      @NonNull TextView tvVallaRiaInfoLatestJob, @NonNull TextView textEighteenth,
      @NonNull TextView tvVallaRiaInfoMbti, @NonNull TextView tvVallaRiaInfoName,
      @NonNull TextView tvVallaRiaInfoPhone, @NonNull TextView tvVallaRiaInfoSeniorityRecord,
      @NonNull TextView tvVallaRiaInfoShortResume, @NonNull TextView tvVallaRiaInfoTotalSeniority,
      @NonNull TextView tvVallaRiaInfoUpdateTime,
      @NonNull TextView tvVallaRiaInfoLiveArea, @NonNull ImageView dividerVallaRiaInfoSkills,
      @NonNull View dividerVallaRiaInfoMbti) {
    // The constructor only assigns values and checks nothing. The null checks all ran in inflate
    // before this call, and the @NonNull marks are annotations that the runtime does not enforce.
    this.rootView = rootView;
    this.ButtonVallaRiaInfoHopeJob = ButtonVallaRiaInfoHopeJob;
    this.adbVallaRia = adbVallaRia;
    this.buttonVallaRiaInfoChineseIntro = buttonVallaRiaInfoChineseIntro;
    this.buttonVallaRiaInfoEducationRecord = buttonVallaRiaInfoEducationRecord;
    this.buttonVallaRiaInfoEnglishIntro = buttonVallaRiaInfoEnglishIntro;
    this.buttonVallaRiaInfoStudentChief = buttonVallaRiaInfoStudentChief;
    this.buttonVallaRiaInfoStudentCommunity = buttonVallaRiaInfoStudentCommunity;
    this.buttonVallaRiaInfoStudentCompetition = buttonVallaRiaInfoStudentCompetition;
    this.buttonVallaRiaInfoWorkRecord = buttonVallaRiaInfoWorkRecord;
    this.ninthButton = ninthButton;
    this.ciVallaRiaInfoPhoto = ciVallaRiaInfoPhoto;
    this.layoutVallaRiaInfoTotalSeniority = layoutVallaRiaInfoTotalSeniority;
    this.layoutVallaRiaInfoSeniorityRecord = layoutVallaRiaInfoSeniorityRecord;
    this.tvVallaRiaInfoAttachmentTitle = tvVallaRiaInfoAttachmentTitle;
    // Receives the nested binding that inflate built with bind, not the raw view found at the
    // empty-page id.
    this.includeVallaRiaEmptyPage = includeVallaRiaEmptyPage;
    this.ivVallaRiaInfoMbti = ivVallaRiaInfoMbti;
    this.tvVallaRiaInfoEducationRecordTitle = tvVallaRiaInfoEducationRecordTitle;
    this.tvVallaRiaInfoHopeJobTitle = tvVallaRiaInfoHopeJobTitle;
    this.tvVallaRiaInfoIntroTitle = tvVallaRiaInfoIntroTitle;
    this.layoutVallaRiaInfoMbti = layoutVallaRiaInfoMbti;
    this.layoutVallaRiaInfoQa = layoutVallaRiaInfoQa;
    this.tvVallaRiaInfoSkillsTitle = tvVallaRiaInfoSkillsTitle;
    this.tvVallaRiaInfoStudentChiefTitle = tvVallaRiaInfoStudentChiefTitle;
    this.tvVallaRiaInfoStudentCommunityTitle = tvVallaRiaInfoStudentCommunityTitle;
    this.tvVallaRiaInfoStudentCompetitionTitle = tvVallaRiaInfoStudentCompetitionTitle;
    this.tvVallaRiaInfoWorkRecordTitle = tvVallaRiaInfoWorkRecordTitle;
    this.llVallaRiaInfoLinks = llVallaRiaInfoLinks;
    this.llVallaRiaInfoQa = llVallaRiaInfoQa;
    this.layoutVallaRiaInfoDetail = layoutVallaRiaInfoDetail;
    this.lottieVallaRiaLocked = lottieVallaRiaLocked;
    this.rvVallaRiaInfoAttachment = rvVallaRiaInfoAttachment;
    this.rvVallaRiaInfoEducationRecord = rvVallaRiaInfoEducationRecord;
    this.rvVallaRiaInfoHopeJob = rvVallaRiaInfoHopeJob;
    this.rvVallaRiaInfoPersonality = rvVallaRiaInfoPersonality;
    this.rvVallaRiaInfoSkills = rvVallaRiaInfoSkills;
    this.rvVallaRiaInfoStudentChief = rvVallaRiaInfoStudentChief;
    this.rvVallaRiaInfoStudentCommunity = rvVallaRiaInfoStudentCommunity;
    this.rvVallaRiaInfoStudentCompetition = rvVallaRiaInfoStudentCompetition;
    this.rvVallaRiaInfoWorkRecord = rvVallaRiaInfoWorkRecord;
    this.tvMailVerifyBadge = tvMailVerifyBadge;
    this.tvPhoneVerifyBadge = tvPhoneVerifyBadge;
    this.tvVallaRiaInfoBasic = tvVallaRiaInfoBasic;
    this.tvVallaRiaInfoCell = tvVallaRiaInfoCell;
    this.tvVallaRiaInfoChineseIntro = tvVallaRiaInfoChineseIntro;
    this.tvVallaRiaInfoContactTime = tvVallaRiaInfoContactTime;
    this.tvVallaRiaInfoEmail = tvVallaRiaInfoEmail;
    this.tvVallaRiaInfoEnglishIntro = tvVallaRiaInfoEnglishIntro;
    this.tvVallaRiaInfoIdentity = tvVallaRiaInfoIdentity;
    this.tvVallaRiaInfoLatestJob = tvVallaRiaInfoLatestJob;
    this.tvVallaRiaInfoMbti = tvVallaRiaInfoMbti;
    this.tvVallaRiaInfoName = tvVallaRiaInfoName;
    this.tvVallaRiaInfoPhone = tvVallaRiaInfoPhone;
    this.tvVallaRiaInfoSeniorityRecord = tvVallaRiaInfoSeniorityRecord;
    this.tvVallaRiaInfoShortResume = tvVallaRiaInfoShortResume;
    this.tvVallaRiaInfoUpdateTime = tvVallaRiaInfoUpdateTime;
    this.tvVallaRiaInfoLiveArea = tvVallaRiaInfoLiveArea;
    // This field is assigned after tvVallaRiaInfoLiveArea although its parameter comes earlier.
    // The order of these assignments has no effect, since each line writes its own field.
    this.tvVallaRiaInfoTotalSeniority = tvVallaRiaInfoTotalSeniority;
    this.dividerVallaRiaInfoSkills = dividerVallaRiaInfoSkills;
    this.dividerVallaRiaInfoMbti = dividerVallaRiaInfoMbti;
  }

  /**
   * Required by the ViewBinding interface. It returns the same ConstraintLayout on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVallaRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false for attachToRoot means the tree is not added to parent, even when parent is
    // non-null. A non-null parent only supplies layout params for the root; with null, the root's
    // layout attributes are not turned into params. Callers must add getRoot to a container
    // themselves.
    View root = inflater.inflate(R.layout.fragment_valla_ria, parent, false);
    // Every child below is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives every lookup one shared exit. Any break missingId skips the
    // remaining lookups and the return, and lands on the exception code after the block. At that
    // point id still holds the value assigned just before the failed lookup.
    missingId: {
      // Assigning to id before each lookup is what lets the error path name the failing view.
      // Removing one of these assignments would make a failure report the previous view's id
      // instead.
      id = R.id.first_button;
      // findChildViewById looks among the views below root and returns null when nothing matches.
      // Assigning the generic result to a typed local casts it, so a view of the wrong class at
      // this id throws ClassCastException rather than taking the missing-view branch.
      Button ButtonVallaRiaInfoHopeJob = ViewBindings.findChildViewById(root, id);
      if (ButtonVallaRiaInfoHopeJob == null) {
        break missingId;
      }

      id = R.id.ad_banner;
      AdBannerOnlyText adbVallaRia = ViewBindings.findChildViewById(root, id);
      if (adbVallaRia == null) {
        break missingId;
      }

      id = R.id.second_button_155;
      Button buttonVallaRiaInfoChineseIntro = ViewBindings.findChildViewById(root, id);
      if (buttonVallaRiaInfoChineseIntro == null) {
        break missingId;
      }

      id = R.id.third_button_156;
      Button buttonVallaRiaInfoEducationRecord = ViewBindings.findChildViewById(root, id);
      if (buttonVallaRiaInfoEducationRecord == null) {
        break missingId;
      }

      id = R.id.fourth_button_157;
      Button buttonVallaRiaInfoEnglishIntro = ViewBindings.findChildViewById(root, id);
      if (buttonVallaRiaInfoEnglishIntro == null) {
        break missingId;
      }

      id = R.id.fifth_button_158;
      Button buttonVallaRiaInfoStudentChief = ViewBindings.findChildViewById(root, id);
      if (buttonVallaRiaInfoStudentChief == null) {
        break missingId;
      }

      id = R.id.sixth_button_159;
      Button buttonVallaRiaInfoStudentCommunity = ViewBindings.findChildViewById(root, id);
      if (buttonVallaRiaInfoStudentCommunity == null) {
        break missingId;
      }

      id = R.id.seventh_button;
      Button buttonVallaRiaInfoStudentCompetition = ViewBindings.findChildViewById(root, id);
      if (buttonVallaRiaInfoStudentCompetition == null) {
        break missingId;
      }

      id = R.id.eighth_button;
      Button buttonVallaRiaInfoWorkRecord = ViewBindings.findChildViewById(root, id);
      if (buttonVallaRiaInfoWorkRecord == null) {
        break missingId;
      }

      id = R.id.ninth_button;
      Button ninthButton = ViewBindings.findChildViewById(root, id);
      if (ninthButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircleImageView ciVallaRiaInfoPhoto = ViewBindings.findChildViewById(root, id);
      if (ciVallaRiaInfoPhoto == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches below root, not
      // root itself. The cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout. It depends on none of the lookups, so its place in the sequence has no
      // effect.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.container_244;
      ConstraintLayout layoutVallaRiaInfoTotalSeniority = ViewBindings.findChildViewById(root, id);
      if (layoutVallaRiaInfoTotalSeniority == null) {
        break missingId;
      }

      id = R.id.layout_first_245;
      ConstraintLayout layoutVallaRiaInfoSeniorityRecord = ViewBindings.findChildViewById(root, id);
      if (layoutVallaRiaInfoSeniorityRecord == null) {
        break missingId;
      }

      // Required like the others, so a layout without R.id.report_process makes the whole inflate
      // fail.
      id = R.id.report_process;
      ConstraintLayout reportProcess = ViewBindings.findChildViewById(root, id);
      if (reportProcess == null) {
        break missingId;
      }

      id = R.id.resume_section_first;
      ResumeSection tvVallaRiaInfoAttachmentTitle = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.empty_page_44b;
      // Looked up as a plain View, because it is only handed to bind on the next lines and never
      // used as a specific class here.
      View includeVallaRiaEmptyPage = ViewBindings.findChildViewById(root, id);
      if (includeVallaRiaEmptyPage == null) {
        break missingId;
      }
      // The nested binding is built at this point in the sequence, so its work runs before the
      // later lookups. The constructor receives this binding, not the view it wraps.
      ViewEmptyPagePublicBinding binding_emptyPage = ViewEmptyPagePublicBinding.bind(includeVallaRiaEmptyPage);

      id = R.id.icon_image_552;
      ImageView ivVallaRiaInfoMbti = ViewBindings.findChildViewById(root, id);
      if (ivVallaRiaInfoMbti == null) {
        break missingId;
      }

      // Required like the others: a missing R.id.image_third fails the inflate.
      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(root, id);
      if (imageThird == null) {
        break missingId;
      }

      // Required like the others: a missing R.id.linear_layout_second fails the inflate.
      id = R.id.linear_layout_second;
      LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(root, id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = R.id.resume_section_second;
      ResumeSection tvVallaRiaInfoEducationRecordTitle = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoEducationRecordTitle == null) {
        break missingId;
      }

      id = R.id.resume_section_third;
      ResumeSection tvVallaRiaInfoHopeJobTitle = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoHopeJobTitle == null) {
        break missingId;
      }

      id = R.id.resume_section_fourth;
      ResumeSection tvVallaRiaInfoIntroTitle = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoIntroTitle == null) {
        break missingId;
      }

      id = R.id.layout_second_5c8;
      ConstraintLayout layoutVallaRiaInfoMbti = ViewBindings.findChildViewById(root, id);
      if (layoutVallaRiaInfoMbti == null) {
        break missingId;
      }

      // R.id.linear_layout_first yields a LinearLayout stored as layoutVallaRiaInfoQa. The
      // similarly named llVallaRiaInfoQa comes from R.id.compat_second further down.
      id = R.id.linear_layout_first;
      LinearLayout layoutVallaRiaInfoQa = ViewBindings.findChildViewById(root, id);
      if (layoutVallaRiaInfoQa == null) {
        break missingId;
      }

      id = R.id.resume_section_fifth;
      ResumeSection tvVallaRiaInfoSkillsTitle = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoSkillsTitle == null) {
        break missingId;
      }

      id = R.id.resume_section_sixth;
      ResumeSection tvVallaRiaInfoStudentChiefTitle = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoStudentChiefTitle == null) {
        break missingId;
      }

      id = R.id.resume_section_seventh;
      ResumeSection tvVallaRiaInfoStudentCommunityTitle = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoStudentCommunityTitle == null) {
        break missingId;
      }

      id = R.id.resume_section_eighth;
      ResumeSection tvVallaRiaInfoStudentCompetitionTitle = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoStudentCompetitionTitle == null) {
        break missingId;
      }

      id = R.id.resume_section_ninth;
      ResumeSection tvVallaRiaInfoWorkRecordTitle = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoWorkRecordTitle == null) {
        break missingId;
      }

      id = R.id.compat_first;
      LinearLayoutCompat llVallaRiaInfoLinks = ViewBindings.findChildViewById(root, id);
      if (llVallaRiaInfoLinks == null) {
        break missingId;
      }

      // This LinearLayoutCompat is a different view from layoutVallaRiaInfoQa found above; the two
      // names differ only in prefix.
      id = R.id.compat_second;
      LinearLayoutCompat llVallaRiaInfoQa = ViewBindings.findChildViewById(root, id);
      if (llVallaRiaInfoQa == null) {
        break missingId;
      }

      id = R.id.compat_third;
      LinearLayoutCompat layoutVallaRiaInfoDetail = ViewBindings.findChildViewById(root, id);
      if (layoutVallaRiaInfoDetail == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieVallaRiaLocked = ViewBindings.findChildViewById(root, id);
      if (lottieVallaRiaLocked == null) {
        break missingId;
      }

      // Required like the others: a missing R.id.nested_scroll_view fails the inflate.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(root, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_first;
      RecyclerView rvVallaRiaInfoAttachment = ViewBindings.findChildViewById(root, id);
      if (rvVallaRiaInfoAttachment == null) {
        break missingId;
      }

      id = R.id.recycler_second;
      RecyclerView rvVallaRiaInfoEducationRecord = ViewBindings.findChildViewById(root, id);
      if (rvVallaRiaInfoEducationRecord == null) {
        break missingId;
      }

      id = R.id.recycler_third;
      RecyclerView rvVallaRiaInfoHopeJob = ViewBindings.findChildViewById(root, id);
      if (rvVallaRiaInfoHopeJob == null) {
        break missingId;
      }

      id = R.id.recycler_fourth;
      RecyclerView rvVallaRiaInfoPersonality = ViewBindings.findChildViewById(root, id);
      if (rvVallaRiaInfoPersonality == null) {
        break missingId;
      }

      id = R.id.recycler_fifth;
      RecyclerView rvVallaRiaInfoSkills = ViewBindings.findChildViewById(root, id);
      if (rvVallaRiaInfoSkills == null) {
        break missingId;
      }

      id = R.id.recycler_sixth;
      RecyclerView rvVallaRiaInfoStudentChief = ViewBindings.findChildViewById(root, id);
      if (rvVallaRiaInfoStudentChief == null) {
        break missingId;
      }

      id = R.id.recycler_seventh;
      RecyclerView rvVallaRiaInfoStudentCommunity = ViewBindings.findChildViewById(root, id);
      if (rvVallaRiaInfoStudentCommunity == null) {
        break missingId;
      }

      id = R.id.recycler_eighth;
      RecyclerView rvVallaRiaInfoStudentCompetition = ViewBindings.findChildViewById(root, id);
      if (rvVallaRiaInfoStudentCompetition == null) {
        break missingId;
      }

      id = R.id.recycler_ninth;
      RecyclerView rvVallaRiaInfoWorkRecord = ViewBindings.findChildViewById(root, id);
      if (rvVallaRiaInfoWorkRecord == null) {
        break missingId;
      }

      // The text lookups run from text_first upward, with the two out-of-place ids noted at
      // text_eighteenth. A wrong id here still compiles, because every one of these locals is a
      // TextView.
      id = R.id.text_first;
      TextView tvMailVerifyBadge = ViewBindings.findChildViewById(root, id);
      if (tvMailVerifyBadge == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView tvPhoneVerifyBadge = ViewBindings.findChildViewById(root, id);
      if (tvPhoneVerifyBadge == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView tvVallaRiaInfoBasic = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoBasic == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView tvVallaRiaInfoCell = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoCell == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      TextView tvVallaRiaInfoChineseIntro = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoChineseIntro == null) {
        break missingId;
      }

      id = R.id.text_sixth;
      TextView tvVallaRiaInfoContactTime = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoContactTime == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      TextView tvVallaRiaInfoEmail = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoEmail == null) {
        break missingId;
      }

      id = R.id.text_eighth;
      TextView tvVallaRiaInfoEnglishIntro = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoEnglishIntro == null) {
        break missingId;
      }

      id = R.id.text_ninth;
      TextView tvVallaRiaInfoIdentity = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoIdentity == null) {
        break missingId;
      }

      id = R.id.text_tenth;
      TextView tvVallaRiaInfoLatestJob = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoLatestJob == null) {
        break missingId;
      }

      // Lookups run in id order, so this one falls between the tenth and eleventh texts, and
      // tvVallaRiaInfoTotalSeniority between the fifteenth and sixteenth. Their place in the list does not
      // follow their names.
      id = R.id.text_eighteenth;
      TextView textEighteenth = ViewBindings.findChildViewById(root, id);
      if (textEighteenth == null) {
        break missingId;
      }

      id = R.id.text_eleventh;
      TextView tvVallaRiaInfoMbti = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoMbti == null) {
        break missingId;
      }

      id = R.id.text_twelfth;
      TextView tvVallaRiaInfoName = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoName == null) {
        break missingId;
      }

      id = R.id.text_thirteenth;
      TextView tvVallaRiaInfoPhone = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoPhone == null) {
        break missingId;
      }

      id = R.id.text_fourteenth;
      TextView tvVallaRiaInfoSeniorityRecord = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoSeniorityRecord == null) {
        break missingId;
      }

      id = R.id.text_fifteenth;
      TextView tvVallaRiaInfoShortResume = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoShortResume == null) {
        break missingId;
      }

      // R.id.text_nineteenth fills tvVallaRiaInfoTotalSeniority. Because it is a TextView like its
      // neighbours, the lookup succeeds whichever TextView the id actually names.
      id = R.id.text_nineteenth;
      TextView tvVallaRiaInfoTotalSeniority = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoTotalSeniority == null) {
        break missingId;
      }

      id = R.id.text_sixteenth;
      TextView tvVallaRiaInfoUpdateTime = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoUpdateTime == null) {
        break missingId;
      }

      id = R.id.text_seventeenth;
      TextView tvVallaRiaInfoLiveArea = ViewBindings.findChildViewById(root, id);
      if (tvVallaRiaInfoLiveArea == null) {
        break missingId;
      }

      id = R.id.divider_a52;
      ImageView dividerVallaRiaInfoSkills = ViewBindings.findChildViewById(root, id);
      if (dividerVallaRiaInfoSkills == null) {
        break missingId;
      }

      // Because the local is a plain View, this lookup cannot fail on class, only on absence.
      id = R.id.divider_view_ad6;
      View dividerVallaRiaInfoMbti = ViewBindings.findChildViewById(root, id);
      if (dividerVallaRiaInfoMbti == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootLayout fills two parameters:
      // the first, stored as rootView, and the one right after ciVallaRiaInfoPhoto.
      // binding_emptyPage fills the includeVallaRiaEmptyPage parameter.
      return new FragmentVallaRiaBinding(rootLayout, ButtonVallaRiaInfoHopeJob, adbVallaRia,
          buttonVallaRiaInfoChineseIntro, buttonVallaRiaInfoEducationRecord, buttonVallaRiaInfoEnglishIntro, buttonVallaRiaInfoStudentChief, buttonVallaRiaInfoStudentCommunity, buttonVallaRiaInfoStudentCompetition,
          buttonVallaRiaInfoWorkRecord, ninthButton, ciVallaRiaInfoPhoto, rootLayout, layoutVallaRiaInfoTotalSeniority, layoutVallaRiaInfoSeniorityRecord,
          reportProcess, tvVallaRiaInfoAttachmentTitle, binding_emptyPage, ivVallaRiaInfoMbti, imageThird,
          linearLayoutSecond, tvVallaRiaInfoEducationRecordTitle, tvVallaRiaInfoHopeJobTitle, tvVallaRiaInfoIntroTitle,
          layoutVallaRiaInfoMbti, layoutVallaRiaInfoQa, tvVallaRiaInfoSkillsTitle, tvVallaRiaInfoStudentChiefTitle,
          tvVallaRiaInfoStudentCommunityTitle, tvVallaRiaInfoStudentCompetitionTitle, tvVallaRiaInfoWorkRecordTitle, llVallaRiaInfoLinks,
          llVallaRiaInfoQa, layoutVallaRiaInfoDetail, lottieVallaRiaLocked, nestedScrollView, rvVallaRiaInfoAttachment,
          rvVallaRiaInfoEducationRecord, rvVallaRiaInfoHopeJob, rvVallaRiaInfoPersonality, rvVallaRiaInfoSkills, rvVallaRiaInfoStudentChief,
          rvVallaRiaInfoStudentCommunity, rvVallaRiaInfoStudentCompetition, rvVallaRiaInfoWorkRecord, tvMailVerifyBadge, tvPhoneVerifyBadge, tvVallaRiaInfoBasic,
          tvVallaRiaInfoCell, tvVallaRiaInfoChineseIntro, tvVallaRiaInfoContactTime, tvVallaRiaInfoEmail, tvVallaRiaInfoEnglishIntro, tvVallaRiaInfoIdentity, tvVallaRiaInfoLatestJob,
          textEighteenth, tvVallaRiaInfoMbti, tvVallaRiaInfoName, tvVallaRiaInfoPhone, tvVallaRiaInfoSeniorityRecord,
          tvVallaRiaInfoShortResume, tvVallaRiaInfoTotalSeniority, tvVallaRiaInfoUpdateTime, tvVallaRiaInfoLiveArea, dividerVallaRiaInfoSkills,
          dividerVallaRiaInfoMbti);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName
    // returns the package:type/entry form, so a missing R.id.ad_banner is reported as the package
    // name followed by :id/ad_banner.
    String missingId = root.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return of inflate holds. The message is
    // the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
