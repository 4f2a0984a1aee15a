/*
 * Abstract SerialKind subtype that adds no members of its own.
 */
package descriptors;

public abstract class AbstractKind extends SerialKind {}
