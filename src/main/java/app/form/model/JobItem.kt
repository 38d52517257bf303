/*
 * Describes one row of a form list: which field it is for, which layout shows it, its texts, input
 * settings, selection limit and current error or tip message. equals, hashCode and toString are
 * written by hand over all fifteen constructor properties. As a result, two items with the same
 * values compare equal the way a data class would, but the class has no copy or component
 * functions.
 */
package app.form.model

class JobItem(

		// 該欄位代表哪個欄位 Ex: jobName, jobCategory
		val fieldName: String = "",
		// 代表該欄位使用哪種layout Ex: inputText -> etJobName,
		val viewType: Int = 0,
		val title: String = "",
		val subTitle: String = "",

		// 左邊TextView內容
		val text: String = "",

		// 輸入框加入的hint
		val hintText: String = "",

		// 右邊按鈕顯示的內容
		val actionText: String = "",

		// 輸入框需要的輸入模式
		val inputType: String = "",

		// 輸入框是否要給定最大單行限制
		val singleLine: Boolean = false,

		var errorMessage: String = "",

		var tipMessage: String = "",

		// 很多欄位已知是必填(已知必填的欄位呼叫建構者可以顯示Sample), 不用額外再做設定
		val mustFill: Boolean = true,

		// 可單選或多選, 所以在建立物件時給定
		val maxSel: Int = 0,

		// 更換new hint thumb
		val needShowNewHint: Boolean = false,

		/**
		 * 為了讓[空間自介]和[其他工作技能]有完整occupy width效果
		 */
		val gridRowCount: Int = 2
) {

	/**
	 * errorMessage and tipMessage are mutable yet take part in equality, so setting an error makes
	 * the item unequal to an otherwise identical one without it. Code that compares old and new
	 * rows will therefore see that row as changed.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is JobItem) return false

		if (fieldName != other.fieldName) return false
		if (viewType != other.viewType) return false
		if (title != other.title) return false
		if (subTitle != other.subTitle) return false
		if (text != other.text) return false
		if (hintText != other.hintText) return false
		if (actionText != other.actionText) return false
		if (inputType != other.inputType) return false
		if (singleLine != other.singleLine) return false
		if (errorMessage != other.errorMessage) return false
		if (tipMessage != other.tipMessage) return false
		if (mustFill != other.mustFill) return false
		if (maxSel != other.maxSel) return false
		if (needShowNewHint != other.needShowNewHint) return false
		if (gridRowCount != other.gridRowCount) return false

		return true
	}

	/**
	 * Uses the usual 31-multiplier fold in the same field order as equals; Int fields are added
	 * directly and Booleans use their hashCode. Because the mutable messages are included, change
	 * them only while the item is not a key in a hashed collection.
	 */
	override fun hashCode(): Int {
		var result = fieldName.hashCode()
		result = 31 * result + viewType
		result = 31 * result + title.hashCode()
		result = 31 * result + subTitle.hashCode()
		result = 31 * result + text.hashCode()
		result = 31 * result + hintText.hashCode()
		result = 31 * result + actionText.hashCode()
		result = 31 * result + inputType.hashCode()
		result = 31 * result + singleLine.hashCode()
		result = 31 * result + errorMessage.hashCode()
		result = 31 * result + tipMessage.hashCode()
		result = 31 * result + mustFill.hashCode()
		result = 31 * result + maxSel
		result = 31 * result + needShowNewHint.hashCode()
		result = 31 * result + gridRowCount
		return result
	}

	/**
	 * The output labels singleLine as isSingleLine.
	 */
	override fun toString(): String {
		return "JobItem(" +
				"fieldName=${fieldName}, " +
				"viewType=${viewType}, " +
				"title=${title}, " +
				"subTitle=${subTitle}, " +
				"text=${text}, " +
				"hintText=${hintText}, " +
				"actionText=${actionText}, " +
				"inputType=${inputType}, " +
				"isSingleLine=${singleLine}, " +
				"errorMessage=${errorMessage}, " +
				"tipMessage=${tipMessage}, " +
				"mustFill=${mustFill}, " +
				"maxSel=${maxSel}, " +
				"needShowNewHint=${needShowNewHint}, " +
				"gridRowCount=${gridRowCount}" +
				")"
	}
}
