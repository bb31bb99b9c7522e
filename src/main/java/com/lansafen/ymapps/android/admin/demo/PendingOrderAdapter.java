/*
 * Builds each row of a pending-order list. The adapter's items are id strings. getView parses the
 * id at the row's position, fetches that record from PendingOrdersModel, and copies its customer
 * name, invoice number and price into three text views. PendingOrdersModel.LoadModel must run
 * first.
 */
package com.lansafen.ymapps.android.admin.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;

public class PendingOrderAdapter extends ArrayAdapter<String> {

	private final Context context;
	private final String[] Ids;
	private final int rowResourceId;

	public PendingOrderAdapter(Context context, int textViewResourceId,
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

		TextView custName = (TextView) rowView.findViewById(R.id.txtCustomerName);
		TextView invcNo = (TextView) rowView.findViewById(R.id.txtInvoiceNo);
		TextView price = (TextView) rowView.findViewById(R.id.txtNetTotal);

		// A non-numeric id string throws NumberFormatException here. An id with no record makes
		// GetbyId return null, and the next line then throws.
		int id = Integer.parseInt(Ids[position]);

		custName.setText(PendingOrdersModel.GetbyId(id).Custname);
		invcNo.setText(PendingOrdersModel.GetbyId(id).InvoiceNo);
		price.setText(PendingOrdersModel.GetbyId(id).Price);

		return rowView;
	}

}
