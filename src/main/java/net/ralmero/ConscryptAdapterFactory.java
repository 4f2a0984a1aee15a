/*
 * Factory that matches sockets Conscrypt recognizes, provided ALPN support is reported, and
 * creates a ConscryptSocketAdapter for them.
 */
package net.ralmero;

import javax.net.ssl.SSLSocket;

import app.security.tls.AlpnSupport;
import app.security.tls.ConscryptChecks;

import org.conscrypt.Conscrypt;

public final class ConscryptAdapterFactory implements SocketAdapterFactory {

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean conscryptAvailable = ConscryptChecks.available;
        boolean alpnSupported = AlpnSupport.supportsAlpn();
        return alpnSupported && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }

}
