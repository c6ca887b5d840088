package pofr.darvininfo.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import pofr.darvininfo.gardenphotoframespofr.R;

/**
 * Shows each title in its own typeface, pairing maintitle[i] with the font asset path fonts[i].
 * Both arrays are indexed by the same position, so fonts must be at least as long as maintitle,
 * whose length the superclass uses as the row count.
 */
public class MyListAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] maintitle;

	private final String[] fonts;

	public MyListAdapter(Activity context, String[] maintitle, String[] fontstyle) {
		super(context, R.layout.mylist, maintitle);
		this.context = context;
		this.maintitle = maintitle;

		this.fonts = fontstyle;

	}

	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.mylist, null, true);

		TextView titleText = rowView.findViewById(R.id.title);

		titleText.setText(maintitle[position]);
		// The typeface is loaded from assets again on every getView call, once for each row drawn.
		Typeface font = Typeface.createFromAsset(context.getAssets(), fonts[position]);
		titleText.setTypeface(font);

		return rowView;

	};
}
