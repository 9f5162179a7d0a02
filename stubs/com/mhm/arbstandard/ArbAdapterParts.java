package com.mhm.arbstandard;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for the maker's ArbStandard library: a list of numbered items read from a raw
 * resource, one a line; an item's Num is its line number from 1.
 */
public class ArbAdapterParts extends BaseAdapter {
	public TRow[] Row;
	private final Activity activity;
	private int iconID = 0;
	private int colorName = 0xFF000000;
	private int colorNum = 0xFF000000;
	private boolean isRight = false;

	public ArbAdapterParts(Activity activity, int rawId) {
		this.activity = activity;
		List<String> lines = ArbFile.readLines(activity, rawId);
		Row = new TRow[lines.size()];
		for (int i = 0; i < Row.length; i++) Row[i] = new TRow(i + 1, lines.get(i));
	}

	/** Sets the rows' look: icon, colours of name and number, and isRight to mirror them. */
	public void Old(Activity activity, int rawId, int iconID, int colorName, int colorNum, int unused1,
			int unused2, String unused3, boolean isRight) {
		this.iconID = iconID;
		this.colorName = colorName;
		this.colorNum = colorNum;
		this.isRight = isRight;
	}

	@Override
	public int getCount() { return Row.length; }

	@Override
	public Object getItem(int position) { return Row[position]; }

	@Override
	public long getItemId(int position) { return position; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = new LinearLayout(activity);
		row.setPadding(12, 16, 12, 16);
		row.setGravity(Gravity.CENTER_VERTICAL | (isRight ? Gravity.RIGHT : Gravity.LEFT));
		ImageView icon = new ImageView(activity);
		icon.setImageResource(iconID);
		TextView num = new TextView(activity);
		num.setText(Integer.toString(Row[position].Num));
		num.setTextColor(colorNum);
		num.setPadding(12, 0, 12, 0);
		TextView name = new TextView(activity);
		name.setText(Row[position].Name);
		name.setTextColor(colorName);
		View[] parts = {icon, num, name};
		for (int i = 0; i < parts.length; i++) row.addView(parts[isRight ? parts.length - 1 - i : i]);
		return row;
	}

	public static class TRow {
		public int Num;
		public String Name;

		public TRow(int num, String name) {
			Num = num;
			Name = name;
		}
	}
}
