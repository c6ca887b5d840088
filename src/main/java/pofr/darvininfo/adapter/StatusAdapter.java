package pofr.darvininfo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import pofr.darvininfo.gardenphotoframespofr.R;

/**
 * Shows each status string in the title view of a raw_status_list_item row. The same list is
 * passed to ArrayAdapter, which supplies the count, and kept in list_status for getView, so both
 * see the same contents.
 */
public class StatusAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final ArrayList<String> list_status;

	public StatusAdapter(Activity context, ArrayList<String> status_list) {
		super(context, R.layout.raw_status_list_item, status_list);
		this.context = context;
		this.list_status = status_list;

	}

	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// A new row is inflated on every call, and the passed-in view is ignored.
		View rowView = inflater.inflate(R.layout.raw_status_list_item, null, true);

		TextView titleText = rowView.findViewById(R.id.title);

		titleText.setText(list_status.get(position));

		return rowView;

	};
}
