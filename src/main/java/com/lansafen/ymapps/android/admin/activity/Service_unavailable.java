package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.lansafen.ymapps.android.admin.R;

/**
 * Shown when the web service cannot be reached or answers with an error; the layout only says
 * that the service is unavailable. Back leaves it.
 */
public class Service_unavailable extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.service_unavailable);
	}
}
