package app.state;

import org.joda.time.Instant;

import defaults.DefaultValues;

import app.torsatec.AdCallbacks;

/**
 * Captures the current instant at construction; strategy starts at DefaultValues.adCallbacks and
 * may be replaced.
 */
public final class TimestampedValue {
    public final Instant createdAt = new Instant();
    public final Object value;
    public AdCallbacks strategy;

    public TimestampedValue(Object obj) {
        this.value = obj;
        strategy = DefaultValues.adCallbacks;
    }
}
