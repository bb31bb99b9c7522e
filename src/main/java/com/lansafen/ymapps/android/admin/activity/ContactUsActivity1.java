package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.lansafen.ymapps.android.admin.R;

/**
 * Contact details (phone and e-mail, held by the layout) for a user who is not logged in, so it
 * has no Home or Logout footer. Back leaves it.
 */
public class ContactUsActivity1 extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.contact_us_1);
	}
}
