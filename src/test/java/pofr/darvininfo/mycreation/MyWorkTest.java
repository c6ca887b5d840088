/*
 * Covers the saved-images screen: an empty folder gives an empty grid, written PNGs are listed,
 * and a cell opens the picture screen. That screen shares through a content URI, deletes after
 * confirmation, and on back follows Utils.last_activity. open_my_work always goes through the main
 * screen, which creates the folder, so files can be written only after the first call. The opened
 * file and the screen to return to pass through static fields of Utils.
 */
package pofr.darvininfo.mycreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import pofr.darvininfo.gardenphotoframespofr.MainActivity;
import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest
{
    private static MyWorkActivity open_my_work()
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_my_work).performClick();
        // Each call builds a fresh screen, so its grid reflects the folder as it is at that
        // moment.
        return Robolectric.buildActivity(MyWorkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void view_delete_and_share_saved_images() throws Exception
    {
        File folder = new File(Environment.getExternalStorageDirectory(), Utils.file_name);
        assertFalse(folder.exists());
        MyWorkActivity my_work = open_my_work();
        assertEquals(0, ((GridView) my_work.findViewById(R.id.grid)).getCount());
        // The files are written out of name order, yet the grid lists them in descending name
        // order. Cell 1 is therefore the middle name and position 2 the lowest.
        for (String name : new String[]{"2026-01-01 10:00:00.png", "2026-03-01 10:00:00.png", "2026-02-01 10:00:00.png"})
        {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
                    new FileOutputStream(new File(folder, name)));
        }
        my_work = open_my_work();
        GridView grid = my_work.findViewById(R.id.grid);
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(1).findViewById(R.id.grid_image).performClick();
        File second = new File(folder, "2026-02-01 10:00:00.png");
        assertEquals(second.getPath(), Utils.save_final_image_path);

        DeleteShareActivity picture = Robolectric.buildActivity(DeleteShareActivity.class,
                shadowOf(my_work).getNextStartedActivity()).setup().get();
        assertNotNull(((ImageView) picture.findViewById(R.id.iv1)).getDrawable());
        picture.findViewById(R.id.btn_share).performClick();
        // The share button starts a chooser whose EXTRA_INTENT is the send intent. Its stream is a
        // content URI under the app's provider authority, not a file URI.
        Intent send = shadowOf(picture).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("pofr.darvininfo.gardenphotoframespofr.fileprovider", stream.getAuthority());

        picture.findViewById(R.id.btn_delete).performClick();
        // Answering no leaves the file in place; answering yes deletes it and starts the
        // saved-images screen, which then counts two entries.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(second.exists());
        picture.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertFalse(second.exists());
        assertEquals(MyWorkActivity.class.getName(),
                shadowOf(picture).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, ((GridView) open_my_work().findViewById(R.id.grid)).getCount());

        // a recycled cell shows and opens the file of its new position
        grid = my_work.findViewById(R.id.grid);
        // my_work was built before the delete, so its adapter still has three entries. Passing
        // cell 0 as convertView checks that the reused cell's click opens the file at position 2.
        grid.getAdapter().getView(2, grid.getChildAt(0), grid).findViewById(R.id.grid_image).performClick();
        assertEquals(new File(folder, "2026-01-01 10:00:00.png").getPath(), Utils.save_final_image_path);
    }

    @Test
    public void back_returns_to_where_the_picture_was_opened_from()
    {
        // Both statics are set before the screen is built; last_activity decides what back does.
        Utils.save_final_image_path = "none.png";
        Utils.last_activity = "MyWork";
        DeleteShareActivity picture = Robolectric.setupActivity(DeleteShareActivity.class);
        picture.findViewById(R.id.iv_back).performClick();
        // From MyWork, back only finishes the screen and starts nothing.
        assertTrue(picture.isFinishing());
        assertNull(shadowOf(picture).getNextStartedActivity());

        Utils.last_activity = "TextEditorSave";
        picture = Robolectric.setupActivity(DeleteShareActivity.class);
        picture.findViewById(R.id.iv_back).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(picture).getNextStartedActivity().getComponent().getClassName());
        // From TextEditorSave, back starts the main screen and resets last_activity to the empty
        // string.
        assertEquals("", Utils.last_activity);
        // once cleared, back does nothing
        picture.findViewById(R.id.iv_back).performClick();
        assertNull(shadowOf(picture).getNextStartedActivity());
    }
}
