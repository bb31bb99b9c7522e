/*
 * Builds each row of a restaurant list from id strings. getView parses the id at the row's
 * position, fetches the record from RestaurantModel, and shows its name and area.
 * RestaurantModel.LoadModel must run first, because the lookup reads that static list.
 */
package com.lansafen.ymapps.android.admin.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;

public class RestaurantListAdapter extends ArrayAdapter<String> {

	private final Context context;
	private final String[] Ids;
	private final int rowResourceId;

	public RestaurantListAdapter(Context context, int textViewResourceId,
			String[] objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		Ids = objects;
		rowResourceId = textViewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater
				.inflate(rowResourceId, parent, false);

		TextView locName = (TextView) rowView.findViewById(R.id.txtLocName);
		TextView areaName = (TextView) rowView.findViewById(R.id.txtAreaName);
		
		// Non-numeric text throws NumberFormatException here. An unknown id makes GetbyId return
		// null, so the next lines throw.
		int id = Integer.parseInt(Ids[position]);

		locName.setText(RestaurantModel.GetbyId(id).Name);
		areaName.setText(RestaurantModel.GetbyId(id).Area);

		return rowView;
	}

}
