package geometry;

/**
 * A colour box of a palette quantizer: the inclusive min and max of each of its three channels.
 * ItemComparator(1) orders boxes by volume; nothing in the app creates one.
 */
public final class Box {
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public int minZ;
    public int maxZ;
}
