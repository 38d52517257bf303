/*
 * Holds the views of the not-logged-in empty layout, so an adapter can set the title text and
 * attach the login button's action.
 */
package com.lanvavio.zenvovan.view.jobs.adapter

import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.EmptyLayoutNologinBinding

class JobListNoLoginViewHolder(binding: EmptyLayoutNologinBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val titleText: TextView = binding.tvTitleEmptyContent
    val goToLoginButton: Button = binding.buttonGoToLogin
}
