package descriptors

/** Kind of an open polymorphic descriptor: any subclass of the base class may stand in it. */
object OpenKind : AbstractKind()
