/*
 * Lists the user's selected halls that have coupons and tracks which coupons are new. onStart
 * builds one request entry per selected hall, carrying the coupon and food IDs saved for that
 * hall, and sends them to the check-new-event handler. onReceiveData stores the response in
 * AppUser, fills hallList and shows the list, or shows the no-coupon view when nothing comes back.
 * Tapping a hall clears its new flag, writes hallList back to AppUser and opens that hall's coupon
 * list. The last row opens hall search instead.
 */
package com.app.maruhan.view;

import android.os.Handler;
import android.view.View;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.CheckNewEventHandler;
import com.app.maruhan.model.NewEventDataEntity;
import com.app.maruhan.model.NewEventEntity;
import com.app.maruhan.model.NewEventEntity2;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;

import java.util.ArrayList;

public class ListMyHallByCouponFragment extends BaseListHallFragment implements APIClient.APIClientDelegation<NewEventDataEntity> {
    private CheckNewEventHandler mCheckNewEventHandler;
    private View mNoCoupon;

    @Override
    public String getTitle() {
        return getString(R.string.my_hall_list_title_coupon);
    }

    @Override
    public void onItemClicked(int pPos, View v) {
        // The last position is the trailing search row, not a hall.
        if (pPos == hallNameList.size() - 1) {
            replaceChildFragmentWithHeader(new SearchHallFragment(), getString(R.string.title_search_my_hole));
        } else {
            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                MainFragment.popupNoInternet(getContext());
                return;
            }
            String tag = "クーポン_" + hallList.get(pPos).getHallName();
            FaUtils.pushActionEvent(activity, getString(R.string.ga_screen_coupon_event_cat), getString(R.string.ga_action), tag);
            // Marks the hall as seen and writes the whole list back to the shared AppUser entity,
            // so the new flag stays cleared there too.
            hallList.get(pPos).setNewFlag(false);
            AppUser.getInstance().getNeweventListEntity().setResultList(hallList);
            getMainFragment().replaceFragment(ListCouponFragment.newInstance(hallList.get(pPos).getHallName(), hallList.get(pPos).getHallCode()));
        }
    }

    @Override
    protected void initBase(View pView) {
        super.initBase(pView);
        FaUtils.pushScreen(activity, R.string.ga_screen_coupon_list_hall);
        getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.my_hall_list_title_coupon));
        getMainFragment().setVisibilityImgRightMenu(true);
        mNoCoupon = pView.findViewById(R.id.txt_no_coupon);
        mCheckNewEventHandler = new CheckNewEventHandler(this);
        // The dialog is shown here and again in onStart; the result and error callbacks, or the
        // delayed hide, take it down.
        pd.showDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        pd.showDialog();
        UserEntity userEntity = AppUser.getInstance().getUserEntity(getContext());
        ArrayList<NewEventEntity> hallCouponList = new ArrayList<>();
        // Each selected hall code becomes one entry. Its saved IDs come from getNewEvent2, and a
        // hall with nothing saved gets empty coupon and food lists.
        for (int i = 0; i < userEntity.getSelectedHall().size(); i++) {
            NewEventEntity hallCoupon = new NewEventEntity();
            hallCoupon.setHallCode((String) userEntity.getSelectedHall().get(i));
            NewEventEntity2 hallCouponOld2 = AppUser.getInstance().getNewEvent2(getContext(), hallCoupon.getHallCode());
            if (hallCouponOld2 == null) {
                hallCoupon.setCouponIDs(new ArrayList<String>());
                hallCoupon.setFoodIDs(new ArrayList<String>());
            } else {
                hallCoupon.setCouponIDs(hallCouponOld2.getCouponIds());
                hallCoupon.setFoodIDs(hallCouponOld2.getFoodIds());
            }
            hallCouponList.add(hallCoupon);
        }
        // The API is called only when the user has at least one selected hall. With none, the
        // no-coupon view replaces the list, and the dialog is hidden 500 ms later through a
        // Handler on the current thread.
        if (hallCouponList.size() > 0) {
            mCheckNewEventHandler.callCheckNewEvent(userEntity.getUser_id(), hallCouponList);
        } else {
            hallList = new ArrayList<>();
            mNoCoupon.setVisibility(View.VISIBLE);
            rvMyHall.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pd.hideDialog();
                }
            }, 500);

        }
    }

    @Override
    public void onError(APIError err) {
        if (isAdded()) {
            BaseFragment.popupDataError(getContext());
        }
        // The dialog is hidden only if it is still showing, and the no-coupon view is shown
        // whether or not the popup could be displayed.
        if (pd.checkIsShowing()) {
            pd.hideDialog();
        }
        mNoCoupon.setVisibility(View.VISIBLE);
        rvMyHall.setVisibility(View.GONE);
    }

    @Override
    public void onConnectionError(String err) {
        if (isAdded()) {
            BaseFragment.popupNoInternet(getContext());
        }
        if (pd.checkIsShowing()) {
            pd.hideDialog();
        }
        mNoCoupon.setVisibility(View.VISIBLE);
        rvMyHall.setVisibility(View.GONE);
    }

    @Override
    public void onReceiveData(NewEventDataEntity data) {
        if (!isAdded()) {
            pd.hideDialog();
            return;
        }
        // A result has arrived, so the shared re-check flag is cleared.
        if (AppUser.getInstance().haveToCheckEventAgain()) {
            AppUser.getInstance().setHaveToCheckEventAgain(false);
        }
        // The response is stored before it is validated, so null data is stored as well.
        AppUser.getInstance().setNeweventListEntity(data.getData());

        // Only a non-null, non-empty result list fills the screen; null data, a null list or an
        // empty list all show the no-coupon view.
        if (data.getData() != null && data.getData().getResultList() != null && data.getData().getResultList().size() != 0) {
            hallList = data.getData().getResultList();
            updateData();
            // isShown is true only when the view and its ancestors are visible, so this switches
            // back from an earlier empty state to the list.
            if (mNoCoupon.isShown()) {
                mNoCoupon.setVisibility(View.GONE);
                rvMyHall.setVisibility(View.VISIBLE);
            }
        } else {
            mNoCoupon.setVisibility(View.VISIBLE);
            rvMyHall.setVisibility(View.GONE);
        }
        pd.hideDialog();
    }

    @Override
    public boolean getIsCaseCoupon() {
        // Tells the base list that this screen is in coupon mode.
        return true;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rv_my_hall;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_list_my_hall_by_coupon;
    }
}
