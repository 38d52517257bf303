package app.talent.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of the employment-services hint in the talent list; the adapter fills its text view.
 */
class EmploymentServicesViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)
