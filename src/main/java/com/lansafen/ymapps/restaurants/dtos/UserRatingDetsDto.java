/*
 * Holds one score under a headCode within a rating, linked to that rating by ratingId, as a plain
 * mutable serializable bean.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

public class UserRatingDetsDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long ratingDetId;
    /**
     * A float with no range check that reads 0.0 until set, so an unset score cannot be told from
     * a real zero.
     */
    private float score;
    private Long ratingId;
    private String headCode;

    public Long getRatingDetId() {
        return ratingDetId;
    }

    public void setRatingDetId(Long ratingDetId) {
        this.ratingDetId = ratingDetId;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public Long getRatingId() {
        return ratingId;
    }

    public void setRatingId(Long ratingId) {
        this.ratingId = ratingId;
    }

    public String getHeadCode() {
        return headCode;
    }

    public void setHeadCode(String headCode) {
        this.headCode = headCode;
    }
}
