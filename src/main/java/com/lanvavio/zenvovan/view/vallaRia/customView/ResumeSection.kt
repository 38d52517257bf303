/*
 * A ConstraintLayout that inflates item_resume_section into itself, requires its tag and title
 * TextViews, and sets the title from the first CustomTextSection attribute given in XML.
 */
package com.lanvavio.zenvovan.view.vallaRia.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvavio.zenvovan.R

class ResumeSection(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    init {
        // With attachToRoot false, inflate returns the layout's own root, which addView then
        // attaches.
        val item = LayoutInflater.from(context).inflate(R.layout.item_resume_section, this, false)
        addView(item)
        // Both child views are required; a missing one fails with its resource name
        val view = item.run {
            findViewById<TextView>(R.id.tag_resume_section)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        resources.getResourceName(R.id.tag_resume_section)
                    }"
                )
        }
        val title = item.run {
            findViewById<TextView>(R.id.title_resume_section)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        resources.getResourceName(R.id.title_resume_section)
                    }"
                )
        }
        title.text =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTextSection, 0, 0).run {
                // Index 0 is the first CustomTextSection attribute; if it is unset, the result is
                // null and the title shows empty.
                val content = getString(0)
                // Content is read before recycling, because the TypedArray must not be used
                // afterwards.
                recycle()
                content
            }
    }
}
