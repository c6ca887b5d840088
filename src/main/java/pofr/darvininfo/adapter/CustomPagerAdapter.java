/*
 * Supplies ViewPager pages, one per status string, each a pager_item layout whose tv_pager shows
 * the text. instantiateItem adds the page to the container itself and returns the view as the page
 * key. isViewFromObject and destroyItem both rely on that key being the view.
 */
package pofr.darvininfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import pofr.darvininfo.gardenphotoframespofr.R;

public class CustomPagerAdapter extends PagerAdapter {

	Context mContext;
	LayoutInflater mLayoutInflater;
	ArrayList<String> list_status;
	int cnt = 0;

	public CustomPagerAdapter(Context context, ArrayList<String> status_list) {
		mContext = context;
		list_status = status_list;
		mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return list_status.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The identity check works because the key from instantiateItem is the view itself. The
		// cast expects the pager_item root to be a LinearLayout.
		return view == ((LinearLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// attachToRoot is false, so the container's layout params apply, but the view is added by
		// the explicit addView below.
		View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

		TextView tv = itemView.findViewById(R.id.tv_pager);
		tv.setText(list_status.get(position));
		container.addView(itemView);

		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((LinearLayout) object);
	}
}
