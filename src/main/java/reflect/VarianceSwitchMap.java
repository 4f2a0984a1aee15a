/*
 * Holds a table from Variance ordinal to switch labels 1 to 3, filled once when the class loads.
 */
package reflect;

public abstract class VarianceSwitchMap {

    /**
     * Sized by Variance.values(), but only indexes 0 to 2 are set, so any further entry stays 0.
     */
    public static final int[] $SwitchMap$reflect$Variance = new int[Variance.values().length];

    static {
        // indexed by Variance ordinal
        $SwitchMap$reflect$Variance[0] = 1;
        $SwitchMap$reflect$Variance[1] = 2;
        $SwitchMap$reflect$Variance[2] = 3;
    }
}
