/*
 * Declares a writer for the elements of one structure: each encode…Element call takes a
 * descriptor, the element's index and its value, and beginElement returns an AlbumWriterScope for
 * a single element. Argument order varies: encodeIntElement and encodeStringElement take the
 * descriptor last. The char, double, short and byte methods and beginElement take a
 * SerialDescriptor instead of a FieldDescriptor.
 */
package serialization;

import app.equalizer.ui.SerialDescriptor;
import app.errors.KSerializer2;
import descriptors.FieldDescriptor;

public interface AlbumWriter {
    boolean shouldEncodeElementDefault(FieldDescriptor fieldDescriptor);

    void encodeLongElement(FieldDescriptor fieldDescriptor, int index, long value);

    void encodeCharElement(SerialDescriptor serialDescriptor, int index, char value);

    void endStructure(FieldDescriptor fieldDescriptor);

    void encodeSerializableElement(FieldDescriptor fieldDescriptor, int index, KSerializer2 serializer, Object value);

    void encodeNullableSerializableElement(FieldDescriptor fieldDescriptor, int index, KSerializer2 serializer, Object value);

    void encodeIntElement(int index, int value, FieldDescriptor fieldDescriptor);

    void encodeBooleanElement(FieldDescriptor fieldDescriptor, int index, boolean value);

    void encodeFloatElement(FieldDescriptor fieldDescriptor, int index, float value);

    void encodeStringElement(int index, String value, FieldDescriptor fieldDescriptor);

    void encodeDoubleElement(SerialDescriptor serialDescriptor, int index, double value);

    void encodeShortElement(SerialDescriptor serialDescriptor, int index, short value);

    void encodeByteElement(SerialDescriptor serialDescriptor, int index, byte value);

    AlbumWriterScope beginElement(SerialDescriptor descriptor, int index);
}
