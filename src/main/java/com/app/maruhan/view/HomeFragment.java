/*
 * Shows the home screen as a two-column grid of mixed sections and routes taps on them to browser
 * intents or other screens. Data is loaded in two stages: a home-screen request replaces the whole
 * section list, and its success handler then starts a ranking request that fills the first ranking
 * section. Loading runs 200 ms after each resume and on each pull-to-refresh. Both stages, the
 * grid span lookup and the click handler all read or change the shared dataAdapter list, which the
 * adapter displays. initBase must set the views, strings and mainContainer before onResume, the
 * click paths or the loading code use them.
 */
package com.app.maruhan.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.HomeScreenAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIClientDelegationAdapter;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.HomScreenHandler;
import com.app.maruhan.customview.CatImageView;
import com.app.maruhan.databinding.FragmentHomeBinding;
import com.app.maruhan.model.AdVideoEntity;
import com.app.maruhan.model.DataRankingTopEntity;
import com.app.maruhan.model.ExaminationEntity;
import com.app.maruhan.model.HomeScreenEntity;
import com.app.maruhan.model.InformationEntity;
import com.app.maruhan.model.MachineEntity;
import com.app.maruhan.model.NativeAdEntity;
import com.app.maruhan.model.NotificationEntity;
import com.app.maruhan.model.SectionEntity;
import com.app.maruhan.util.AESUtil;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.GaUtils;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.treasuredata.android.TreasureData;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import pl.droidsonroids.gif.GifImageView;

