/*
 * Checks once, at class load, whether java.sql.Date can be loaded, and only then exposes the three
 * SQL adapter factories. Otherwise all three stay null, so a caller must test sqlSupported or the
 * field before using them.
 */
package app.nortedor;

import jsonfactory.AdapterFactory;

public abstract class NorteDor {

    // Determines if the java.sql package exists on the platform
    public static final boolean sqlSupported;

    public static AdapterFactory dateFactory;
    public static AdapterFactory timeFactory;
    public static AdapterFactory timestampFactory;

    static {
        boolean sqlIsSupported;
        // Class.forName forces the lookup, and only ClassNotFoundException is treated as the
        // package being absent.
        try {
            Class.forName("java.sql.Date");
            sqlIsSupported = true;
        } catch (ClassNotFoundException e) {
            sqlIsSupported = false;
        }
        sqlSupported = sqlIsSupported;
        if (sqlSupported) {
            dateFactory = SqlDateTypeAdapter.FACTORY;
            timeFactory = SqlTimeTypeAdapter.FACTORY;
            timestampFactory = SqlTimestampTypeAdapter.FACTORY;
        } else {
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }

}
