package com.lanvavio.zenvovan.model.source.remote

import android.provider.Settings
import app.slack.model.LoginBo
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.model.source.remote.member.MemberRemoteDataSource
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * For the data-source tests. newDevice: the device gets the Android id every request carries
 * (Robolectric's device has none) and holds no saved login (an earlier test's may linger in the
 * preferences). logIn: then the stand-in server's seeded account logs in through the app's member
 * data source and the login is saved as the login screen saves it, so later calls carry its m_id
 * and login_key.
 */
object SeededLogin {
    fun newDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        AccountPrefs.instance.clearAccount()
    }

    fun logIn(server: StubServer): Login {
        newDevice()
        val login = MemberRemoteDataSource.instance
            .login(LoginBo(account = server.seededAccount(), password = server.seededPassword())).blockingFirst().body()!!
        AccountPrefs.instance.clearAccount()
        AccountPrefs.instance.saveAccountData(login)
        return login
    }
}
