/*
 * Sends blocking HTTP requests with the Apache HttpClient and returns the response body as one
 * string, or a short code string on failure. GetResult sends a GET, GetResult_postXml posts an XML
 * body, and GetResult_post posts an empty body with XML headers; Generate_Url joins a path onto
 * the base URL. Each call builds its own client with fixed timeouts and shuts its connection
 * manager down in finally, and also leaves its outcome in the shared result field. A non-200
 * status gives an empty string; a thrown exception gives cte, except a socket timeout, which gives
 * ste.
 */
package com.lansafen.ymapps.android.admin.activity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

public class WebServiceClient {
	
	/**
	 * Shared by all three request methods and overwritten by each call. A 200 response with no
	 * entity leaves whatever the previous call stored, which is null before any call.
	 */
	public String result = null;
	
	/**
	 * Taken from the admin.ws.url system property when it is set, otherwise from a built-in
	 * default. It ends with a slash so Generate_Url can append a relative path directly.
	 */
	public static final String base_url_new = System.getProperty("admin.ws.url", "https://admin-api.example/resources/");
	
	public String separator = "/";

	/**
	 * Same file name that the order detail activity deletes on logout.
	 */
	public static final String db_file = "ymappsadmin.sqlite";
			
	
/**
 * Plain concatenation: a path such as orders/list becomes the base URL followed directly by
 * orders/list, with no separator added or removed.
 */
public String Generate_Url(String url){
	
	return base_url_new + url;
		
	}
	
	/**
	 * Blocks the caller while connecting and reading. It waits up to 10 s for a pooled connection,
	 * 20 s to connect and 20 s between reads.
	 */
	public String GetResult(String url)
	{
		HttpParams httpParameters = new BasicHttpParams();
		ConnManagerParams.setTimeout(httpParameters, 10000);
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);
		
		HttpClient client = new DefaultHttpClient(httpParameters);
	    HttpGet get = new HttpGet(url);
		 
		 try
		 {
		   HttpResponse response = client.execute(get);
		   int status = response.getStatusLine().getStatusCode(); 
		   if (status != HttpStatus.SC_OK){ 
			   result = "";  
		   }
		   else
		   {
			    HttpEntity entity = response.getEntity();       
				if (entity != null)              
				{             
					InputStream instream = entity.getContent();              
					// InputStreamReader uses the platform default charset here, not a charset
					// taken from the response.
					BufferedReader reader = new BufferedReader(new InputStreamReader(instream));   
					StringBuilder sb = new StringBuilder();             
					String line = null;             
					while ((line = reader.readLine()) != null)                 
					{
						// readLine strips line endings and each line gets a newline back, so a
						// non-empty body always ends in a newline and CRLF becomes LF.
						sb.append(line + "\n");              
					} 
					instream.close(); 
					result = sb.toString();
				}
		    }
		    
		 }
		 catch(NullPointerException npe)
	     {
		    npe.printStackTrace();
		    result="cte";
		 }
		 catch(ConnectTimeoutException e)
		 {
			// ConnectTimeoutException, SocketTimeoutException and ClientProtocolException all
			// extend IOException. Their catches must stay above the IOException catch, or the code
			// will not compile.
			e.printStackTrace();
			result = "cte";
		 }
		 catch(SocketTimeoutException ste)
		 {
			ste.printStackTrace();   
			// Only a read timeout produces ste; every other failure produces cte.
			result = "ste";
		 }
		 catch(ClientProtocolException e)
		 {
			e.printStackTrace();
			result = "cte";
		 }
		 catch(IOException e)
		 {
			e.printStackTrace();
			result = "cte";
		 }
		 catch (Exception e)
		 {
			e.printStackTrace();
			result = "cte";   
		 }
		 finally
		 {
			// Runs on both success and failure, releasing the connections of this call's own
			// client.
			client.getConnectionManager().shutdown();
		 }
		 
