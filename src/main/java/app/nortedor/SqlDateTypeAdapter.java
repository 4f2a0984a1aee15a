/*
 * Converts java.sql.Date to and from a JSON string using the pattern "MMM d, yyyy": month
 * abbreviation, day, four-digit year, in the default locale. JSON null maps to Java null in both
 * directions.
 */
package app.nortedor;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.JsonSyntaxError;
import json.JsonTypeAdapter;

import jsonfactory.AdapterFactory;

import jsonstream.JsonSink;
import jsonstream.JsonSource;

public final class SqlDateTypeAdapter extends JsonTypeAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(3);

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so every parse and format below
     * locks this adapter.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateTypeAdapter() {}

    @Override
    public final Object read(JsonSource in) {
        // SQL Date adapter.
        if (in.peek() == 9) {
            // When peek reports 9, the token is consumed with nextNull and read as null.
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                java.util.Date utilDate = dateFormat.parse(s);
                // Only the millisecond value of the parsed java.util.Date carries over into the
                // SQL Date.
                return new Date(utilDate.getTime());
            }
        } catch (ParseException e) {
            // The error includes the rejected text and the reader's current path, with the
            // ParseException as its cause.
            throw new JsonSyntaxError("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(true), e);
        }
    }

    @Override
    public final void write(JsonSink out, Object o) {
        Date value = (Date) o;
        if (value == null) {
            out.nullValue();
            return;
        }
        String s;
        synchronized (this) {
            s = dateFormat.format(value);
        }
        out.value(s);
    }

}
