/*
 * Lists the files in the app's save folder on external storage and shows them in a grid through
 * MyWorkCustomGrid. The same paths also go into the shared Utils.list_specific_hr_image, sorted
 * the same way, so the two lists share positions.
 */
package pofr.darvininfo.mycreation;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;

public class MyWorkActivity extends AppCompatActivity {

    GridView grid;
    ArrayList<String> mylist = new ArrayList<>();
    ImageView iv_back;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);
        mAdView = findViewById(R.id.adView);
        Utils.show_banner_ads(getApplicationContext(),mAdView);
        // Cleared first so that reopening the screen does not add the same paths twice.
        Utils.list_specific_hr_image.clear();
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        File f  = new File(Environment.getExternalStorageDirectory().toString()+"/"+Utils.file_name);

        // listFiles() is null when the folder does not exist yet
        int cnt = f.listFiles() == null ? 0 : f.listFiles().length;

        // listFiles() is called again for each entry, and its order is not defined, hence the
        // sorts below.
        for(int i=0;i<=cnt-1;i++){
            mylist.add(f.listFiles()[i].toString());
            Utils.list_specific_hr_image.add(f.listFiles()[i].toString());
        }

        // Reverse string order on full paths puts ".../img_2.jpg" before ".../img_10.jpg", since
        // '2' sorts after '1'.
        Collections.sort(mylist, Collections.<String>reverseOrder());
        Collections.sort(Utils.list_specific_hr_image, Collections.<String>reverseOrder());


        MyWorkCustomGrid adapter =new MyWorkCustomGrid(MyWorkActivity.this, mylist);
        grid=findViewById(R.id.grid);
        grid.setAdapter(adapter);

    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
