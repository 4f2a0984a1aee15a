/*
 * Holds one public static array of thirteen int identifiers shared by all users.
 */
package attrs;

public abstract class AttributeIds {
   public static final int[] IDS = new int[]{16843071, 16843072, 2130968791, 2130968792, 2130968793, 2130968795, 2130968796, 2130968797, 2130968968, 2130968969, 2130968971, 2130968972, 2130968974};
}
