package text.search;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** The charset text files are read in. */
public final class CharsetHolder {
    public static final Charset charset = Charsets.UTF_8;

    private CharsetHolder() {
    }
}
