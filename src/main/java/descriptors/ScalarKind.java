/*
 * Abstract SerialKind subtype extended by PrimitiveKind. It declares no members.
 */
package descriptors;

public abstract class ScalarKind extends SerialKind {}
