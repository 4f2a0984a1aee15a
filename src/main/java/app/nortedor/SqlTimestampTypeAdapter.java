/*
 * Handles java.sql.Timestamp by delegating to another adapter that works with java.util.Date.
 * Reading wraps the milliseconds of the returned Date in a new Timestamp. Writing hands the
 * Timestamp straight to the delegate, since Timestamp is a Date subclass.
 */
package app.nortedor;

import java.sql.Timestamp;
import java.util.Date;

import json.JsonTypeAdapter;

import jsonfactory.AdapterFactory;

import jsonstream.JsonSink;
import jsonstream.JsonSource;

public final class SqlTimestampTypeAdapter extends JsonTypeAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(5);

    public final JsonTypeAdapter dateAdapter;

    public SqlTimestampTypeAdapter(JsonTypeAdapter adapter) {
        dateAdapter = adapter;
    }

    @Override
    public final Object read(JsonSource in) {

        // uses dateAdapter to deserialize.
        Date date = (Date) dateAdapter.read(in);
        // A null from the delegate stays null instead of becoming a Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonSink out, Object o) {

        // uses dateAdapter to serialize.
        Timestamp value = (Timestamp) o;
        dateAdapter.write(out, value);
    }

}
