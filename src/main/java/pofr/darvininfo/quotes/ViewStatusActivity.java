/*
 * Opens a pager over Utils.list_status at page Utils.current_item. Both values are left by the
 * screen that started it and must refer to the same list. The back icon just closes it.
 */
package pofr.darvininfo.quotes;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import pofr.darvininfo.adapter.CustomPagerAdapter;
import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;

/**
 * Pages through the quotes of Utils.list_status, opened at Utils.current_item.
 */
public class ViewStatusActivity extends AppCompatActivity
{
    ViewPager view_pager;
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_status);

        view_pager = findViewById(R.id.view_pager);
        view_pager.setAdapter(new CustomPagerAdapter(this, Utils.list_status));
        // Called after setAdapter, since the pager needs its pages before it can move to one.
        view_pager.setCurrentItem(Utils.current_item);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }
}
