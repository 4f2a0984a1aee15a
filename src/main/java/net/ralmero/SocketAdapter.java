/*
 * Contract for handling sockets of one TLS stack: checking support, reporting ALPN, reading the
 * selected protocol, and configuring TLS.
 */
package net.ralmero;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    public boolean isSupported(SSLSocket socket);
    public boolean supportsAlpn();
    public String selectProtocol(SSLSocket socket);
    public void configureTls(SSLSocket socket,
                             String hostName,
                             List protocols);

}
