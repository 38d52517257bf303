/*
 * Pairs an option's value with its display text, both empty by default.
 */
package com.lanvavio.zenvovan.view.job.data

data class OtherCaseSelectItem (val value :String="",val text:String="")
