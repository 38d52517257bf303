package com.lanvavio.zenvovan.view.dataPerformance.dataState

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lanvavio.zenvovan.R

/**
 * Enumerates the different AD icon statuses shown in the job effect rank list.
 *
 * Each sealed subtype contains:
 * - iconResId: Drawable resource for the status icon.
 * - badgeResId: Drawable resource for the status badge background.
 * - labelResId: String resource id for the status label.
 * - key: Unique identifier used to look up a status.
 */
sealed class JobEffectRankADIconStatus(
	@param:DrawableRes val iconResId: Int,
	@param:DrawableRes val badgeResId: Int,
	@param:StringRes val labelResId: Int,
	val key: String
) {
	/** Update status. */
	object Update: JobEffectRankADIconStatus(
		iconResId = R.drawable.img_job_effective_rank_update_icon,
		badgeResId = R.drawable.shape_status_type_job_effect_rank_image_update_icon,
		labelResId = R.string.photo_update,
		key = "update"
	)

	/** Exposure status. */
	object Exposure: JobEffectRankADIconStatus(
		iconResId = R.drawable.img_job_effective_rank_expose_list_icon,
		badgeResId = R.drawable.shape_status_type_job_effect_rank_image_expose_icon,
		labelResId = R.string.exposure,
		key = "exposure"
	)

	/** Boost status. */
	object Boost: JobEffectRankADIconStatus(
		iconResId = R.drawable.img_job_effective_rank_boost_icon,
		badgeResId = R.drawable.shape_status_type_job_effect_rank_image_boost_icon,
		labelResId = R.string.boost,
		key = "boost"
	)

	/** Bidding status. */
	object Bidding: JobEffectRankADIconStatus(
		iconResId = R.drawable.img_job_effective_rank_expose_icon,
		badgeResId = R.drawable.shape_status_type_job_effect_rank_image_all_icon,
		labelResId = R.string.start_bidding,
		key = "bidding"
	)

	/** Status covering all kinds. */
	object ALL: JobEffectRankADIconStatus(
		iconResId = R.drawable.img_job_effective_rank_expose_icon,
		badgeResId = R.drawable.shape_status_type_job_effect_rank_image_all_icon,
		labelResId = R.string.dash,
		key = "all"
	)

	/**
	 * Order matters in two places: allStatuses sets the lookup set, chartOrderStatuses sets the
	 * chart order. ALL is absent from chartOrderStatuses, so it never appears as a chart series.
	 * Bidding and ALL share the same icon and badge and differ only in label and key. The keys
	 * must stay unique. If two keys matched, associateBy would keep the last one, so the earlier
	 * status could never be looked up. from returns null for any key not in allStatuses, including
	 * an empty string, and keys are matched case-sensitively.
	 */
	companion object {
		/** All possible statuses, used for lookup by key. */
		val allStatuses = listOf(Update, Bidding,  Exposure, Boost, ALL)

		/** Statuses in chart display order. */
		val chartOrderStatuses = listOf(Update, Exposure, Bidding, Boost)

		/** Map of status keys to status objects for quick lookup. */
		private val statusByKey = allStatuses.associateBy { it.key }

		/**
		 * Finds the corresponding status for a given key.
		 *
		 * @param mKey The status key string.
		 * @return The matching JobEffectRankADIconStatus, or null if not found.
		 */
		fun from(mKey: String): JobEffectRankADIconStatus? = statusByKey[mKey]
	}
}
