package b1

/** The name of a preferences data store; its file is datastore/<name>.preferences_pb. */
class b_2(@JvmField val a: String)
