/*
 * Holds a public list, items, that starts empty for each instance.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class TextValidator {

    public final ArrayList items = new ArrayList();

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }
}
