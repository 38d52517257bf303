package account

import com.lanvavio.zenvovan.manager.account.AccountManager
import com.lanvavio.zenvovan.storage.MemberLocalDataSource

/**
 * Hands the stored account (login key, member and sub ids, careers, push token...) to the requests
 * that send it; read anew on each call from the member's local data source.
 */
object AccountManagerProvider {
    fun get(memberLocalDataSourceProtocol: MemberLocalDataSource.Companion): AccountManager =
        memberLocalDataSourceProtocol.getInstance().getAccountInfo()
}
