package connection

import okhttp3.Handshake

/** A connection over TLS; [handshake] is the one it made, null before the handshake (CaseLambda reads its peer certificates). */
class TlsConnection(@JvmField var handshake: Handshake?)
