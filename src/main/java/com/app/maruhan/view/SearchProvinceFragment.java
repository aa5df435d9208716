/*
 * Lists halls in one province by reusing SearchMyHallFragment and filling in its hooks for title,
 * search type, search-box text, request and empty message. The province comes from the arguments,
 * and each request asks SearchHandler for 20 halls at the base class's current page, both for the
 * first load and for every onLoadMore.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.maruhan.R;
import com.app.maruhan.api.handler.SearchHandler;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.util.Enum.SEARCH;

import java.util.ArrayList;
import java.util.List;

public class SearchProvinceFragment extends SearchMyHallFragment {

    private String province;

    public static SearchProvinceFragment newInstance(String province, List<MyHallEntity> mResult) {
        SearchProvinceFragment fragment = new SearchProvinceFragment();
        Bundle bundle = new Bundle();
        // mResult must be an ArrayList at runtime, or this cast throws ClassCastException.
        bundle.putParcelableArrayList("bundle", (ArrayList<? extends Parcelable>) mResult);
        bundle.putString("province", province);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once from the arguments; the requests and the search box both use this value.
        province = getArguments().getString("province");
    }

    @Override
    protected String getViewTitle() {
        return getString(R.string.search_by_province);
    }

    @Override
    protected SEARCH getTypeSearch() {
        return SEARCH.SEARCH_PROVINCE;
    }

    @Override
    protected void setUpViewSearch() {
        super.setUpViewSearch();
        binding.etSearch.setText(province);
    }

    @Override
    protected void makeRequestToGetData() {
        searchByProvince();
    }

    @Override
    protected void updateViewAfterReceiverData() {
        if (mResult.isEmpty()) {
            binding.txtNotFound.setVisibility(View.VISIBLE);
            binding.txtNotFound.setText(getString(R.string.not_found_shop_province));
        }
    }

    private void searchByProvince() {
        binding.setIsLoading(true);
        // The province goes in as the area with a null second value, 20 results at the base
        // class's page.
        new SearchHandler(this).searchByByArea(province, null, 20, page);
    }

    @Override
    public void onLoadMore(int currentPage) {
        // The base handler runs first, then the request uses the page field as that call left it.
        super.onLoadMore(currentPage);
        searchByProvince();
    }
}
