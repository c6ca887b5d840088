/*
 * Shows one quote per row and lets the user copy it, share it or open it in ViewStatusActivity.
 * getView fills tv_title with list_quotes[position] and binds three click listeners, each tied to
 * that same position. The row's view id is set to its position, and the row click copies that id
 * into the shared Utils.current_item before starting the activity, so the detail screen reads
 * Utils.current_item to learn which quote was tapped.
 */
package pofr.darvininfo.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import pofr.darvininfo.gardenphotoframespofr.R;
import pofr.darvininfo.gardenphotoframespofr.Utils;
import pofr.darvininfo.quotes.ViewStatusActivity;

public class Adapter_QList extends BaseAdapter {
	private Context mContext;
	ViewHolder v;
	private ArrayList<String> list_quotes;

	/**
	 * Keeps a reference to the caller's list, so the count and row text follow whatever that list
	 * holds when rows are next drawn.
	 */
	public Adapter_QList(Context c, ArrayList<String> array) {
		mContext = c;
		list_quotes = array;
	}

	public int getCount() {
		return list_quotes.size();
	}

	public Object getItem(int position) {
		return list_quotes.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.raw_item_quates_list, null);
			Log.e("Inside", "here--------------------------- In view1");
		} else {
			Log.e("Inside", "here--------------------------- In view2");
		}
		v = new ViewHolder();

		v.tv_title = convertView.findViewById(R.id.tv_title);

		v.iv_share = convertView.findViewById(R.id.iv_share);
		v.iv_copy = convertView.findViewById(R.id.iv_copy);

		v.tv_title.setText(list_quotes.get(position));
		// The row click reads this id back; for the fourth row the id is 3, so Utils.current_item
		// becomes 3.
		convertView.setId(position);

		v.iv_copy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
				// position is captured as final, so copy and share always act on the quote this
				// row was bound to.
				ClipData clip = ClipData.newPlainText("status", list_quotes.get(position));
				clipboard.setPrimaryClip(clip);
				Toast.makeText(mContext, "text copied into clipboard", Toast.LENGTH_SHORT).show();
			}
		});

		v.iv_share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, list_quotes.get(position));
				mContext.startActivity(Intent.createChooser(sendIntent, "Share Via"));
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Utils.current_item = v.getId();

				Intent intent = new Intent(mContext, ViewStatusActivity.class);
				// NEW_TASK lets startActivity work when mContext is not an Activity; CLEAR_TOP
				// clears activities above an existing ViewStatusActivity instead of stacking
				// another.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

				mContext.startActivity(intent);
			}
		});

		return convertView;
	}

	static class ViewHolder {
		TextView tv_title;
		ImageView iv_share, iv_copy;
	}
}
