/*
 * Walks the square editor through choosing a background, replacing it with a cropped photo, and
 * placing and fading stickers. It then adds text and a quote as stickers and saves, and finally
 * checks that a save into a removed folder writes nothing. The crop and text screens are built
 * from intents the editor queued and answered with receiveResult. Their output travels through
 * statics such as SquareSetImageActivity.crop_bmp and Utils.bmp_sticker. Touch is simulated on the
 * FrameLayout holding the stickers, whose centre c serves as both x and y, and the saved bitmap is
 * checked pixel by pixel against where those stickers stand.
 */
package pofr.darvininfo.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import pofr.darvininfo.gardenphotoframespofr.MainActivity;
import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;
import pofr.darvininfo.mycreation.DeleteShareActivity;

@RunWith(RobolectricTestRunner.class)
public class SquareEditorTest
{
    @Test
    public void background_stickers_text_quote_and_save() throws Exception
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_square).performClick();
        SquareSetImageActivity editor = Robolectric.buildActivity(SquareSetImageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        FrameLayout frame = editor.findViewById(R.id.frame_layout);

        ((LinearLayout) editor.findViewById(R.id.ll_horizontal_view)).getChildAt(1)
                .findViewById(1).performClick();
        // Cell 1 of the background strip, through its child with id 1, selects the resource bg2.
        assertEquals(R.mipmap.bg2, Utils.selected_bg_id);

        // a picked 300x200 photo comes back from the crop screen as a 200x200 background
        File photo = new File(editor.getCacheDir(), "photo.png");
        Bitmap blue = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        blue.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        editor.findViewById(R.id.iv_choose_bg).performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // After the picked photo returns, the editor starts the crop screen itself. Its intent is
        // kept so the result can be addressed to it.
        Intent crop_intent = shadowOf(editor).getNextStartedActivity();
        SquareCropActivity crop = Robolectric.buildActivity(SquareCropActivity.class, crop_intent).setup().get();
        crop.findViewById(R.id.iv_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop result carries no data, so the square is read from the static crop_bmp. Its
        // side, 200, equals the photo's shorter side here. selected_bg_id drops to 0 once a photo
        // replaces the resource background.
        shadowOf(editor).receiveResult(crop_intent, Activity.RESULT_OK, null);
        assertEquals(200, SquareSetImageActivity.crop_bmp.getWidth());
        assertEquals(200, SquareSetImageActivity.crop_bmp.getHeight());
        assertEquals(0, Utils.selected_bg_id);

        // A tap-free drag from c to c-90 on both axes moves the first sticker up and left by 90
        // pixels.
        StickerView first = add_sticker(editor, frame);
        int c = frame.getWidth() / 2;
        touch(frame, MotionEvent.ACTION_DOWN, c, c);
        touch(frame, MotionEvent.ACTION_MOVE, c - 90, c - 90);
        touch(frame, MotionEvent.ACTION_UP, c - 90, c - 90);
        StickerView second = add_sticker(editor, frame);
        // A new sticker starts in edit mode. Tapping the first sticker at its new place moves edit
        // to it and takes it from the second.
        assertTrue(second.inEdit);
        touch(frame, MotionEvent.ACTION_DOWN, c - 90, c - 90);
        touch(frame, MotionEvent.ACTION_UP, c - 90, c - 90);
        assertTrue(first.inEdit);
        assertFalse(second.inEdit);
        ((SeekBar) editor.findViewById(R.id.sb_sticker)).setProgress(50);
        // The seek bar at 50 fades only the sticker in edit: the first drops to alpha 0.5 while
        // the second keeps 1.
        assertEquals(0.5f, first.alpha, 0.001f);
        assertEquals(1f, second.alpha, 0.001f);

        // text typed in the second font becomes a sticker
        editor.findViewById(R.id.iv_add_text).performClick();
        // The text screen is built from the intent iv_add_text queued, and is answered by hand
        // once done has set RESULT_OK.
        Intent text_intent = shadowOf(editor).getNextStartedActivity();
        SquareTeActivity text = Robolectric.buildActivity(SquareTeActivity.class, text_intent).setup().get();
        ((EditText) text.findViewById(R.id.et_text)).setText("Hello");
        ListView fonts = text.findViewById(R.id.list);
        // Row 1 picks the second font; the preview must show the typed text in a typeface other
        // than the default.
        fonts.performItemClick(fonts.getChildAt(1), 1, 1);
        CoustomTextView preview = text.findViewById(R.id.tv_preview);
        assertEquals("Hello", preview.getText().toString());
        assertNotEquals(android.graphics.Typeface.DEFAULT, preview.getTypeface());
        text.findViewById(R.id.iv_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        shadowOf(editor).receiveResult(text_intent, Activity.RESULT_OK, null);
        // Idling lets the sticker built from the text join the frame before its last child is
        // read. Its bitmap is the one left in Utils.bmp_sticker.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StickerView text_sticker = (StickerView) frame.getChildAt(frame.getChildCount() - 1);
        assertEquals(Utils.bmp_sticker, text_sticker.bitmap);
        // the text sticker is deleted with its handle
        touch(frame, (int) text_sticker.rect.right, (int) text_sticker.rect.top);
        // The tap lands on the top-right corner of the text sticker's rect. The frame is then back
        // to the three children it had before the text was added.
        assertEquals(3, frame.getChildCount());

        // a Funny quote picked from the strip is copied and starts the text screen
        editor.findViewById(R.id.iv_status).performClick();
        ((LinearLayout) editor.findViewById(R.id.ll_status_hv)).getChildAt(2).performClick();
        // Strip cell 2 opens a dialog of quotes. Reloading the Funny list and finding the same
        // first quote shows that cell 2 is the Funny category.
        ListView quotes = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        quotes.performItemClick(quotes.getChildAt(0), 0, 0);
        String quote = Utils.list_status.get(0);
        Utils.load_english_Funny();
        assertEquals(Utils.list_status.get(0), quote);
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Picking a quote also starts the text screen with the quote already in its field.
        SquareTeActivity quote_text = Robolectric.buildActivity(SquareTeActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        assertEquals(quote, ((EditText) quote_text.findViewById(R.id.et_text)).getText().toString());

        editor.findViewById(R.id.iv_save).performClick();
        assertEquals(DeleteShareActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The saved image has the frame's size, and its blue photo background shows at the corner.
        Bitmap saved = BitmapFactory.decodeFile(Utils.save_final_image_path);
        assertEquals(frame.getWidth(), saved.getWidth());
        assertEquals(frame.getHeight(), saved.getHeight());
        assertEquals(Color.BLUE, saved.getPixel(2, 2));
        // Sticker item 0 draws red here: the second sticker, still at the centre and at full
        // alpha, keeps red above 200 and blue below 100.
        int red = saved.getPixel(c, c - 30);
        assertTrue(Color.red(red) > 200 && Color.blue(red) < 100);
        // The first sticker at alpha 0.5 over blue mixes the two about half and half, near 128 in
        // each channel, so both red and blue pass 100.
        int half_red = saved.getPixel(c - 90, c - 90);
        assertTrue(Color.red(half_red) > 100 && Color.blue(half_red) > 100);
        // no edit frame: the first sticker's delete handle is not drawn
        assertEquals(Color.BLUE, saved.getPixel((int) first.rect.right, (int) first.rect.top));
        // the media scanner is told of the written file by its file URI
        List<Intent> scans = shadowOf(editor.getApplication()).getBroadcastIntents();
        assertEquals(Uri.fromFile(new File(Utils.save_final_image_path)), scans.get(scans.size() - 1).getData());
        // The broadcast count is kept so the failed save can be shown to send no scan.
        int scan_count = scans.size();

        // a save that cannot be written opens no picture and says so
        File folder = new File(Utils.save_final_image_path).getParentFile();
        for (File file : folder.listFiles()) file.delete();
        assertTrue(folder.delete());
        editor.findViewById(R.id.iv_save).performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
        // A failed save adds no media-scan broadcast.
        assertEquals(scan_count, shadowOf(editor.getApplication()).getBroadcastIntents().size());
    }

    /**
     * Taps the sticker button, picks item 0 from the dialog grid with no item view, and idles the
     * main looper so the new sticker is attached. It takes the frame's last child as that sticker.
     */
    private static StickerView add_sticker(SquareSetImageActivity editor, FrameLayout frame)
    {
        editor.findViewById(R.id.iv_sticker).performClick();
        AdapterView<?> grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid);
        grid.performItemClick(null, 0, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (StickerView) frame.getChildAt(frame.getChildCount() - 1);
    }

    /**
     * Dispatches one event through the view's normal touch path, with equal down and event times
     * and no meta state.
     */
    static void touch(View view, int action, int x, int y)
    {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * A down then an up at the same point, which the stickers take as a tap.
     */
    static void touch(View view, int x, int y)
    {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }
}
