/*
 * Builds a ForcedUpdateActivityBinding by hand: it inflates the forced update layout with no
 * parent, then looks up six children in turn and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.lanvavio.zenvovan.view.forcedUpdate

import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ForcedUpdateActivityBinding
import com.airbnb.lottie.LottieAnimationView
import util.findChildViewById

object ForcedUpdateInflater : Function1<LayoutInflater, ForcedUpdateActivityBinding> {
  override operator fun invoke(inflater: LayoutInflater): ForcedUpdateActivityBinding {
    val root = inflater.inflate(R.layout.forced_update_activity, null, false)
    // Holds the resource name only on a failure path, for the exception message.
    var missingId: String
    val updateButton = findChildViewById<Button>(root, R.id.update_button)
    if (updateButton == null) {
      missingId = root.getResources().getResourceName(R.id.update_button)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    // The guideline and animation lookups follow the same rule: a layout without either one fails
    // here.
    val guideline = findChildViewById<Guideline>(root, R.id.guideline)
    if (guideline == null) {
      missingId = root.getResources().getResourceName(R.id.guideline)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    val updateAnimation = findChildViewById<LottieAnimationView>(root, R.id.update_animation)
    if (updateAnimation == null) {
      missingId = root.getResources().getResourceName(R.id.update_animation)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    val skipButton = findChildViewById<Button>(root, R.id.skip_button)
    if (skipButton == null) {
      missingId = root.getResources().getResourceName(R.id.skip_button)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    val titleText = findChildViewById<TextView>(root, R.id.title_text)
    if (titleText == null) {
      missingId = root.getResources().getResourceName(R.id.title_text)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    val descriptionText = findChildViewById<TextView>(root, R.id.description_text)
    if (descriptionText == null) {
      missingId = root.getResources().getResourceName(R.id.description_text)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    // Constructor order is root, update button, skip button, title, then description; the root
    // must be a ConstraintLayout or the cast throws.
    return ForcedUpdateActivityBinding((root as ConstraintLayout), updateButton, skipButton, titleText, descriptionText)
  }
}