		 return result;
	}
	
	/**
	 * Same flow as GetResult, but with 50 s connect and read timeouts. The xml is sent UTF-8
	 * encoded and labelled application/xml, and Accept asks for application/xml. A null xml makes
	 * StringEntity throw, and the last catch turns that into cte.
	 */
	public String GetResult_postXml(String url,String xml)
	{
		HttpParams httpParameters = new BasicHttpParams();
		ConnManagerParams.setTimeout(httpParameters, 10000);
		HttpConnectionParams.setConnectionTimeout(httpParameters, 50000);
		HttpConnectionParams.setSoTimeout(httpParameters, 50000);
		
		HttpClient client = new DefaultHttpClient(httpParameters);
	    HttpPost httpPost = new HttpPost(url);
		 
		 try
		 {
			   HttpEntity requestEntity = new StringEntity(xml, HTTP.UTF_8);
			   httpPost.setEntity(requestEntity);
			
			   httpPost.addHeader("Accept", "application/xml");
			   httpPost.addHeader("Content-Type", "application/xml");    
			   
		   HttpResponse response = client.execute(httpPost);
		   int status = response.getStatusLine().getStatusCode(); 
		   if (status != HttpStatus.SC_OK){ 
			   result = "";  
		   }
		   else
		   {
			    HttpEntity entity = response.getEntity();       
				if (entity != null)              
				{             
					InputStream instream = entity.getContent();              
					BufferedReader reader = new BufferedReader(new InputStreamReader(instream));   
					StringBuilder sb = new StringBuilder();             
					String line = null;             
					while ((line = reader.readLine()) != null)                 
					{
						sb.append(line + "\n");              
					} 
					instream.close(); 
					result = sb.toString();
				}
		    }
		    
		 }
		 catch(NullPointerException npe)
	     {
		    npe.printStackTrace();
		    result="cte";
		 }
		 catch(ConnectTimeoutException e)
		 {
			e.printStackTrace();
			result = "cte";
		 }
		 catch(SocketTimeoutException ste)
		 {
			ste.printStackTrace();   
			result = "ste";
		 }
		 catch(ClientProtocolException e)
		 {
			e.printStackTrace();
			result = "cte";
		 }
		 catch(IOException e)
		 {
			e.printStackTrace();
			result = "cte";
		 }
		 catch (Exception e)
		 {
			e.printStackTrace();
			result = "cte";   
		 }
		 finally
		 {
			client.getConnectionManager().shutdown();
		 }
		 
		 return result;
	}
	
	/**
	 * POST with the same headers, timeouts and result codes as GetResult_postXml, but it takes no
	 * XML argument.
	 */
	public String GetResult_post(String url)
	{
		HttpParams httpParameters = new BasicHttpParams();
		ConnManagerParams.setTimeout(httpParameters, 10000);
		HttpConnectionParams.setConnectionTimeout(httpParameters, 50000);
		HttpConnectionParams.setSoTimeout(httpParameters, 50000);
		
		HttpClient client = new DefaultHttpClient(httpParameters);
	    HttpPost httpPost = new HttpPost(url);
		 
		 try
		 {
			   // The empty string gives a zero-length body, while the request still declares
			   // Content-Type application/xml.
			   HttpEntity requestEntity = new StringEntity("", HTTP.UTF_8);
			   httpPost.setEntity(requestEntity);
			
			   httpPost.addHeader("Accept", "application/xml");
			   httpPost.addHeader("Content-Type", "application/xml");    
			   
		   HttpResponse response = client.execute(httpPost);
		   int status = response.getStatusLine().getStatusCode(); 
		   if (status != HttpStatus.SC_OK){ 
			   result = "";  
		   }
		   else
		   {
			    HttpEntity entity = response.getEntity();       
				if (entity != null)              
				{             
					InputStream instream = entity.getContent();              
					BufferedReader reader = new BufferedReader(new InputStreamReader(instream));   
					StringBuilder sb = new StringBuilder();             
					String line = null;             
					while ((line = reader.readLine()) != null)                 
					{
						sb.append(line + "\n");              
					} 
					instream.close(); 
					result = sb.toString();
				}
		    }
		    
		 }
		 catch(NullPointerException npe)
	     {
		    npe.printStackTrace();
		    result="cte";
		 }
		 catch(ConnectTimeoutException e)
		 {
			e.printStackTrace();
			result = "cte";
		 }
		 catch(SocketTimeoutException ste)
		 {
			ste.printStackTrace();   
			result = "ste";
		 }
		 catch(ClientProtocolException e)
		 {
			e.printStackTrace();
			result = "cte";
		 }
		 catch(IOException e)
		 {
			e.printStackTrace();
			result = "cte";
		 }
		 catch (Exception e)
		 {
			e.printStackTrace();
			result = "cte";   
		 }
		 finally
		 {
			client.getConnectionManager().shutdown();
		 }
		 
		 return result;
	}
	
}
