/*
 * Holds a ConstraintLayout together with a lock size and tag, both defaulted.
 */
package com.lanvavio.zenvovan.extension

import androidx.constraintlayout.widget.ConstraintLayout

data class UserPhotoLockIconSetting(
    val constraintLayout: ConstraintLayout,
    val size: PhotoLockSizeType = PhotoLockSizeType.FIFTY,
    val tag: String = "LockTag"
)
