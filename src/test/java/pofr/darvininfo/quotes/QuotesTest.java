/*
 * Follows a quote category from the main list to its quote list in English and in Hindi, then
 * exercises copy, share and the pager of single quotes. A second test calls every load_ method of
 * Utils by reflection. Utils.list_status is the shared list each loader fills and the screens
 * read, so the assertions compare screen contents with copies of it.
 */
package pofr.darvininfo.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import pofr.darvininfo.gardenphotoframespofr.MainActivity;
import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest
{
    @Test
    public void category_list_copy_share_and_pager()
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView categories = main.findViewById(R.id.list_quotes);
        categories.getChildAt(2).performClick();
        QuotesListActivity english = Robolectric.buildActivity(QuotesListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Funny", ((TextView) english.findViewById(R.id.tv_title)).getText().toString());
        ArrayList<String> funny = new ArrayList<>(Utils.list_status);
        // Calling the Funny loader again and getting the same list shows that row 2 filled
        // list_status through that loader.
        Utils.load_english_Funny();
        assertEquals(Utils.list_status, funny);
        assertEquals(funny.size(), ((ListView) english.findViewById(R.id.list)).getCount());

        main.findViewById(R.id.btn_hindi).performClick();
        // Runs pending main-looper tasks so the rows show the Hindi categories before row 2 is
        // tapped again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        categories.getChildAt(2).performClick();
        QuotesListActivity hindi = Robolectric.buildActivity(QuotesListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("मजेदार", ((TextView) hindi.findViewById(R.id.tv_title)).getText().toString());
        // Every Hindi quote is absent from the English list and holds at least one character from
        // the Devanagari range U+0900 to U+097F.
        for (String quote : Utils.list_status)
        {
            assertFalse(funny.contains(quote));
            assertTrue(quote.matches(".*[\\u0900-\\u097F].*"));
        }

        ListView list = hindi.findViewById(R.id.list);
        View row = list.getChildAt(1);
        row.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) hindi.getSystemService(Context.CLIPBOARD_SERVICE);
        // Row 1's copy icon puts that row's quote on the clipboard.
        assertEquals(Utils.list_status.get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(hindi).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share opens a chooser wrapping a send intent whose EXTRA_TEXT is the row's quote.
        assertEquals(Utils.list_status.get(1), send.getStringExtra(Intent.EXTRA_TEXT));

        list.getChildAt(2).performClick();
        ViewStatusActivity pager_screen = Robolectric.buildActivity(ViewStatusActivity.class,
                shadowOf(hindi).getNextStartedActivity()).setup().get();
        ViewPager pager = pager_screen.findViewById(R.id.view_pager);
        // The pager opens at the tapped row, index 2, and moving forward one shows index 3.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shown(pager, Utils.list_status.get(2)));
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(shown(pager, Utils.list_status.get(3)));
    }

    /**
     * Looks only at the pages attached as the pager's children; a page without tv_pager makes
     * getText throw NullPointerException.
     */
    private static boolean shown(ViewPager pager, String quote)
    {
        for (int i = 0; i < pager.getChildCount(); i++)
        {
            View page = pager.getChildAt(i);
            if (quote.equals(((TextView) page.findViewById(R.id.tv_pager)).getText().toString()))
            {
                return true;
            }
        }
        return false;
    }

    @Test
    public void each_loader_leaves_only_its_own_quotes() throws Exception
    {
        Set<String> seen = new HashSet<>();
        int loaders = 0;
        // getMethods also returns Object's public methods, but none of them start with load_.
        for (Method loader : Utils.class.getMethods())
        {
            if (!loader.getName().startsWith("load_"))
            {
                continue;
            }
            loaders++;
            // The leftover entry reveals whether a loader clears the list before filling it.
            Utils.list_status.clear();
            Utils.list_status.add("left over");
            // Invoking with a null target works only for static methods; an instance loader would
            // throw NullPointerException.
            loader.invoke(null);
            assertFalse(loader.getName(), Utils.list_status.contains("left over"));
            assertTrue(loader.getName(), Utils.list_status.size() >= 3);
            for (String quote : Utils.list_status)
            {
                // seen spans all loaders, so a quote repeated within or across categories fails,
                // with the quote as the message.
                assertTrue(quote, seen.add(quote));
                boolean hindi = quote.matches(".*[\\u0900-\\u097F].*");
                assertEquals(quote, loader.getName().startsWith("load_hindi_"), hindi);
            }
        }
        // There are 24 loaders in all, each starting with load_; the Hindi ones start with
        // load_hindi_.
        assertEquals(24, loaders);
    }
}
