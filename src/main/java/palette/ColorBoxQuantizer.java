/*
 * Builds a reduced color palette from an array of pixels. Each pixel is cut to a 15-bit key with 5
 * bits per channel and counted in a histogram, and keys whose HSL values fail isFiltered are
 * dropped. If more distinct keys remain than maxColors, ColorBox ranges over the shared colors
 * array are taken from a priority queue and split at the population median along their widest
 * channel, and each box then becomes one population-weighted Swatch. Otherwise each key becomes
 * its own Swatch. The caller's pixels array is overwritten with the 15-bit keys.
 */
package palette;

import android.graphics.Color;

import graphics.ColorMath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.PriorityQueue;

import app.ui.ItemComparator;

public final class ColorBoxQuantizer {
   /**
    * Orders the ColorBox queue during splitting.
    */
   public static final ItemComparator COMPARATOR = new ItemComparator(1);
   /**
    * Scratch buffer reused for every HSL conversion made while constructing.
    */
   public final float[] hsl = new float[3];
   public final PaletteFilter[] filters;
   /**
    * 32768 is 2^15 slots, one count per 5-bit-per-channel key.
    */
   public final int[] histogram;
   /**
    * Distinct surviving keys, ascending at first; ranges of it are reordered in place as boxes are
    * split.
    */
   public final int[] colors;
   public final ArrayList swatches;

   public ColorBoxQuantizer(int[] pixels, int maxColors, PaletteFilter[] filters) {
      this.filters = filters;
      histogram = new int[32768];

      // reduce every pixel to 5 bits per channel and count it
      for(int i = 0; i < pixels.length; ++i) {
         int pixel = pixels[i];
         int red = convertBits(Color.red(pixel), 8, 5);
         int green = convertBits(Color.green(pixel), 8, 5);
         // Red takes bits 10-14, green 5-9 and blue 0-4; for example, (255, 128, 0) gives 31<<10 |
         // 16<<5 | 0 = 32256.
         int quantized = convertBits(Color.blue(pixel), 8, 5) | (red << 10 | green << 5);
         pixels[i] = quantized;
         histogram[quantized] = histogram[quantized] + 1;
      }

      int distinctColorCount = 0;

      for(int color = 0; color < histogram.length; ++color) {
         if (histogram[color] > 0) {
            // Expanding 5 to 8 bits leaves the low bits zero, so 31 becomes 248, not 255.
            int rgb = Color.rgb(convertBits(color >> 10 & 31, 5, 8), convertBits(color >> 5 & 31, 5, 8), convertBits(color & 31, 5, 8));
            ThreadLocal threadLocal = ColorMath.threadLocal;
            int red = Color.red(rgb);
            int green = Color.green(rgb);
            int blue = Color.blue(rgb);
            float[] hsl = this.hsl;
            ColorMath.toHsl(red, green, blue, hsl);
            // Zeroing the count makes a filtered key count as absent in every step after this.
            if (this.isFiltered(hsl)) {
               histogram[color] = 0;
            }
         }

         if (histogram[color] > 0) {
            ++distinctColorCount;
         }
      }

      colors = new int[distinctColorCount];
      int colorIndex = 0;

      for(int color = 0; color < histogram.length; ++color) {
         if (histogram[color] > 0) {
            colors[colorIndex] = color;
            ++colorIndex;
         }
      }

      if (distinctColorCount > maxColors) {
         // split the largest boxes until there are enough of them
         PriorityQueue queue = new PriorityQueue(maxColors, COMPARATOR);
         queue.offer(new ColorBox(this, 0, colors.length - 1));

         while(queue.size() < maxColors) {
            ColorBox box = (ColorBox)queue.poll();
            if (box == null) {
               break;
            }

            int upperIndex = box.upperIndex;
            int splitPoint = box.lowerIndex;
            boolean canSplit = true;
            // A one-color box at the head of the queue ends all splitting, even if other boxes
            // could still be split.
            if (1 + upperIndex - splitPoint <= 1) {
               canSplit = false;
            }

            if (!canSplit) {
               break;
            }

            canSplit = true;
            if (1 + upperIndex - splitPoint <= 1) {
               canSplit = false;
            }

            if (!canSplit) {
               throw new IllegalStateException("Can not split a box with only 1 color");
            }

            int redLength = box.maxRed - box.minRed;
            int greenLength = box.maxGreen - box.minGreen;
            int blueLength = box.maxBlue - box.minBlue;
            int dimension;
            // Ties go to red, then green; -3, -2 and -1 pick red, green and blue.
            if (redLength >= greenLength && redLength >= blueLength) {
               dimension = -3;
            } else if (greenLength >= redLength && greenLength >= blueLength) {
               dimension = -2;
            } else {
               dimension = -1;
            }

            ColorBoxQuantizer quantizer = box.quantizer;
            int[] boxColors = quantizer.colors;
            // The chosen channel is moved to the top bits and the range is sorted (Arrays.sort's
            // end is exclusive, hence +1). The same swap is then applied again to restore the
            // keys, leaving the range ordered by that channel.
            modifyColors(boxColors, dimension, splitPoint, upperIndex);
            Arrays.sort(boxColors, splitPoint, box.upperIndex + 1);
            modifyColors(boxColors, dimension, splitPoint, box.upperIndex);
            // For example, counts 4, 1, 5 with population 10 give midPoint 5; the running count
            // reaches 5 at the second color, so the split falls right after it.
            int midPoint = box.population / 2;
            int i = splitPoint;
            int count = 0;

            // find the index where half of the population is reached
            while(true) {
               int lastIndex = box.upperIndex;
               if (i > lastIndex) {
                  break;
               }

               count += quantizer.histogram[boxColors[i]];
               if (count >= midPoint) {
                  lastIndex--;
                  // Capping at upperIndex - 1 leaves at least one color for the new upper box.
                  splitPoint = Math.min(lastIndex, i);
                  break;
               }

               ++i;
            }

            // The new box takes the upper part, the old one is shrunk to the lower part, and both
            // go back into the queue.
            ColorBox newBox = new ColorBox(quantizer, splitPoint + 1, box.upperIndex);
            box.upperIndex = splitPoint;
            box.shrink();
            queue.offer(newBox);
            queue.offer(box);
         }

         ArrayList list = new ArrayList(queue.size());

         // average color of each box, weighted by population
         for (ColorBox box : (PriorityQueue<ColorBox>) queue) {
            ColorBoxQuantizer quantizer = box.quantizer;
            int[] boxColors = quantizer.colors;
            int redSum = 0;
            int population = 0;
            int greenSum = 0;
            int blueSum = 0;

            for(int i = box.lowerIndex; i <= box.upperIndex; ++i) {
               int color = boxColors[i];
               int count = quantizer.histogram[color];
               population += count;
               redSum += (color >> 10 & 31) * count;
               greenSum += (color >> 5 & 31) * count;
               blueSum += count * (color & 31);
            }

            float total = population;
            // For example, red keys 10 (count 3) and 20 (count 1) give 50 / 4 = 12.5, which rounds
            // to 13.
            int red = Math.round(redSum / total);
            int green = Math.round(greenSum / total);
            int blue = Math.round(blueSum / total);
            Swatch swatch = new Swatch(Color.rgb(convertBits(red, 5, 8), convertBits(green, 5, 8), convertBits(blue, 5, 8)), population);
            // The averaged color is filtered again, so there can be fewer swatches than boxes.
            if (!this.isFiltered(swatch.getHsl())) {
               list.add(swatch);
            }
         }

         swatches = list;
      } else {
         // Here each surviving key becomes its own swatch with its count, with no second filter
         // pass.
         swatches = new ArrayList();

         for(int i = 0; i < colors.length; ++i) {
            int color = colors[i];
            swatches.add(new Swatch(Color.rgb(convertBits(color >> 10 & 31, 5, 8), convertBits(color >> 5 & 31, 5, 8), convertBits(color & 31, 5, 8)), histogram[color]));
         }
      }

   }

