package descriptors

/** Kind of a string element, such as the class name a polymorphic value is written with. */
object StringKind : AbstractKind()

/** Kind of an element whose serializer is chosen at run time, such as a polymorphic value. */
object ContextualKind : AbstractKind()
