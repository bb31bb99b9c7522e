package com.lansafen.ymapps.android.admin.viewadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.activity.Helper;
import com.lansafen.ymapps.restaurants.dtos.FoodOrderDto;

import java.util.List;

/**
 * Order rows for the live order lists, in the list_item_order layout the demo lists use:
 * customer name, invoice number and net total with two decimals.
 */
public class ResOrderDetailsAdapter_2 extends BaseAdapter {

	private final Activity activity;
	private final List<FoodOrderDto> orders;
	/**
	 * One Helper is shared by all rows of this adapter to format each total.
	 */
	private final Helper helper = new Helper();

	public ResOrderDetailsAdapter_2(Activity activity, List<FoodOrderDto> orders) {
		this.activity = activity;
		this.orders = orders;
	}

	/**
	 * A null list counts as empty, so the screen then shows its no-order page.
	 */
	@Override
	public int getCount() {
		return orders == null ? 0 : orders.size();
	}

	@Override
	public Object getItem(int position) {
		// A null list or a position at or past getCount throws here.
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids are not stable across list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// Recycled rows are reused; every field below is set again so no value is left from an
		// earlier order.
		if (rowView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			rowView = inflater.inflate(R.layout.list_item_order, parent, false);
		}

		TextView custName = (TextView) rowView.findViewById(R.id.txtCustomerName);
		TextView invcNo = (TextView) rowView.findViewById(R.id.txtInvoiceNo);
		TextView price = (TextView) rowView.findViewById(R.id.txtNetTotal);

		FoodOrderDto order = orders.get(position);
		// A null name or invoice number shows as an empty text.
		custName.setText(order.getCustomerName());
		invcNo.setText(order.getInvoiceNo());
		// The total is shown like the demo rows, e.g. "1200.00"; a missing total stays blank.
		price.setText(order.netTotal == null ? "" : helper.convertValToDecimal(order.netTotal));

		return rowView;
	}
}
