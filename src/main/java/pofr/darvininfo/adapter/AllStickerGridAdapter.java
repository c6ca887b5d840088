/*
 * Fills a grid with sticker images read from the app's assets, one per path in asset_path. The
 * constructor fixes a cell size from the screen width. getView then builds a square cell of that
 * size and hands the asset URI to Glide, which loads the image into the cell's ImageView.
 */
package pofr.darvininfo.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import pofr.darvininfo.gardenphotoframespofr.R;

public class AllStickerGridAdapter extends BaseAdapter {
	private Context mContext;
	AssetManager assetManager;

	public static String scale_direction;
	public static int item_pos;
	int width;
	private ArrayList<String> asset_path;

	public AllStickerGridAdapter(Context c, ArrayList<String> path) {
		mContext = c;
		asset_path = path;
		// This is a third of the screen width in pixels. On a 1080-pixel-wide screen it is 360,
		// which gives cells of 350 by 350 below.
		width = mContext.getResources().getDisplayMetrics().widthPixels / 3;

	}

	public int getCount() {
		return asset_path.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View gridView;
		if (convertView == null) {

			gridView = inflater.inflate(R.layout.raw_sticker_iteme, null);

		}
		gridView = inflater.inflate(R.layout.raw_sticker_iteme, null);
		gridView.setLayoutParams(new AbsListView.LayoutParams(width - 10, width - 10));

		ImageView imageView = gridView.findViewById(R.id.grid_image);
		Glide.with(mContext).load(Uri.parse("file:///android_asset/" + asset_path.get(position)))
				.crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).override(100, 100).into(imageView);

		return gridView;
	}

}
