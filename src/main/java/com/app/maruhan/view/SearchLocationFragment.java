/*
 * Lists the halls near the user's stored position as a subclass of SearchMyHallFragment.
 * makeRequestToGetData turns on loading and sends a location search with AppUser's coordinates,
 * with this fragment as the listener. updateViewAfterReceiverData then writes either the result
 * count or a not-found message into the search field.
 */
package com.app.maruhan.view;

import android.os.Bundle;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.api.handler.SearchHandler;
import com.app.maruhan.model.MyHallEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Search my hall by location.
 */
public class SearchLocationFragment extends SearchMyHallFragment {

    /**
     * New instance search by location fragment.
     *
     * @param shopsByMap shops
     * @return the fragment
     */
    public static SearchLocationFragment newInstance(List<MyHallEntity> shopsByMap) {
        SearchLocationFragment myFragment = new SearchLocationFragment();
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("bundle", (ArrayList<MyHallEntity>) shopsByMap);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    protected String getViewTitle() {
        return getString(R.string.search_by_local_information);
    }

    @Override
    protected com.app.maruhan.util.Enum.SEARCH getTypeSearch() {
        return com.app.maruhan.util.Enum.SEARCH.SEARCH_LOCATION;
    }

    /**
     * Make request to get data
     */
    @Override
    protected void makeRequestToGetData() {
        binding.setIsLoading(true);
        // Longitude is passed before latitude, the same order SearchHallFragment uses.
        new SearchHandler(this)
                .searByLocation(AppUser.getInstance().getLongitude(), AppUser.getInstance().getLatitude());
    }

    /**
     * Update view after receive the data from server
     */
    @Override
    protected void updateViewAfterReceiverData() {
        if (!mResult.isEmpty()) {
            // With three results, the field reads "3" followed by the number_of_shop text.
            binding.etSearch.setText(mResult.size() + getResources().getString(R.string.number_of_shop));
        } else {
            binding.etSearch.setText(getResources().getString(R.string.not_found_shop_location));
        }
    }
}
