/*
 * ReflectionSocketAdapter built from the SSL socket class given as the first argument.
 */
package net.ralmero;

public final class PlatformSocketAdapter extends ReflectionSocketAdapter {
    public PlatformSocketAdapter(Class sslSocketClass, Class sslSocketImplClass, Class sslParametersClass) {
        super(sslSocketClass);
    }

}
