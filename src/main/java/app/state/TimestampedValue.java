package app.state;

import org.joda.time.Instant;

import defaults.DefaultValues;

import app.torsatec.AdCallbacks;

/**
 * Captures the current instant at construction; callback starts at DefaultValues.adCallbacks and
 * may be replaced.
 */
public final class TimestampedValue {
    public final Instant loadedAt = new Instant();
    public final Object value;
    public AdCallbacks callback;

    public TimestampedValue(Object obj) {
        this.value = obj;
        callback = DefaultValues.adCallbacks;
    }
}
