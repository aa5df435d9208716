/*
 * Maps each data-binding variable or bindable property name used by the layouts to a fixed int ID.
 * Binding classes and observable models pass these IDs, for example to setVariable or
 * notifyPropertyChanged, to name which value is set or changed. The IDs run consecutively from 1
 * in alphabetical order of the names, so code should refer to the constants rather than their
 * numbers.
 */
package com.app.maruhan;

public class BR {
  /**
   * ID 0 is reserved: passed to notifyPropertyChanged it means every property of the object
   * changed, not one named field.
   */
  public static final int _all = 0;

  public static final int activeButtonUpdate = 1;

  public static final int activity = 2;

  public static final int bonusEntity = 3;

  public static final int bonusInfoEntity = 4;

  public static final int calendarHeader = 5;

  public static final int city = 6;

  public static final int color = 7;

  public static final int dateEntity = 8;

  public static final int day = 9;

  public static final int entity = 10;

  public static final int favorite = 11;

  public static final int game = 12;

  public static final int gender = 13;

  public static final int hallModel = 14;

  /**
   * hall_name and img_url exist beside camelCase names such as imgUrl as distinct IDs, so a
   * binding must use the exact spelling its layout declares.
   */
  public static final int hall_name = 15;

  public static final int hideButtonSkip = 16;

  public static final int hideToolBar = 17;

  public static final int historyEntity = 18;

  public static final int homeHeader = 19;

  public static final int imgUrl = 20;

  public static final int img_url = 21;

  public static final int index = 22;

  public static final int information = 23;

  public static final int isChecked = 24;

  public static final int isLoading = 25;

  public static final int isSTT = 26;

  public static final int isShowHomeError = 27;

  public static final int item = 28;

  public static final int loading = 29;

  public static final int machine = 30;

  public static final int machineName = 31;

  public static final int main = 32;

  public static final int maker = 33;

  public static final int month = 34;

  public static final int nativeAd = 35;

  public static final int notification = 36;

  public static final int numberHoleSelectRemain = 37;

  public static final int pachinkoModel = 38;

  public static final int postNumber = 39;

  public static final int region = 40;

  public static final int register = 41;

  public static final int removeHole = 42;

  public static final int result = 43;

  public static final int searchFreeword = 44;

  public static final int searchHallModel = 45;

  public static final int searchKeyword = 46;

  public static final int searchPachinkoModel = 47;

  public static final int selected = 48;

  public static final int setBackground = 49;

  public static final int showBackButton = 50;

  public static final int showButtonAddHole = 51;

  public static final int showButtonArrow = 52;

  public static final int showHomeLogo = 53;

  public static final int showLeftToolBar = 54;

  public static final int showPopupIcon = 55;

  public static final int showRightMenu = 56;

  public static final int showSearchView = 57;

  public static final int slumpEntity = 58;

  public static final int start = 59;

  public static final int subTitle = 60;

  public static final int textStatusLoginOrLogout = 61;

  public static final int thumbnail_url = 62;

  public static final int title = 63;

  public static final int typeStatus = 64;

  public static final int usedDate = 65;

  public static final int userEntity = 66;

  public static final int videoAd = 67;

  public static final int year = 68;
}
