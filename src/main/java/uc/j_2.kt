package uc

/** A JSON element, written out by toString. */
open class j_2
