/*
 * Shows a full-screen dialog with the halls that carry one machine model, and hands the user's
 * choice back to a listener. onCreate unpacks the arguments from newInstance. onViewCreated wires
 * an empty list into the adapter and creates the request handler. Each onStart sends the selected
 * hall as JSON with the model code, and onReceiveData refills that same list. Tapping a row or the
 * search label packs the model details into a Bundle, passes it to the listener set through
 * setListener, and dismisses the dialog.
 */
package com.app.maruhan.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.HallMachineAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.MyHallAPI;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.HallMachineEntity;
import com.app.maruhan.util.Enum;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.view.BaseFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The dialog acts as its own API delegate, row listener and click listener, so every callback
 * works on the fields set in onViewCreated.
 */
public class ListMyHallMachinesDialog extends DialogFragment implements APIClient.APIClientDelegation<JsonObject>, RecyclerViewOnListener, View.OnClickListener {

    private RecyclerView rvMyHallMachines;
    private TextView tvSearchHall;
    private FrameLayout progressLayout;

    private String officialNumber;
    private HallMachineAdapter adapter;
    private String modelName, modelCode, modelType;
    /**
     * Set from the "typeSearch" argument, this flag chooses the title text and whether the search
     * label forwards model details. It is also passed to onItemClick as showRecommend.
     */
    private boolean isHallSettingButton;
    /**
     * The adapter holds this same list object, so responses are copied into it in place instead of
     * replacing it.
     */
    private List<HallMachineEntity> hallMachineList;
    private HallMachineHandler mHandler;

