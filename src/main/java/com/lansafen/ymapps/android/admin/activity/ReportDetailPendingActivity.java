/*
 * Shows the pending order totals for three periods, current, week and month, each as a count and
 * an amount, and can open a bar graph of the amounts. onCreate reads login and outlet values from
 * the default shared preferences and binds the views. It then either fills in fixed demo figures
 * or starts AsyncData with the URL given by the launching intent. AsyncData shows a progress
 * dialog, fetches the report body over HTTP on a background thread and parses it with Gson into
 * FoodOrderSummaryDto rows, and onPostExecute fills the views by row position. The rounded amounts
 * stored there are what onClick hands to the bar graph, and a failed fetch, a non-200 status or a
 * parse error opens the Service_unavailable screen.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.model.ErrorCls;
import com.lansafen.ymapps.android.admin.model.ReportDetailHandler;
import com.lansafen.ymapps.restaurants.dtos.FoodOrderSummaryDto;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * Also serves as the click listener of the graph button, while home and logout use their own
 * anonymous listeners.
 */
public class ReportDetailPendingActivity extends Activity implements  OnClickListener {
    /**
     * Created by AsyncData before the fetch and dismissed in onPostExecute; it is kept on the
     * activity so onDestroy can close it if the screen goes away mid-load.
     */
    private ProgressDialog pDialog;
    LinearLayout home,logout;
    ImageView graphButton;
    /**
     * Whole-number amounts set by onPostExecute and passed to the bar graph in live mode; they
     * stay 0 until a report has loaded.
     */
    int amountWeek,amountMonth,amountCurrent;
    /**
     * The initial "novalue" of demoOrLive is replaced in onCreate by the stored preference, or by
     * null when that key is absent; URL is set in onCreate and read by getJsonFromUrl; db_path is
     * used by the logout handler.
     */
    public String uname,password,deviceId,demoOrLive="novalue",data,name,token,URL,db_path,locId;
    /**
     * Written by doInBackground on the worker thread and read by onPostExecute on the UI thread;
     * positions 0, 1 and 2 are the current, week and month rows.
     */
    FoodOrderSummaryDto [] arryFoodOrdSummary;
    List<ErrorCls> errorClsList;
    TextView qtyCurrent,qtyWeek,qtyMonth;
    TextView amtCurrent,amtWeek,amtMonth;
    TextView no_data;
    TextView title,Amount;
    TableLayout table;
    private ReportDetailHandler reportHandler;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.report_pending);
        // Path of the local database file, kept so the logout handler can delete it.
        db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";

        /**@ Getting values from sharedPerence
         * LOC_CD @ outlet code @name **/
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Each read falls back to null when its key is missing; demoOrLive decides below whether
        // demo figures or a network load fill the screen.
        data = prefs.getString("LOC_CD", null);
        name = prefs.getString("Title", null);
        uname = prefs.getString("UserName", null);
        password = prefs.getString("Password", null);
        deviceId = prefs.getString("AndroidDeciveId", null);
        demoOrLive= prefs.getString("DemoOrLive", null);
        token = prefs.getString("Token", null);
        locId=prefs.getString("Loc_Id", null);

        no_data=(TextView) findViewById(R.id.txtData);
        title=(TextView)findViewById(R.id.toptitle);
        graphButton=(ImageView)findViewById(R.id.ivGraphImage);
        title.setText(name+" - Pending Orders");
        Amount=(TextView)findViewById(R.id.txtAmountRupee);
        // The label's text is drawn with the typeface loaded from the bundled font asset, so the
        // backtick in it renders as that font's glyph.
        Typeface typeFace_Rupee=Typeface.createFromAsset(getAssets(),"fonts/Rupee_Foradian.ttf");
        Amount.setTypeface(typeFace_Rupee,Typeface.BOLD);
        Amount.setText("Amount(`)");

        home=(LinearLayout)findViewById(R.id.home);
        logout=(LinearLayout)findViewById(R.id.logout);
        table= (TableLayout) findViewById(R.id.tb1);
        qtyCurrent=(TextView)findViewById(R.id.txtQtyCurrent);
        qtyWeek=(TextView)findViewById(R.id.txtQtyWeek);
        qtyMonth=(TextView)findViewById(R.id.txtQtyMonth);

        amtCurrent=(TextView)findViewById(R.id.txtAmtCurrent);
        amtWeek=(TextView)findViewById(R.id.txtAmtWeek);
        amtMonth=(TextView)findViewById(R.id.txtAmtMonth);


        // Demo mode fills fixed figures and makes no request; onClick then gives the graph its own
        // fixed amounts.
        if (demoOrLive.equalsIgnoreCase("demo")){
            qtyCurrent.setText("0");
            amtCurrent.setText("0.00");
            qtyWeek.setText("2");
            amtWeek.setText("1325.00");
            qtyMonth.setText("4");
            amtMonth.setText("2356.00");
            graphButton.setOnClickListener(this);
        }
        else{
            /**@GET__display_data call **/
            Intent intent = getIntent();
            // The report URL comes from the extras of the launching intent and is kept in the URL
            // field, which getJsonFromUrl reads for the request.
            URL = intent.getExtras().getString("URL_REPORT");
            // The fetch runs off the UI thread, and its results reach the views only through
            // onPostExecute.
            new AsyncData().execute(URL);
        }



        /**@ Onclick of Home button **/
        home.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Fades the button in over 300 ms as touch feedback before leaving the screen.
                AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                alpha.setDuration(300);
                home.startAnimation(alpha);

                Intent i=new Intent(ReportDetailPendingActivity.this,HomeActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                // Finishing takes this screen off the back stack, so Back from HomeActivity does
                // not return to it.
                finish();
            }
        });



        // Registered in both modes, so the graph can open whether or not a load has finished.
        graphButton.setOnClickListener(this);

        /**@ Onclick of logout button **/
        logout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                alpha.setDuration(300);
                logout.startAnimation(alpha);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ReportDetailPendingActivity.this);
                alertDialogBuilder.setTitle("Alert!!");
                alertDialogBuilder.setIcon(R.drawable.alert_80);
                // setCancelable(false) means the dialog closes only through its Logout or Cancel
                // button.
                alertDialogBuilder.setMessage("Are you sure you want to Logout..!!").setCancelable(false).setPositiveButton("Logout",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,int id) {
                        Intent i = new Intent(ReportDetailPendingActivity.this, LoginActivity.class);
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = preferences.edit();
                        // Clearing every default preference removes the stored login, token and
                        // outlet values that onCreate and onResume read.
                        editor.clear();editor.commit();
                        // CLEAR_TOP removes any activities above an existing LoginActivity in its
                        // task before it is shown.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // Deletes the app's database file in its files folder.
                        File d = new File(db_path);
                        // File.delete returns false instead of throwing when the file is absent,
                        // so logout continues either way.
                        d.delete();

                        startActivity(i);
                        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                        finish();
                    }
                }).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
    }

    /**
     * Runs after onCreate and on each return to this screen, refreshing the preference values and
     * the title so that a changed mode or outlet name shows without recreating the activity.
     */
    protected void onResume() {
        super.onResume();

        /**@ Getting values from sharedPerence
         * LOC_CD @ outlet code @name **/
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        data = prefs.getString("LOC_CD", null);
        name = prefs.getString("Title", null);
        uname = prefs.getString("UserName", null);
        password = prefs.getString("Password", null);
        deviceId = prefs.getString("AndroidDeciveId", null);
        demoOrLive= prefs.getString("DemoOrLive", null);
        token = prefs.getString("Token", null);
        locId=prefs.getString("Loc_Id", null);

        title.setText(name+" - Pending Orders");
        Typeface typeFace_Rupee=Typeface.createFromAsset(getAssets(),"fonts/Rupee_Foradian.ttf");
        Amount.setTypeface(typeFace_Rupee,Typeface.BOLD);
        Amount.setText("Amount(`)");

    }

    /**@ analytics **/
    @Override
    public void onStart() {
        super.onStart();
        // activityStart here and activityStop in onStop must be paired so the tracker records the
        // span in which this screen is visible.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }

    @Override
    protected void onDestroy() {
        // The progress dialog of a report still loading goes with this screen.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Handles only the graph button; demo mode passes fixed amounts, and live mode passes the
     * rounded amounts from the last load.
     */
    public void onClick(View v) {
        if(demoOrLive.equalsIgnoreCase("demo")){
            BarGraph bar=new BarGraph();
            Bundle bundle=new Bundle();
            Intent barIntent=new Intent();
            bundle.putInt("AmtCurrent",3000);
            bundle.putInt("AmtWeek", 15000);
            bundle.putInt("AmtMonth", 60000);
            bundle.putString("Activity", "Pending");
            barIntent.putExtras(bundle);
            // The intent that is started is the one BarGraph.getIntent returns for this bundle.
            barIntent=bar.getIntent(ReportDetailPendingActivity.this, bundle);
            startActivity(barIntent);
        }
        else{
            BarGraph bar=new BarGraph();
            Bundle bundle=new Bundle();
            Intent barIntent=new Intent();
            // These are 0 until onPostExecute stores them, and they stay 0 when the load found no
            // rows.
            bundle.putInt("AmtCurrent",amountCurrent);
            bundle.putInt("AmtWeek",amountWeek);
            bundle.putString("Activity", "Pending");
            bundle.putInt("AmtMonth",amountMonth);
            barIntent.putExtras(bundle);
            barIntent=bar.getIntent(ReportDetailPendingActivity.this, bundle);
            startActivity(barIntent);
        }
    }

    /**@ Async-task for getting data from api **/
    class AsyncData extends AsyncTask<String, Void, Void> {
        /**
         * The json field is hidden by the local of the same name in doInBackground; httpFlag is
         * the channel from getJsonFromUrl back to doInBackground.
         */
        String json,httpFlag;
        public AsyncData(){
            httpFlag = "http404";
        }

        // just before executing background thread
        @Override
        protected void onPreExecute() {
            // Assigned to the activity field so that both onPostExecute and onDestroy can dismiss
            // it.
            pDialog = new ProgressDialog(ReportDetailPendingActivity.this);
            pDialog.setTitle("Loading....");
            pDialog.setMessage("Please wait...");
            pDialog.show();
            super.onPreExecute();
        }

        // Thread processing to in background
        protected Void doInBackground(String... params) {
            try {

                // onCreate passes a single URL, so the loop runs once; with several URLs, each
                // parsed array would replace the one before it.
                for (String url : params) {
                    String json = getJsonFromUrl(url);

                    // httpFlag is set by getJsonFromUrl just above; an empty flag means a non-200
                    // status, while "ok" (or the constructor's "http404" when an exception was
                    // caught before the status was read) falls through to parsing.
                    if(httpFlag.length() == 0){
                        httpFlag ="";
                    }
                    else{
                        Gson gson=new Gson();
                        // Gson maps the JSON array body to one FoodOrderSummaryDto per element,
                        // and a malformed body throws into the catch below.
                        arryFoodOrdSummary=gson.fromJson(json, FoodOrderSummaryDto[].class);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // onPostExecute still runs after this, and it shows the no-data zeros if no array
                // was parsed.
                Intent intent=new Intent(ReportDetailPendingActivity.this,Service_unavailable.class);
                startActivity(intent);
            }
            return null;
        }


        // fetches the response body of the report URL
        private String getJsonFromUrl(String urlString) {
            String json = null;
            DefaultHttpClient httpClient = null;
            try {
                int statusCode;

                HttpParams params = new BasicHttpParams();
                // Getting a connection from the manager may take up to 10 s; connecting and each
                // socket read may take up to 40 s before the timeout exceptions below are thrown.
                final int connManagerTimeout = 10000;
                final int connectionTimeout = 40000;
                ConnManagerParams.setTimeout(params, connManagerTimeout);
                HttpConnectionParams.setConnectionTimeout(params, connectionTimeout);
                HttpConnectionParams.setSoTimeout(params, connectionTimeout);
                httpClient = new DefaultHttpClient(params);

                HttpGet httpGet = new HttpGet(URL);
                HttpResponse httpResponse = httpClient.execute(httpGet);
                statusCode = httpResponse.getStatusLine().getStatusCode();

                if (statusCode != HttpStatus.SC_OK) {
                    // A non-200 status leaves json null, opens the error screen and sets httpFlag
                    // to empty; doInBackground reads that empty flag to skip parsing, so no Gson
                    // call is made on a null body.
                    httpFlag = "";
                    Intent intent = new Intent(ReportDetailPendingActivity.this, Service_unavailable.class);
                    startActivity(intent);
                } else {
                    httpFlag = "ok";
                    HttpEntity httpEntity = httpResponse.getEntity();
                    // EntityUtils reads the whole response body into memory as one string.
                    json = EntityUtils.toString(httpEntity);
                }
            } catch (SocketTimeoutException ste) {
                ste.printStackTrace();
                Intent intent = new Intent(ReportDetailPendingActivity.this, Service_unavailable.class);
                startActivity(intent);
            } catch (ConnectTimeoutException cte) {
                cte.printStackTrace();
                Intent intent = new Intent(ReportDetailPendingActivity.this, Service_unavailable.class);
                startActivity(intent);
            } catch (NullPointerException npe) {
                npe.printStackTrace();
                Intent intent = new Intent(ReportDetailPendingActivity.this, Service_unavailable.class);
                startActivity(intent);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                Intent intent = new Intent(ReportDetailPendingActivity.this, Service_unavailable.class);
                startActivity(intent);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                Intent intent = new Intent(ReportDetailPendingActivity.this, Service_unavailable.class);
                startActivity(intent);
            } catch (IOException e) {
                e.printStackTrace();
                Intent intent = new Intent(ReportDetailPendingActivity.this, Service_unavailable.class);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent(ReportDetailPendingActivity.this, Service_unavailable.class);
                startActivity(intent);
            } finally {
                // Runs after success or failure and releases the client's connections; by this
                // point the body has already been copied into json.
                if (httpClient != null) {
                    httpClient.getConnectionManager().shutdown();
                }
            }
            return json;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // After completing background task pDialog gets dismiss
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }

            // Null means nothing was parsed (a failure or a non-200 status), and empty means the
            // server returned no rows; both cases show zeros and the no-pending message.
            if(arryFoodOrdSummary == null || arryFoodOrdSummary.length == 0){
                String countQty = "0";
                String  tamt = "0";

                qtyCurrent.setText(countQty);
                amtCurrent.setText(tamt);
                qtyWeek.setText(countQty);
                amtWeek.setText(tamt);
                qtyMonth.setText(countQty);
                amtMonth.setText(tamt);
                try {
                    // Parsing "0" resets all three graph amounts to 0, so the graph reflects the
                    // empty report.
                    amountCurrent=Integer.parseInt(tamt);
                    amountWeek=Integer.parseInt(tamt);
                    amountMonth=Integer.parseInt(tamt);

                } catch (NumberFormatException nfe) {
                    amountCurrent=Integer.parseInt(tamt);
                    amountWeek=Integer.parseInt(tamt);
                    amountMonth=Integer.parseInt(tamt);
                    nfe.printStackTrace();
                }
                no_data.setText("You Have No Pending Orders");
                return;
            }
            else{
                // Rows are matched by position: 0 is current, 1 is week and 2 is month. Any
                // further rows are ignored, and if rows are missing their views and amounts are
                // left unchanged.
                for(int index=0;index<arryFoodOrdSummary.length;index++) {
                    if(index==0){
                        FoodOrderSummaryDto report =arryFoodOrdSummary[index];
                        // The order count is shown as its plain string form.
                        String countQty =""+report.getNoOfOrders();
                        // The amount goes through a string into Double; for example 1325.5 shows
                        // as "1325.50" here.
                        Double tval=Double.valueOf(""+report.getTotAmt());
                        String tamt=String.format("%.2f",tval);

                        qtyCurrent.setText(countQty);
                        amtCurrent.setText(tamt);
                        try {
                            // %.0f rounds half up, so a total of 1325.5 becomes "1326" and
                            // amountCurrent becomes 1326 for the graph.
                            tamt=String.format("%.0f",tval);
                            amountCurrent=Integer.parseInt(tamt);

                        } catch (NumberFormatException nfe) {
                            tamt=String.format("%.0f",tval);
                            amountCurrent=Integer.parseInt(tamt);
                            nfe.printStackTrace();
                        }

                    }
                    else if(index==1){
                        FoodOrderSummaryDto report =arryFoodOrdSummary[index];
                        String countQty =""+report.getNoOfOrders();
                        // Converted the same way as the current row: a total of 980.25 shows as
                        // "980.25" and sets amountWeek to 980.
                        Double tval=Double.valueOf(""+report.getTotAmt());
                        String tamt=String.format("%.2f",tval);

                        qtyWeek.setText(countQty);
                        amtWeek.setText(tamt);
                        try {
                            tamt=String.format("%.0f",tval);
                            amountWeek=Integer.parseInt(tamt);

                        } catch (NumberFormatException nfe) {
                            tamt=String.format("%.0f",tval);
                            amountWeek=Integer.parseInt(tamt);
                            nfe.printStackTrace();
                        }
                    }
                    else if(index==2){
                        FoodOrderSummaryDto report =arryFoodOrdSummary[index];
                        String countQty =""+report.getNoOfOrders();
                        // The month row also follows the same steps: 2356.0 shows as "2356.00" and
                        // sets amountMonth to 2356.
                        Double tval=Double.valueOf(""+report.getTotAmt());
                        String tamt=String.format("%.2f",tval);

                        qtyMonth.setText(countQty);
                        amtMonth.setText(tamt);
                        try {
                            tamt=String.format("%.0f",tval);
                            amountMonth=Integer.parseInt(tamt);
                        } catch (NumberFormatException nfe) {
                            tamt=String.format("%.0f",tval);
                            amountMonth=Integer.parseInt(tamt);
                            nfe.printStackTrace();
                        }
                    }
                }
            } // end of else

        }
    }// end of class
}
