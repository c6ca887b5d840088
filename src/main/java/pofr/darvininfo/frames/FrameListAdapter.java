/*
 * Feeds a list of frame URI strings into a list view as Glide-loaded icons and turns a tap into a
 * frame change. The tap stores the position and the matching entry of Utils.list_frames in shared
 * Utils fields, then calls FrameActivity.set_frame_image, which picks those values up.
 */
package pofr.darvininfo.frames;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;

public class FrameListAdapter extends BaseAdapter {

    private ArrayList<String> list_frame_uri;
    private Context mContext;

    ViewHolder holder;

    public FrameListAdapter(Context context, ArrayList<String> list)
    {
        this.mContext=context;
        this.list_frame_uri=list;
    }

    @Override
    public int getCount() {

        return list_frame_uri.size();
    }

    @Override
    public Object getItem(int i) {
        return list_frame_uri.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.raw_item_frame_list, null);
            Log.e("Inside","here--------------------------- In view1");
        } else {
            Log.e("Inside","here--------------------------- In view2");

        }

        holder = new ViewHolder();
        holder.iv_icon = view.findViewById(R.id.iv_icon);
        Uri uri1 = Uri.parse(list_frame_uri.get(i));
        // The position is stored as the view id so the click handler can read it back.
        view.setId(i);

        Glide.with(mContext).load(uri1).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_icon);

        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(mContext,"Wait...Frame is Loading...",Toast.LENGTH_SHORT).show();
                int id = v.getId();

                Utils.cnt_cur_frame =id;
                // The URI is taken from Utils.list_frames at the same position, not from this
                // adapter's list, so the two lists must hold the same frames in the same order.
                Utils.uri_frame=Uri.parse(Utils.list_frames.get(id));
                // Runs after both Utils fields are set, because the frame to load is read from
                // them.
                FrameActivity.set_frame_image();


            }
        });
        return view;
    }

    static class ViewHolder {
        ImageView iv_icon,iv_circle;

    }
}
