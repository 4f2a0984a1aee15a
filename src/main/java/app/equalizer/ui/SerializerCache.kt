/*
 * A per-class cache: on the first lookup for a class, ClassValue calls computeValue, which gets a
 * serializer from the factory and wraps it in a PermissionResultHandler.
 */
package app.equalizer.ui

import app.errors.KSerializer2

class SerializerCache(
    @JvmField val factory: AdScope
) : ClassValue<PermissionResultHandler>() {
    public override fun computeValue(type: Class<*>): PermissionResultHandler {
        return (factory
            .creator(type.kotlin) as KSerializer2<*>)
            .let(::PermissionResultHandler)
    }
}
