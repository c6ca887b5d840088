/*
 * Adapts a list of saved image paths to a two-column grid of Glide thumbnails. Each cell is sized
 * to half the screen width. A tap stores the path in Utils.save_final_image_path, sets
 * Utils.last_activity to "MyWork" and opens DeleteShareActivity, which reads both values.
 */
package pofr.darvininfo.mycreation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;

import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;

public class MyWorkCustomGrid extends BaseAdapter {

    private ArrayList<String> list_image_path;
    private Context mContext;
    int width;

    public static String mywork_uri;

    public MyWorkCustomGrid(Context context, ArrayList<String> list)
    {
        this.mContext=context;
        this.list_image_path=list;
        // Half the screen width in pixels, worked out once; on a 1080-pixel screen a cell is 532
        // by 534.
        width=context.getResources().getDisplayMetrics().widthPixels /2;
    }
    @Override
    public int getCount() {
        return list_image_path.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View grid;

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Only new views are inflated; every view, new or recycled, is bound to this position.
        if (convertView == null) {

            grid = inflater.inflate(R.layout.upb_row_item_sticker, null);

            // Layout params are set only on new views; recycled views keep the size they already
            // have.
            grid.setLayoutParams(new AbsListView.LayoutParams(width-8, width-6));
        }
        else
        {
            grid = convertView;
        }
        ImageView imageView = grid.findViewById(R.id.grid_image);

        Uri uri1 = Uri.parse(list_image_path.get(position));

        // Only the file name is kept; the path is rebuilt under the save folder, so an entry from
        // another folder loads the file with the same name in the save folder instead.
        String file_name1 = new File(uri1.toString()).getName();

        File f  = new File(Environment.getExternalStorageDirectory().toString()+"/"+ Utils.file_name+"/"+file_name1);

        // override(150,150) makes Glide decode a small thumbnail rather than the full image.
        Glide.with(mContext).load(f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).override(150,150).into(imageView);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The stored value is the list entry itself, not the rebuilt path used above.
                Utils.save_final_image_path=list_image_path.get(position);
                // "MyWork" makes back in DeleteShareActivity just finish and return to this grid.
                Utils.last_activity="MyWork";

                Intent intent = new Intent(mContext,DeleteShareActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);

            }
        });
        return grid;
    }
}
