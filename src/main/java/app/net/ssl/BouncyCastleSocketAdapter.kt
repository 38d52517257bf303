/*
 * Applies ALPN through the Bouncy Castle JSSE socket type. configureProtocols copies the
 * BCSSLSocket's parameters, sets their application protocols, and stores them back.
 * getSelectedProtocol turns an empty result into null. The companion factory matches only when
 * BouncyCastleCheck.isSupported holds and the socket is a BCSSLSocket, and it returns a new
 * adapter on each call.
 */
package app.net.ssl

import app.net.platform.AndroidPlatform
import app.net.platform.BouncyCastleCheck
import app.net.protocol.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter: SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
       return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast is unchecked, so callers must pass a BCSSLSocket; any other socket throws
        // ClassCastException.
        return (sslSocket as BCSSLSocket).applicationProtocol?.takeIf { it != "" }
    }

    override fun isSupportedPlatform(): Boolean {
        return BouncyCastleCheck.isSupported
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSupportedSocket(sslSocket)) {
            (sslSocket as BCSSLSocket).run {
                val params = parameters.apply { setApplicationProtocols(AndroidPlatform.alpnProtocolNames(protocols).toTypedArray<String>()) }
                setParameters(params)
            }


        }
    }

    companion object {
        val factory: DelegatingSocketAdapter.AdapterFactory = object : DelegatingSocketAdapter.AdapterFactory {
            override fun matches(sslSocket: SSLSocket): Boolean =
                BouncyCastleCheck.isSupported && sslSocket is BCSSLSocket

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }

}
