/*
 * Searches halls by free text typed into the inherited search field, sending a request only when
 * the keyboard's search action fires or more results are needed. It reuses SearchMyHallFragment's
 * layout, result list and paging, and supplies its own title, search type and not-found message.
 * The automatic request the parent makes is left empty. Results return to this fragment, which is
 * passed as the SearchHandler's delegate.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.app.maruhan.R;
import com.app.maruhan.api.handler.SearchHandler;
import com.app.maruhan.databinding.FragmentSearchMyHallBinding;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.util.Enum.SEARCH;
import com.app.maruhan.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchFreeWordFragment extends SearchMyHallFragment implements TextView.OnEditorActionListener {

    /**
     * The hall list is stored as a Parcelable ArrayList under "bundle", so the cast fails at run
     * time if the List is not an ArrayList.
     */
    public static SearchFreeWordFragment newInstance(List<MyHallEntity> hallEntityList) {
        SearchFreeWordFragment searchFreeWordFragment = new SearchFreeWordFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bundle", (ArrayList<? extends Parcelable>) hallEntityList);
        searchFreeWordFragment.setArguments(bundle);
        return searchFreeWordFragment;
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        binding.etSearch.setOnEditorActionListener(this);
    }

    @Override
    protected String getViewTitle() {
        return getString(R.string.search_by_free_word);
    }

    @Override
    protected SEARCH getTypeSearch() {
        return SEARCH.SEARCH_FREE_WORD;
    }

    /**
     * Only the empty case is handled here: the not-found label is shown with the free-word
     * message.
     */
    @Override
    protected void updateViewAfterReceiverData() {
        if (mResult.isEmpty()) {
            binding.txtNotFound.setVisibility(View.VISIBLE);
            binding.txtNotFound.setText(getString(R.string.not_found_shop_free_word));
        }
    }

    @Override
    protected void makeRequestToGetData() {
        // do nothing
        // For search free word, data was returned when user typed search button.
    }

    /**
     * An empty query is replaced by a fixed non-empty string before sending, and results are
     * requested 20 per page.
     */
    private void searchFreeWord(String query, int page) {
        binding.setIsLoading(true);
        Utils.hideKeyBoard(activity);
        if (query.isEmpty()) {
            query = "_!_^_@_$_%_*";
        }
        SearchHandler searchHandler = new SearchHandler(this);
        searchHandler.searchFreeWord(query, 20, page);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // A null event or a key-down counts, so the search runs once rather than again on key-up.
        // A new search always restarts at page 0.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            page = 0;
            searchFreeWord(binding.etSearch.getText().toString(), page);
            handled = true;
        }
        return handled;
    }

    /**
     * Uses the inherited page field and the field's current text, not currentPage.
     */
    @Override
    public void onLoadMore(int currentPage) {
        searchFreeWord(binding.etSearch.getText().toString(), page);
    }
}
