package com.lansafen.ymapps.restaurants.interfaces;

import com.lansafen.ymapps.restaurants.dtos.ResUserVo;

import java.util.List;

import javax.ejb.Remote;

/**
 * Account related services and management services for rest user accounts
 *
 */
@Remote
public interface IRResAccountMgr {

    /**
     * Returns YMAPS session authentication token for future requests from client
     * @param regCompObjCode
     * @param clientParam
     * @param userId
     * @param userRole
     * @param userCode
     * @return String authentication token
     */
    public String generateToken(String regCompObjCode, String clientParam,
            Long userId,String userRole, String userCode);

    /**
     * Authenticates the incoming request by its token
     * @param authenticationToken
     * @return boolean true if user is authenticated, false otherwise
     */
    public boolean checkAuthentication(String authenticationToken);
    
    /**
     * Ensures that provider account has user count available > 0
     * i.e. If user count not expired and user addition quota>0
     * 
     * @param regCompObjCode
     * @param linkToLocId
     * @return
     */
    public boolean findUserInvAvail(Long regCompObjCode, Long linkToLocId);
    
    /**
     * Used to fetch the role+location assignments for specified user
     * @param userId
     * @param locationId
     * @return
     */
    public List<ResUserVo> getResUsers(Long userId, Long locationId);
    
    /**
     * No contract is documented here; the String result and its meaning are defined by the
     * implementing bean.
     */
    public String sendInvitation(String accountCompanyCode, ResUserVo resUserVo);
    
    /**
     * Gets the company id for specified user...
     * @param userId
     * @param restId
     * @return Long company id
     */
    public Long getUserCompanyId(Long userId, Long restId);    

}
