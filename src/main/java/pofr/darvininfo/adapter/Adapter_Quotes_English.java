/*
 * Lists quote categories and, on a tap, turns the row's position into a category. The tap sets the
 * shared Utils.str_status label, calls the matching Utils loader and then opens
 * QuotesListActivity. Row text comes from list_categories but the loaded category comes from the
 * position. The two match only if the caller's list follows the order of the switch cases,
 * Birthday at 0 through Self Motivation at 11.
 */
package pofr.darvininfo.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;
import pofr.darvininfo.quotes.QuotesListActivity;

public class Adapter_Quotes_English extends BaseAdapter {
	private Context mContext;
	ViewHolder v;
	private ArrayList<String> list_categories;

	public Adapter_Quotes_English(Context c, ArrayList<String> array) {
		mContext = c;
		list_categories = array;
	}

	public int getCount() {
		return list_categories.size();
	}

	public Object getItem(int position) {
		return list_categories.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.row_item_quotes, null);
			Log.e("Inside", "here--------------------------- In view1");
		} else {
			Log.e("Inside", "here--------------------------- In view2");
		}
		v = new ViewHolder();

		v.tv_title = convertView.findViewById(R.id.tv_title);

		v.tv_title.setText(list_categories.get(position));
		// The click handler reads this id back through its View argument, which is the tapped row.
		convertView.setId(position);

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Positions 0 to 11 each select one category. Any other id matches no case, so
				// str_status and the loaded quotes keep their earlier values while the activity
				// below still starts.
				switch (v.getId()) {
				case 0: {
					Utils.str_status = "Birthday";
					Utils.load_english_Birthday();
					break;
				}
				case 1: {
					Utils.str_status = "Attitude";
					Utils.load_english_Attitude();
					break;
				}
				case 2: {
					Utils.str_status = "Funny";
					Utils.load_english_Funny();
					break;
				}
				case 3: {
					Utils.str_status = "Good Morning";
					Utils.load_english_Good_Morning();
					break;
				}
				case 4: {
					Utils.str_status = "Good Afternoon";
					Utils.load_english_Good_Afternoon();
					break;
				}

				case 5: {
					Utils.str_status = "Good Night";
					Utils.load_english_Good_Night();
					break;
				}

				case 6: {
					Utils.str_status = "Love";
					Utils.load_english_Love();
					break;
				}

				case 7: {
					Utils.str_status = "Sad";
					Utils.load_english_Sad();
					break;
				}

				case 8: {
					Utils.str_status = "Girlfriend";
					Utils.load_english_Girlfriend();
					break;
				}

				case 9: {
					Utils.str_status = "Friendship";
					Utils.load_english_Friendship();
					break;
				}

				case 10: {
					Utils.str_status = "Awesome";
					Utils.load_english_Awesome();
					break;
				}

				case 11: {
					Utils.str_status = "Self Motivation";
					Utils.load_english_Self_Motivation();
					break;
				}

				}

				// Runs after the switch on every tap, so QuotesListActivity shows whatever the
				// loader just prepared. NEW_TASK allows starting it from a non-Activity context,
				// and CLEAR_TOP clears activities above an existing instance.
				Intent intent = new Intent(mContext, QuotesListActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mContext.startActivity(intent);

			}
		});

		return convertView;
	}

	static class ViewHolder {
		TextView tv_title;
	}
}
