package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.content.Context
import android.text.SpannableString

/*
 * The two text helpers the work-experience and student rows call: both give the text unchanged as
 * a SpannableString.
 */
fun updateTagString(context: Context, text: String): SpannableString = SpannableString(text)

fun formatInfoString(context: Context, text: String): SpannableString = SpannableString(text)
