/*
 * Sets up multipart state: a boundary made from a fresh random UUID string, MultipartBody's
 * default media type and an empty list of parts.
 */
package http;

import java.util.ArrayList;
import java.util.UUID;

public final class MultipartBuilder {
    public final pg.i_2 boundary;
    public MediaType mediaType;
    public final ArrayList parts;

    public MultipartBuilder() {
        String string = UUID.randomUUID().toString();
        q8.b_2.o(string, "randomUUID().toString()");
        pg.i_2 byteString = pg.i_2.f;
        this.boundary = jg.i_2.x(string);
        this.mediaType = MultipartBody.DEFAULT_TYPE;
        this.parts = new ArrayList();
    }
}
