/*
 * Builds a FollowPageActivityBinding by hand: it inflates the follow page layout with no parent,
 * requires the follow_animation child, and throws a NullPointerException naming that resource when
 * the child is missing.
 */
package com.lanvavio.zenvovan.view.followPage

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FollowPageActivityBinding
import com.airbnb.lottie.LottieAnimationView
import util.findChildViewById

object FollowPageInflater : Function1<LayoutInflater, FollowPageActivityBinding> {
  override operator fun invoke(inflater: LayoutInflater): FollowPageActivityBinding {
    val root = inflater.inflate(R.layout.follow_page_activity, null, false)
    val followAnimation = findChildViewById<LottieAnimationView>(root, R.id.follow_animation)
    if (followAnimation == null) {
      val missingId = root.getResources().getResourceName(R.id.follow_animation)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The layout's root must be a ConstraintLayout; any other root type makes this cast throw.
    return FollowPageActivityBinding((root as ConstraintLayout), followAnimation)
  }
}
