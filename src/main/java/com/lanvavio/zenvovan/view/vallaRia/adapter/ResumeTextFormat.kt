package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.content.Context
import android.text.SpannableString

/*
 * The two text helpers the work-experience and student rows call (bodies exist nowhere in the
 * tree; app/dispatch/MapsSetup's unbuilt withSeparatorIcons pair puts icons over each "｜", but
 * their drawable ids are unpinned numbers): here both give the text as a SpannableString.
 */
fun updateTagString(context: Context, text: String): SpannableString = SpannableString(text)

fun formatInfoString(context: Context, text: String): SpannableString = SpannableString(text)
