/*
 * Checks three filters of UPB_Darvin_Corpo_PbImageFilters on solid 60x40 bitmaps: shading masks
 * colour channels, tint rotates the hue, and the watermark draws text only where expected. filled
 * makes each input, and every test reads single pixels of the result.
 */
package pofr.darvininfo.upb_darvin_corpo_imagefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFiltersTest
{
    UPB_Darvin_Corpo_PbImageFilters filters = new UPB_Darvin_Corpo_PbImageFilters();

    private static Bitmap filled(int color)
    {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void shading_keeps_only_the_colour_channels()
    {
        Bitmap source = filled(Color.rgb(200, 120, 40));
        Bitmap shaded = filters.applyShadingFilter(source, Color.CYAN);
        // Shading with cyan, whose red is 0 and whose green and blue are 255, gives (0, 120, 40):
        // red is cleared while green and blue are kept.
        assertEquals(Color.rgb(0, 120, 40), shaded.getPixel(30, 20));
        assertEquals(60, shaded.getWidth());
        assertEquals(40, shaded.getHeight());
        // The source keeps its colour, so the filter returns a new bitmap rather than changing its
        // input.
        assertEquals(Color.rgb(200, 120, 40), source.getPixel(30, 20));
    }

    @Test
    public void tint_turns_the_hue_and_keeps_alpha()
    {
        // Turning the hue by 120 degrees takes red at 0 to green at 120, and takes blue at 240
        // round to 360, which is red.
        assertEquals(Color.GREEN, filters.applyTintEffect(filled(Color.RED), 120).getPixel(5, 5));
        assertEquals(Color.RED, filters.applyTintEffect(filled(Color.BLUE), 120).getPixel(5, 5));
        assertEquals(0x80, Color.alpha(filters.applyTintEffect(filled(0x80FF0000), 100).getPixel(5, 5)));
    }

    @Test
    public void watermark_draws_the_text_at_its_place_and_underlines_on_request()
    {
        // Draws the text MM at x 10 on baseline y 25, in black at size 20. Alpha is 255 or 80, and
        // the underline is off or on.
        Bitmap plain = filters.applyWaterMarkEffect(filled(Color.WHITE), "MM", 10, 25, Color.BLACK, 255, 20, false);
        Bitmap underlined = filters.applyWaterMarkEffect(filled(Color.WHITE), "MM", 10, 25, Color.BLACK, 255, 20, true);
        Bitmap faint = filters.applyWaterMarkEffect(filled(Color.WHITE), "MM", 10, 25, Color.BLACK, 80, 20, false);
        int plain_below = 0, underlined_below = 0, outside = 0, inside = 0;
        for (int x = 0; x < 60; x++)
        {
            for (int y = 0; y < 40; y++)
            {
                boolean drawn = plain.getPixel(x, y) != Color.WHITE;
                // The text's box runs from x 9 and y 5 down to the baseline at 25. Anything drawn
                // left of it or above it counts as outside.
                if (x < 9 || y < 5)
                {
                    outside += drawn ? 1 : 0;
                }
                else if (y <= 25)
                {
                    inside += drawn ? 1 : 0;
                    // Where the opaque text is pure black, the faint text should leave red near
                    // 255 × (1 − 80/255) = 175, so above 150.
                    if (plain.getPixel(x, y) == Color.BLACK)
                    {
                        // alpha 80 of 255 lets most of the white through
                        assertTrue(Color.red(faint.getPixel(x, y)) > 150);
                    }
                }
                else
                {
                    // Below the baseline only the underline may draw. The plain copy stays white
                    // there, while the underlined copy marks more than 10 pixels.
                    plain_below += drawn ? 1 : 0;
                    underlined_below += underlined.getPixel(x, y) != Color.WHITE ? 1 : 0;
                }
            }
        }
        assertEquals(0, outside);
        assertTrue(inside > 20);
        assertEquals(0, plain_below);
        assertTrue(underlined_below > 10);
    }
}
