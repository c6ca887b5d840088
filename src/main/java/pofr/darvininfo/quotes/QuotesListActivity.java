/*
 * Shows one quote category on a single screen. The title comes from Utils.str_status and the list
 * adapter is given Utils.list_status itself, so both must be filled before this screen starts. The
 * back icon just closes it.
 */
package pofr.darvininfo.quotes;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pofr.darvininfo.adapter.Adapter_QList;
import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;

/**
 * Lists the quotes of the chosen category, Utils.list_status, under its name Utils.str_status.
 */
public class QuotesListActivity extends AppCompatActivity
{
    ListView list;
    TextView tv_title;
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes_list);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(Utils.str_status);
        list = findViewById(R.id.list);
        // The adapter gets the shared list object, the one set_status refills in place.
        list.setAdapter(new Adapter_QList(this, Utils.list_status));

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
