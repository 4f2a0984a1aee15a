/*
 * Six preset targets, each holding three-value saturation and lightness arrays plus weights. The
 * constructor fills defaults, and the static block then overwrites only selected entries, so the
 * entries it does not list keep those defaults.
 */
package palette;

public final class Target {
   public static final Target LIGHT_VIBRANT;
   public static final Target VIBRANT;
   public static final Target DARK_VIBRANT;
   public static final Target LIGHT_MUTED;
   public static final Target MUTED;
   public static final Target DARK_MUTED;
   public final float[] saturation = new float[3];
   public final float[] lightness = new float[3];
   /**
    * Never changed after construction, so every preset keeps 0.24, 0.52, 0.24.
    */
   public final float[] weights = new float[3];

   static {
      Target target = new Target();
      // Lightness becomes {0.55, 0.74, 1.0} and saturation {0.35, 1.0, 1.0}.
      LIGHT_VIBRANT = target;
      float[] values = target.lightness;
      values[0] = 0.55F;
      values[1] = 0.74F;
      values = target.saturation;
      values[0] = 0.35F;
      values[1] = 1.0F;
      target = new Target();
      VIBRANT = target;
      values = target.lightness;
      values[0] = 0.3F;
      values[1] = 0.5F;
      values[2] = 0.7F;
      values = target.saturation;
      values[0] = 0.35F;
      values[1] = 1.0F;
      target = new Target();
      // Lightness becomes {0.0, 0.26, 0.45}; the first entry keeps its default.
      DARK_VIBRANT = target;
      values = target.lightness;
      values[1] = 0.26F;
      values[2] = 0.45F;
      values = target.saturation;
      values[0] = 0.35F;
      values[1] = 1.0F;
      target = new Target();
      // Saturation becomes {0.0, 0.3, 0.4}, the same as for MUTED and DARK_MUTED.
      LIGHT_MUTED = target;
      values = target.lightness;
      values[0] = 0.55F;
      values[1] = 0.74F;
      values = target.saturation;
      values[1] = 0.3F;
      values[2] = 0.4F;
      target = new Target();
      MUTED = target;
      values = target.lightness;
      values[0] = 0.3F;
      values[1] = 0.5F;
      values[2] = 0.7F;
      values = target.saturation;
      values[1] = 0.3F;
      values[2] = 0.4F;
      target = new Target();
      DARK_MUTED = target;
      values = target.lightness;
      values[1] = 0.26F;
      values[2] = 0.45F;
      values = target.saturation;
      values[1] = 0.3F;
      values[2] = 0.4F;
   }

   /**
    * Defaults are {0.0, 0.5, 1.0} for both saturation and lightness.
    */
   public Target() {
      float[] values = saturation;
      values[0] = 0.0F;
      values[1] = 0.5F;
      values[2] = 1.0F;
      values = lightness;
      values[0] = 0.0F;
      values[1] = 0.5F;
      values[2] = 1.0F;
      values = weights;
      values[0] = 0.24F;
      values[1] = 0.52F;
      values[2] = 0.24F;
   }
}
