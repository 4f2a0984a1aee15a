/*
 * Declares a writer for single values: each encode method takes one primitive, string, enum index,
 * null, unit or serializable value. beginStructure returns a nested AlbumWriterScope, while
 * beginCollection and beginComposite return an AlbumWriter for element-by-element output.
 */
package serialization;

import app.errors.KSerializer2;
import app.serialization.SerializerRegistry;
import descriptors.FieldDescriptor;

public interface AlbumWriterScope {
    void encodeInt(int value);

    void encodeSerializableValue(KSerializer2 serializer, Object value);

    AlbumWriterScope beginStructure(FieldDescriptor descriptor);

    void encodeString(String value);

    SerializerRegistry getSerializersModule();

    AlbumWriter beginCollection(FieldDescriptor descriptor);

    void encodeDouble(double value);

    AlbumWriter beginComposite(FieldDescriptor descriptor);

    void encodeByte(byte value);

    void encodeLong(long value);

    void encodeEnum(FieldDescriptor descriptor, int value);

    void encodeNull();

    void encodeShort(short value);

    void encodeBoolean(boolean value);

    void encodeFloat(float value);

    void encodeChar(char value);

    void encodeUnit();
}
