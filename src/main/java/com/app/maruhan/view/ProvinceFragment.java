/*
 * Lists provinces or, when a province name is given, its cities in a ProvinceAdapter backed by a
 * shared list. With no name, the list is parsed from the bundled province.json; otherwise
 * ProvinceHandler requests the cities, and the answer comes back through the APIClientDelegation
 * callbacks onReceiveData, onError or onConnectionError. Tapping an item can hand the chosen
 * entity to the target fragment through onActivityResult and go back, and it can also pass the
 * item's name to the host activity. onAttach requires that host activity to implement
 * ProvinceSelected.
 */
package com.app.maruhan.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.maruhan.R;
import com.app.maruhan.adapter.ProvinceAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.ProvinceHandler;
import com.app.maruhan.databinding.FragmentProvinceBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.ProvinceEntity;
import com.app.maruhan.model.ResultEntity;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.util.StringUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ProvinceFragment extends BaseFragment<FragmentProvinceBinding> implements APIClient.APIClientDelegation<ResultEntity>, RecyclerViewOnListener {
    private static final String PROVINCE_NAME = "province_name";
    private List<ProvinceEntity> mData;
    private ProvinceAdapter adapter;
    private String provinceName;
    /**
     * Only the boolean factory sets this; that factory also leaves provinceName null, so the
     * province list comes from the local file.
     */
    private boolean isMoveToSearchFragment;
    /**
     * Passed to adapter.findItemUserSelected each time data has been added to the list.
     */
    private String itemSelected;
    /**
     * The host activity, set in onAttach and cleared in onDetach.
     */
    private ProvinceSelected mCallBack;



    /**
     * Leaves "move_to_home_screen" unset, so isMoveToSearchFragment reads as false.
     */
    public static ProvinceFragment getInstance(String provinceName, String itemSelected) {
        ProvinceFragment fragment = new ProvinceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PROVINCE_NAME, provinceName);
        bundle.putString("bundle", itemSelected);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ProvinceFragment getInstance(boolean isMoveToSearchFragment) {
        ProvinceFragment fragment = new ProvinceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("move_to_home_screen", isMoveToSearchFragment);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle;
        if ((bundle = getArguments()) != null) {
            provinceName = bundle.getString(PROVINCE_NAME, null);
            isMoveToSearchFragment = bundle.getBoolean("move_to_home_screen", false);
            itemSelected = bundle.getString("bundle", null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails immediately, with a message
            // naming the context.
            mCallBack = (ProvinceSelected) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ProvinceSelected");
        }
    }

    @Override
    public void onDetach() {
        mCallBack = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_province, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View view) {

        // The adapter keeps this list, so later loads change it in place and call
        // notifyDataSetChanged instead of replacing it.
        mData = new ArrayList<>();
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
        adapter = new ProvinceAdapter(mData, this, isMoveToSearchFragment);

        binding.listProvince.setAdapter(adapter);
    }

    @Override
    protected void executeBase() {

        // The loading state stays on until data arrives or an error callback clears it.
        binding.setIsLoading(true);

        if (StringUtil.isEmpty(provinceName)) {
            // The file is read and parsed on the calling thread, so the list is filled before
            // executeBase returns.
            List<ProvinceEntity> provinceEntities = JsonUtils.fromJson(StringUtil.loadJsonFromFile(getContext(), "province.json"), new TypeToken<List<ProvinceEntity>>() {
            }.getType());
            mData.addAll(provinceEntities);
            adapter.notifyDataSetChanged();
            // Runs after the items are added, so the adapter has entries in which to look for the
            // saved selection.
            adapter.findItemUserSelected(itemSelected);
            binding.setIsLoading(false);
            if (isMoveToSearchFragment)
                binding.tvNameCity.setText(getString(R.string.search_by_province));
        } else {
            binding.tvNameCity.setText("市区町村");
            ProvinceHandler provinceHandler = new ProvinceHandler(this);
            // The cities arrive later through onReceiveData, or failure comes through onError or
            // onConnectionError.
            provinceHandler.seachCityFromProvince(provinceName);
        }
    }


    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    public void onError(APIError apiError) {
        // UI updates are skipped once the fragment is no longer attached.
        if (isAdded()) {
            binding.setIsLoading(false);
            popupNoInternet();
        }
    }

    @Override
    public void onReceiveData(ResultEntity resultEntity) {

        // A null result returns early, so the loading state is left as it is.
        if (!isAdded() || resultEntity == null)
            return;

        // Appends to the current list, so each received result adds its items.
        mData.addAll(resultEntity.getData());
        adapter.notifyDataSetChanged();
        adapter.findItemUserSelected(itemSelected);
        binding.setIsLoading(false);
    }

    @Override
    public void onConnectionError(String message) {
        if (isAdded()) {
            binding.setIsLoading(false);
            popupNoInternet(getContext());
        }
    }

    @Override
    public void onItemClicked(int position, View itemView) {
        // The caller must have set a target fragment; the result goes straight to it with the
        // target request code, and the fragment then goes back.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // "province" is true when a province was picked and false when a city within
            // provinceName was picked.
            if (StringUtil.isEmpty(provinceName)) {
                bundle.putBoolean("province", true);
            } else {
                bundle.putBoolean("province", false);
            }
            bundle.putParcelable("bundle", mData.get(position));
            intent.putExtra("bundle", bundle);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            activity.onBackPressed();
        }
        // This runs whether or not a target fragment exists, so both deliveries can happen on one
        // tap.
        if (isMoveToSearchFragment)
            mCallBack.sendProvince(mData.get(position).getName());
    }

    @Override
    public void onLoadMore(int page) {

    }

    /**
     * Host-activity contract used to receive the picked item's name when the fragment was created
     * for the search flow.
     */
    public interface ProvinceSelected {
        void sendProvince(String data);
    }

}
