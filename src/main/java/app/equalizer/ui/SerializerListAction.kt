/*
 * When invoked, returns a serializer value for the owner, chosen by type. Type 0 computes it from
 * the owner's descriptors, and 1 returns the child serializers or a shared empty set. Other types
 * build a descriptor from the type-parameter descriptors.
 */
package app.equalizer.ui

import com.bumptech.glide.AppGlobals
import com.bumptech.glide.createSerialDescriptor
import requests.UrlRequests

internal class SerializerListAction(
    private val owner: SerializerOwner,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> UrlRequests.compute(owner, owner.descriptors)
            1 -> owner.generatedSerializer?.childSerializers() ?: AppGlobals.emptySerializers
            else -> owner.generatedSerializer?.typeParametersSerializers()?.map {
                it.descriptor
            }.createSerialDescriptor()
        }
    }
}
