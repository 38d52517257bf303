package com.lanvavio.zenvovan.view.dataPerformance.dataState

/**
 * Represents the effectiveness level rank by percentage range.
 *
 * Levels:
 * - 1 (Behind): 0-59%.
 * - 2 (Flush): 60-85%.
 * - 3 (Good): 86-100%.
 */
sealed class JobEffectRankStatus(
	val level: Int, val minPercent: Int, val maxPercent: Int) {
	/** Level 1: 0-59%. */
	object Behind: JobEffectRankStatus(
		level = 1, minPercent = 0, maxPercent = 59
	)

	/** Level 2: 60-85%. */
	object Flush: JobEffectRankStatus(
		level = 2, minPercent = 60, maxPercent = 85
	)

	/** Level 3: 86-100%. */
	object Good: JobEffectRankStatus(
		level = 3, minPercent = 86, maxPercent = 100
	)

	/**
	 * An empty companion object leaves room for extension functions written as
	 * JobEffectRankStatus.xxx. The ranges are inclusive and meet without gaps, for example 59 is
	 * Behind and 60 is Flush.
	 */
	companion object
}
