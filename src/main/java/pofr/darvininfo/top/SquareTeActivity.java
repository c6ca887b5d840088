/*
 * Copies each change in the EditText to tv_preview as the user types. Tapping a list row loads the
 * font at the same index of font_paths onto the preview, so font_names and font_paths must keep
 * the same length and order. A pending Utils.str_save_text seeds the field once. On done, the
 * preview as laid out is drawn into a bitmap of its own size, which is left in Utils.bmp_sticker,
 * and RESULT_OK tells the caller to collect it.
 */
package pofr.darvininfo.top;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import pofr.darvininfo.adapter.MyListAdapter;
import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;

/**
 * Text screen: the typed text is previewed in the chosen font, and done renders the preview into
 * Utils.bmp_sticker for the editor to add as a sticker.
 */
public class SquareTeActivity extends AppCompatActivity
{
    /**
     * Row labels for the font list, paired by index with font_paths.
     */
    String[] font_names = {"Serif", "Mono", "Light"};
    String[] font_paths = {"fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf", "fonts/DejaVuSans-ExtraLight.ttf"};

    EditText et_text;
    CoustomTextView tv_preview;
    ListView list;
    ImageView iv_back, iv_done;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_te);

        et_text = findViewById(R.id.et_text);
        tv_preview = findViewById(R.id.tv_preview);
        list = findViewById(R.id.list);
        iv_back = findViewById(R.id.iv_back);
        iv_done = findViewById(R.id.iv_done);

        et_text.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The whole text is copied on every change, so the preview stays equal to the
                // field.
                tv_preview.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        // A quote picked in the editor is the starting text, once.
        if (Utils.str_save_text != null)
        {
            // The watcher is already attached, so this setText also fills the preview.
            et_text.setText(Utils.str_save_text);
            Utils.str_save_text = null;
        }

        list.setAdapter(new MyListAdapter(this, font_names, font_paths));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                // The typeface is built from the asset on each tap; position indexes font_paths
                // directly.
                tv_preview.setTypeface(Typeface.createFromAsset(getAssets(), font_paths[position]));
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        iv_done.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The bitmap takes the preview's current laid-out size, and View.draw paints its
                // background as well as its text.
                Bitmap b = Bitmap.createBitmap(tv_preview.getWidth(), tv_preview.getHeight(), Bitmap.Config.ARGB_8888);
                tv_preview.draw(new Canvas(b));
                Utils.bmp_sticker = b;
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
