/*
 * Groups five enums of named choices, covering tabs, navigation targets, server kinds, search
 * modes and item selection state; none of them has fields or behavior.
 */
package com.app.maruhan.util;

public class Enum {

    public enum INDEX_TAB {
        PACHINOKO,
        SLOT
    }
    public enum MOVE_TO {
        HOME_FRAGMENT, MY_HOLE_FRAGMENT, VIDEO_FRAGMENT, SEARCH_FRAGMENT, MODE_SEARCH_FRAGMENT,
        CHART_VIEW_FAGMENT, HIDE_VIEW, RANKING_FRAGMENT, CALENDAR_FRAGMENT, BUDGET_MANAGEMENT_FRAGMENT,
        COUPON_LIST_FRAGMENT
    }
    public enum SERVER{
        _PROVINCE, _ZIPCODE, _EXT_SEARCH_MACHINE, _READ_JSON_FILE, _MARUHAN
    }

    public enum SEARCH {
        SEARCH_FREE_WORD, SEARCH_USER_CITY, SEARCH_LOCATION, SEARCH_PROVINCE
    }

    public enum ITEM_SEARCH {
        SELECTED, UN_SELECTED
    }
    
}
