/*
 * Holds direct references to a job card's views, taken from JobCardBinding once when the holder is
 * created. Binding code can then set text, images and the container without looking views up
 * again. The binding's root becomes the RecyclerView item view.
 */
package app.jobs.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.JobCardBinding

class JobCardViewHolder(binding: JobCardBinding) : RecyclerView.ViewHolder(binding.root) {
    val jobNameText: TextView = binding.jobNameText
    val logoImage: ImageView = binding.logoImage
    val locationText: TextView = binding.locationText
    val salaryText: TextView = binding.salaryText
    val companyText: TextView = binding.companyText
    val gradeText: TextView = binding.gradeText
    val tagText: TextView = binding.tagText
    /**
     * The field name differs from its binding property, jobsListConsMain.
     */
    val jobsListContainer: ConstraintLayout = binding.jobsListConsMain
    val favoriteImage: ImageView = binding.favoriteImage
    val actionBar: LinearLayoutCompat = binding.actionBar
    val arrowImage: ImageView = binding.arrowImage
    val dateText: TextView = binding.dateText
    val viewsText: TextView = binding.viewsText
    val statusText: TextView = binding.statusText
}
