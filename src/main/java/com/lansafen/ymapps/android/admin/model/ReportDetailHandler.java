/*
 * Parses an order summary XML response into ReportDetail objects plus a separate list of ErrorCls
 * entries. A resOrderSummaryList start tag creates a report and an errorCls start tag creates an
 * error entry. endElement trims the collected text, routes it by tag name, and adds each object to
 * its list when its own element closes. Summary fields are matched by localName and error fields
 * by qName, both ignoring case.
 */
package com.lansafen.ymapps.android.admin.model;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ReportDetailHandler extends DefaultHandler{

	Boolean currentElement = false;
	Boolean isOrderNo = false;
	Boolean isTotalAmount= false;
	Boolean isErrorMsg= false;
	Boolean iserrorCode = false;
	Boolean iserrorMessage = false;

	String currentValues = "";
	private ReportDetail report = null;
	
	ArrayList<ReportDetail> reportList = new ArrayList<ReportDetail>();
	private ErrorCls errorCls = null;
	private List<ErrorCls> errorClsList = new ArrayList<ErrorCls>();
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		this.currentElement = true;
		currentValues = "";
		// Start tags compare localName case-sensitively; a noOfOrders, totAmt or errCd tag before
		// any resOrderSummaryList leaves report null.
		if(localName.equals("resOrderSummaryList")){
			report = new ReportDetail();		

		}else if (localName.equals("errorCls")){
			errorCls = new ErrorCls();
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		this.currentElement = false;
		currentValues = currentValues.trim();
		// noOfOrders text is stored as the order number, and errCd text below goes through
		// setErrorMsg.
		if(localName.equalsIgnoreCase("noOfOrders")){
			report.setOrderNo(currentValues);
		}
		else if(qName.equalsIgnoreCase("errCode")){
			errorCls.setErrorCode(currentValues);
		}
		else if(qName.equalsIgnoreCase("errMsg")){
			errorCls.setErrorMessage(currentValues);
		}
		else if(qName.equalsIgnoreCase("errorCls")){
			errorClsList.add(errorCls);
		}
		else if(localName.equalsIgnoreCase("totAmt")){
			report.setTotAmount(currentValues);
		}else if(localName.equalsIgnoreCase("errCd")){
			report.setErrorMsg(currentValues);
		}else if(localName.equalsIgnoreCase("resOrderSummaryList")){
			reportList.add(report);
		}

	}	
	
	/**
	 * The flags are never set true, so this method only gathers the text that endElement trims and
	 * stores.
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {

		if(currentElement){
			currentValues = currentValues+new String(ch, start, length);

			if(isOrderNo){
				report.orderNo = currentValues;
			}else if(isTotalAmount){
				report.totAmount=currentValues;
			}else if(isErrorMsg){
				report.errorMsg=currentValues;
			}
			else if(iserrorCode){
				errorCls.errorCode = currentValues;				
			}
			else if(iserrorMessage){
				errorCls.errorMessage = currentValues;			
			}
		}
	}
	/**
	 * Returns the list field itself, so it holds the summaries parsed so far.
	 */
	public ArrayList<ReportDetail> getReportDetailList(){
		return reportList;
	}
	/**
	 * Replaces the list that later resOrderSummaryList end tags append to.
	 */
	public void setReportDetailList(ArrayList<ReportDetail> reportList) {
		this.reportList = reportList;
	}
	public ReportDetail getReport() {
		return report;
	}
	
	public List<ErrorCls> getErrorClsList() {
		return errorClsList;
	}
	public ErrorCls getErrorCls() {
		return errorCls;
	}
	

}
