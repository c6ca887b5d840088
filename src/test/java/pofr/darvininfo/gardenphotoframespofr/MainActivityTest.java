/*
 * Checks that starting the main screen creates the app's folder under external storage, and that
 * each button and quote-category row starts the expected activity. opened clicks a view and next
 * reads the class of the intent it queued. Quote rows also set Utils.str_status, which changes
 * language once the Hindi button has been pressed.
 */
package pofr.darvininfo.gardenphotoframespofr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import pofr.darvininfo.frames.FrameActivity;
import pofr.darvininfo.mycreation.MyWorkActivity;
import pofr.darvininfo.quotes.QuotesListActivity;
import pofr.darvininfo.top.SquareSetImageActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void each_entry_opens_its_screen()
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(new File(Environment.getExternalStorageDirectory(), Utils.file_name).isDirectory());

        assertEquals(FrameActivity.class.getName(), opened(main, R.id.btn_frames));
        assertEquals(SquareSetImageActivity.class.getName(), opened(main, R.id.btn_square));
        assertEquals(MyWorkActivity.class.getName(), opened(main, R.id.btn_my_work));

        ListView list = main.findViewById(R.id.list_quotes);
        list.getChildAt(2).performClick();
        assertEquals(QuotesListActivity.class.getName(), next(main));
        assertEquals("Funny", Utils.str_status);

        main.findViewById(R.id.btn_hindi).performClick();
        // Runs the tasks the Hindi click left on the main looper, so the list rows are refreshed
        // before row 3 is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.getChildAt(3).performClick();
        assertEquals(QuotesListActivity.class.getName(), next(main));
        assertEquals("शुभ प्रभात", Utils.str_status);
    }

    static String opened(android.app.Activity activity, int id)
    {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    static String next(android.app.Activity activity)
    {
        // Takes a queued intent off the list; if nothing was started it is null and getComponent
        // throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
