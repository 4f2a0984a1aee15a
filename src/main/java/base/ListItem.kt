package base

/** One row of a list adapter, holding the item it shows. */
class ListItem(@JvmField val value: Any?)
