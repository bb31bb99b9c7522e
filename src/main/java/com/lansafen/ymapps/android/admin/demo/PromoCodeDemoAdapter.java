/*
 * Builds each row of a promo code list from id strings. getView parses the id at the row's
 * position and fetches the record from PromoCodeDemoModel. The code, discount and status go into
 * the views with the customer-name, invoice and net-total ids. PromoCodeDemoModel.LoadModel must
 * run first.
 */
package com.lansafen.ymapps.android.admin.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;

public class PromoCodeDemoAdapter extends ArrayAdapter<String> {

	private final Context context;
	private final String[] Ids;
	private final int rowResourceId;

	public PromoCodeDemoAdapter(Context context, int textViewResourceId,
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

		TextView custName = (TextView) rowView
				.findViewById(R.id.txtCustomerName);
		TextView invcNo = (TextView) rowView.findViewById(R.id.txtInvoiceNo);
		TextView price = (TextView) rowView.findViewById(R.id.txtNetTotal);

		// Non-numeric text throws NumberFormatException. An unknown id makes GetbyId return null,
		// so the setText lines throw.
		int id = Integer.parseInt(Ids[position]);

		custName.setText(PromoCodeDemoModel.GetbyId(id).promoCode);
		invcNo.setText(PromoCodeDemoModel.GetbyId(id).discType);
		price.setText(PromoCodeDemoModel.GetbyId(id).status);

		return rowView;
	}

}