/**
 * Handles its own pull-to-refresh and receives item taps from HomeScreenAdapter through
 * onClick(position, type).
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding>
    implements SwipeRefreshLayout.OnRefreshListener, HomeScreenAdapter.OnItemClick {

  /**
   * Backs the adapter by reference, so clear/addAll here followed by notifyDataSetChanged is how
   * the grid is refreshed; positions given to onClick index into this list.
   */
  private List<SectionEntity> dataAdapter = new ArrayList<>();
  private HomeScreenAdapter adapter;
  /**
   * Message shown in the ranking area; its text switches between the loading and no-data strings
   * cached in initBase.
   */
  private TextView mTextViewMsgRankingError;
  private String mStringRankingNoData;
  private String mStringRankingNoDataLoading;
  /**
   * Activity-level container that the cat animation views are added to; it also posts the delayed
   * load in onResume.
   */
  private FrameLayout mainContainer;

  private GifImageView mGifImageViewTopError;

  public static HomeFragment getInstance() {
    return new HomeFragment();
  }

  public HomeFragment() { }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    bindFragmentView(inflater, R.layout.fragment_home, container, false);
    return binding.getRoot();
  }

  /**
   * Removes each child fragment that is a RankingTopItemFragment, one transaction per child;
   * commitAllowingStateLoss lets the removal commit even if state has already been saved.
   */
  public void removeChildFragment() {
    List<Fragment> fragments = getChildFragmentManager().getFragments();
    if (fragments == null) return;

    for (int index = 0; index < fragments.size(); index++) {
      Fragment childFragment = fragments.get(index);
      if (!(childFragment instanceof RankingTopItemFragment)) continue;
      getChildFragmentManager().beginTransaction() .remove(childFragment)
          .commitAllowingStateLoss();
    }
  }

  /**
   * Picks the loading text while a fetch is running and the no-data text once it has ended or
   * failed.
   */
  private void loadingRanking(boolean isLoading) {
    mTextViewMsgRankingError.setText(isLoading ? mStringRankingNoDataLoading : mStringRankingNoData);
  }

  @Override
  protected void initBase(View view) {
    mStringRankingNoData = getActivity().getString(R.string.ranking_no_data);
    mStringRankingNoDataLoading = getActivity().getString(R.string.ranking_no_data_loading);
    mTextViewMsgRankingError = view.findViewById(R.id.text_view_ranking_error);
    FaUtils.pushScreen(activity, getString(R.string.ga_bottom_menu_home_label));
    GaUtils.pushScreen(activity, getString(R.string.ga_bottom_menu_home_label));
    // The grid has 2 spans. Items with view type 6 take 1 span, so two of them sit side by side;
    // every other type takes both spans and fills a row.
    final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        switch (dataAdapter.get(position).getViewType()) {
          case 6: {
            return 1;
          }
          default: {
            return 2;
          }
        }
      }
    });


    adapter = new HomeScreenAdapter(dataAdapter, this);
    binding.rvHomeScreen.setLayoutManager(manager);
    binding.rvHomeScreen.setAdapter(adapter);
    binding.rvHomeScreen.setLayoutManager(manager);
    binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    binding.swipeRefreshLayout.setOnRefreshListener(this);
    mGifImageViewTopError = view.findViewById(R.id.image_top_back_ground_error);
    // The error image starts hidden and is shown only when a fetch fails or no network is found.
    showImageViewTopCatDefault(false);
    mainContainer = activity.getMainContainer();
  }

  /**
   * Show / Hide the top error image
   */
  private void showImageViewTopCatDefault(Boolean isShowDefault) {
    mGifImageViewTopError.setVisibility(isShowDefault ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void executeBase() {
    getMainFragment().showBottomMenu();
    getMainFragment().setViewHeaderHomeScreen();
    FrameLayout layout = (FrameLayout) getView().findViewById(R.id.notification_header);
    layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each tap adds a new CatImageView to mainContainer and then starts its animation against
        // that container.
        final CatImageView imageView = new CatImageView(activity);
        mainContainer.addView(imageView);
        imageView.startAnimation(mainContainer);
        FaUtils.pushActionEvent(activity,
            getResources().getString(R.string.ga_home_screen),
            getResources().getString(R.string.ga_action),
            getResources().getString(R.string.ga_cat));
      }
    });
  }


  @Override
  public void onResume() {
    super.onResume();
    // Loads 200 ms after resume, and only if the fragment is still visible by then; isRefresh is
    // false, so the swipe spinner is not shown for this automatic load.
    mainContainer.postDelayed(() -> {
      if (isVisible()) {
        fetchDataHomeScreen(false);
      }
    }, 200);
  }

  @Override
  public void onClick(int position, int type) {
    String url = null;
    String hall_code = null;
    String hall_name = null;
    Intent intent;
    switch (type) {
      case 0: {
        final CatImageView imageView = new CatImageView(activity);
        mainContainer.addView(imageView);
        imageView.startAnimation(mainContainer);
        FaUtils.pushActionEvent(activity,
            getResources().getString(R.string.ga_home_screen),
            getResources().getString(R.string.ga_action),
            getResources().getString(R.string.ga_cat));
        break;
      }
      case 1:
        // Notifications with an empty move_to ignore the tap. The analytics event is sent before
        // the link or hall code is checked, so it is logged even when no navigation follows.
        final NotificationEntity notificationEntity = (NotificationEntity) dataAdapter.get(position);
        final String move_to = notificationEntity.getMove_to();
        if (StringUtil.isEmpty(move_to)) break;
        if (NetworkUtil.isNetworkAvailable(activity)) {
          FaUtils.pushActionEvent(activity,
              getResources().getString(R.string.ga_home_screen),
              getResources().getString(R.string.ga_action),
              getResources().getString(R.string.ga_notification_label));

          // A move_to of "web" (any case) opens the link in an external viewer; any other value
          // opens the hall detail, passing move_to along, but only when a hall code is present.
          if (move_to.equalsIgnoreCase("web")) {
            url = notificationEntity.getLink();
            if (StringUtil.isEmpty(url)) break;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
          } else {
            hall_code = notificationEntity.getHall_code();
            hall_name = notificationEntity.getHall_name();
            if (!StringUtil.isEmpty(hall_code)) {
              getMainFragment()
                  .resetStackAndReplaceChildFragment(DetailMyHallFragment.getInstance(hall_code, hall_name, move_to));
            }
          }
        } else {
          popupNoInternet(activity);
        }
        break;
      case 2:
        getMainFragment().resetStackAndReplaceChildFragment(new MyHallNotificationFragment());
        break;
      // Information items open their hall's detail only when online, and the hall name is appended
      // to the analytics label.
      case 5:
        if (NetworkUtil.isNetworkAvailable(activity)) {
          InformationEntity information = (InformationEntity) dataAdapter.get(position);
          hall_code = information.getHall_code();
          hall_name = information.getHall_name();
          FaUtils.pushActionEvent(activity,
              getString(R.string.ga_home_screen),
              getString(R.string.ga_action),
              getString(R.string.ga_my_hall_label) + hall_name);
          getMainFragment().resetStackAndReplaceChildFragment(DetailMyHallFragment.getInstance(hall_code, hall_name));
        } else {
          popupNoInternet(activity);
        }
        break;
      // Opens the notification list built from the item's own nested section list; no network
      // check is made here.
      case 17: {
        InformationEntity information = (InformationEntity) dataAdapter.get(position);
        getMainFragment().resetStackAndReplaceChildFragment(
            ListNotificationFromMyHallFragment.newInstance(information.getSectionEntityList()));
        break;
      }
      case 11:
        FaUtils.pushActionEvent(activity,
            getString(R.string.ga_home_screen),
            getString(R.string.ga_action),
            getString(R.string.ga_new_arrival_label));
        MachineEntity mMachineEntity = (MachineEntity) dataAdapter.get(position);
        // The examinations are copied into a new ArrayList because the spec fragment factory takes
        // that type. The fragment is given this fragment as its target, with request code 0.
        ArrayList<ExaminationEntity> examinationEntityArrayList = new ArrayList<>();
        examinationEntityArrayList.addAll(mMachineEntity.getExaminations());
        ViewModelSpecFragment fragment = ViewModelSpecFragment.newInstance(mMachineEntity.getMachineSeq(), null,
            mMachineEntity.getMachineName(), mMachineEntity.getMachineType(), examinationEntityArrayList);
        fragment.setTargetFragment(this, 0);
        getMainFragment().resetStackAndReplaceChildFragment(fragment);
        break;
      case 12:
        getMainFragment().resetStackAndReplaceChildFragment(new SearchPachinkoFragment());
        break;
      case 7:
        getMainFragment().resetStackAndReplaceChildFragment(SearchHallFragment.newInstance());
        break;
      // Video ads need network; without it the method returns after the popup, which ends the
      // switch the same way as break.
      case 15: {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
          popupNoInternet(activity);
          return;
        }
        
        AdVideoEntity mAdVideoEntity = (AdVideoEntity) dataAdapter.get(position);
        url = mAdVideoEntity.getVideo_url();
        if (!StringUtil.isEmpty(url)) {
          FaUtils.pushActionEvent(activity,
              getString(R.string.ga_home_screen),
              getString(R.string.ga_action),
              getString(R.string.ga_video_label));
          intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          activity.startActivity(intent);
        }
        break;
      }
      // The analytics label depends on the ad: with no group name it is native ad 1 or 2 depending
      // on isBottomNativeAd; otherwise it is the video-group label plus the group name.
      case 9: {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
          popupNoInternet(activity);
          return;
        }

        NativeAdEntity nativeAdEntity = (NativeAdEntity) dataAdapter.get(position);
        String nativeAdVideoUrl = nativeAdEntity.getLink();
        if (!StringUtil.isEmpty(nativeAdVideoUrl)) {
          if (StringUtil.isEmpty(nativeAdEntity.getGroup_name())) {
            if (!nativeAdEntity.isBottomNativeAd()) {
              FaUtils.pushActionEvent(activity,
                  getString(R.string.ga_home_screen),
                  getString(R.string.ga_action),
                  getString(R.string.ga_native_ad_1_label));
            } else {
              FaUtils.pushActionEvent(activity,
                  getString(R.string.ga_home_screen),
                  getString(R.string.ga_action),
                  getString(R.string.ga_native_ad_2_label));
            }
          } else {
            FaUtils.pushActionEvent(activity,
                getString(R.string.ga_home_screen),
                getString(R.string.ga_action),
                getString(R.string.ga_video_group) + nativeAdEntity.getGroup_name());
          }

          // Links containing the redirect endpoint get the encrypted TreasureData UUID and the
          // encrypted advertising ID appended as the appuuid and appadid query parameters.
          if (nativeAdVideoUrl.contains("https://www.redirect.example/redirect/redirect.php")) {
            String advertisingId = AppUser.getInstance().getEncryptedAdvertisingID(getContext());
            nativeAdVideoUrl = nativeAdVideoUrl + "&appuuid=" + getEncryptTreasureDataUUID() + "&appadid=" + advertisingId;
          }

          intent = new Intent(Intent.ACTION_VIEW, Uri.parse(nativeAdVideoUrl));
          activity.startActivity(intent);
        }
        break;
      }
    }
  }

  /**
   * Encrypts the TreasureData UUID with AESUtil. If any of the six listed crypto exceptions is
   * thrown, it prints the stack trace and returns an empty string.
   */
  private String getEncryptTreasureDataUUID() {
    try {
      return AESUtil.getInstance().encrypt(TreasureData.sharedInstance().getUUID());
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (NoSuchPaddingException e) {
      e.printStackTrace();
    } catch (IllegalBlockSizeException e) {
      e.printStackTrace();
    } catch (BadPaddingException e) {
      e.printStackTrace();
    } catch (InvalidKeyException e) {
      e.printStackTrace();
    } catch (InvalidAlgorithmParameterException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * fetch data home screen
   */
  private void fetchDataHomeScreen(boolean isRefresh) {
    // Without network it ends any swipe spinner, shows the error state and image, resets the
    // ranking text to no-data, shows the popup and makes no request.
    if (!NetworkUtil.isNetworkAvailable(activity)) {
      binding.swipeRefreshLayout.setRefreshing(false);
      binding.setIsShowHomeError(true);
      loadingRanking(false);
      showImageViewTopCatDefault(true);
      popupNoInternet(activity);
      return;
    } else {
      loadingRanking(true);
    }
    binding.setIsLoading(true);
    // The spinner is shown only for pull-to-refresh calls; isRefresh is also passed on to both
    // requests.
    binding.swipeRefreshLayout.setRefreshing(isRefresh);
    // The selected halls are serialized to JSON, and the same string is sent with both the
    // home-screen and ranking requests.
    List shopId = AppUser.getInstance().getUserEntity(getContext()).getSelectedHall();
    String shopIdStr = JsonUtils.toJson(shopId);
    // Handles the second-stage ranking response. It fills only the first section of view type 18
    // and returns right after notifying the adapter. If the list has no such section, the data is
    // dropped and the grid is not redrawn.
    final APIClientDelegationAdapter<HomeScreenEntity> delegationAdapter = new APIClientDelegationAdapter<HomeScreenEntity>() {
      @Override
      public void onReceiveData(HomeScreenEntity data) {
        // Each callback returns early once the fragment is detached, so late network responses do
        // not touch the binding or views.
        if (!HomeFragment.this.isAdded()) {
          return;
        }
        binding.setIsLoading(false);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.setIsShowHomeError(false);
        int size = dataAdapter.size();
        for (int i = 0; i < size; i++) {
          SectionEntity section = dataAdapter.get(i);
          if (section.getViewType() == 18) {
            DataRankingTopEntity d = (DataRankingTopEntity) section;
            d.setDataRankingTypePachinko(data.getDataRankingTypePachinko());
            d.setDataRankingTypeSlotA(data.getDataRankingTypeSlotA());
            d.setDataRankingTypeSlotAT(data.getDataRankingTypeSlotAT());
            adapter.notifyDataSetChanged();
            return;
          }
        }
      }
    };

    final HomScreenHandler homeRankingHandler = new HomScreenHandler(delegationAdapter);

    // Handles the first-stage home-screen request: on success it rebuilds the section list, on
    // error or connection failure it shows the error state.
    APIClient.APIClientDelegation<HomeScreenEntity> delegation = new APIClient.APIClientDelegation<HomeScreenEntity>() {
      @Override
      public void onError(APIError error) {
        if (!HomeFragment.this.isAdded()) {
          return;
        }
        binding.setIsLoading(false);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.setIsShowHomeError(true);
        loadingRanking(false);
        showImageViewTopCatDefault(true);
        popupDataError(getContext());
      }

      @Override
      public void onReceiveData(final HomeScreenEntity data) {
        if (!HomeFragment.this.isAdded()) {
          return;
        }
        binding.setIsLoading(false);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.setIsShowHomeError(false);
        loadingRanking(false);
        showImageViewTopCatDefault(false);
        // The list is cleared before adding the new sections, so each successful fetch replaces
        // the sections rather than appending to them.
        dataAdapter.clear();
        dataAdapter.addAll(data.getDataHomeScreen(activity));
        adapter.notifyDataSetChanged();
        //Get Home Ranking Info
        homeRankingHandler.getHomeRankingInfo(shopIdStr, isRefresh);

      }

      // Connection failures get the same error state and popup as API errors.
      @Override
      public void onConnectionError(String message) {
        if (!HomeFragment.this.isAdded()) {
          return;
        }
        binding.setIsLoading(false);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.setIsShowHomeError(true);
        loadingRanking(false);
        showImageViewTopCatDefault(true);
        popupDataError(getContext());
      }
    };
    HomScreenHandler homeScreenHandler = new HomScreenHandler(delegation);
    homeScreenHandler.getDataHomeScreenInformation(shopIdStr, isRefresh);
  }

  @Override
  public void onRefresh() {
    //call api
    fetchDataHomeScreen(true);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // Ranking child fragments are removed before super.onDestroyView() so they are gone from the
    // child manager before this fragment's view is torn down.
    removeChildFragment();
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  protected String getActionBarTitle() {
    return null;
  }
}
