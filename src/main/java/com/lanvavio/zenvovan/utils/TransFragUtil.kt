/*
 * Swaps the fragment shown in a container view, using a fade transition. If the first commit fails
 * with IllegalStateException, the swap is retried once in a new transaction that allows state
 * loss. A null fragment makes the call do nothing.
 */
package com.lanvavio.zenvovan.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TransFragUtil {
    enum class FragAnim {
        TOP_BOTTOM,
        BOTTOM_TOP,
        RIGHT_LEFT
    }

    companion object {
        /**
         * container is used as the container view id passed to replace.
         */
        fun replaceFragment(container: Int,
                            fragment: androidx.fragment.app.Fragment?,
                            tag: String?,
                            fragmentManager: FragmentManager) {
            fragment?.let { f ->
                fragmentManager.beginTransaction().let { ft ->
                    // 4099 = FragmentTransaction.TRANSIT_FRAGMENT_FADE
                    ft.setTransition(4099)
                    // replace removes the fragments currently in the container and adds f,
                    // registered under tag, which may be null.
                    ft.replace(container, f, tag)
                    try {
                        // If the first commit throws IllegalStateException, the replace is retried
                        // in a new transaction allowing state loss; a failure there is only printed.
                        ft.commit()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                        try {
                            fragmentManager.beginTransaction()
                                .setTransition(4099)
                                .replace(container, f, tag)
                                .commitAllowingStateLoss()
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }

                }
            }
        }
    }
}
