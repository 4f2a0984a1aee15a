/*
 * Wraps a body source so that closing it closes the response body's snapshot first, then the
 * wrapped source.
 */
package http;

import java.io.IOException;

public final class BodyClosingSource extends pg.k_2 {
    public final SnapshotResponseBody body;

    public BodyClosingSource(pg.x_2 source, SnapshotResponseBody body) {
        super(source);
        this.body = body;
    }

    @Override
    public final void close() throws IOException {
        this.body.snapshot.close();
        super.close();
    }
}
