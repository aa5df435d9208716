/*
 * Lists halls in the user's registered area by filling in SearchMyHallFragment's hooks. The search
 * box shows the user's area, and each request, first or load-more, sends the user's region and
 * city to SearchHandler for 20 halls at the base class's page.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.app.maruhan.R;
import com.app.maruhan.api.handler.SearchHandler;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.util.Enum.SEARCH;

import java.util.ArrayList;
import java.util.List;

public class SearchUserAreaFragment extends SearchMyHallFragment {

    public static SearchUserAreaFragment newInstance(List<MyHallEntity> mResult) {
        Bundle bundle = new Bundle();
        // mResult must be an ArrayList at runtime, or this cast throws ClassCastException.
        bundle.putParcelableArrayList("bundle", (ArrayList<? extends Parcelable>) mResult);
        SearchUserAreaFragment fragment = new SearchUserAreaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getViewTitle() {
        return getString(R.string.search_by_register_area);
    }

    @Override
    protected SEARCH getTypeSearch() {
        return SEARCH.SEARCH_USER_CITY;
    }

    @Override
    protected void makeRequestToGetData() {
        searchByUserProvince();
    }

    @Override
    protected void updateViewAfterReceiverData() {
        if (mResult.isEmpty()) {
            binding.txtNotFound.setVisibility(View.VISIBLE);
            binding.txtNotFound.setText(getString(R.string.not_found_shop_area));
        }
    }

    @Override
    protected void setUpViewSearch() {
        super.setUpViewSearch();
        binding.etSearch.setText(userEntity.getArea());
    }

    private void searchByUserProvince() {
        binding.setIsLoading(true);
        // Region and city come from userEntity, so a fresh request reflects that entity as it
        // stands at call time.
        new SearchHandler(this).searchByByArea(userEntity.getRegion(), userEntity.getCity(), 20, page);
    }

    @Override
    public void onLoadMore(int currentPage) {
        // The base handler runs first, then the request reads the page field as that call left it.
        super.onLoadMore(currentPage);
        searchByUserProvince();
    }
}
