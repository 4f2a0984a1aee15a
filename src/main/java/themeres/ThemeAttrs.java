/*
 * Single-entry attribute id array, created once when the class loads.
 */
package themeres;

public abstract class ThemeAttrs {
   public static final int[] iconIds;

   static {
      iconIds = new int[]{2130969735};
   }
}
