/*
 * Serializable carrier for one user's rating at a location: a rating transaction id, an average
 * score, the uesrCode and userTpCode strings, a location id and a list of detail DTOs. Its methods
 * only store and return fields, so avgScore is not computed from the detail list here.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;
import java.util.List;

public class UserRatingDto implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private Long ratingTransId;
	/**
	 * Primitive float, so it reads 0.0 until set, while the Long ids read null.
	 */
	private float avgScore;
	private String uesrCode;
	private String userTpCode;
	private Long locId;
	private List<UserRatingDetsDto> lstUserRatingsDets;
	
	
	
	public Long getRatingTransId() {
	
		return ratingTransId;
	}
	public void setRatingTransId(Long ratingTransId) {
	
		this.ratingTransId = ratingTransId;
	}
	
	public float getAvgScore() {
	
		return avgScore;
	}
	public void setAvgScore(float avgScore) {
	
		this.avgScore = avgScore;
	}
	
	public String getUesrCode() {
	
		return uesrCode;
	}
	public void setUesrCode(String uesrCode) {
	
		this.uesrCode = uesrCode;
	}
	
	public String getUserTpCode() {
	
		return userTpCode;
	}
	public void setUserTpCode(String userTpCode) {
	
		this.userTpCode = userTpCode;
	}
	
	public List<UserRatingDetsDto> getLstUserRatingsDets() {
	
		return lstUserRatingsDets;
	}
	public void setLstUserRatingsDets(List<UserRatingDetsDto> lstUserRatingsDets) {
	
		this.lstUserRatingsDets = lstUserRatingsDets;
	}
	public Long getLocId() {
	
		return locId;
	}
	public void setLocId(Long locId) {
	
		this.locId = locId;
	}
}
