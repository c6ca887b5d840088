// Stand-in for the OpenGL ES image renderer (its 1.x package is not served, and there is no GL here):
// it applies no filter and hands back the image it was given.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    private Bitmap image;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
    }

    /**
     * The same Bitmap object comes back; the library renders a new one.
     */
    public Bitmap getBitmapWithFilterApplied() {
        return image;
    }
}
