/*
 * Turns a list of AdapterItem values into grid tiles: getView fills one main_item layout with an
 * item's title and description, while each item's id is kept but not read by this adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.R;

import java.util.List;

/**
 * The menu's adapter: each tile shows its item's title and description.
 */
public class MainAdapter extends ArrayAdapter<MainAdapter.AdapterItem> {

	public MainAdapter(Context context, List<AdapterItem> items) {
		super(context, R.layout.main_item, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A recycled tile is reused as it is, so only a null convertView costs an inflation;
		// passing false leaves the new view unattached so the grid can attach it itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.main_item, parent, false);
		}

		AdapterItem item = getItem(position);
		((TextView) convertView.findViewById(R.id.title)).setText(item.title);
		((TextView) convertView.findViewById(R.id.description))
				.setText(item.description);
		return convertView;
	}

	public static class AdapterItem {

		public final String title;
		public final String description;
		public final int id;

		public AdapterItem(String title, String description, int id) {
			this.title = title;
			this.description = description;
			this.id = id;
		}
	}
}
