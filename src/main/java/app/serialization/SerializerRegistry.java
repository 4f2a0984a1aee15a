/*
 * Holds five serializer maps, all pointed by the initializer at the single
 * EmptyMapSingleton.INSTANCE. lookupSerializer looks kClass up in the first map and passes
 * whatever get returns to ViewInflater.consume.
 */
package app.serialization;

import collections.EmptyMapSingleton;

import reflect.ScreenReceiver;

import kotlin.jvm.internal.Intrinsics;

import app.inflation.ViewInflater;

import java.util.List;
import java.util.Map;

public final class SerializerRegistry {

    public final Map serializers;
    public final Map cachedSerializers;
    public final Map nullableSerializers;
    public final Map defaultSerializers;
    public final Map cachedNullableSerializers;

    {
        // Each field is assigned from the previous one, so all five refer to the same map object.
        EmptyMapSingleton emptyMap = EmptyMapSingleton.INSTANCE;
        serializers = emptyMap;
        cachedSerializers = serializers;
        nullableSerializers = cachedSerializers;
        defaultSerializers = nullableSerializers;
        cachedNullableSerializers = defaultSerializers;
    }

    public final void lookupSerializer(ScreenReceiver kClass, List typeArguments) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        // Both arguments are checked before the lookup, and a null either way fails here.
        Intrinsics.checkNotNullParameter(typeArguments, "typeArgumentsSerializers");
        ViewInflater.consume(serializers.get(kClass));
    }

}
