/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour pattern "hh:mm:ss a", for example
 * 03:07:09 followed by the locale's AM or PM marker. JSON null maps to Java null in both
 * directions.
 */
package app.nortedor;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import json.JsonSyntaxError;
import json.JsonTypeAdapter;

import jsonfactory.AdapterFactory;

import jsonstream.JsonSink;
import jsonstream.JsonSource;

public final class SqlTimeTypeAdapter extends JsonTypeAdapter {

    public static final AdapterFactory FACTORY = new AdapterFactory(4);

    /**
     * Shared, non-thread-safe formatter; read and write lock this adapter around each use.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeTypeAdapter() {}

    @Override
    public final Object read(JsonSource in) {
        // A peek of 9 is consumed with nextNull and read as null.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }

        String s = in.nextString();
        try {
            synchronized (this) {
                Date utilDate = timeFormat.parse(s);
                // Fields that the pattern lacks take the formatter's defaults; only the resulting
                // millisecond count is kept in the Time.
                return new Time(utilDate.getTime());
            }
        } catch (ParseException e) {
            // The error includes the rejected text and the reader path, with the ParseException as
            // its cause.
            throw new JsonSyntaxError("Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(true), e);
        }
    }

    @Override
    public final void write(JsonSink out, Object o) {
        // Time adapter.
        Time value = (Time) o;
        if (value == null) {
            out.nullValue();
            return;
        }
        String s;
        synchronized (this) {
            s = timeFormat.format(value);
        }
        out.value(s);
    }

}
