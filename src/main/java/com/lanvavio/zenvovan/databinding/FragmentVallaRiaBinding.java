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

import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerOnlyText;
import com.lanvavio.zenvovan.view.vallaRia.customView.ResumeSection;
import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one inflated layout, each looked up once so callers need no lookups of their
 * own. Instances come only from inflate, which builds one only after every lookup has succeeded,
 * so each field is non-null for the life of the binding.
 */
public final class FragmentVallaRiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final AdBannerOnlyText adBanner;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final Button eighthButton;

  @NonNull
  public final Button ninthButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ResumeSection resumeSectionFirst;

  /**
   * This holds the nested binding for the included page, not the view itself. It is made from the
   * view found under its id, so that page's own views are reached through it.
   */
  @NonNull
  public final ViewEmptyPagePublicBinding emptyPage;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ResumeSection resumeSectionSecond;

  @NonNull
  public final ResumeSection resumeSectionThird;

  @NonNull
  public final ResumeSection resumeSectionFourth;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final ResumeSection resumeSectionFifth;

  @NonNull
  public final ResumeSection resumeSectionSixth;

  @NonNull
  public final ResumeSection resumeSectionSeventh;

  @NonNull
  public final ResumeSection resumeSectionEighth;

  @NonNull
  public final ResumeSection resumeSectionNinth;

  @NonNull
  public final LinearLayoutCompat compatFirst;

  @NonNull
  public final LinearLayoutCompat compatSecond;

  @NonNull
  public final LinearLayoutCompat compatThird;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RecyclerView recyclerThird;

  @NonNull
  public final RecyclerView recyclerFourth;

  @NonNull
  public final RecyclerView recyclerFifth;

  @NonNull
  public final RecyclerView recyclerSixth;

  @NonNull
  public final RecyclerView recyclerSeventh;

  @NonNull
  public final RecyclerView recyclerEighth;

  @NonNull
  public final RecyclerView recyclerNinth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textSixteenth;

  @NonNull
  public final TextView textSeventeenth;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final View dividerView;

  /**
   * Argument order must match the call at the end of inflate exactly. Many neighbours share a
   * type, such as the long run of TextView parameters, so a swap still compiles and quietly puts
   * one view in another's field. Note that textEighteenth sits between textTenth and textEleventh,
   * and textNineteenth between textFifteenth and textSixteenth, rather than at the end.
   */
  private FragmentVallaRiaBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull AdBannerOnlyText adBanner, @NonNull Button secondButton,
      @NonNull Button thirdButton, @NonNull Button fourthButton, @NonNull Button fifthButton,
      @NonNull Button sixthButton, @NonNull Button seventhButton, @NonNull Button eighthButton,
      @NonNull Button ninthButton, @NonNull CircleImageView avatarImage,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout layoutFirst,
      @NonNull ConstraintLayout reportProcess, @NonNull ResumeSection resumeSectionFirst,
      @NonNull ViewEmptyPagePublicBinding emptyPage, @NonNull ImageView imageFirst,
      @NonNull ImageView imageThird, @NonNull LinearLayout linearLayoutSecond,
      @NonNull ResumeSection resumeSectionSecond, @NonNull ResumeSection resumeSectionThird,
      @NonNull ResumeSection resumeSectionFourth, @NonNull ConstraintLayout layoutSecond,
      @NonNull LinearLayout linearLayoutFirst, @NonNull ResumeSection resumeSectionFifth,
      @NonNull ResumeSection resumeSectionSixth, @NonNull ResumeSection resumeSectionSeventh,
      @NonNull ResumeSection resumeSectionEighth, @NonNull ResumeSection resumeSectionNinth,
      @NonNull LinearLayoutCompat compatFirst, @NonNull LinearLayoutCompat compatSecond,
      @NonNull LinearLayoutCompat compatThird, @NonNull LottieAnimationView lottieAnimation,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerFirst,
      @NonNull RecyclerView recyclerSecond, @NonNull RecyclerView recyclerThird,
      @NonNull RecyclerView recyclerFourth, @NonNull RecyclerView recyclerFifth,
      @NonNull RecyclerView recyclerSixth, @NonNull RecyclerView recyclerSeventh,
      @NonNull RecyclerView recyclerEighth, @NonNull RecyclerView recyclerNinth,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull TextView textEighth, @NonNull TextView textNinth,
      @NonNull TextView textTenth, @NonNull TextView textEighteenth,
      @NonNull TextView textEleventh, @NonNull TextView textTwelfth,
      @NonNull TextView textThirteenth, @NonNull TextView textFourteenth,
      @NonNull TextView textFifteenth, @NonNull TextView textNineteenth,
      @NonNull TextView textSixteenth,
      @NonNull TextView textSeventeenth, @NonNull ImageView imageSecond,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.adBanner = adBanner;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.avatarImage = avatarImage;
    this.container = container;
    this.layoutFirst = layoutFirst;
    this.resumeSectionFirst = resumeSectionFirst;
    this.emptyPage = emptyPage;
    this.imageFirst = imageFirst;
    this.resumeSectionSecond = resumeSectionSecond;
    this.resumeSectionThird = resumeSectionThird;
    this.resumeSectionFourth = resumeSectionFourth;
    this.layoutSecond = layoutSecond;
    this.linearLayoutFirst = linearLayoutFirst;
    this.resumeSectionFifth = resumeSectionFifth;
    this.resumeSectionSixth = resumeSectionSixth;
    this.resumeSectionSeventh = resumeSectionSeventh;
    this.resumeSectionEighth = resumeSectionEighth;
    this.resumeSectionNinth = resumeSectionNinth;
    this.compatFirst = compatFirst;
    this.compatSecond = compatSecond;
    this.compatThird = compatThird;
    this.lottieAnimation = lottieAnimation;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.recyclerFourth = recyclerFourth;
    this.recyclerFifth = recyclerFifth;
    this.recyclerSixth = recyclerSixth;
    this.recyclerSeventh = recyclerSeventh;
    this.recyclerEighth = recyclerEighth;
    this.recyclerNinth = recyclerNinth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    this.textSeventeenth = textSeventeenth;
    this.imageSecond = imageSecond;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always the root produced by inflate. Every other view in this binding was found among its
    // descendants.
    return rootView;
  }

  /**
   * Inflates the layout and binds all of its required views in one pass. Throws
   * NullPointerException rather than returning null when any required view is absent, naming the
   * first one missing.
   */
  @NonNull
  public static FragmentVallaRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent, which may be null, only supplies layout parameters. The
    // returned root is not added to it; attaching it is left to the caller.
    View root = inflater.inflate(2131427489, parent, false);
    // Every child below is required; the first one missing is reported by its resource name.
    int id;
    // A break from this block jumps straight to the error report with id still holding the lookup
    // that failed. The only normal way out is the return at the end, so the code after the block
    // runs only on failure.
    missingId: {
      // Assign id before each lookup, never after it. The error message reads this variable, so a
      // lookup moved without its assignment would be reported under the previous view's name.
      id = 2131230746;
      // findChildViewById searches the descendants of root, not root itself. Its generic result is
      // cast to the declared type on assignment, so a view of another class under this id fails
      // with ClassCastException instead of the missing-view error.
      Button firstButton = ViewBindings.findChildViewById(root, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230870;
      AdBannerOnlyText adBanner = ViewBindings.findChildViewById(root, id);
      if (adBanner == null) {
        break missingId;
      }

      id = 2131231061;
      Button secondButton = ViewBindings.findChildViewById(root, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131231062;
      Button thirdButton = ViewBindings.findChildViewById(root, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131231063;
      Button fourthButton = ViewBindings.findChildViewById(root, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = 2131231064;
      Button fifthButton = ViewBindings.findChildViewById(root, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = 2131231065;
      Button sixthButton = ViewBindings.findChildViewById(root, id);
      if (sixthButton == null) {
        break missingId;
      }

      id = 2131231066;
      Button seventhButton = ViewBindings.findChildViewById(root, id);
      if (seventhButton == null) {
        break missingId;
      }

      id = 2131231067;
      Button eighthButton = ViewBindings.findChildViewById(root, id);
      if (eighthButton == null) {
        break missingId;
      }

      id = 2131231068;
      Button ninthButton = ViewBindings.findChildViewById(root, id);
      if (ninthButton == null) {
        break missingId;
      }

      id = 2131231105;
      CircleImageView avatarImage = ViewBindings.findChildViewById(root, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be null here. If the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException. The lookups above have already run
      // by then, so a missing earlier child is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = 2131231300;
      ConstraintLayout container = ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231301;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(root, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131231302;
      ConstraintLayout reportProcess = ViewBindings.findChildViewById(root, id);
      if (reportProcess == null) {
        break missingId;
      }

      id = 2131231573;
      ResumeSection resumeSectionFirst = ViewBindings.findChildViewById(root, id);
      if (resumeSectionFirst == null) {
        break missingId;
      }

      id = 2131231819;
      // Looked up as a plain View because only the nested binding made from it on the next step is
      // kept.
      View emptyPage = ViewBindings.findChildViewById(root, id);
      if (emptyPage == null) {
        break missingId;
      }
      ViewEmptyPagePublicBinding binding_emptyPage = ViewEmptyPagePublicBinding.bind(emptyPage);

      id = 2131232082;
      ImageView imageFirst = ViewBindings.findChildViewById(root, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131232083;
      ImageView imageThird = ViewBindings.findChildViewById(root, id);
      if (imageThird == null) {
        break missingId;
      }

      id = 2131232191;
      LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(root, id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = 2131232197;
      ResumeSection resumeSectionSecond = ViewBindings.findChildViewById(root, id);
      if (resumeSectionSecond == null) {
        break missingId;
      }

      id = 2131232198;
      ResumeSection resumeSectionThird = ViewBindings.findChildViewById(root, id);
      if (resumeSectionThird == null) {
        break missingId;
      }

      id = 2131232199;
      ResumeSection resumeSectionFourth = ViewBindings.findChildViewById(root, id);
      if (resumeSectionFourth == null) {
        break missingId;
      }

      id = 2131232200;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(root, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = 2131232201;
      LinearLayout linearLayoutFirst = ViewBindings.findChildViewById(root, id);
      if (linearLayoutFirst == null) {
        break missingId;
      }

      id = 2131232202;
      ResumeSection resumeSectionFifth = ViewBindings.findChildViewById(root, id);
      if (resumeSectionFifth == null) {
        break missingId;
      }

      id = 2131232203;
      ResumeSection resumeSectionSixth = ViewBindings.findChildViewById(root, id);
      if (resumeSectionSixth == null) {
        break missingId;
      }

      id = 2131232204;
      ResumeSection resumeSectionSeventh = ViewBindings.findChildViewById(root, id);
      if (resumeSectionSeventh == null) {
        break missingId;
      }

      id = 2131232205;
      ResumeSection resumeSectionEighth = ViewBindings.findChildViewById(root, id);
      if (resumeSectionEighth == null) {
        break missingId;
      }

      id = 2131232206;
      ResumeSection resumeSectionNinth = ViewBindings.findChildViewById(root, id);
      if (resumeSectionNinth == null) {
        break missingId;
      }

      id = 2131232233;
      LinearLayoutCompat compatFirst = ViewBindings.findChildViewById(root, id);
      if (compatFirst == null) {
        break missingId;
      }

      id = 2131232234;
      LinearLayoutCompat compatSecond = ViewBindings.findChildViewById(root, id);
      if (compatSecond == null) {
        break missingId;
      }

      id = 2131232235;
      LinearLayoutCompat compatThird = ViewBindings.findChildViewById(root, id);
      if (compatThird == null) {
        break missingId;
      }

      id = 2131232254;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(root, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = 2131232419;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(root, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131232602;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(root, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = 2131232603;
      RecyclerView recyclerSecond = ViewBindings.findChildViewById(root, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      id = 2131232604;
      RecyclerView recyclerThird = ViewBindings.findChildViewById(root, id);
      if (recyclerThird == null) {
        break missingId;
      }

      id = 2131232605;
      RecyclerView recyclerFourth = ViewBindings.findChildViewById(root, id);
      if (recyclerFourth == null) {
        break missingId;
      }

      id = 2131232606;
      RecyclerView recyclerFifth = ViewBindings.findChildViewById(root, id);
      if (recyclerFifth == null) {
        break missingId;
      }

      id = 2131232607;
      RecyclerView recyclerSixth = ViewBindings.findChildViewById(root, id);
      if (recyclerSixth == null) {
        break missingId;
      }

      id = 2131232608;
      RecyclerView recyclerSeventh = ViewBindings.findChildViewById(root, id);
      if (recyclerSeventh == null) {
        break missingId;
      }

      id = 2131232609;
      RecyclerView recyclerEighth = ViewBindings.findChildViewById(root, id);
      if (recyclerEighth == null) {
        break missingId;
      }

      id = 2131232610;
      RecyclerView recyclerNinth = ViewBindings.findChildViewById(root, id);
      if (recyclerNinth == null) {
        break missingId;
      }

      id = 2131233153;
      TextView textFirst = ViewBindings.findChildViewById(root, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131233240;
      TextView textSecond = ViewBindings.findChildViewById(root, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131233345;
      TextView textThird = ViewBindings.findChildViewById(root, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131233346;
      TextView textFourth = ViewBindings.findChildViewById(root, id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131233347;
      TextView textFifth = ViewBindings.findChildViewById(root, id);
      if (textFifth == null) {
        break missingId;
      }

      id = 2131233348;
      TextView textSixth = ViewBindings.findChildViewById(root, id);
      if (textSixth == null) {
        break missingId;
      }

      id = 2131233349;
      TextView textSeventh = ViewBindings.findChildViewById(root, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = 2131233350;
      TextView textEighth = ViewBindings.findChildViewById(root, id);
      if (textEighth == null) {
        break missingId;
      }

      id = 2131233351;
      TextView textNinth = ViewBindings.findChildViewById(root, id);
      if (textNinth == null) {
        break missingId;
      }

      id = 2131233352;
      TextView textTenth = ViewBindings.findChildViewById(root, id);
      if (textTenth == null) {
        break missingId;
      }

      // Lookups run in id order, so this one falls between the tenth and eleventh texts, and
      // textNineteenth between the fifteenth and sixteenth. Their place in the list does not
      // follow their names.
      id = 2131233353;
      TextView textEighteenth = ViewBindings.findChildViewById(root, id);
      if (textEighteenth == null) {
        break missingId;
      }

      id = 2131233354;
      TextView textEleventh = ViewBindings.findChildViewById(root, id);
      if (textEleventh == null) {
        break missingId;
      }

      id = 2131233355;
      TextView textTwelfth = ViewBindings.findChildViewById(root, id);
      if (textTwelfth == null) {
        break missingId;
      }

      id = 2131233356;
      TextView textThirteenth = ViewBindings.findChildViewById(root, id);
      if (textThirteenth == null) {
        break missingId;
      }

      id = 2131233357;
      TextView textFourteenth = ViewBindings.findChildViewById(root, id);
      if (textFourteenth == null) {
        break missingId;
      }

      id = 2131233358;
      TextView textFifteenth = ViewBindings.findChildViewById(root, id);
      if (textFifteenth == null) {
        break missingId;
      }

      id = 2131233359;
      TextView textNineteenth = ViewBindings.findChildViewById(root, id);
      if (textNineteenth == null) {
        break missingId;
      }

      id = 2131233360;
      TextView textSixteenth = ViewBindings.findChildViewById(root, id);
      if (textSixteenth == null) {
        break missingId;
      }

      id = 2131233361;
      TextView textSeventeenth = ViewBindings.findChildViewById(root, id);
      if (textSeventeenth == null) {
        break missingId;
      }

      id = 2131233362;
      ImageView imageSecond = ViewBindings.findChildViewById(root, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131233494;
      View dividerView = ViewBindings.findChildViewById(root, id);
      if (dividerView == null) {
        break missingId;
      }

      // rootLayout is passed twice: once as rootView, which getRoot returns, and once in its own
      // position. Every argument here is non-null, since each null result broke out of the block
      // earlier.
      return new FragmentVallaRiaBinding(rootLayout, firstButton, adBanner,
          secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton,
          eighthButton, ninthButton, avatarImage, rootLayout, container, layoutFirst,
          reportProcess, resumeSectionFirst, binding_emptyPage, imageFirst, imageThird,
          linearLayoutSecond, resumeSectionSecond, resumeSectionThird, resumeSectionFourth,
          layoutSecond, linearLayoutFirst, resumeSectionFifth, resumeSectionSixth,
          resumeSectionSeventh, resumeSectionEighth, resumeSectionNinth, compatFirst,
          compatSecond, compatThird, lottieAnimation, nestedScrollView, recyclerFirst,
          recyclerSecond, recyclerThird, recyclerFourth, recyclerFifth, recyclerSixth,
          recyclerSeventh, recyclerEighth, recyclerNinth, textFirst, textSecond, textThird,
          textFourth, textFifth, textSixth, textSeventh, textEighth, textNinth, textTenth,
          textEighteenth, textEleventh, textTwelfth, textThirteenth, textFourteenth,
          textFifteenth, textNineteenth, textSixteenth, textSeventeenth, imageSecond,
          dividerView);
    }
    // Reached only through a break, so id is the first required view, in lookup order, that was
    // not found. getResourceName turns the raw number into a package, type and entry name for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    // Failing loudly keeps the @NonNull promise on every field, so no binding is ever built with a
    // view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
