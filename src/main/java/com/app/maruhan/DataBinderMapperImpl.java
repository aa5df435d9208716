/*
 * Connects layout resources to the binding classes that wrap them, for the AndroidX data binding
 * library this class extends. A static SparseIntArray turns each R.layout id into a local index
 * from 1 to 79. getDataBinder switches on that index, checks the root view's tag against the exact
 * string "layout/<layout name>_0" and constructs the matching BindingImpl, throwing when the tag
 * is absent or different. getLayoutId maps such a tag back to an R.layout id, and
 * convertBrIdToString turns a binding-variable id into its name, both through nested holder tables
 * filled on first use. collectDependencies returns the library's base-adapters mapper as the one
 * further mapper.
 */
package com.app.maruhan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.databinding.ActivityMainBindingImpl;
import com.app.maruhan.databinding.FragmentAddMyHallBindingImpl;
import com.app.maruhan.databinding.FragmentAppPolicyBindingImpl;
import com.app.maruhan.databinding.FragmentDetailMyHallBindingImpl;
import com.app.maruhan.databinding.FragmentHomeBindingImpl;
import com.app.maruhan.databinding.FragmentInstallationPachinokoBindingImpl;
import com.app.maruhan.databinding.FragmentLasestInformationBindingImpl;
import com.app.maruhan.databinding.FragmentListMyHallFromBottomMenuBindingImpl;
import com.app.maruhan.databinding.FragmentMachineListByHallBindingImpl;
import com.app.maruhan.databinding.FragmentMachineListHistoryBindingImpl;
import com.app.maruhan.databinding.FragmentMainBindingImpl;
import com.app.maruhan.databinding.FragmentMyHallNotificationBindingImpl;
import com.app.maruhan.databinding.FragmentProvinceBindingImpl;
import com.app.maruhan.databinding.FragmentPsMachineListBindingImpl;
import com.app.maruhan.databinding.FragmentRegisterPropertyBindingImpl;
import com.app.maruhan.databinding.FragmentSearchHallBindingImpl;
import com.app.maruhan.databinding.FragmentSearchMachineDataBindingImpl;
import com.app.maruhan.databinding.FragmentSearchMachineRankingBindingImpl;
import com.app.maruhan.databinding.FragmentSearchMyHallBindingImpl;
import com.app.maruhan.databinding.FragmentSearchPachinkoBindingImpl;
import com.app.maruhan.databinding.FragmentSelectCodeDeviceBindingImpl;
import com.app.maruhan.databinding.FragmentSplashScreenBindingImpl;
import com.app.maruhan.databinding.FragmentTabFourOrTwentyMachineBindingImpl;
import com.app.maruhan.databinding.FragmentTermsOfSeviceBindingImpl;
import com.app.maruhan.databinding.FragmentViewModelSpecBindingImpl;
import com.app.maruhan.databinding.HallItemSearchBindingImpl;
import com.app.maruhan.databinding.IncludeProgressBarBindingImpl;
import com.app.maruhan.databinding.ItemHomeNotificationBindingImpl;
import com.app.maruhan.databinding.ItemHomeScreenNativeAdBindingImpl;
import com.app.maruhan.databinding.ItemHomeScreenVideoAdBindingImpl;
import com.app.maruhan.databinding.ItemMenuBottomBindingImpl;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenFoodAdBindingImpl;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenInformationItemLargeBindingImpl;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenInformationItemSmallBindingImpl;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenMovieItemBindingImpl;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenNativeAdBindingImpl;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenNewArrivalItemBindingImpl;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenNotificationBindingImpl;
import com.app.maruhan.databinding.ItemRecycleViewHomeScreenRankingItemBindingImpl;
import com.app.maruhan.databinding.ItemRecycleViewNewArrivalBindingImpl;
import com.app.maruhan.databinding.ItemRecycleViewProvinceBindingImpl;
import com.app.maruhan.databinding.ItemRecyclerViewLargeImageMyhallBindingImpl;
import com.app.maruhan.databinding.ItemRecyclerViewNotificationBindingImpl;
import com.app.maruhan.databinding.ItemRecyclerViewPachinkoBindingImpl;
import com.app.maruhan.databinding.ItemRecyclerViewRankDeviceBindingImpl;
import com.app.maruhan.databinding.ItemRecyclerViewSlotBindingImpl;
import com.app.maruhan.databinding.ItemRecyclerViewSmallImageMyhallBindingImpl;
import com.app.maruhan.databinding.ItemSearchMachineSelectionBindingImpl;
import com.app.maruhan.databinding.ItemSearchMyHallResultCheckBindingImpl;
import com.app.maruhan.databinding.ItemSearchMyHallUncheckBindingImpl;
import com.app.maruhan.databinding.ItemSelectCodeDeviceExtraBindingImpl;
import com.app.maruhan.databinding.ItemToolBarBindingImpl;
import com.app.maruhan.databinding.ItemToolBarRegisterBindingImpl;
import com.app.maruhan.databinding.NavContentMainBindingImpl;
import com.app.maruhan.databinding.PachinkoItemSearchBindingImpl;
import com.app.maruhan.databinding.SearchViewBindingImpl;
import com.app.maruhan.databinding.ViewBonusGraph1BindingImpl;
import com.app.maruhan.databinding.ViewBonusGraphBindingImpl;
import com.app.maruhan.databinding.ViewBonusHistoryGraphHeaderXItemBindingImpl;
import com.app.maruhan.databinding.ViewBonusHistoryGraphHeaderYItemBindingImpl;
import com.app.maruhan.databinding.ViewBonusHistoryGraphItemBindingImpl;
import com.app.maruhan.databinding.ViewBonusHistoryListItemBindingImpl;
import com.app.maruhan.databinding.ViewBonusHistoryListSlotItemBindingImpl;
import com.app.maruhan.databinding.ViewBonusOldDataItemBindingImpl;
import com.app.maruhan.databinding.ViewBonusOldDataPachinkoBindingImpl;
import com.app.maruhan.databinding.ViewBonusOldDataSlotBindingImpl;
import com.app.maruhan.databinding.ViewBounusPachinko1BindingImpl;
import com.app.maruhan.databinding.ViewBounusPachinkoBindingImpl;
import com.app.maruhan.databinding.ViewBounusSlot1BindingImpl;
import com.app.maruhan.databinding.ViewBounusSlotBindingImpl;
import com.app.maruhan.databinding.ViewHomeHeaderBindingImpl;
import com.app.maruhan.databinding.ViewHomeInformationMyhallBindingImpl;
import com.app.maruhan.databinding.ViewHomeMoveBindingImpl;
import com.app.maruhan.databinding.ViewHomeNativeAdBottomBindingImpl;
import com.app.maruhan.databinding.ViewHomeNativeAdCenterBindingImpl;
import com.app.maruhan.databinding.ViewHomeNewArrivalBindingImpl;
import com.app.maruhan.databinding.ViewTabSearchMachineChildHallItemBindingImpl;
import com.app.maruhan.databinding.ViewTabSearchMachineGroupItemBindingImpl;
import com.app.maruhan.databinding.ViewTabSearchMachineModelItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method is an override and keeps no per-instance state. All lookups read static
 * tables, so any number of instances give the same answers for the same arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 and run without gaps to 79, because SparseIntArray.get returns 0 for
   * a key it does not hold and getDataBinder treats 0 as "not one of these layouts". No layout may
   * ever be given index 0. Adding a layout means four changes kept in step: a new constant here, a
   * put in the static block below, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTADDMYHALL = 2;

  private static final int LAYOUT_FRAGMENTAPPPOLICY = 3;

  private static final int LAYOUT_FRAGMENTDETAILMYHALL = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTINSTALLATIONPACHINOKO = 6;

  private static final int LAYOUT_FRAGMENTLASESTINFORMATION = 7;

  private static final int LAYOUT_FRAGMENTLISTMYHALLFROMBOTTOMMENU = 8;

  private static final int LAYOUT_FRAGMENTMACHINELISTBYHALL = 9;

  private static final int LAYOUT_FRAGMENTMACHINELISTHISTORY = 10;

  private static final int LAYOUT_FRAGMENTMAIN = 11;

  private static final int LAYOUT_FRAGMENTMYHALLNOTIFICATION = 12;

  private static final int LAYOUT_FRAGMENTPROVINCE = 13;

  private static final int LAYOUT_FRAGMENTPSMACHINELIST = 14;

  private static final int LAYOUT_FRAGMENTREGISTERPROPERTY = 15;

  private static final int LAYOUT_FRAGMENTSEARCHHALL = 16;

  private static final int LAYOUT_FRAGMENTSEARCHMACHINEDATA = 17;

  private static final int LAYOUT_FRAGMENTSEARCHMACHINERANKING = 18;

  private static final int LAYOUT_FRAGMENTSEARCHMYHALL = 19;

  private static final int LAYOUT_FRAGMENTSEARCHPACHINKO = 20;

  private static final int LAYOUT_FRAGMENTSELECTCODEDEVICE = 21;

  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 22;

  private static final int LAYOUT_FRAGMENTTABFOURORTWENTYMACHINE = 23;

  private static final int LAYOUT_FRAGMENTTERMSOFSEVICE = 24;

  private static final int LAYOUT_FRAGMENTVIEWMODELSPEC = 25;

  private static final int LAYOUT_HALLITEMSEARCH = 26;

  private static final int LAYOUT_INCLUDEPROGRESSBAR = 27;

  private static final int LAYOUT_ITEMHOMENOTIFICATION = 28;

  private static final int LAYOUT_ITEMHOMESCREENNATIVEAD = 29;

  private static final int LAYOUT_ITEMHOMESCREENVIDEOAD = 30;

  private static final int LAYOUT_ITEMMENUBOTTOM = 31;

  private static final int LAYOUT_ITEMRECYCLEVIEWHOMESCREENFOODAD = 32;

  private static final int LAYOUT_ITEMRECYCLEVIEWHOMESCREENINFORMATIONITEMLARGE = 33;

  private static final int LAYOUT_ITEMRECYCLEVIEWHOMESCREENINFORMATIONITEMSMALL = 34;

  private static final int LAYOUT_ITEMRECYCLEVIEWHOMESCREENMOVIEITEM = 35;

  private static final int LAYOUT_ITEMRECYCLEVIEWHOMESCREENNATIVEAD = 36;

  private static final int LAYOUT_ITEMRECYCLEVIEWHOMESCREENNEWARRIVALITEM = 37;

  private static final int LAYOUT_ITEMRECYCLEVIEWHOMESCREENNOTIFICATION = 38;

  private static final int LAYOUT_ITEMRECYCLEVIEWHOMESCREENRANKINGITEM = 39;

  private static final int LAYOUT_ITEMRECYCLEVIEWNEWARRIVAL = 40;

  private static final int LAYOUT_ITEMRECYCLEVIEWPROVINCE = 41;

  private static final int LAYOUT_ITEMRECYCLERVIEWLARGEIMAGEMYHALL = 42;

  private static final int LAYOUT_ITEMRECYCLERVIEWNOTIFICATION = 43;

  private static final int LAYOUT_ITEMRECYCLERVIEWPACHINKO = 44;

  private static final int LAYOUT_ITEMRECYCLERVIEWRANKDEVICE = 45;

  private static final int LAYOUT_ITEMRECYCLERVIEWSLOT = 46;

  private static final int LAYOUT_ITEMRECYCLERVIEWSMALLIMAGEMYHALL = 47;

  private static final int LAYOUT_ITEMSEARCHMACHINESELECTION = 48;

  private static final int LAYOUT_ITEMSEARCHMYHALLRESULTCHECK = 49;

  private static final int LAYOUT_ITEMSEARCHMYHALLUNCHECK = 50;

  private static final int LAYOUT_ITEMSELECTCODEDEVICEEXTRA = 51;

  private static final int LAYOUT_ITEMTOOLBAR = 52;

  private static final int LAYOUT_ITEMTOOLBARREGISTER = 53;

  private static final int LAYOUT_NAVCONTENTMAIN = 54;

  private static final int LAYOUT_PACHINKOITEMSEARCH = 55;

  private static final int LAYOUT_SEARCHVIEW = 56;

  private static final int LAYOUT_VIEWBONUSGRAPH = 57;

  /**
   * view_bonus_graph and view_bonus_graph_1 are separate layouts with separate indices, 57 and 58,
   * and separate binding classes. The trailing 1 is part of the layout name, so its tag becomes
   * "layout/view_bonus_graph_1_0".
   */
  private static final int LAYOUT_VIEWBONUSGRAPH1 = 58;

  private static final int LAYOUT_VIEWBONUSHISTORYGRAPHHEADERXITEM = 59;

  private static final int LAYOUT_VIEWBONUSHISTORYGRAPHHEADERYITEM = 60;

  private static final int LAYOUT_VIEWBONUSHISTORYGRAPHITEM = 61;

  private static final int LAYOUT_VIEWBONUSHISTORYLISTITEM = 62;

  private static final int LAYOUT_VIEWBONUSHISTORYLISTSLOTITEM = 63;

  private static final int LAYOUT_VIEWBONUSOLDDATAITEM = 64;

  private static final int LAYOUT_VIEWBONUSOLDDATAPACHINKO = 65;

  private static final int LAYOUT_VIEWBONUSOLDDATASLOT = 66;

  /**
   * The view_bounus_ names (67 to 70) are keys distinct from the view_bonus_ names (57 to 66).
   * They must be used exactly as spelled here, since tags are compared letter for letter.
   */
  private static final int LAYOUT_VIEWBOUNUSPACHINKO = 67;

  private static final int LAYOUT_VIEWBOUNUSPACHINKO1 = 68;

  private static final int LAYOUT_VIEWBOUNUSSLOT = 69;

  private static final int LAYOUT_VIEWBOUNUSSLOT1 = 70;

  private static final int LAYOUT_VIEWHOMEHEADER = 71;

  private static final int LAYOUT_VIEWHOMEINFORMATIONMYHALL = 72;

  private static final int LAYOUT_VIEWHOMEMOVE = 73;

  private static final int LAYOUT_VIEWHOMENATIVEADBOTTOM = 74;

  private static final int LAYOUT_VIEWHOMENATIVEADCENTER = 75;

  private static final int LAYOUT_VIEWHOMENEWARRIVAL = 76;

  private static final int LAYOUT_VIEWTABSEARCHMACHINECHILDHALLITEM = 77;

  private static final int LAYOUT_VIEWTABSEARCHMACHINEGROUPITEM = 78;

  /**
   * The last index equals the table size: 79 constants, 79 entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP and 79 tags in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWTABSEARCHMACHINEMODELITEM = 79;

  /**
   * Keys are the app's R.layout resource ids and values are the local indices above. The initial
   * capacity of 79 matches the number of puts, so the array is sized once. Looking up an id that
   * was never put, such as any layout not listed in the static block, yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Each put pairs one resource id with its index, e.g. R.layout.activity_main with 1. A layout
    // that had a case in the switch but no put here would never reach that case: its lookup would
    // return 0 and getDataBinder would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_my_hall, LAYOUT_FRAGMENTADDMYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_policy, LAYOUT_FRAGMENTAPPPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_my_hall, LAYOUT_FRAGMENTDETAILMYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installation_pachinoko, LAYOUT_FRAGMENTINSTALLATIONPACHINOKO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lasest_information, LAYOUT_FRAGMENTLASESTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_my_hall_from_bottom_menu, LAYOUT_FRAGMENTLISTMYHALLFROMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_machine_list_by_hall, LAYOUT_FRAGMENTMACHINELISTBYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_machine_list_history, LAYOUT_FRAGMENTMACHINELISTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_hall_notification, LAYOUT_FRAGMENTMYHALLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_province, LAYOUT_FRAGMENTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ps_machine_list, LAYOUT_FRAGMENTPSMACHINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_property, LAYOUT_FRAGMENTREGISTERPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hall, LAYOUT_FRAGMENTSEARCHHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_machine_data, LAYOUT_FRAGMENTSEARCHMACHINEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_machine_ranking, LAYOUT_FRAGMENTSEARCHMACHINERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_my_hall, LAYOUT_FRAGMENTSEARCHMYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_pachinko, LAYOUT_FRAGMENTSEARCHPACHINKO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_code_device, LAYOUT_FRAGMENTSELECTCODEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_four_or_twenty_machine, LAYOUT_FRAGMENTTABFOURORTWENTYMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_sevice, LAYOUT_FRAGMENTTERMSOFSEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_model_spec, LAYOUT_FRAGMENTVIEWMODELSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hall_item_search, LAYOUT_HALLITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_progress_bar, LAYOUT_INCLUDEPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notification, LAYOUT_ITEMHOMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_screen_native_ad, LAYOUT_ITEMHOMESCREENNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_screen_video_ad, LAYOUT_ITEMHOMESCREENVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_bottom, LAYOUT_ITEMMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_view_home_screen_food_ad, LAYOUT_ITEMRECYCLEVIEWHOMESCREENFOODAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_view_home_screen_information_item_large, LAYOUT_ITEMRECYCLEVIEWHOMESCREENINFORMATIONITEMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_view_home_screen_information_item_small, LAYOUT_ITEMRECYCLEVIEWHOMESCREENINFORMATIONITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_view_home_screen_movie_item, LAYOUT_ITEMRECYCLEVIEWHOMESCREENMOVIEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_view_home_screen_native_ad, LAYOUT_ITEMRECYCLEVIEWHOMESCREENNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_view_home_screen_new_arrival_item, LAYOUT_ITEMRECYCLEVIEWHOMESCREENNEWARRIVALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_view_home_screen_notification, LAYOUT_ITEMRECYCLEVIEWHOMESCREENNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_view_home_screen_ranking_item, LAYOUT_ITEMRECYCLEVIEWHOMESCREENRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_view_new_arrival, LAYOUT_ITEMRECYCLEVIEWNEWARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_view_province, LAYOUT_ITEMRECYCLEVIEWPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_large_image_myhall, LAYOUT_ITEMRECYCLERVIEWLARGEIMAGEMYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_notification, LAYOUT_ITEMRECYCLERVIEWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_pachinko, LAYOUT_ITEMRECYCLERVIEWPACHINKO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_rank_device, LAYOUT_ITEMRECYCLERVIEWRANKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_slot, LAYOUT_ITEMRECYCLERVIEWSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_small_image_myhall, LAYOUT_ITEMRECYCLERVIEWSMALLIMAGEMYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_machine_selection, LAYOUT_ITEMSEARCHMACHINESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_my_hall_result_check, LAYOUT_ITEMSEARCHMYHALLRESULTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_my_hall_uncheck, LAYOUT_ITEMSEARCHMYHALLUNCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_code_device_extra, LAYOUT_ITEMSELECTCODEDEVICEEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_bar, LAYOUT_ITEMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_bar_register, LAYOUT_ITEMTOOLBARREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_content_main, LAYOUT_NAVCONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pachinko_item_search, LAYOUT_PACHINKOITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bonus_graph, LAYOUT_VIEWBONUSGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bonus_graph_1, LAYOUT_VIEWBONUSGRAPH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bonus_history_graph_header_x_item, LAYOUT_VIEWBONUSHISTORYGRAPHHEADERXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bonus_history_graph_header_y_item, LAYOUT_VIEWBONUSHISTORYGRAPHHEADERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bonus_history_graph_item, LAYOUT_VIEWBONUSHISTORYGRAPHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bonus_history_list_item, LAYOUT_VIEWBONUSHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bonus_history_list_slot_item, LAYOUT_VIEWBONUSHISTORYLISTSLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bonus_old_data_item, LAYOUT_VIEWBONUSOLDDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bonus_old_data_pachinko, LAYOUT_VIEWBONUSOLDDATAPACHINKO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bonus_old_data_slot, LAYOUT_VIEWBONUSOLDDATASLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bounus_pachinko, LAYOUT_VIEWBOUNUSPACHINKO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bounus_pachinko_1, LAYOUT_VIEWBOUNUSPACHINKO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bounus_slot, LAYOUT_VIEWBOUNUSSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bounus_slot_1, LAYOUT_VIEWBOUNUSSLOT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_header, LAYOUT_VIEWHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_information_myhall, LAYOUT_VIEWHOMEINFORMATIONMYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_move, LAYOUT_VIEWHOMEMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_native_ad_bottom, LAYOUT_VIEWHOMENATIVEADBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_native_ad_center, LAYOUT_VIEWHOMENATIVEADCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_new_arrival, LAYOUT_VIEWHOMENEWARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_search_machine_child_hall_item, LAYOUT_VIEWTABSEARCHMACHINECHILDHALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_search_machine_group_item, LAYOUT_VIEWTABSEARCHMACHINEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_search_machine_model_item, LAYOUT_VIEWTABSEARCHMACHINEMODELITEM);
  }

  /**
   * Builds the binding for a layout whose inflated root is a single view. The resource id chooses
   * the case, and the root's tag is then checked against the one string that case accepts, so a
   * view inflated from a different layout is not wrapped by the wrong binding class. Null comes
   * back only for ids not in the table; for a listed id the result is either a new binding or an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.fragment_home gives 5 and leads to the FragmentHomeBindingImpl
    // case. An unlisted id gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive index is always one of the 79 constants, since those are the only values put into
    // the table, so every such index has a case below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so views of unlisted layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, while a wrong tag throws
      // IllegalArgumentException below. IllegalArgumentException extends RuntimeException, so a
      // handler for RuntimeException catches both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with a fixed string, then build and return
      // the binding on a match, or throw with the received tag in the message. Every case ends in
      // return or throw, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The constant string is the receiver of equals, so a tag of any type is compared
          // without a cast. A non-String tag such as an Integer simply fails the test and is
          // printed through string concatenation in the message.
          if ("layout/activity_main_0".equals(tag)) {
            // component is passed through unchanged, with no null check here. The binding receives
            // that component and the root view it will wrap.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag actually found, e.g. "The tag
          // for activity_main is invalid. Received: layout/fragment_main_0" when a fragment_main
          // root is passed with activity_main's id.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMYHALL: {
          if ("layout/fragment_add_my_hall_0".equals(tag)) {
            return new FragmentAddMyHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_my_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPPOLICY: {
          if ("layout/fragment_app_policy_0".equals(tag)) {
            return new FragmentAppPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILMYHALL: {
          if ("layout/fragment_detail_my_hall_0".equals(tag)) {
            return new FragmentDetailMyHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_my_hall is invalid. Received: " + tag);
        }
        // Worked trace: a view with tag "layout/fragment_home_0" and layoutId
        // R.layout.fragment_home maps to index 5, passes the equals test and yields a new
        // FragmentHomeBindingImpl. The same view with layoutId R.layout.fragment_main maps to 11,
        // fails the test in that case and throws IllegalArgumentException.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLATIONPACHINOKO: {
          if ("layout/fragment_installation_pachinoko_0".equals(tag)) {
            return new FragmentInstallationPachinokoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_installation_pachinoko is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLASESTINFORMATION: {
          if ("layout/fragment_lasest_information_0".equals(tag)) {
            return new FragmentLasestInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lasest_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTMYHALLFROMBOTTOMMENU: {
          if ("layout/fragment_list_my_hall_from_bottom_menu_0".equals(tag)) {
            return new FragmentListMyHallFromBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_my_hall_from_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMACHINELISTBYHALL: {
          if ("layout/fragment_machine_list_by_hall_0".equals(tag)) {
            return new FragmentMachineListByHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_machine_list_by_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMACHINELISTHISTORY: {
          if ("layout/fragment_machine_list_history_0".equals(tag)) {
            return new FragmentMachineListHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_machine_list_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYHALLNOTIFICATION: {
          if ("layout/fragment_my_hall_notification_0".equals(tag)) {
            return new FragmentMyHallNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_hall_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROVINCE: {
          if ("layout/fragment_province_0".equals(tag)) {
            return new FragmentProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_province is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPSMACHINELIST: {
          if ("layout/fragment_ps_machine_list_0".equals(tag)) {
            return new FragmentPsMachineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ps_machine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPROPERTY: {
          if ("layout/fragment_register_property_0".equals(tag)) {
            return new FragmentRegisterPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_property is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHALL: {
          if ("layout/fragment_search_hall_0".equals(tag)) {
            return new FragmentSearchHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMACHINEDATA: {
          if ("layout/fragment_search_machine_data_0".equals(tag)) {
            return new FragmentSearchMachineDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_machine_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMACHINERANKING: {
          if ("layout/fragment_search_machine_ranking_0".equals(tag)) {
            return new FragmentSearchMachineRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_machine_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMYHALL: {
          if ("layout/fragment_search_my_hall_0".equals(tag)) {
            return new FragmentSearchMyHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_my_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPACHINKO: {
          if ("layout/fragment_search_pachinko_0".equals(tag)) {
            return new FragmentSearchPachinkoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_pachinko is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCODEDEVICE: {
          if ("layout/fragment_select_code_device_0".equals(tag)) {
            return new FragmentSelectCodeDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_code_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHSCREEN: {
          if ("layout/fragment_splash_screen_0".equals(tag)) {
            return new FragmentSplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABFOURORTWENTYMACHINE: {
          if ("layout/fragment_tab_four_or_twenty_machine_0".equals(tag)) {
            return new FragmentTabFourOrTwentyMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_four_or_twenty_machine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSOFSEVICE: {
          if ("layout/fragment_terms_of_sevice_0".equals(tag)) {
            return new FragmentTermsOfSeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_of_sevice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWMODELSPEC: {
          if ("layout/fragment_view_model_spec_0".equals(tag)) {
            return new FragmentViewModelSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_model_spec is invalid. Received: " + tag);
        }
        // Names without a fragment_ or item_ prefix follow the same rule: the accepted tag is
        // "layout/" plus the layout name plus "_0", here "layout/hall_item_search_0".
        case  LAYOUT_HALLITEMSEARCH: {
          if ("layout/hall_item_search_0".equals(tag)) {
            return new HallItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hall_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROGRESSBAR: {
          if ("layout/include_progress_bar_0".equals(tag)) {
            return new IncludeProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOTIFICATION: {
          if ("layout/item_home_notification_0".equals(tag)) {
            return new ItemHomeNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESCREENNATIVEAD: {
          if ("layout/item_home_screen_native_ad_0".equals(tag)) {
            return new ItemHomeScreenNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_screen_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESCREENVIDEOAD: {
          if ("layout/item_home_screen_video_ad_0".equals(tag)) {
            return new ItemHomeScreenVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_screen_video_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUBOTTOM: {
          if ("layout/item_menu_bottom_0".equals(tag)) {
            return new ItemMenuBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEWHOMESCREENFOODAD: {
          if ("layout/item_recycle_view_home_screen_food_ad_0".equals(tag)) {
            return new ItemRecycleViewHomeScreenFoodAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_view_home_screen_food_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEWHOMESCREENINFORMATIONITEMLARGE: {
          if ("layout/item_recycle_view_home_screen_information_item_large_0".equals(tag)) {
            return new ItemRecycleViewHomeScreenInformationItemLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_view_home_screen_information_item_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEWHOMESCREENINFORMATIONITEMSMALL: {
          if ("layout/item_recycle_view_home_screen_information_item_small_0".equals(tag)) {
            return new ItemRecycleViewHomeScreenInformationItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_view_home_screen_information_item_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEWHOMESCREENMOVIEITEM: {
          if ("layout/item_recycle_view_home_screen_movie_item_0".equals(tag)) {
            return new ItemRecycleViewHomeScreenMovieItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_view_home_screen_movie_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEWHOMESCREENNATIVEAD: {
          if ("layout/item_recycle_view_home_screen_native_ad_0".equals(tag)) {
            return new ItemRecycleViewHomeScreenNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_view_home_screen_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEWHOMESCREENNEWARRIVALITEM: {
          if ("layout/item_recycle_view_home_screen_new_arrival_item_0".equals(tag)) {
            return new ItemRecycleViewHomeScreenNewArrivalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_view_home_screen_new_arrival_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEWHOMESCREENNOTIFICATION: {
          if ("layout/item_recycle_view_home_screen_notification_0".equals(tag)) {
            return new ItemRecycleViewHomeScreenNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_view_home_screen_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEWHOMESCREENRANKINGITEM: {
          if ("layout/item_recycle_view_home_screen_ranking_item_0".equals(tag)) {
            return new ItemRecycleViewHomeScreenRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_view_home_screen_ranking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEWNEWARRIVAL: {
          if ("layout/item_recycle_view_new_arrival_0".equals(tag)) {
            return new ItemRecycleViewNewArrivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_view_new_arrival is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEWPROVINCE: {
          if ("layout/item_recycle_view_province_0".equals(tag)) {
            return new ItemRecycleViewProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_view_province is invalid. Received: " + tag);
        }
        // Layouts named item_recycler_view_ and item_recycle_view_ are different keys with
        // different indices. This case accepts only the tag spelled with "recycler".
        case  LAYOUT_ITEMRECYCLERVIEWLARGEIMAGEMYHALL: {
          if ("layout/item_recycler_view_large_image_myhall_0".equals(tag)) {
            return new ItemRecyclerViewLargeImageMyhallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_view_large_image_myhall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWNOTIFICATION: {
          if ("layout/item_recycler_view_notification_0".equals(tag)) {
            return new ItemRecyclerViewNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_view_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWPACHINKO: {
          if ("layout/item_recycler_view_pachinko_0".equals(tag)) {
            return new ItemRecyclerViewPachinkoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_view_pachinko is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWRANKDEVICE: {
          if ("layout/item_recycler_view_rank_device_0".equals(tag)) {
            return new ItemRecyclerViewRankDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_view_rank_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWSLOT: {
          if ("layout/item_recycler_view_slot_0".equals(tag)) {
            return new ItemRecyclerViewSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_view_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWSMALLIMAGEMYHALL: {
          if ("layout/item_recycler_view_small_image_myhall_0".equals(tag)) {
            return new ItemRecyclerViewSmallImageMyhallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_view_small_image_myhall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHMACHINESELECTION: {
          if ("layout/item_search_machine_selection_0".equals(tag)) {
            return new ItemSearchMachineSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_machine_selection is invalid. Received: " + tag);
        }
        // The result-check and uncheck layouts have separate cases and separate binding classes. A
        // root tagged for one is rejected by the other's case rather than converted.
        case  LAYOUT_ITEMSEARCHMYHALLRESULTCHECK: {
          if ("layout/item_search_my_hall_result_check_0".equals(tag)) {
            return new ItemSearchMyHallResultCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_my_hall_result_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHMYHALLUNCHECK: {
          if ("layout/item_search_my_hall_uncheck_0".equals(tag)) {
            return new ItemSearchMyHallUncheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_my_hall_uncheck is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCODEDEVICEEXTRA: {
          if ("layout/item_select_code_device_extra_0".equals(tag)) {
            return new ItemSelectCodeDeviceExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_code_device_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBAR: {
          if ("layout/item_tool_bar_0".equals(tag)) {
            return new ItemToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARREGISTER: {
          if ("layout/item_tool_bar_register_0".equals(tag)) {
            return new ItemToolBarRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_bar_register is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVCONTENTMAIN: {
          if ("layout/nav_content_main_0".equals(tag)) {
            return new NavContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PACHINKOITEMSEARCH: {
          if ("layout/pachinko_item_search_0".equals(tag)) {
            return new PachinkoItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pachinko_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVIEW: {
          if ("layout/search_view_0".equals(tag)) {
            return new SearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBONUSGRAPH: {
          if ("layout/view_bonus_graph_0".equals(tag)) {
            return new ViewBonusGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bonus_graph is invalid. Received: " + tag);
        }
        // The accepted tag is "layout/view_bonus_graph_1_0". The "_1" comes from the layout name
        // and the "_0" suffix is added as for every other layout, so "layout/view_bonus_graph_0"
        // belongs to the case above and is rejected here.
        case  LAYOUT_VIEWBONUSGRAPH1: {
          if ("layout/view_bonus_graph_1_0".equals(tag)) {
            return new ViewBonusGraph1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bonus_graph_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBONUSHISTORYGRAPHHEADERXITEM: {
          if ("layout/view_bonus_history_graph_header_x_item_0".equals(tag)) {
            return new ViewBonusHistoryGraphHeaderXItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bonus_history_graph_header_x_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBONUSHISTORYGRAPHHEADERYITEM: {
          if ("layout/view_bonus_history_graph_header_y_item_0".equals(tag)) {
            return new ViewBonusHistoryGraphHeaderYItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bonus_history_graph_header_y_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBONUSHISTORYGRAPHITEM: {
          if ("layout/view_bonus_history_graph_item_0".equals(tag)) {
            return new ViewBonusHistoryGraphItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bonus_history_graph_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBONUSHISTORYLISTITEM: {
          if ("layout/view_bonus_history_list_item_0".equals(tag)) {
            return new ViewBonusHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bonus_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBONUSHISTORYLISTSLOTITEM: {
          if ("layout/view_bonus_history_list_slot_item_0".equals(tag)) {
            return new ViewBonusHistoryListSlotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bonus_history_list_slot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBONUSOLDDATAITEM: {
          if ("layout/view_bonus_old_data_item_0".equals(tag)) {
            return new ViewBonusOldDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bonus_old_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBONUSOLDDATAPACHINKO: {
          if ("layout/view_bonus_old_data_pachinko_0".equals(tag)) {
            return new ViewBonusOldDataPachinkoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bonus_old_data_pachinko is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBONUSOLDDATASLOT: {
          if ("layout/view_bonus_old_data_slot_0".equals(tag)) {
            return new ViewBonusOldDataSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bonus_old_data_slot is invalid. Received: " + tag);
        }
        // view_bounus_pachinko is matched only against "layout/view_bounus_pachinko_0". A tag
        // spelled with view_bonus_ instead is rejected here.
        case  LAYOUT_VIEWBOUNUSPACHINKO: {
          if ("layout/view_bounus_pachinko_0".equals(tag)) {
            return new ViewBounusPachinkoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bounus_pachinko is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOUNUSPACHINKO1: {
          if ("layout/view_bounus_pachinko_1_0".equals(tag)) {
            return new ViewBounusPachinko1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bounus_pachinko_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOUNUSSLOT: {
          if ("layout/view_bounus_slot_0".equals(tag)) {
            return new ViewBounusSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bounus_slot is invalid. Received: " + tag);
        }
        // As with view_bonus_graph_1, the tag for view_bounus_slot_1 is
        // "layout/view_bounus_slot_1_0", distinct from view_bounus_slot's
        // "layout/view_bounus_slot_0" in the case above.
        case  LAYOUT_VIEWBOUNUSSLOT1: {
          if ("layout/view_bounus_slot_1_0".equals(tag)) {
            return new ViewBounusSlot1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bounus_slot_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEHEADER: {
          if ("layout/view_home_header_0".equals(tag)) {
            return new ViewHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEINFORMATIONMYHALL: {
          if ("layout/view_home_information_myhall_0".equals(tag)) {
            return new ViewHomeInformationMyhallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_information_myhall is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEMOVE: {
          if ("layout/view_home_move_0".equals(tag)) {
            return new ViewHomeMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_move is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMENATIVEADBOTTOM: {
          if ("layout/view_home_native_ad_bottom_0".equals(tag)) {
            return new ViewHomeNativeAdBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_native_ad_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMENATIVEADCENTER: {
          if ("layout/view_home_native_ad_center_0".equals(tag)) {
            return new ViewHomeNativeAdCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_native_ad_center is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMENEWARRIVAL: {
          if ("layout/view_home_new_arrival_0".equals(tag)) {
            return new ViewHomeNewArrivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_new_arrival is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABSEARCHMACHINECHILDHALLITEM: {
          if ("layout/view_tab_search_machine_child_hall_item_0".equals(tag)) {
            return new ViewTabSearchMachineChildHallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_search_machine_child_hall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABSEARCHMACHINEGROUPITEM: {
          if ("layout/view_tab_search_machine_group_item_0".equals(tag)) {
            return new ViewTabSearchMachineGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_search_machine_group_item is invalid. Received: " + tag);
        }
        // This is the last case. The switch needs no default branch because the lookup can only
        // produce indices 1 to 79, each handled above.
        case  LAYOUT_VIEWTABSEARCHMACHINEMODELITEM: {
          if ("layout/view_tab_search_machine_model_item_0".equals(tag)) {
            return new ViewTabSearchMachineModelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_search_machine_model_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every case either returns or throws. A null
    // result tells the caller that this mapper does not know the layout.
    return null;
  }

  /**
   * Counterpart for a layout that inflates to several root views, passed as an array. It resolves
   * the index and checks the first view's tag as the single-view overload does. Its switch holds
   * no cases, so whenever it does not throw it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before the index lookup,
    // even for a listed layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a listed layout, a missing tag on the first view throws before the switch is
        // reached.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string into the R.layout id it belongs to, or 0
   * when there is none. Example: "layout/view_home_header_0" gives R.layout.view_home_header,
   * while "layout/view_home_header_1" or "view_home_header" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tests null first, so a null tag returns 0 without touching InnerLayoutIdLookup or triggering
    // its initialization.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches here initializes InnerLayoutIdLookup, which fills its 79 entries
    // once for the life of the class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since auto-unboxing a null Integer would throw
    // NullPointerException. Any unknown tag therefore yields 0, the same value the layout table
    // yields for an unknown id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup; the first call triggers that
   * holder's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 68, e.g. 69 or -1, give
    // null. Id 0 gives "_all" and 28 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding a new instance of the androidx base-adapters mapper
   * as its only element. That is the one other mapper this class names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. As a nested static class it is initialized the first time
   * sKeys is read, not when the outer class loads, so the table is built only once
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 69 equals the number of entries, ids 0 through 68 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Index 0 holds "_all", the name the data binding library uses for a change notification
      // covering every property. The remaining names run from 1 upward in character-code order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeButtonUpdate");
      sKeys.put(2, "activity");
      sKeys.put(3, "bonusEntity");
      sKeys.put(4, "bonusInfoEntity");
      sKeys.put(5, "calendarHeader");
      sKeys.put(6, "city");
      sKeys.put(7, "color");
      sKeys.put(8, "dateEntity");
      sKeys.put(9, "day");
      sKeys.put(10, "entity");
      sKeys.put(11, "favorite");
      sKeys.put(12, "game");
      sKeys.put(13, "gender");
      sKeys.put(14, "hallModel");
      // hall_name follows hallModel because the names are in character-code order and 'M' comes
      // before '_'. Names are returned exactly as written, underscores included.
      sKeys.put(15, "hall_name");
      sKeys.put(16, "hideButtonSkip");
      sKeys.put(17, "hideToolBar");
      sKeys.put(18, "historyEntity");
      sKeys.put(19, "homeHeader");
      sKeys.put(20, "imgUrl");
      // imgUrl (20) and img_url (21) are distinct ids with distinct names: convertBrIdToString(21)
      // returns "img_url", not "imgUrl".
      sKeys.put(21, "img_url");
      sKeys.put(22, "index");
      sKeys.put(23, "information");
      sKeys.put(24, "isChecked");
      sKeys.put(25, "isLoading");
      // isSTT comes before isShowHomeError because 'T' precedes 'h' in character-code order.
      // convertBrIdToString(26) returns "isSTT" as written.
      sKeys.put(26, "isSTT");
      sKeys.put(27, "isShowHomeError");
      sKeys.put(28, "item");
      sKeys.put(29, "loading");
      sKeys.put(30, "machine");
      sKeys.put(31, "machineName");
      sKeys.put(32, "main");
      sKeys.put(33, "maker");
      sKeys.put(34, "month");
      sKeys.put(35, "nativeAd");
      sKeys.put(36, "notification");
      sKeys.put(37, "numberHoleSelectRemain");
      sKeys.put(38, "pachinkoModel");
      sKeys.put(39, "postNumber");
      sKeys.put(40, "region");
      sKeys.put(41, "register");
      sKeys.put(42, "removeHole");
      sKeys.put(43, "result");
      sKeys.put(44, "searchFreeword");
      sKeys.put(45, "searchHallModel");
      sKeys.put(46, "searchKeyword");
      sKeys.put(47, "searchPachinkoModel");
      sKeys.put(48, "selected");
      sKeys.put(49, "setBackground");
      sKeys.put(50, "showBackButton");
      sKeys.put(51, "showButtonAddHole");
      sKeys.put(52, "showButtonArrow");
      sKeys.put(53, "showHomeLogo");
      sKeys.put(54, "showLeftToolBar");
      sKeys.put(55, "showPopupIcon");
      sKeys.put(56, "showRightMenu");
      sKeys.put(57, "showSearchView");
      sKeys.put(58, "slumpEntity");
      sKeys.put(59, "start");
      sKeys.put(60, "subTitle");
      sKeys.put(61, "textStatusLoginOrLogout");
      sKeys.put(62, "thumbnail_url");
      sKeys.put(63, "title");
      sKeys.put(64, "typeStatus");
      sKeys.put(65, "usedDate");
      sKeys.put(66, "userEntity");
      sKeys.put(67, "videoAd");
      // The highest id is 68, one below the array's capacity of 69.
      sKeys.put(68, "year");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, initialized on the first read of
   * sKeys. Every key here is one of the strings tested in getDataBinder's cases, and every value
   * is an id put into INTERNAL_LAYOUT_ID_LOOKUP. So a tag resolved here is accepted by
   * getDataBinder for the returned id, and changing a tag in one place but not the other breaks
   * that round trip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(79) rounds its table up to 128 buckets, with a default load-factor threshold of 96,
     * so all 79 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is "layout/" plus the layout name plus "_0" and maps to that layout's resource
      // id, e.g. "layout/activity_main_0" to R.layout.activity_main.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_add_my_hall_0", R.layout.fragment_add_my_hall);
      sKeys.put("layout/fragment_app_policy_0", R.layout.fragment_app_policy);
      sKeys.put("layout/fragment_detail_my_hall_0", R.layout.fragment_detail_my_hall);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_installation_pachinoko_0", R.layout.fragment_installation_pachinoko);
      sKeys.put("layout/fragment_lasest_information_0", R.layout.fragment_lasest_information);
      sKeys.put("layout/fragment_list_my_hall_from_bottom_menu_0", R.layout.fragment_list_my_hall_from_bottom_menu);
      sKeys.put("layout/fragment_machine_list_by_hall_0", R.layout.fragment_machine_list_by_hall);
      sKeys.put("layout/fragment_machine_list_history_0", R.layout.fragment_machine_list_history);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_hall_notification_0", R.layout.fragment_my_hall_notification);
      sKeys.put("layout/fragment_province_0", R.layout.fragment_province);
      sKeys.put("layout/fragment_ps_machine_list_0", R.layout.fragment_ps_machine_list);
      sKeys.put("layout/fragment_register_property_0", R.layout.fragment_register_property);
      sKeys.put("layout/fragment_search_hall_0", R.layout.fragment_search_hall);
      sKeys.put("layout/fragment_search_machine_data_0", R.layout.fragment_search_machine_data);
      sKeys.put("layout/fragment_search_machine_ranking_0", R.layout.fragment_search_machine_ranking);
      sKeys.put("layout/fragment_search_my_hall_0", R.layout.fragment_search_my_hall);
      sKeys.put("layout/fragment_search_pachinko_0", R.layout.fragment_search_pachinko);
      sKeys.put("layout/fragment_select_code_device_0", R.layout.fragment_select_code_device);
      sKeys.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_tab_four_or_twenty_machine_0", R.layout.fragment_tab_four_or_twenty_machine);
      sKeys.put("layout/fragment_terms_of_sevice_0", R.layout.fragment_terms_of_sevice);
      sKeys.put("layout/fragment_view_model_spec_0", R.layout.fragment_view_model_spec);
      sKeys.put("layout/hall_item_search_0", R.layout.hall_item_search);
      sKeys.put("layout/include_progress_bar_0", R.layout.include_progress_bar);
      sKeys.put("layout/item_home_notification_0", R.layout.item_home_notification);
      sKeys.put("layout/item_home_screen_native_ad_0", R.layout.item_home_screen_native_ad);
      sKeys.put("layout/item_home_screen_video_ad_0", R.layout.item_home_screen_video_ad);
      sKeys.put("layout/item_menu_bottom_0", R.layout.item_menu_bottom);
      sKeys.put("layout/item_recycle_view_home_screen_food_ad_0", R.layout.item_recycle_view_home_screen_food_ad);
      sKeys.put("layout/item_recycle_view_home_screen_information_item_large_0", R.layout.item_recycle_view_home_screen_information_item_large);
      sKeys.put("layout/item_recycle_view_home_screen_information_item_small_0", R.layout.item_recycle_view_home_screen_information_item_small);
      sKeys.put("layout/item_recycle_view_home_screen_movie_item_0", R.layout.item_recycle_view_home_screen_movie_item);
      sKeys.put("layout/item_recycle_view_home_screen_native_ad_0", R.layout.item_recycle_view_home_screen_native_ad);
      sKeys.put("layout/item_recycle_view_home_screen_new_arrival_item_0", R.layout.item_recycle_view_home_screen_new_arrival_item);
      sKeys.put("layout/item_recycle_view_home_screen_notification_0", R.layout.item_recycle_view_home_screen_notification);
      sKeys.put("layout/item_recycle_view_home_screen_ranking_item_0", R.layout.item_recycle_view_home_screen_ranking_item);
      sKeys.put("layout/item_recycle_view_new_arrival_0", R.layout.item_recycle_view_new_arrival);
      sKeys.put("layout/item_recycle_view_province_0", R.layout.item_recycle_view_province);
      sKeys.put("layout/item_recycler_view_large_image_myhall_0", R.layout.item_recycler_view_large_image_myhall);
      sKeys.put("layout/item_recycler_view_notification_0", R.layout.item_recycler_view_notification);
      sKeys.put("layout/item_recycler_view_pachinko_0", R.layout.item_recycler_view_pachinko);
      sKeys.put("layout/item_recycler_view_rank_device_0", R.layout.item_recycler_view_rank_device);
      sKeys.put("layout/item_recycler_view_slot_0", R.layout.item_recycler_view_slot);
      sKeys.put("layout/item_recycler_view_small_image_myhall_0", R.layout.item_recycler_view_small_image_myhall);
      sKeys.put("layout/item_search_machine_selection_0", R.layout.item_search_machine_selection);
      sKeys.put("layout/item_search_my_hall_result_check_0", R.layout.item_search_my_hall_result_check);
      sKeys.put("layout/item_search_my_hall_uncheck_0", R.layout.item_search_my_hall_uncheck);
      sKeys.put("layout/item_select_code_device_extra_0", R.layout.item_select_code_device_extra);
      sKeys.put("layout/item_tool_bar_0", R.layout.item_tool_bar);
      sKeys.put("layout/item_tool_bar_register_0", R.layout.item_tool_bar_register);
      sKeys.put("layout/nav_content_main_0", R.layout.nav_content_main);
      sKeys.put("layout/pachinko_item_search_0", R.layout.pachinko_item_search);
      sKeys.put("layout/search_view_0", R.layout.search_view);
      sKeys.put("layout/view_bonus_graph_0", R.layout.view_bonus_graph);
      // Here "layout/view_bonus_graph_1_0" maps to R.layout.view_bonus_graph_1, whereas
      // "layout/view_bonus_graph_0" in the entry above maps to R.layout.view_bonus_graph.
      sKeys.put("layout/view_bonus_graph_1_0", R.layout.view_bonus_graph_1);
      sKeys.put("layout/view_bonus_history_graph_header_x_item_0", R.layout.view_bonus_history_graph_header_x_item);
      sKeys.put("layout/view_bonus_history_graph_header_y_item_0", R.layout.view_bonus_history_graph_header_y_item);
      sKeys.put("layout/view_bonus_history_graph_item_0", R.layout.view_bonus_history_graph_item);
      sKeys.put("layout/view_bonus_history_list_item_0", R.layout.view_bonus_history_list_item);
      sKeys.put("layout/view_bonus_history_list_slot_item_0", R.layout.view_bonus_history_list_slot_item);
      sKeys.put("layout/view_bonus_old_data_item_0", R.layout.view_bonus_old_data_item);
      sKeys.put("layout/view_bonus_old_data_pachinko_0", R.layout.view_bonus_old_data_pachinko);
      sKeys.put("layout/view_bonus_old_data_slot_0", R.layout.view_bonus_old_data_slot);
      sKeys.put("layout/view_bounus_pachinko_0", R.layout.view_bounus_pachinko);
      sKeys.put("layout/view_bounus_pachinko_1_0", R.layout.view_bounus_pachinko_1);
      sKeys.put("layout/view_bounus_slot_0", R.layout.view_bounus_slot);
      sKeys.put("layout/view_bounus_slot_1_0", R.layout.view_bounus_slot_1);
      sKeys.put("layout/view_home_header_0", R.layout.view_home_header);
      sKeys.put("layout/view_home_information_myhall_0", R.layout.view_home_information_myhall);
      sKeys.put("layout/view_home_move_0", R.layout.view_home_move);
      sKeys.put("layout/view_home_native_ad_bottom_0", R.layout.view_home_native_ad_bottom);
      sKeys.put("layout/view_home_native_ad_center_0", R.layout.view_home_native_ad_center);
      sKeys.put("layout/view_home_new_arrival_0", R.layout.view_home_new_arrival);
      sKeys.put("layout/view_tab_search_machine_child_hall_item_0", R.layout.view_tab_search_machine_child_hall_item);
      sKeys.put("layout/view_tab_search_machine_group_item_0", R.layout.view_tab_search_machine_group_item);
      // Last of the 79 entries, matching the 79 constants and the 79 cases in getDataBinder.
      sKeys.put("layout/view_tab_search_machine_model_item_0", R.layout.view_tab_search_machine_model_item);
    }
  }
}
