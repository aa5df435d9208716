/*
 * A fragment that lists a hall's coupons. newInstance stores the hall name and code as arguments.
 * initBase reads them, sets the header and creates the coupon API handler, and executeBase wires
 * the RecyclerView. Each onStart shows a progress dialog and requests the hall's coupons, and
 * every callback path hides that dialog. A non-empty result fills the adapter and saves the coupon
 * ids, split into type 1 and other types, for the hall through AppUser.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.CouponDataAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.CouponHandler;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.CouponEntity;
import com.app.maruhan.model.CouponListEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ListCouponFragment extends BaseFragment implements RecyclerViewOnListener, APIClient.APIClientDelegation<CouponListEntity> {

    private RecyclerView mRVCoupon;
    private CouponDataAdapter mAdapter;
    private List<CouponEntity> couponList;
    private String mHallCode;
    /**
     * Created only when arguments are present, so the fragment must be built through newInstance
     * or onStart will have no handler to call.
     */
    private CouponHandler mCouponHalder;
    private ProgressDialog mLoading;

    public static ListCouponFragment newInstance(final String hall_name, final String hall_code) {
        ListCouponFragment listFragment = new ListCouponFragment();
        final Bundle b = new Bundle();
        b.putString("hall_name", hall_name);
        b.putString("hall_code", hall_code);
        listFragment.setArguments(b);
        return listFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_coupon, container, false);
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    protected void initBase(View rootView) {
        // The header shows the hall name only if it is non-empty. The right-hand menu image is
        // hidden either way.
        super.initBase(rootView);
        FaUtils.pushScreen(activity, R.string.ga_screen_coupon_list_coupon);
        Utils.getAppWidth(getActivity());
        mRVCoupon = rootView.findViewById(R.id.rv_coupon);
        mAdapter = new CouponDataAdapter(getContext(), new ArrayList<CouponEntity>(), this);
        mLoading = new ProgressDialog(getContext());

        if (getArguments() != null) {
            mHallCode = getArguments().getString("hall_code");
            final String hallName = getArguments().getString("hall_name");

            if (!TextUtils.isEmpty(hallName)) {
                getMainFragment().setviewHeaderOutDetailMyHall(hallName);
            }
            mCouponHalder = new CouponHandler(this);
        }
        getMainFragment().setVisibilityImgRightMenu(false);
    }

    @Override
    protected void executeBase() {
        super.executeBase();

        mRVCoupon.setAdapter(mAdapter);
        // The layout manager catches IndexOutOfBoundsException during layout and only logs it, so
        // such a layout pass is skipped instead of crashing the app.
        mRVCoupon.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
                }
            }
        });
        mRVCoupon.setHasFixedSize(false);
        DividerItemDecoration divInfoHall = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divInfoHall.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_30dp_brown_e4e1b3));

        mRVCoupon.addItemDecoration(divInfoHall);

    }


    @Override
    public void onStart() {
        super.onStart();
        mLoading.showDialog();
        // Runs on every start, so returning to this fragment fetches the coupons again.
        mCouponHalder.getCouponInfo(mHallCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClicked(int position, View view) {
    }

    @Override
    public void onLoadMore(int page) {

    }

    @Override
    public void onError(APIError error) {
        // The dialog is hidden before the isAdded check, so it does not stay on screen after the
        // fragment is detached.
        mLoading.hideDialog();
        if (!isAdded()) {
            return;
        }
        popupDataError(getContext());
    }

    @Override
    public void onConnectionError(String message) {
        mLoading.hideDialog();
        if (!isAdded()) {
            return;
        }
        popupNoInternet(getContext());
    }

    @Override
    public void onReceiveData(CouponListEntity obj) {
        if (!isAdded()) {
            mLoading.hideDialog();
            return;
        }
        couponList = obj.getCouponList();
        // A null or empty list leaves the adapter unchanged and saves nothing.
        if (couponList != null && couponList.size() > 0) {
            mAdapter.setData(couponList);
            List<String> listNewEvent;
            listNewEvent = new ArrayList<>();
            List<String> listTypeOther;
            listTypeOther = new ArrayList<>();


            // Example: coupons with types 1, 2 and 1 put two ids in listNewEvent and one in
            // listTypeOther.
            for (CouponEntity item : couponList) {
                if(item.getType() == 1){
                    listNewEvent.add(item.getId());
                }else{
                    listTypeOther.add(item.getId());
                }
            }
            AppUser.getInstance().saveNewEvent2(getContext(), mHallCode, listNewEvent, listTypeOther);
        }
        mLoading.hideDialog();
    }
}
