/*
 * Drives ALPN on Conscrypt-backed sockets through Conscrypt's static helpers. getSelectedProtocol
 * and configureProtocols both check Conscrypt.isConscrypt first. Other sockets are left untouched,
 * and for them getSelectedProtocol returns null. The companion factory matches only when
 * ConscryptCheck.isSupported holds and the socket is a Conscrypt socket, and it returns a new
 * adapter on each call.
 */
package app.net.ssl

import app.net.platform.ConscryptCheck
import app.net.platform.AndroidPlatform
import app.net.protocol.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isSupportedSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun isSupportedPlatform(): Boolean {
        return ConscryptCheck.isSupported
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSupportedSocket(sslSocket)) {
            // Session tickets are switched on every time protocols are configured on a Conscrypt
            // socket, whatever the protocol list contains.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                AndroidPlatform.alpnProtocolNames(protocols).toTypedArray<String>()
            )
        }
    }

    companion object {
        val factory: DelegatingSocketAdapter.AdapterFactory = object : DelegatingSocketAdapter.AdapterFactory {
            override fun matches(sslSocket: SSLSocket): Boolean {
                return ConscryptCheck.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
