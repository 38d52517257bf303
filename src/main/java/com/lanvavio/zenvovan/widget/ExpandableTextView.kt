package com.lanvavio.zenvovan.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view of the job preview's requirements (ActivityVacanciesPreviewBinding.tvJobRequirements);
 * the code sets nothing on it beyond what a TextView has.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs)
