/*
 * Holds one shared default instance, created once for all users.
 */
package http;

public interface ChainDefaults {
    z8.e_2 DEFAULT = new z8.e_2();
}