    public static ListMyHallMachinesDialog newInstance(String modelCode, String modelName, String officialNumber, String machineType, boolean typeSearch) {
        ListMyHallMachinesDialog listMyHallMachinesDialog = new ListMyHallMachinesDialog();
        Bundle bundle = new Bundle();
        bundle.putString("model_code", modelCode);
        bundle.putString("model_name", modelName);
        bundle.putString("official_number", officialNumber);
        bundle.putString("machine_type", machineType);
        bundle.putBoolean("typeSearch", typeSearch);
        listMyHallMachinesDialog.setArguments(bundle);
        return listMyHallMachinesDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Absent or null values become empty strings, so the bundles built on clicks carry ""
            // rather than null.
            modelCode = bundle.getString("model_code", "");
            modelName = bundle.getString("model_name", "");
            modelType = bundle.getString("machine_type", "");
            officialNumber = bundle.getString("official_number", "");
            // The flag is false when the key is absent.
            isHallSettingButton = bundle.getBoolean("typeSearch");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_list_my_hall_machines, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvMyHallMachines = view.findViewById(R.id.rv_my_hall_machines);
        tvSearchHall = view.findViewById(R.id.tv_search_hall);
        progressLayout = view.findViewById(R.id.progress_layout);

        hallMachineList = new ArrayList<>();
        adapter = new HallMachineAdapter(hallMachineList, this);
        rvMyHallMachines.setAdapter(adapter);
        rvMyHallMachines.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvMyHallMachines.setLayoutManager(layoutManager);
        rvMyHallMachines.addItemDecoration(new MaruhanItemDivider(getContext()));

        tvSearchHall.setOnClickListener(this);

        RelativeLayout dialogLayout = view.findViewById(R.id.dialog_layout);
        dialogLayout.setOnClickListener(this);

        TextView tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        if (isHallSettingButton) {
            tvDialogTitle.setText(R.string.list_my_hall_machines_dialog_title);
        } else {
            tvDialogTitle.setText(R.string.list_my_hall_data_dialog_title);
        }

        // onStart calls the handler, which works because onViewCreated always runs before onStart
        // in the fragment lifecycle.
        mHandler = new HallMachineHandler(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        Gson gson = new Gson();
        // This runs on every start, so returning to the dialog reloads the list. The selected hall
        // of the stored user is serialized whole into JSON for the request.
        String hallJson = gson.toJson(AppUser.getInstance().getUserEntity(getContext()).getSelectedHall());
        mHandler.getHallMachine(hallJson, modelCode);
    }

    @Override
    public void onResume() {
        // Stretches the dialog window to the full screen each time the dialog resumes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void onError(APIError e) {
        // Both failure paths show the shared data-error popup and hide the progress overlay, and
        // the list keeps its previous contents.
        BaseFragment.popupDataError(getContext());
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onConnectionError(String message) {
        BaseFragment.popupDataError(getContext());
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onReceiveData(JsonObject data) {
        // The response can arrive after the dialog has been dismissed, so the update is skipped
        // once the fragment is detached.
        if (!isAdded()) {
            return;
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<HallMachineEntity>>(){}.getType();
        // The machines come from the "datas" array. A missing array parses to null, which leaves
        // the list empty after the clear.
        List<HallMachineEntity> tempList = gson.fromJson(data.getAsJsonArray("datas"), type);
        hallMachineList.clear();
        if (tempList != null) {
            hallMachineList.addAll(tempList);
        }
        adapter.notifyDataSetChanged();

        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onItemClicked(int position, View v) {
        // This check runs before the bundle is built, so with no connection the dialog stays open
        // and only shows the no-internet popup.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            BaseFragment.popupNoInternet(getContext());
            return;
        }

        Bundle bundle = new Bundle();
        // The hall code and name come from the tapped row. The model fields are the ones this
        // dialog was opened with, and reverse_layout is always false here.
        bundle.putString("hall_code", hallMachineList.get(position).getHallCode());
        bundle.putString("hall_name", hallMachineList.get(position).getHallName());
        bundle.putString("model_code", modelCode);
        bundle.putString("model_name", modelName);
        bundle.putString("machine_type", modelType);
        bundle.putString("official_number", officialNumber);
        bundle.putBoolean("reverse_layout", false);
        // mListener must be set through setListener before a row is tapped, and the mode flag is
        // forwarded as showRecommend.
        mListener.onItemClick(isHallSettingButton, bundle);
        this.dismiss();
    }

    @Override
    public void onLoadMore(int page) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search_hall) {
            Bundle bundle = new Bundle();
            // In hall-setting mode the listener receives an empty bundle; otherwise it receives
            // the model details.
            if (!isHallSettingButton) {
                bundle.putString("model_code", modelCode);
                bundle.putString("model_name", modelName);
                bundle.putString("machine_type", modelType);
                bundle.putString("official_number", officialNumber);
                bundle.putBoolean("reverse_layout", false);
            }
            mListener.onSearchHallClick(bundle);
            this.dismiss();
        } else if (v.getId() == R.id.dialog_layout) {
            // Tapping the root dialog_layout dismisses the dialog without notifying the listener.
            this.dismiss();
        }
    }

    /**
     * Sends the hall-machine request to the _MARUHAN server. The result comes back through the
     * delegation passed in, which here is the dialog itself.
     */
    private class HallMachineHandler extends APIClient<JsonObject> {
        HallMachineHandler(APIClientDelegation<JsonObject> delegation) {
            super(delegation);
        }

        void getHallMachine(String hallJson, String modelCode) {
            callApi(APIBuilder.getInstance(Enum.SERVER._MARUHAN).createService(MyHallAPI.class).getHallMachine(hallJson, modelCode));
        }
    }

    /**
     * The host implements these callbacks: onSearchHallClick gets the search-label bundle, and
     * onItemClick gets the row bundle plus the mode flag.
     */
    public interface OnSearchHallClickListener {
        void onSearchHallClick(Bundle bundle);

        void onItemClick(boolean showRecommend, Bundle bundle);
    }

    private OnSearchHallClickListener mListener;

    public void setListener(OnSearchHallClickListener listener) {
        mListener = listener;
    }
}
