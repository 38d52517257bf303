/*
 * Forwards login and logout broadcasts to callbacks given at construction, which default to doing
 * nothing; register it with FILTER so it gets just the two actions onReceive handles.
 */
package com.lanvavio.zenvovan.model.broadcast

import app.talent.state.AccountPrefs
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class LoginStateReceiver(
    private val onLogInAction: (String) -> Unit = {},
    private val onLogOutAction: () -> Unit = {}
) : BroadcastReceiver() {

    companion object {

        val FILTER: IntentFilter = IntentFilter().apply {
            addAction("userLogIn")
            addAction("userLogOut")
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            "userLogIn" -> {
                // orEmpty turns a missing extra into an empty string, so the fallback covers both
                // a missing and an empty ID; any other value, even whitespace, passes through
                // unchanged.
                intent.getStringExtra("m_id_key").orEmpty().let {
                    onLogInAction(
                        if (it.isEmpty()) {
                            // 廣播攜帶資訊有誤，撈取 accountInfo
                            AccountPrefs.instance.loadAccountInfo().memberId
                        } else it
                    )
                }
            }
            "userLogOut" -> onLogOutAction()
        }

    }
}
