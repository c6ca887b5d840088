/*
 * Tests StickerView's touch handling on its own: a 100x100 bitmap in a 300x300 view, with a
 * listener that appends each callback's name to calls. A test can thus see which callbacks fired
 * and in what order. down feeds one ACTION_DOWN straight to onTouchEvent and returns whether the
 * view consumed it.
 */
package pofr.darvininfo.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest
{
    StickerView sticker;
    /**
     * JUnit builds a new instance for each test, so calls starts empty every time.
     */
    String calls = "";

    @Before
    public void set_up()
    {
        sticker = new StickerView(Robolectric.setupActivity(Activity.class));
        sticker.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        sticker.setOperationListener(new StickerView.OperationListener()
        {
            public void onDeleteClick()
            {
                calls += "delete ";
            }

            public void onEdit(StickerView stickerView)
            {
                calls += "edit ";
            }

            public void onTop()
            {
            }
        });
        sticker.layout(0, 0, 300, 300);
    }

    private boolean down(float x, float y)
    {
        long now = SystemClock.uptimeMillis();
        return sticker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void delete_handle_only_works_in_edit()
    {
        // the bitmap stands centred at 100..200; its handle is at the top right corner
        assertFalse(down(210, 95));
        assertEquals("", calls);
        sticker.setInEdit(true);
        assertTrue(down(210, 95));
        assertEquals("delete ", calls);
    }

    @Test
    public void tap_asks_for_edit_only_when_not_in_edit()
    {
        // A tap inside asks for edit only when the sticker is not yet in edit; in edit the tap is
        // consumed silently. A touch at (50, 50), outside the bitmap, is refused.
        assertTrue(down(150, 150));
        assertEquals("edit ", calls);
        sticker.setInEdit(true);
        assertTrue(down(150, 150));
        assertEquals("edit ", calls);
        assertFalse(down(50, 50));
    }

    @Test
    public void drag_moves_the_sticker_by_the_finger()
    {
        sticker.setInEdit(true);
        down(150, 150);
        long now = SystemClock.uptimeMillis();
        // The finger moves by (+20, -40), so the rect's left goes from 100 to 120 and its top from
        // 100 to 60.
        sticker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 170, 110, 0));
        sticker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 170, 110, 0));
        assertEquals(120, sticker.rect.left, 0.01);
        assertEquals(60, sticker.rect.top, 0.01);
        // after the finger is up, a move no longer drags
        assertFalse(sticker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 0, 0)));
    }
}
