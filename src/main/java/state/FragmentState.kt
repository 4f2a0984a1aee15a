package state

/** Simple class name of the fragment whose songs were last queued; see isFragmentChanged. */
var lastFragmentName: String? = null
