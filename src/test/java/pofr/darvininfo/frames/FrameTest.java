/*
 * Drives the frame screen end to end under Robolectric: a white 400x300 photo is picked, a frame
 * is chosen from the grid, effects are applied on a separate screen, and the framed picture is
 * saved. A save into a removed folder is then checked. Screens are chained by building each
 * activity from the intent the previous one started, and results are handed back with
 * receiveResult. The frame index, the filtered bitmap and the save path pass through static fields
 * of Utils, which the assertions read directly.
 */
package pofr.darvininfo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import pofr.darvininfo.gardenphotoframespofr.MainActivity;
import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;
import pofr.darvininfo.mycreation.DeleteShareActivity;

@RunWith(RobolectricTestRunner.class)
public class FrameTest
{
    @Test
    public void photo_frame_effect_and_save() throws Exception
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_frames).performClick();
        // Clicking the button only queues an intent, so the frame screen is built from that queued
        // intent.
        FrameActivity frames = Robolectric.buildActivity(FrameActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        File photo = new File(frames.getCacheDir(), "photo.png");
        Bitmap white = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        white.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        frames.findViewById(R.id.iv_pick).performClick();
        shadowOf(frames).receiveResult(shadowOf(frames).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The picker result carries the photo as a file URI in its data, and a width of 400 shows
        // the decoded photo is kept at its full pixel size.
        assertEquals(400, shown(frames, R.id.iv_photo).getWidth());

        ((GridView) frames.findViewById(R.id.grid)).getChildAt(1).performClick();
        assertEquals(1, Utils.cnt_cur_frame);
        int frame_colour = BitmapFactory.decodeStream(frames.getAssets().open("frames/frame2.png")).getPixel(5, 5);
        // Grid cell 1 sets the frame index to 1 and shows the asset frames/frame2.png, so pixel
        // (5,5) of the overlay must match that asset's pixel.
        assertEquals(frame_colour, shown(frames, R.id.iv_frame).getPixel(5, 5));

        FilterImageActivity effects = open_effects(frames);
        // The effect strip holds 22 views, and the one with id 14 turns the white photo red. After
        // next, the frame screen's photo is red too.
        assertEquals(22, ((LinearLayout) effects.findViewById(R.id.ll_horizontal_view)).getChildCount());
        effects.findViewById(14).performClick();
        assertEquals(Color.RED, shown(effects, R.id.iv_effect).getPixel(10, 10));
        close_effects(frames, effects);
        assertEquals(Color.RED, shown(frames, R.id.iv_photo).getPixel(10, 10));

        // This effects screen is never closed with next, so the taps on ids 21 and 20 change only
        // its own preview and must not reach the frame screen.
        effects = open_effects(frames);
        effects.findViewById(21).performClick();
        assertNotEquals(Color.RED, shown(effects, R.id.iv_effect).getPixel(10, 10));
        effects.findViewById(20).performClick();
        assertNotEquals(Color.RED, shown(effects, R.id.iv_effect).getPixel(202, 195));
        // next with nothing new tapped keeps the photo as it was
        effects = open_effects(frames);
        close_effects(frames, effects);
        // Utils.bmp_after_filter still holds the red result of the first round.
        assertEquals(Color.RED, Utils.bmp_after_filter.getPixel(10, 10));
        assertEquals(Color.RED, shown(frames, R.id.iv_photo).getPixel(10, 10));

        frames.findViewById(R.id.iv_save).performClick();
        assertEquals(DeleteShareActivity.class.getName(),
                shadowOf(frames).getNextStartedActivity().getComponent().getClassName());
        // The saved file has the frame drawn over the photo: pixel (2,2) matches the frame asset,
        // while the centre is the red photo.
        Bitmap saved = BitmapFactory.decodeFile(Utils.save_final_image_path);
        assertEquals(frame_colour, saved.getPixel(2, 2));
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));

        // a save that cannot be written opens no picture and says so
        File folder = new File(Utils.save_final_image_path).getParentFile();
        for (File file : folder.listFiles()) file.delete();
        assertTrue(folder.delete());
        // Clears what the first save queued, so the null check sees only what the failing save
        // starts.
        shadowOf(frames).clearNextStartedActivities();
        frames.findViewById(R.id.iv_save).performClick();
        assertNull(shadowOf(frames).getNextStartedActivity());
        assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the bitmap an ImageView shows; the cast throws if the view holds any drawable other
     * than a BitmapDrawable.
     */
    private static Bitmap shown(Activity activity, int id)
    {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    private static FilterImageActivity open_effects(FrameActivity frames)
    {
        frames.findViewById(R.id.iv_effect).performClick();
        // Peeks rather than takes the intent, so close_effects can still take it from the queue
        // and pass it to receiveResult.
        return Robolectric.buildActivity(FilterImageActivity.class,
                shadowOf(frames).peekNextStartedActivity()).setup().get();
    }

    private static void close_effects(FrameActivity frames, FilterImageActivity effects)
    {
        effects.findViewById(R.id.iv_next).performClick();
        assertTrue(effects.isFinishing());
        // The result is delivered with no data intent, so the frame screen must get the filtered
        // picture from shared state such as Utils.bmp_after_filter.
        shadowOf(frames).receiveResult(shadowOf(frames).getNextStartedActivity(), Activity.RESULT_OK, null);
    }
}
