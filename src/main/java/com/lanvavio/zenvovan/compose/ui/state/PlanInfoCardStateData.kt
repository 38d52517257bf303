/*
 * Holds display data for a plan info card: an icon, a title, and a title and subtitle on each
 * side.
 */
package com.lanvavio.zenvovan.compose.ui.state

import androidx.annotation.DrawableRes

import com.lanvavio.zenvovan.R

/**
 * Every field has a default, so a card can be built with no arguments.
 */
data class PlanInfoCardStateData(
	@DrawableRes val iconRes: Int = R.drawable.ic_launcher_background,
	val title: String = "",
	val leftStateTitle: String = "左標題左標題左標題左標題左標題",
	val leftStateSubTitle: String = "左副標題",
	val rightStateTitle: String = "右標題",
	val rightStateSubTitle: String = "右副標題",
	val rightTitleIsHighlight: Boolean = false
)
