/*
 * Serves a response body backed by a snapshot. Content type and length come from strings given at
 * construction, and the bytes come from the snapshot's second source, wrapped so closing it also
 * closes the snapshot.
 */
package http;

import java.util.regex.Pattern;

public final class SnapshotResponseBody extends ResponseBody {
    public final eg.g_2 snapshot;
    public final String contentTypeString;
    public final String contentLengthString;
    public final pg.s_2 bodySource;

    public SnapshotResponseBody(eg.g_2 snapshot, String contentTypeString, String contentLengthString) {
        this.snapshot = snapshot;
        this.contentTypeString = contentTypeString;
        this.contentLengthString = contentLengthString;
        // Entry at index 1 of the snapshot's list supplies the body bytes.
        pg.x_2 source = (pg.x_2) snapshot.d.get(1);
        this.bodySource = w8.c_2.l(new BodyClosingSource(source, this));
    }

    @Override
    public final long contentLength() {
        String str = this.contentLengthString;
        // Null or unparsable text yields -1, meaning unknown length; for example, "512" gives 512
        // and "abc" gives -1.
        if (str == null) {
            return -1L;
        }
        byte[] emptyBytes = dg.b_2.a;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return -1L;
        }
    }

    @Override
    public final MediaType contentType() {
        MediaType mediaType;
        String str = this.contentTypeString;
        // A missing type string gives a null media type.
        if (str == null) {
            mediaType = null;
        } else {
            Pattern pattern = MediaType.TYPE_PATTERN;
            mediaType = ch.c_2.R(str);
        }
        return mediaType;
    }

    @Override
    public final pg.h_2 source() {
        return this.bodySource;
    }
}
