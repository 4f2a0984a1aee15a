/*
 * Factory that matches a socket only when the Bouncy Castle check passes and the socket is a
 * BCSSLSocket, and then supplies a BouncyCastleSocketAdapter.
 */
package net.ralmero;

import javax.net.ssl.SSLSocket;

import app.security.tls.BouncyCastleChecks;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAdapterFactory implements SocketAdapterFactory {

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return BouncyCastleChecks.instance.isAvailable() && sslSocket instanceof BCSSLSocket;
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket socket) {
        return new BouncyCastleSocketAdapter();
    }

}
