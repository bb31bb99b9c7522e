/*
 * Shows the orders received today for the stored location, either from bundled demo data or from
 * JSON fetched from the web service. onCreate reads the session values from the default
 * SharedPreferences and wires the home and logout bars. It then either fills the list with
 * PendingOrderAdapter or builds the report URL and starts GetJSONTask. That task shows a progress
 * dialog, downloads and parses the orders on a background thread, then installs the adapter or
 * moves to an error or no-orders screen. The parsed list is kept in the activity field
 * resOrderDetailsList, which onItemClick reads to pass the tapped order to
 * ViewOrderDetailActivity.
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
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.demo.PendingOrderAdapter;
import com.lansafen.ymapps.android.admin.demo.PendingOrdersModel;
import com.lansafen.ymapps.android.admin.model.ErrorCls;
import com.lansafen.ymapps.android.admin.model.ResOrderDetailsHandler_2;
import com.lansafen.ymapps.android.admin.model.ResOrderDetails_2;
import com.lansafen.ymapps.android.admin.viewadapter.ResOrderDetailsAdapter_2;
import com.lansafen.ymapps.restaurants.dtos.FoodOrderDto;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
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

public class OrdersReceivedActivity extends Activity implements AdapterView.OnItemClickListener {

    LinearLayout home, logout;
    TextView title, netTotal;
    List<ErrorCls> errorClsList;
    /**
     * Written by GetJSONTask.doInBackground on the worker thread and read by onItemClick on the UI
     * thread; it is null until a fetch succeeds and is reset to null when a fetch starts.
     */
    List<FoodOrderDto> resOrderDetailsList;
    /**
     * Raw array produced by Gson, copied into resOrderDetailsList; it is null when the body is
     * empty or does not parse.
     */
    FoodOrderDto[] lstFoodOrds;
    public String demoOrLive = "novalue";
    /**
     * URL is the address getJsonFromUrl actually requests; gen_url is the service base taken from
     * WebServiceClient.base_url_new.
     */
    public String URL, gen_url, name, uname, password, deviceId, token, locId;
    /**
     * Created in the task's onPreExecute and dismissed in its onPostExecute, so each fetch owns
     * exactly one dialog.
     */
    ProgressDialog pDialog;
    ResOrderDetailsHandler_2 resOrderDetailsHandler;
    ListView listView;

    static ArrayList<HashMap<String, String>> customlist = new ArrayList<HashMap<String, String>>();
    ResOrderDetailsAdapter_2 listViewAdapter;
    ArrayList<ResOrderDetails_2.ItemDetail> itemDetailList;
    /**
     * data holds the LOC_CD preference and becomes the location segment of the report path;
     * db_path points at the local SQLite file removed on logout.
     */
    String data, db_path;
    String tempURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.orders_received_list);

        netTotal = (TextView) findViewById(R.id.txtNetTotalRupee);
        // The label's backtick is drawn with the bundled font loaded from assets, set in bold;
        // onResume applies the same font and text again.
        Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");
        netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
        netTotal.setText("Net Total (`)");

        listView = (ListView) findViewById(R.id.listViewReceived);

        listView.setOnItemClickListener(this);
        title = (TextView) findViewById(R.id.toptitle);

        // Every key defaults to null, so a missing preference leaves the matching field null
        // rather than empty.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        data = prefs.getString("LOC_CD", null);
        uname = prefs.getString("UserName", null);
        password = prefs.getString("Password", null);
        deviceId = prefs.getString("AndroidDeciveId", null);
        demoOrLive = prefs.getString("DemoOrLive", null);
        token = prefs.getString("Token", null);
        locId = prefs.getString("Loc_Id", null);
        gen_url = WebServiceClient.base_url_new;
        db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";

        name = prefs.getString("Title", null);
        title.setText(name + " - Received Orders");

        home = (LinearLayout) findViewById(R.id.home);
        logout = (LinearLayout) findViewById(R.id.logout);
        listView = (ListView) findViewById(R.id.listViewReceived);

        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {


                // Fades the button in from transparent over 300 ms.
                AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
                alpha.setDuration(300);
                home.startAnimation(alpha);


                // HomeActivity is started and this activity is finished, so Back from home does
                // not return to this list.
                Intent i = new Intent(OrdersReceivedActivity.this, HomeActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
                alpha.setDuration(300);
                logout.startAnimation(alpha);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OrdersReceivedActivity.this);
                alertDialogBuilder.setTitle("Alert!!");
                alertDialogBuilder.setIcon(R.drawable.alert_80);
                alertDialogBuilder
                        .setMessage("Are you sure you want to Logout..!!")
                        .setCancelable(false)
                        .setPositiveButton("Logout", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {

                                // Logout clears every stored preference, including the credentials
                                // and token, and deletes the local database file. CLEAR_TOP with
                                // NEW_TASK then opens the login screen, and this activity
                                // finishes.
                                Intent i = new Intent(OrdersReceivedActivity.this, LoginActivity.class);
                                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.clear();
                                editor.commit();
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                File file = new File(db_path);
                                file.delete();
                                startActivity(i);
                                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                                finish();
                            }
                        })

                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancel only closes the dialog; the session and the database are
                                // left as they were.
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });

        // Demo mode needs no network: the list rows are labelled "1" to "n", where n is the size
        // of PendingOrdersModel.pending, so four pending entries give "1", "2", "3", "4".
        if (demoOrLive.equalsIgnoreCase("demo")) {
            PendingOrdersModel.LoadModel();
            String[] ids = new String[PendingOrdersModel.pending.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = Integer.toString((i + 1));
            }
            PendingOrderAdapter adapter = new PendingOrderAdapter(this, R.layout.list_item_order, ids);
            listView.setAdapter(adapter);
        } else {
            // The address is gen_url + "reports/" + data + "/orders/ordrcvdtoday". Only spaces are
            // escaped afterwards, so a LOC_CD of "MG ROAD" gives the segment "MG%20ROAD" and any
            // other character passes through unchanged.
            StringBuffer sb = new StringBuffer();
            sb.append(gen_url);
            sb.append("reports/");
            sb.append(data);
            sb.append("/orders/");
            sb.append("ordrcvdtoday");

            tempURL = sb.toString();
            URL = tempURL.replaceAll(" ", "%20");

            // The activity is handed to the task so its onPostExecute can build the list adapter
            // with it.
            GetJSONTask task = new GetJSONTask(this);
            task.execute(new String[]{URL});
        }

    }

    @Override
    public void onItemClick(final AdapterView<?> arg0, final View arg1, final int arg2, final long arg3) {
        // In demo mode positions 0 to 3 each get a fixed name, invoice and total; any later
        // position starts the detail screen with no extras.
        if (demoOrLive.equalsIgnoreCase("demo")) {
            Intent i = new Intent(OrdersReceivedActivity.this, ViewOrderDetailActivity.class);
            if (arg2 == 0) {
                i.putExtra("value", "first");
                i.putExtra("Name", "Alex Carter");
                i.putExtra("NetTotal", "1200.00");
                i.putExtra("InvcNo", "abc-1234");
            }
            if (arg2 == 1) {
                i.putExtra("value", "second");
                i.putExtra("Name", "Jordan Blake");
                i.putExtra("NetTotal", "480.00");
                i.putExtra("InvcNo", "abc-1235");
            }
            if (arg2 == 2) {
                i.putExtra("value", "third");
                i.putExtra("Name", "Taylor Reed");
                i.putExtra("NetTotal", "2143.00");
                i.putExtra("InvcNo", "abc-1236");
            }
            if (arg2 == 3) {
                i.putExtra("value", "fourth");
                i.putExtra("Name", "Morgan Hale");
                i.putExtra("NetTotal", "3124.00");
                i.putExtra("InvcNo", "abc-1237");
            }
            startActivity(i);
            overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
        } else {
            Intent i = new Intent(OrdersReceivedActivity.this, ViewOrderDetailActivity.class);
            // The entry has to be usable as an Intent extra for putExtra to accept it.
            // Assumes the fetch has finished. Rows only exist once onPostExecute has set the
            // adapter, which keeps the position in range.
            FoodOrderDto resOrderDetails = resOrderDetailsList.get(arg2);
            // Only the tapped order travels in the Intent; the detail screen receives it under the
            // key "OrderDataObj".
            i.putExtra("OrderDataObj", resOrderDetails);

            startActivity(i);
            overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
        }
    }


    /**
     * Refreshes the session fields and title from preferences, but does not restart the fetch, so
     * the list keeps what onCreate loaded. The token is read only in onCreate.
     */
    @Override
    protected void onResume() {

        super.onResume();
        Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");
        netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
        netTotal.setText("Net Total (`)");
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        data = prefs.getString("LOC_CD", null);
        uname = prefs.getString("UserName", null);
        password = prefs.getString("Password", null);
        deviceId = prefs.getString("AndroidDeciveId", null);
        demoOrLive = prefs.getString("DemoOrLive", null);
        name = prefs.getString("Title", null);
        locId = prefs.getString("Loc_Id", null);
        title.setText(name + " - Received Orders");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with activityStop in onStop, so the analytics tracker counts this screen only
        // while it is visible.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }

    /**
     * Fetches the day's received orders off the UI thread and shows them in the list. httpFlag
     * starts as the non-empty "http404" and is set to "" when the request fails or the server
     * answers with a status other than 200 or no list of orders; an empty flag is what sends the
     * user to Service_unavailable in onPostExecute.
     */
    private class GetJSONTask extends AsyncTask<String, Void, List<FoodOrderDto>> {
        /**
         * Used only as the context for ResOrderDetailsAdapter_2; it is the activity that started
         * the task.
         */
        private Activity context;
        /**
         * Stays "http404" when the request throws; json is then null, and doInBackground sets the
         * flag to "".
         */
        String httpFlag = "http404";

        public GetJSONTask(Activity context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(OrdersReceivedActivity.this);
            pDialog.setTitle("Loading....");
            pDialog.setMessage("Please wait...");
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(List<FoodOrderDto> resOrderDetailsList) {
            // The dialog is dismissed before branching, so it closes on the error path, the empty
            // path and the normal path alike.
            pDialog.dismiss(); // Dismiss the progress dialog
            if (httpFlag.length() == 0) {
                // This activity is not finished here, so Back from the error screen returns to an
                // empty list.
                Intent intent = new Intent(OrdersReceivedActivity.this, Service_unavailable.class);
                startActivity(intent);
            } else {

                listView.invalidateViews();
                // The list passed in is the same object stored in the activity field, so rows and
                // onItemClick positions refer to the same orders.
                listViewAdapter = new ResOrderDetailsAdapter_2(context, resOrderDetailsList);
                listView.setAdapter(listViewAdapter);

                // A body of "[]" parses to an empty array, gives a list of size 0 and a count of
                // 0. The user is then sent to NoOrderActivity with the title and a fixed message,
                // and this activity finishes.
                if (listView.getCount() == 0) {

                    Intent i = new Intent(OrdersReceivedActivity.this, NoOrderActivity.class);
                    i.putExtra("Title", "" + name);
                    i.putExtra("Message", "Currently, there are no orders.");
                    startActivity(i);
                    overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                    finish();

                }
            }
        }

        /**
         * Requests the field URL, not urlString. Any exception returns null.
         */
        private String getJsonFromUrl(String urlString) {

            String json = null;
            DefaultHttpClient httpClient = null;
            try {
                HttpParams httpParams = new BasicHttpParams();
                // The client waits up to 10 s for a pooled connection, 40 s to connect and 40 s
                // between reads; hitting any of these throws and ends in a null result.
                ConnManagerParams.setTimeout(httpParams, 10000L);
                HttpConnectionParams.setConnectionTimeout(httpParams, 40000);
                HttpConnectionParams.setSoTimeout(httpParams, 40000);
                httpClient = new DefaultHttpClient(httpParams);

                HttpGet httpGet = new HttpGet(URL);
                HttpResponse httpResponse = httpClient.execute(httpGet);

                // A reply such as 500 or 404 clears the flag and leaves json null, so the body of
                // an error page is never parsed.
                if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                    httpFlag = "";
                } else {
                    // The flag is set to "ok" before the body is read. If reading then throws, the
                    // flag stays "ok" with json null, and doInBackground catches that through its
                    // null check.
                    httpFlag = "ok";
                    HttpEntity httpEntity = httpResponse.getEntity();
                    json = EntityUtils.toString(httpEntity);
                }

            } catch (SocketTimeoutException ste) {
                // Each catch only prints the trace and falls through to return whatever json
                // holds, which is null unless the body was read in full.
                ste.printStackTrace();
            } catch (ConnectTimeoutException cte) {
                cte.printStackTrace();
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Shutting down the connection manager releases the connection after both success
                // and failure; a client that failed to build is skipped.
                if (httpClient != null) {
                    httpClient.getConnectionManager().shutdown();
                }
            }

            return json;
        }

        @Override
        protected List<FoodOrderDto> doInBackground(String... urls) {
            // Clearing the shared fields first stops an earlier result from surviving a fetch that
            // fails.
            resOrderDetailsList = null;
            errorClsList = null;

            // onCreate passes exactly one URL. With more, each pass would overwrite the list, and
            // the last one would decide the result.
            for (String url : urls) {
                String json = getJsonFromUrl(url);
                // A non-200 reply, a failed request or a body that is not a JSON array leaves
                // resOrderDetailsList null, and onPostExecute then goes to Service_unavailable
                // without building an adapter.
                if (httpFlag.length() == 0 || json == null) {
                    httpFlag = "";
                } else {
                    Gson gson = new Gson();
                    try {
                        // Gson throws JsonParseException for malformed text and returns null for
                        // an empty body; both cases leave lstFoodOrds null.
                        lstFoodOrds = gson.fromJson(json, FoodOrderDto[].class);
                    } catch (JsonParseException e) {
                        lstFoodOrds = null;
                    }
                    if (lstFoodOrds == null) {
                        httpFlag = "";
                    } else {
                        // The array is copied into a new ArrayList so the adapter and onItemClick
                        // work on a list of their own.
                        resOrderDetailsList=new ArrayList<FoodOrderDto>();
                        Collections.addAll(resOrderDetailsList, lstFoodOrds);
                    }
                }

            }

            // Returns the field itself, which is null on every failure path and a list, possibly
            // empty, otherwise.
            return resOrderDetailsList;
        }
    }
}
