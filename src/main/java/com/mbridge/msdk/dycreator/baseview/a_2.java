package com.mbridge.msdk.dycreator.baseview;

/** Shared string-building helpers (toString endings and format strings). */
public final class a_2 {
    private a_2() {
    }

    /** Appends text and a closing char, then returns the whole string. */
    public static String o(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }

    /** Concatenates the four parts. */
    public static String m(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
