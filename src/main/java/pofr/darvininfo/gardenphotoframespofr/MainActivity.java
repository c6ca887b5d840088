/*
 * Runs the start screen. onCreate first makes sure the save folder named by Utils.file_name exists
 * under external storage. It then wires three buttons that each open a screen, and two language
 * buttons that replace the quote list's adapter. Each language button builds its adapter from a
 * new list holding the matching name array, and a programmatic click on the English button fills
 * the list as the screen opens.
 */
package pofr.darvininfo.gardenphotoframespofr;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import pofr.darvininfo.adapter.Adapter_Quotes_English;
import pofr.darvininfo.adapter.Adapter_Quotes_Hindi;
import pofr.darvininfo.frames.FrameActivity;
import pofr.darvininfo.mycreation.MyWorkActivity;
import pofr.darvininfo.top.SquareSetImageActivity;

/**
 * The start: opens the frame screen, the square editor and My Work, and lists the quote
 * categories in English or Hindi.
 */
public class MainActivity extends AppCompatActivity
{
    // Same order as the cases of Adapter_Quotes_English and Adapter_Quotes_Hindi.
    static final String[] english_names = {"Birthday", "Attitude", "Funny", "Good Morning", "Good Afternoon",
            "Good Night", "Love", "Sad", "Girlfriend", "Friendship", "Awesome", "Self Motivation"};
    /**
     * Twelve names, the same count and order as english_names, so one index means one category in
     * either language.
     */
    static final String[] hindi_names = {"जन्मदिन", "एटीट्यूड", "मजेदार", "शुभ प्रभात", "शुभ दोपहर",
            "शुभ रात्रि", "मोहब्बत", "दुखी", "प्रेमिका", "मित्रता", "बेहतरीन", "स्व प्रेरणा"};

    ListView list_quotes;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The saves write straight into this folder, so it has to exist first.
        new File(Environment.getExternalStorageDirectory(), Utils.file_name).mkdirs();

        list_quotes = findViewById(R.id.list_quotes);

        open_on_click(R.id.btn_frames, FrameActivity.class);
        open_on_click(R.id.btn_square, SquareSetImageActivity.class);
        open_on_click(R.id.btn_my_work, MyWorkActivity.class);

        findViewById(R.id.btn_english).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The array is wrapped in a new ArrayList on every press, and the new adapter
                // replaces the list's old one.
                list_quotes.setAdapter(new Adapter_Quotes_English(MainActivity.this,
                        new ArrayList<>(Arrays.asList(english_names))));
            }
        });

        findViewById(R.id.btn_hindi).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                list_quotes.setAdapter(new Adapter_Quotes_Hindi(MainActivity.this,
                        new ArrayList<>(Arrays.asList(hindi_names))));
            }
        });
        // The English categories are the ones shown first.
        findViewById(R.id.btn_english).performClick();
    }

    /**
     * Binds one button to start one screen; screen is final so the anonymous listener can capture
     * it.
     */
    private void open_on_click(int button_id, final Class<?> screen)
    {
        findViewById(button_id).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
