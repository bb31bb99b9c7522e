package com.lansafen.ymapps.android.admin.model;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.lansafen.ymapps.android.admin.model.LoginList.ResLovDataList;
import com.lansafen.ymapps.android.admin.model.LoginList.ResOrdStsList;

/**
 * The Class LoginListHandler.
 */
public class LoginListHandler extends DefaultHandler {

	/** The current element and field flags. */
	Boolean currentElement = false, isareaName = false, islocId = false, islocCode = false,
			islocName = false, isStatus = false, isStatusId = false,
			isSeqNo = false, isErrorCd = false, isErrorMsg = false;
	
	/** The current values. */
	String currentValues = "";
	
	/** The login. */
	private LoginList login = null;
	
	/** The res lov data list. */
	private ResLovDataList resLovDataList;
	
	/** The res ord sts list. */
	private ResOrdStsList resOrdStsList;
	
	/** The res lov data list list. */
	private ArrayList<ResLovDataList> resLovDataListList = new ArrayList<ResLovDataList>();
	
	/** The res ord sts list list. */
	private ArrayList<ResOrdStsList> resOrdStsListList = new ArrayList<ResOrdStsList>();
	
	/** The login list. */
	private List<LoginList> loginList = new ArrayList<LoginList>();

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Marks that text may follow; cleared again in endElement.
		currentElement = true;

		// Text is collected fresh for each element, so it only holds the text since the most
		// recent start tag.
		currentValues = "";
		// Element names are matched case-sensitively here but case-insensitively in endElement.
		if (localName.equals("usrlogininfo")) {
			login = new LoginList();
			resLovDataListList = new ArrayList<ResLovDataList>();
			resOrdStsListList = new ArrayList<ResOrdStsList>();
		} else if (localName.equals("resLovDataList")) {
			// Needs a login created by an earlier usrlogininfo element; otherwise login is null
			// and this throws.
			resLovDataList = login.new ResLovDataList();
		} else if (localName.equals("resOrdStsList")) {
			resOrdStsList = login.new ResOrdStsList();
		}

	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		currentElement = false;
		currentValues = currentValues.trim();

		// Each leaf's text is stored when its end tag arrives, into whichever record is current at
		// that moment.
		if (localName.equalsIgnoreCase("errCode")) {
			login.setErrorCode(currentValues);
		} else if (localName.equalsIgnoreCase("errMsg")) {
			login.setErrorMsg(currentValues);
		} else if (localName.equalsIgnoreCase("areaName")) {
			resLovDataList.setAreaName(currentValues);
		} else if (localName.equalsIgnoreCase("locId")) {
			resLovDataList.setLocId(currentValues);
		} else if (localName.equalsIgnoreCase("locCd")) {
			resLovDataList.setLocCode(currentValues);
		} else if (localName.equalsIgnoreCase("locName")) {
			resLovDataList.setLocName(currentValues);
		} else if (localName.equalsIgnoreCase("ordSts")) {
			resOrdStsList.setOrderStatus(currentValues);
		} else if (localName.equalsIgnoreCase("ordStsId")) {
			resOrdStsList.setStatusId(currentValues);
		} else if (localName.equalsIgnoreCase("seqNo")) {
			resOrdStsList.setSeqNo(currentValues);
		} else if (localName.equalsIgnoreCase("resLovDataList")) {
			// Adds the record to the list of the current usrlogininfo.
			resLovDataListList.add(resLovDataList);
		} else if (localName.equalsIgnoreCase("resOrdStsList")) {
			resOrdStsListList.add(resOrdStsList);
		} else if (localName.equalsIgnoreCase("usrlogininfo")) {
			// Each parsed login gets the two lists started with it.
			login.setResLovDataList(resLovDataListList);
			login.setResOrdStsList(resOrdStsListList);
			loginList.add(login);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// SAX may deliver an element's text in several chunks, which are joined here.
		if (currentElement) {
			currentValues = currentValues + new String(ch, start, length);
			// Every is* flag starts false and is never set, so none of these branches runs; values
			// are stored only in endElement.
			if (isareaName) {
				resLovDataList.areaName = currentValues;
			} else if (islocId) {
				resLovDataList.locId = currentValues;
			} else if (islocCode) {
				resLovDataList.locCd = currentValues;
			} else if (isErrorCd) {
				login.errorCd = currentValues;
			} else if (isErrorMsg) {
				login.errorMsg = currentValues;
			} else if (islocName) {
				resLovDataList.locName = currentValues;
			} else if (isStatus) {
				resOrdStsList.orderStatus = currentValues;
			} else if (isStatusId) {
				resOrdStsList.statusId = currentValues;
			} else if (isSeqNo) {
				resOrdStsList.seqNo = currentValues;
			}
		}
	}

	/**
	 * Gets the login.
	 * 
	 * @return the login
	 */
	public LoginList getLogin() {
		// Returns the last login started, even if its end tag was never reached.
		return login;
	}

	// Getter/Setters for lov data list
	/**
	 * Gets the res lov data list.
	 * 
	 * @return the res lov data list
	 */
	public ArrayList<ResLovDataList> getResLovDataList() {
		// Returns the handler's own list, not a copy.
		return resLovDataListList;
	}

	/**
	 * Sets the res lov data list.
	 * 
	 * @param resLovDataListList
	 *            the new res lov data list
	 */
	public void setResLovDataList(
			ArrayList<ResLovDataList> resLovDataListList) {
		// The next usrlogininfo start tag replaces this list with a new one.
		this.resLovDataListList = resLovDataListList;
	}

	/**
	 * Gets the res lov data.
	 * 
	 * @return the res lov data
	 */
	public ResLovDataList getResLovData() {
		return resLovDataList;
	}

	// Getter/Setters for ord sts List
	/**
	 * Gets the res ord sts list.
	 * 
	 * @return the res ord sts list
	 */
	public ArrayList<ResOrdStsList> getResOrdStsList() {
		return resOrdStsListList;
	}

	/**
	 * Sets the res ord sts list.
	 * 
	 * @param resOrdStsListList
	 *            the new res ord sts list
	 */
	public void setResOrdStsList(
			ArrayList<ResOrdStsList> resOrdStsListList) {
		this.resOrdStsListList = resOrdStsListList;
	}

	/**
	 * Gets the res ord sts.
	 * 
	 * @return the res ord sts
	 */
	public ResOrdStsList getResOrdSts() {
		return resOrdStsList;
	}

}
