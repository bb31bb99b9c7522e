package com.lansafen.ymapps.restaurants.interfaces;

import com.lansafen.ymapps.restaurants.dtos.ResHoursOprDTO;
import com.lansafen.ymapps.restaurants.dtos.ResLocMealTypeMenusetDto;
import com.lansafen.ymapps.restaurants.dtos.ResMealTypeDto;
import com.lansafen.ymapps.restaurants.dtos.ResMenuCatDto;
import com.lansafen.ymapps.restaurants.dtos.ResMenuSetDto;
import com.lansafen.ymapps.restaurants.dtos.ResMenuSetLocationDto;
import com.lansafen.ymapps.restaurants.dtos.ResMenuSetMealTypeDto;
import com.lansafen.ymapps.restaurants.dtos.ResMenuSetMenuItemDto;

import java.util.List;

import javax.ejb.Remote;

/**
 * Menu related data management services
 *
 */
@Remote
public interface IRResAdmMenuMgr {

    /**
     * Fetches all meal types created by the account
     * @param companyCode
     * @return
     */
    public List<ResMealTypeDto> fetchMealTypes( String companyCode);
    
    /**
     * Creates a new meal Type for the specified account, if not already exists
     * i.e. meal type name should be unique for given account
     * @param mealTypeDto
     * @return
     */
    public ResMealTypeDto createMealType(ResMealTypeDto mealTypeDto);
    
    /**
     * Updates the specified meal type
     * @param mealTypeDto
     * @return
     */
    public ResMealTypeDto updateMealType(ResMealTypeDto mealTypeDto);
    
    /**
     * Activates the meal type if not activated and vice versa
     * @param mealTypeId
     * @return
     */
    public boolean toggleMealTypeActiveStatus(Long mealTypeId);
    
    /**
     * Fetches the menu categories of the account
     * @param companyCode
     * @return
     */
    public List<ResMenuCatDto> fetchMenuCategories( String companyCode);
    /**
     * Categories, like meal types, are kept per company code.
     */
    public ResMenuCatDto createMenuCategory(ResMenuCatDto menuCatDto);
    public ResMenuCatDto updateMenuCategory(ResMenuCatDto menuCatDto);
    public boolean toggleMenuCategoryActiveStatus(Long menuCatId);
    
    /**
     * Fetches menu set records for specified comanyCode...
     * @param companyCode
     * @return
     */
    public List<ResMenuSetDto> fetchMenuSets( String companyCode);
    /**
     * Menu sets carry three separate toggles for active, displayable and default status.
     */
    public ResMenuSetDto createMenuSet(ResMenuSetDto menuSetDto);
    public ResMenuSetDto updateMenuSet(ResMenuSetDto menuSetDto);
    public boolean toggleMenuSetActiveStatus(Long menuSetId);
    /**
     * Displayable status is toggled separately from active status.
     */
    public boolean toggleMenuSetDisplayableStatus(Long menuSetId);
    /**
     * Toggle Default menu set ....
     * @param menuSetId
     * @return
     */
    public boolean toggleMenuSetDefaultStatus(Long menuSetId);
    
    /**
     * Fetches the menu items created using this menu set
     * @param menuSetId
     * @return
     */
    public List<ResMenuSetMenuItemDto> fetchMenuItems(Long menuSetId);
    
    /**
     * Adds a new item to menuset or corrects saved details ....
     * @param menuItemDto
     * @return
     */
    public ResMenuSetMenuItemDto createMenusetItems(ResMenuSetMenuItemDto menuItemDto);
    
    /**
     * Separate from create, although the create method's documentation also mentions correcting
     * saved details.
     */
    public ResMenuSetMenuItemDto updateMenusetItems(ResMenuSetMenuItemDto menuItemDto);
    
    /**
     * Toggles the menu item active status
     * @param menuSetItemId
     * @return
     */
    public boolean toggleMenuSetItemActiveStatus(Long menuSetItemId);
    
    /**
     * Toggles the menu item price active status
     * @param menuSetItemId
     * @return
     */
    public boolean toggleMenuSetItemPriceActiveStatus(Long menuSetItemId);
    
    /**
     * Fetches associated menu set meal type for each menu set...
     * @param companyCode
     * @return
     */
    public List<ResMenuSetMealTypeDto> fetchMenuSetMealTypes( String companyCode);
    /**
     * The link records between menu sets and other entities are each toggled by their own id.
     */
    public ResMenuSetMealTypeDto createMenusetMealType(ResMenuSetMealTypeDto menuSetMealTypeDto);
    public ResMenuSetMealTypeDto updateMenusetMealType(ResMenuSetMealTypeDto menuSetMealTypeDto);
    public boolean toggleMenuSetMealTypeActiveStatus(Long menuSetMealTypeId);
    
    public List<ResMenuSetLocationDto> fetchMenuSetLocations( String companyCode);
    public ResMenuSetLocationDto createMenusetLocation(ResMenuSetLocationDto menuSetLocationDto);
    public ResMenuSetLocationDto updateMenusetLocation(ResMenuSetLocationDto menuSetLocationDto);
    public boolean toggleMenuSetLocationActiveStatus(Long menuSetLocationId);
    
    /**
     * Hours of operation are fetched per company code, not per location.
     */
    public List<ResHoursOprDTO> fetchMenuSetMealTypeHOprs( String companyCode);
    public ResHoursOprDTO createMenusetMealTypeHOprs(ResHoursOprDTO menuSetMealTypeHOprDto);
    public ResHoursOprDTO updateMenusetMealTypeHOprs(ResHoursOprDTO menuSetMealTypeHOprDto);
    public boolean toggleMenuSetMealTypeHoprActiveStatus(Long menuSetMealTypeHoprId);
    
    public List<ResLocMealTypeMenusetDto> fetchLocMealTypeMenuSetHOprs( String companyCode);
    /**
     * Takes a whole list of rows, one per day, and returns the list produced by the bean.
     */
    public List<ResLocMealTypeMenusetDto> createLocMealTypeMenusetAllDays(List<ResLocMealTypeMenusetDto> dtoList);
    public ResLocMealTypeMenusetDto createLocMealTypeMenuset(ResLocMealTypeMenusetDto dto);
    
    public ResLocMealTypeMenusetDto updateLocMealTypeMenuset(ResLocMealTypeMenusetDto menuSetMealTypeHOprDto);
    public boolean toggleLocMealTypeMenuSetActiveStatus(Long locMealTypeMenuSetId);
    
    /**
     * Checks the meal types of specified company
     * @param companyCode
     * @return
     */
    public boolean chkMealtypeByComp(String companyCode);
    /**
     * Creates several meal types in one call, with a single boolean result for the whole list.
     */
    public boolean createMealTypes(List<ResMealTypeDto> dtoList);
}
