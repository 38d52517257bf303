/*
 * Holds a text entry with an optional title, empty by default.
 */
package com.lanvavio.zenvovan.view.vallaRia

data class ResumeReviewItem(val title: String = "", val text: String)
