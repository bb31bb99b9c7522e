package com.lansafen.ymapps.android.admin.viewadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.model.PromoCode;

import java.util.List;

/**
 * Promo code rows in the list_item_order layout, as PromoCodeDemoAdapter fills it: the code, the
 * discount (e.g. "25 (%)") and the date the code is valid to.
 */
public class PromoCodeDetailAdapter_Temp extends BaseAdapter {

	private final Activity activity;
	private final List<PromoCode.PromoCodeDetailList> codes;

	public PromoCodeDetailAdapter_Temp(Activity activity, List<PromoCode.PromoCodeDetailList> codes) {
		this.activity = activity;
		this.codes = codes;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of throwing.
		return codes == null ? 0 : codes.size();
	}

	@Override
	public Object getItem(int position) {
		// A null list or a position at or past getCount throws here.
		return codes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids do not follow a code when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// A row is inflated only when none is recycled. Passing false with the parent applies its
		// layout params without attaching the row.
		if (rowView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			rowView = inflater.inflate(R.layout.list_item_order, parent, false);
		}

		// Reuses the customer, invoice and total views of the row layout, like the demo adapter.
		TextView code = (TextView) rowView.findViewById(R.id.txtCustomerName);
		TextView discount = (TextView) rowView.findViewById(R.id.txtInvoiceNo);
		TextView validity = (TextView) rowView.findViewById(R.id.txtNetTotal);

		PromoCode.PromoCodeDetailList detail = codes.get(position);
		code.setText(detail.promoCode);
		// discType "P" is a percentage; anything else ("A") is an amount in rupees.
		discount.setText(detail.discValue + ("P".equalsIgnoreCase(detail.discType) ? " (%)" : " (Rs)"));
		validity.setText(detail.validTo);

		return rowView;
	}
}
