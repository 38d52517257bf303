/*
 * Holds a header card's binding together with the listener that its row clicks report to.
 */
package app.talent.ui

import androidx.recyclerview.widget.RecyclerView
import app.talent.listeners.TalentActionListener
import app.ui.binding.HeaderCardBinding

class CallbackViewHolder(
    val binding: HeaderCardBinding,
    val onClickCallback: TalentActionListener) : RecyclerView.ViewHolder(binding.rootView)
