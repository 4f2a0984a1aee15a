/*
 * Static attribute id arrays for custom views, built once when the class loads; some use named
 * R.attr entries, others raw integer ids.
 */
package app.consent;

import musicplayer.mp3player.audioplayer.R;

public abstract class StyleableIds {
   public static final int[] searchBarIds;
   public static final int[] toolbarIds;
   public static final int[] dialogIds;
   public static final int[] sliderIds;

   static {
      // Each array's order fixes the position every attribute takes when the ids are resolved
      // together.
      searchBarIds = new int[]{R.attr.knobRadius, R.attr.lineLength, R.attr.lineWidth, R.attr.pointRadius};
      toolbarIds = new int[]{R.attr.viewShadowColor};
      dialogIds = new int[]{2130969264, 2130969271, 2130969277, 2130969294, 2130969774, 2130969775};
      sliderIds = new int[]{2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727};
   }
}
