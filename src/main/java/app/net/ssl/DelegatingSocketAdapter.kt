/*
 * Wraps a SocketAdapter that an AdapterFactory builds on first use. isSupported only asks the
 * factory, while the protocol calls go through resolveDelegate, which creates the delegate for the
 * first matching socket and reuses it afterwards.
 */
package app.net.ssl

import app.protocol.Protocol
import javax.net.ssl.SSLSocket

/**
 * Creates its delegate adapter lazily, once the factory matches a socket.
 */
internal class DelegatingSocketAdapter(
    private val factory: AdapterFactory
) : SocketAdapter {

  /**
   * Stays null until a socket matches. Once set, it is never replaced, even for later sockets.
   */
  private var delegate: SocketAdapter? = null

  override fun isSupported(sslSocket: SSLSocket): Boolean {
    return factory.matches(sslSocket)
  }

  override fun supportsTlsExtensions(): Boolean {
    return true
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Returns null while no socket has matched yet.
    return resolveDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
  }

  override fun configureProtocols(sslSocket: SSLSocket, uriScheme: String?, protocols: List<Protocol>) {
    // If no delegate can be resolved, the protocols are silently not configured.
    resolveDelegate(sslSocket)?.configureProtocols(sslSocket, uriScheme, protocols)
  }

  /**
   * Synchronized so that concurrent first calls create only one delegate.
   */
  @Synchronized
  private fun resolveDelegate(sslSocket: SSLSocket): SocketAdapter? {
    if (delegate == null && factory.matches(sslSocket)) {
      delegate = factory.createAdapter(sslSocket)
    }

    return delegate
  }

  internal interface AdapterFactory {

    fun matches(socket: SSLSocket): Boolean

    fun createAdapter(socket: SSLSocket): SocketAdapter
  }
}
