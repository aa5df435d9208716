/*
 * Lists provinces read from a bundled province.json and opens the hall list for the tapped
 * province. initBase picks the header from the target fragment, parses the file into listArea and
 * builds the adapter. executeBase attaches the adapter to the RecyclerView. onItemClicked passes
 * the province name plus an optional bundle to ListHallByAreaFragment. The bundle comes from the
 * arguments when the caller is one of the three search-related fragments, or when the
 * show-calendar flag is set.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.adapter.ProvinceAdapter;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.ProvinceEntity;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AreaFragment extends BaseFragment implements RecyclerViewOnListener {
    private RecyclerView rvArea;
    private List<ProvinceEntity> listArea;
    private ProvinceAdapter adapter;

    /**
     * Stays null unless initBase or onItemClicked copies the arguments into it. If it is still
     * null, null is passed to the next screen.
     */
    private Bundle bundle;
    private boolean mIsShowCalendar = false;

    /**
     * Takes the caller's bundle as the arguments unchanged. IS_SHOW_CALENDAR is false here unless
     * that bundle already holds it.
     */
    public static AreaFragment newInstance(Bundle bundle) {
        AreaFragment fragment = new AreaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AreaFragment newInstance(boolean isShowCalendar) {
        AreaFragment fragment = new AreaFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_SHOW_CALENDAR", isShowCalendar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_area, container, false);
    }

    @Override
    protected String getActionBarTitle() {
        return null; // already set in main fragment
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);

        if (getTargetFragment() instanceof ViewModelSpecFragment
              || getTargetFragment() instanceof SearchPachinkoFragment
              || getTargetFragment() instanceof SearchMachineByKeywordFragment) {
            getMainFragment().setViewHeader(getString(R.string.find_other_installation_hall));
            bundle = getArguments();

        } else {
            getMainFragment().setViewHeader(getString(R.string.title_province));
        }

        rvArea = view.findViewById(R.id.rv_area);

        String json = StringUtil.loadJsonFromFile(getContext(), "province.json");
        listArea = JsonUtils.fromJson(json, new TypeToken<List<ProvinceEntity>>() {
        }.getType());
        adapter = new ProvinceAdapter(listArea, this, true);

        if (getArguments() != null) {
            // getBoolean yields false when the key is missing, as with the bundle-based factory.
            mIsShowCalendar = getArguments().getBoolean("IS_SHOW_CALENDAR");
        }
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        // initBase must have run first, since rvArea and adapter are assigned there.
        rvArea.setHasFixedSize(true);
        rvArea.setAdapter(adapter);
        rvArea.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvArea.addItemDecoration(new MaruhanItemDivider(getContext()));
    }

    @Override
    public void onItemClicked(int pos, View view) {
        // Without a network the popup is shown and nothing else runs.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            MainFragment.popupNoInternet(getContext());
            return;
        }

        if (mIsShowCalendar && bundle == null) {
            bundle = getArguments();
        }
        // pos indexes listArea, the same list the adapter was built from, so the tapped row and
        // the province name agree.
        replaceChildFragmentWithHeader(ListHallByAreaFragment.newInstance(listArea.get(pos).getName(), bundle), listArea.get(pos).getName());
    }

    @Override
    public void onLoadMore(int page) {
        // no-op
    }
}
