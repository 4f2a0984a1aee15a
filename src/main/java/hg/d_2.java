/*
 * Declares the operations an implementer supplies to send a request and read its response:
 * writing, flushing and finishing the request, reading headers, obtaining body data and
 * cancelling.
 */
package hg;

import cg.l0_2;
import cg.q0_2;
import cg.r0_2;

import gg.k_2;

import pg.w;
import pg.x_2;

public abstract interface d_2 {
    public abstract void cancel();

    public abstract w c(l0_2 request, long length);

    public abstract void finishRequest();

    public abstract void flushRequest();

    public abstract k_2 d();

    public abstract long a(r0_2 response);

    public abstract x_2 b(r0_2 response);

    public abstract q0_2 readResponseHeaders(boolean flag);

    public abstract void e(l0_2 request);
}
