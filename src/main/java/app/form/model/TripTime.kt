/*
 * Fixed descriptor for a single-choice trip-time field. Every property is a constant, so any two
 * TripTime instances are equal, share one hashCode and print the same text.
 */
package app.form.model

class TripTime {

	val fieldName = "tripTime"
	val title = "出差時間"
	val subTitle = "(單選)"

	val maxSel: Int = 1

	/**
	 * Compares only the four constants, so this returns true for any pair of TripTime objects.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TripTime) return false

		if (fieldName != other.fieldName) return false
		if (title != other.title) return false
		if (subTitle != other.subTitle) return false
		if (maxSel != other.maxSel) return false

		return true
	}

	override fun hashCode(): Int {
		var result = fieldName.hashCode()
		result = 31 * result + title.hashCode()
		result = 31 * result + subTitle.hashCode()
		result = 31 * result + maxSel
		return result
	}

	override fun toString(): String {
		return "TripTime(" +
				"fieldName=$fieldName, " +
				"title=$title, " +
				"subTitle=$subTitle, " +
				"maxSel=$maxSel" +
				")"
	}
}
