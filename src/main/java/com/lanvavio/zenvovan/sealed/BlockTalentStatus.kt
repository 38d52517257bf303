/*
 * The two outcomes of blocking a talent, neither carrying data.
 */
package com.lanvavio.zenvovan.sealed

sealed class BlockTalentStatus {
    object Success:BlockTalentStatus()
    object Failure:BlockTalentStatus()
}
