package pofr.darvininfo.upb_darvin_corpo_imagefilter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Pixel effects. Each returns a new bitmap of the input's size and leaves the input as it was.
 */
public class UPB_Darvin_Corpo_PbImageFilters
{
    /** Each pixel keeps only the channels of the colour that it is shaded by. */
    public Bitmap applyShadingFilter(Bitmap source, int color)
    {
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        // Holds the whole image as 4-byte ints: 1000 × 1000 pixels use 4 MB.
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++)
        {
            // Bitwise AND with the colour. 0xFFFF0000 keeps alpha and red and zeroes green and
            // blue. The colour's alpha byte masks the pixel's alpha too.
            pixels[i] &= color;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Turns each pixel's hue by the degree. */
    public Bitmap applyTintEffect(Bitmap source, int degree)
    {
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] hsv = new float[3];
        for (int i = 0; i < pixels.length; i++)
        {
            Color.colorToHSV(pixels[i], hsv);
            // Wraps round the colour circle: 350 + 20 gives 10.
            hsv[0] = (hsv[0] + degree) % 360;
            // colorToHSV drops alpha, so the pixel's own alpha is put back.
            pixels[i] = Color.HSVToColor(Color.alpha(pixels[i]), hsv);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Draws the text with its baseline starting at x,y. */
    public Bitmap applyWaterMarkEffect(Bitmap source, String watermark, int x, int y, int color, int alpha,
                                       int size, boolean underline)
    {
        // A mutable copy so the Canvas can draw on it; source is not touched.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // After setColor, which also sets the alpha; swapping these two lines would lose alpha.
        paint.setAlpha(alpha);
        paint.setTextSize(size);
        paint.setUnderlineText(underline);
        new Canvas(result).drawText(watermark, x, y, paint);
        return result;
    }
}
