/*
 * Checked I/O error that carries the rejected MIME type and the URL it came from; toString adds
 * both after the fixed message.
 */
package app.net.errors;

import java.io.IOException;

public final class UnsupportedContentTypeException extends IOException {
    public final String mimeType;
    public final String url;

    public UnsupportedContentTypeException(String mimeType, String url) {
        super("Unhandled content type. Must be text/*, application/xml, or application/*+xml");
        this.mimeType = mimeType;
        this.url = url;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, because string concatenation turns null into that
        // text.
        return super.toString() + ". Mimetype=" + this.mimeType + ", URL=" + this.url;
    }
}