   // moves the channel of the given dimension into the most significant bits
   public static void modifyColors(int[] colors, int dimension, int lower, int upper) {
      // -3 leaves the keys unchanged, -2 swaps the red and green fields and -1 swaps red and blue;
      // each swap is its own inverse, which the sort step relies on.
      if (dimension != -2) {
         if (dimension == -1) {
            while(lower <= upper) {
               int color = colors[lower];
               colors[lower] = (color >> 5 & 31) << 5 | (color & 31) << 10 | color >> 10 & 31;
               ++lower;
            }
         }
      } else {
         while(lower <= upper) {
            int color = colors[lower];
            colors[lower] = color & 31 | (color >> 5 & 31) << 10 | (color >> 10 & 31) << 5;
            ++lower;
         }
      }

   }

   /**
    * Shifts, then masks to targetBits; for example, 200 from 8 to 5 bits gives 25, and 25 from 5
    * to 8 bits gives 200.
    */
   public static int convertBits(int value, int currentBits, int targetBits) {
      if (targetBits > currentBits) {
         value <<= targetBits - currentBits;
      } else {
         value >>= currentBits - targetBits;
      }

      return (1 << targetBits) - 1 & value;
   }

   // true when a filter rejects the color: very light, very dark, or hue 10-37 with saturation up to 0.82
   public final boolean isFiltered(float[] hsl) {
      // A null or empty array filters nothing; otherwise the thresholds below decide, and a null
      // element throws at getClass().
      PaletteFilter[] filters = this.filters;
      if (filters != null && filters.length > 0) {
         for (PaletteFilter filter : filters) {
            filter.getClass();
            if (hsl[2] >= 0.95F || hsl[2] <= 0.05F || hsl[0] >= 10.0F && hsl[0] <= 37.0F && hsl[1] <= 0.82F) {
               return true;
            }
         }
      }

      return false;
   }
}
