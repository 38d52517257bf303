package com.lanvavio.zenvovan.view.register

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.lanvavio.zenvovan.databinding.FragmentBusinessRegistrationNumberNoBinding

/**
 * The no-unified-number form's clicks: 0 is the password field's end icon, which flips the
 * masking (isSubmitEnabled holds "masked"); the default is the terms box, which flips its tick and
 * re-checks the form.
 */
class DialogShowListener(
    private val fragment: NoUnifiedNumberFragment,
    private val binding: FragmentBusinessRegistrationNumberNoBinding,
    private val kind: Int = 1
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val wasMasked = fragment.isSubmitEnabled
                fragment.isSubmitEnabled = !wasMasked
                binding.textInputEditText4.transformationMethod = if (!wasMasked) PasswordTransformationMethod() else null
                binding.textInputEditText4.setSelection(binding.textInputEditText4.text?.length ?: 0)
            }
            else -> {
                binding.checkIcon.isSelected = !binding.checkIcon.isSelected
                fragment.validateForm()
            }
        }
    }
}
