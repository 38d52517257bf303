/*
 * Handles ALPN for sockets that the platform's SSLSockets recognises. isSupportedPlatform requires
 * AndroidPlatform support and SDK 29 or higher. configureProtocols reads the socket's
 * SSLParameters, sets their application protocols to the names from
 * AndroidPlatform.alpnProtocolNames, and writes them back.
 */
package app.net.ssl

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import app.compat.SslCompat
import app.net.platform.AndroidPlatform
import app.net.protocol.Protocol
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // An empty negotiated protocol is reported as null, the same as no protocol.
        return sslSocket.applicationProtocol?.takeIf { it != "" }
    }

    override fun isSupportedPlatform(): Boolean {
        return AndroidPlatform.isSupported() && Build.VERSION.SDK_INT >= 29
    }

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SslCompat.requireSocket(sslSocket)

            val sslParameters: SSLParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = AndroidPlatform.alpnProtocolNames(protocols).toTypedArray<String>()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException from the socket check or the parameter update is
            // rethrown as the declared IOException.
            throw IOException("Android internal error", iae)
        }

    }

}
