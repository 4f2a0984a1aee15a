/*
 * Wraps a SocketAdapterFactory and creates the real adapter lazily, on the first selectProtocol or
 * configureTls call whose socket the factory matches. The delegate is then cached and used for
 * every later socket. Until one exists, selectProtocol returns null and configureTls does nothing.
 */
package net.ralmero;

import java.util.List;

import javax.net.ssl.SSLSocket;

import runtime.Intrinsics;

public final class DelegatingSocketAdapter implements SocketAdapter {

    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public DelegatingSocketAdapter(SocketAdapterFactory factory){
       this.factory = factory;
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public final boolean supportsAlpn() {
        return true;
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        SocketAdapter adapter;
        // The lock makes the check-then-create step atomic, so concurrent callers create at most
        // one delegate; the delegated call itself runs outside the lock.
        synchronized(this) {
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }

            adapter = this.delegate;
        }

        return adapter == null ? null : adapter.selectProtocol(sslSocket);
    }

    @Override
    public final void configureTls(SSLSocket sslSocket,  String hostName, List protocols) {

        Intrinsics.p(protocols, "protocols");
        SocketAdapter adapter;
        synchronized(this){
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }

            adapter = this.delegate;
        }

        if (adapter != null) {
            adapter.configureTls(sslSocket, hostName, protocols);
        }


    }

}
