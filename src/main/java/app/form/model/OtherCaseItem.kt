/*
 * Describes one row of a selection-style form section, holding its field name, layout resource id,
 * texts, error message, selectable keys, selection limit and a TripTime descriptor. Equality,
 * hashing and toString are written by hand over the eleven constructor properties.
 */
package app.form.model

class OtherCaseItem(
		val fieldName: String = "",
//	直接指向 inflate view 的 resource id
		val viewType: Int = 0,

		val title: String = "",
		val subTitle: String = "",
		val hintText: String = "",

		var errorMsg: String = "",

//	可選列的資料來源
		val selectKeys: ArrayList<Any> = ArrayList(),

//	如果是String用
		val selectKey: String = "",

		/**
		 * 有些欄位會要限制單選或多選, 所以在建立物件時給定
		 */
		val maxSel: Int = 0,

		val tripTime: TripTime = TripTime(),

		/**
		 * 為了讓[空間自介]和[其他工作技能]有完整occupy width效果
		 */
		val gridRowCount: Int = 3
) {

	/**
	 * selectKeys is compared as a list, element by element and in order, while tripTime always
	 * matches because TripTime compares only constants.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OtherCaseItem) return false

		if (fieldName != other.fieldName) return false
		if (viewType != other.viewType) return false
		if (title != other.title) return false
		if (subTitle != other.subTitle) return false
		if (hintText != other.hintText) return false
		if (errorMsg != other.errorMsg) return false
		if (selectKeys != other.selectKeys) return false
		if (selectKey != other.selectKey) return false
		if (maxSel != other.maxSel) return false
		if (tripTime != other.tripTime) return false
		if (gridRowCount != other.gridRowCount) return false
		return true
	}

	override fun hashCode(): Int {
		var result = fieldName.hashCode()
		result = 31 * result + viewType
		result = 31 * result + title.hashCode()
		result = 31 * result + subTitle.hashCode()
		result = 31 * result + hintText.hashCode()
		result = 31 * result + errorMsg.hashCode()
		// selectKeys and errorMsg can change after construction and feed the hash, so mutate them
		// only while the item is not a hashed key.
		result = 31 * result + selectKeys.hashCode()
		result = 31 * result + selectKey.hashCode()
		result = 31 * result + maxSel
		result = 31 * result + tripTime.hashCode()
		// needShowNewHint 固定為 false
		result = 31 * result + (if (false) 1231 else 1237)
		// The constant term above is the JVM hash of false (1237) and adds the same amount for
		// every instance, so it never tells two items apart.
		result = 31 * result + gridRowCount
		return result
	}

	override fun toString(): String {
		return "OtherCaseItem(" +
				"fieldName=${fieldName}, " +
				"viewType=${viewType}, " +
				"title=${title}, " +
				"subTitle=${subTitle}, " +
				"hintText=${hintText}, " +
				"errorMsg=${errorMsg}, " +
				"selectKeys=${selectKeys}, " +
				"selectKey=${selectKey}, " +
				"maxSel=${maxSel}, " +
				"TripTime=${tripTime}, " +
				"needShowNewHint=false, " +
				"gridRowCount=${gridRowCount}" +
				")"
	}
}
