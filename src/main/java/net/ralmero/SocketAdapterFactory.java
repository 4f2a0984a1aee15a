/*
 * Decides whether a socket belongs to a TLS stack and builds its adapter.
 */
package net.ralmero;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {

    public boolean matchesSocket(SSLSocket sslSocket);
    public SocketAdapter createAdapter(SSLSocket sslSocket);

}
