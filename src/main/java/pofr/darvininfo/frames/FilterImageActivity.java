/*
 * Shows an incoming picture with a strip of effect thumbnails under it and hands the chosen result
 * back to the caller. onCreate reads the picture from the shared Utils.bmp_after_filter field and
 * builds the strip with add_filter, and switch_effect does all the filtering. The strip previews
 * each effect on a bundled sample image, while a tap applies that effect to the full picture. Next
 * writes the picked bitmap back into Utils.bmp_after_filter and finishes with RESULT_OK. Back
 * finishes without setting a result.
 */
package pofr.darvininfo.frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;

import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;
import pofr.darvininfo.upb_darvin_corpo_imagefilter.UPB_Darvin_Corpo_PbImageFilters;

public class FilterImageActivity extends AppCompatActivity {

    ImageView iv_back,iv_next;
    private LayoutInflater mInflater;
    ImageView iv_effect;
    /**
     * bmp_effect keeps the untouched input, bmp_after_filter holds the current pick, and
     * bmp_small_bitmap is the preview source for the thumbnails.
     */
    Bitmap bmp_after_filter,bmp_small_bitmap,bmp_effect;

    UPB_Darvin_Corpo_PbImageFilters imgFilter = new UPB_Darvin_Corpo_PbImageFilters();
    /**
     * Is 1 while the thumbnails are being built and 2 afterwards; switch_effect checks it before
     * writing the picked image.
     */
    int first_time = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_image);
        iv_back = findViewById(R.id.iv_back);
        iv_next = findViewById(R.id.iv_next);
        iv_effect = findViewById(R.id.iv_effect);

        // Both fields start as the same bitmap, so Next with no tap returns the input as it came.
        bmp_effect = Utils.bmp_after_filter;
        bmp_after_filter = bmp_effect;
        iv_effect.setImageBitmap(bmp_effect);

        mInflater = LayoutInflater.from(this);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no thumbnail was tapped, the incoming image is handed back as it came.
                Utils.bmp_after_filter = bmp_after_filter;
                setResult(RESULT_OK);
                finish();
            }
        });

        // Must be loaded before add_filter, because every thumbnail is rendered from this bundled
        // image rather than from the user's picture.
        bmp_small_bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.iv_filter_test);
        add_filter();

    }

    /**
     * Builds count + 1 thumbnails, ids 0 to 21, one per effect index, and marks the first build as
     * done.
     */
    public void add_filter() {

        LinearLayout hor_lv = findViewById(R.id.ll_horizontal_view);
        int count =21;


        // The bound is inclusive, so 22 items are made; index 20 falls to the default branch.
        for(int i =0;i<=count;i++) {
            View view = mInflater.inflate(R.layout.raw_item_filter_hv, null);
            final ImageView item_img = view.findViewById(R.id.hor_image_item);
            // The loop index becomes the view id, and the click handler reads it back as the
            // switch_effect case, so ids and case numbers must stay in step.
            item_img.setId(i);
            item_img.setImageBitmap(switch_effect(i, bmp_small_bitmap));
            item_img.setVisibility(View.VISIBLE);
            item_img.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    // Each tap filters bmp_effect, the original, so effects never stack: tapping 9
                    // and then 5 gives only the inverted original, not inverted sepia.
                    iv_effect.setImageBitmap(switch_effect(id, bmp_effect));
                }
            });
            hor_lv.addView(view);
        }
        // From here on, switch_effect also records its result as the picked image.
        first_time =2;

    }

    /**
     * The parameter has the same name as the field, so inside this method the bare name means the
     * local bitmap. Case 0 returns the input unchanged, so tapping it after setup resets the pick
     * to the original.
     */
    public Bitmap switch_effect(int f_id, Bitmap bmp_after_filter) {
        // A new GPUImage is made on each call; the GPU cases set one filter and read back a new
        // filtered bitmap, while the shading, tint and watermark cases go through imgFilter on the
        // CPU side.
        GPUImage mGPUImage = new GPUImage(this);
        mGPUImage.setImage(bmp_after_filter);

        switch (f_id) {
            case 0:
                break;
            case 1:
                mGPUImage.setFilter(new GPUImageToonFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 2:
                mGPUImage.setFilter(new GPUImageBoxBlurFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 3:
                mGPUImage.setFilter(new GPUImageContrastFilter(5.0f));
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 4:
                mGPUImage.setFilter(new GPUImageSmoothToonFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 5:
                mGPUImage.setFilter(new GPUImageColorInvertFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 6:
                mGPUImage.setFilter(new GPUImageBulgeDistortionFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 7:
                mGPUImage.setFilter(new GPUImageColorBlendFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 8:
                mGPUImage.setFilter(new GPUImageSketchFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 9:
                mGPUImage.setFilter(new GPUImageSepiaFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 10:
                mGPUImage.setFilter(new GPUImageMonochromeFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 11:
                mGPUImage.setFilter(new GPUImageGaussianBlurFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 12:
                mGPUImage.setFilter(new GPUImageDissolveBlendFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 13:
                mGPUImage.setFilter(new GPUImageDilationFilter());
                bmp_after_filter = mGPUImage.getBitmapWithFilterApplied();
                break;
            case 14:
                bmp_after_filter = imgFilter.applyShadingFilter(bmp_after_filter, Color.RED);
                break;
            case 15:
                bmp_after_filter = imgFilter.applyShadingFilter(bmp_after_filter, Color.BLUE);
                break;
            case 16:
                bmp_after_filter = imgFilter.applyShadingFilter(bmp_after_filter, Color.MAGENTA);
                break;
            case 17:
                bmp_after_filter = imgFilter.applyShadingFilter(bmp_after_filter, Color.CYAN);
                break;
            case 18:
                bmp_after_filter = imgFilter.applyShadingFilter(bmp_after_filter, Color.YELLOW);
                break;
            case 19:
                bmp_after_filter = imgFilter.applyShadingFilter(bmp_after_filter, Color.GREEN);
                break;
            case 21:
                bmp_after_filter = imgFilter.applyTintEffect(bmp_after_filter, 100);

                break;

            // Reached for index 20 and for any id outside 0 to 21.
            default:
                bmp_after_filter = imgFilter.applyWaterMarkEffect(bmp_after_filter, "watermark.example", 200, 200, Color.GREEN, 80, 24, false);
        }
        // once the thumbnails are built, the last applied result becomes the picked image
        if (first_time == 2) {
            // this. is needed here so the field, not the shadowed parameter, receives the result
            // that Next will hand back.
            this.bmp_after_filter = bmp_after_filter;
        }
        return bmp_after_filter;
    }

    @Override
    public void onBackPressed() {
        // No setResult call is made, so the caller gets the default cancelled result and
        // Utils.bmp_after_filter keeps the incoming image.
        super.onBackPressed();
        finish();
    }
}
