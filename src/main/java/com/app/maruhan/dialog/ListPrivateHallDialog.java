/*
 * Lists the halls returned by the invisible-hall request in a full-screen dialog that only
 * displays their names. onViewCreated binds an empty list to PrivateHallAdapter and registers the
 * close targets. Each onStart calls fetchPrivateHall, and onReceiveData replaces the list contents
 * from the response's "datas" array and hides the progress overlay. Tapping the outer layout or
 * the close button dismisses the dialog; rows have no click handling.
 */
package com.app.maruhan.dialog;

import android.graphics.Color;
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

import com.app.maruhan.R;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.RankingAPI;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.model.HallMachineEntity;
import com.app.maruhan.util.Enum;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.view.BaseFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 非公開店舗の一覧ダイアログ
 */
public class ListPrivateHallDialog extends DialogFragment implements APIClient.APIClientDelegation<JsonObject>, View.OnClickListener {

    private FrameLayout progressLayout;
    private List<HallMachineEntity> privateHallList;
    private PrivateHallAdapter adapter;

    private PrivateHallHandler mPrivateHallHandler;

    /**
     * The arguments are an empty Bundle because the dialog needs no input.
     */
    public static ListPrivateHallDialog newInstance() {
        ListPrivateHallDialog dialog = new ListPrivateHallDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_list_private_hall, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView rvHallList = view.findViewById(R.id.rv_hall_list);
        progressLayout = view.findViewById(R.id.progress_layout);

        privateHallList = new ArrayList<>();
        // The adapter keeps a reference to privateHallList, so onReceiveData changes it in place
        // and then notifies the adapter.
        adapter = new PrivateHallAdapter(privateHallList);
        rvHallList.setAdapter(adapter);
        rvHallList.setHasFixedSize(true);
        rvHallList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHallList.addItemDecoration(new MaruhanItemDivider(getContext()));

        RelativeLayout dialogLayout = view.findViewById(R.id.dialog_layout);
        // Both the root layout and the close button route to onClick, which dismisses the dialog
        // for either id.
        dialogLayout.setOnClickListener(this);

        // ボタン類
        view.findViewById(R.id.btn_close_popup).setOnClickListener(this);

        // Reports this screen under a fixed name through FaUtils each time the view is created.
        FaUtils.pushScreen(getActivity(), "非公開店舗");
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every start, so the list is fetched again whenever the dialog becomes
        // visible.
        fetchPrivateHall();
    }

    /**
     * 非公開店舗一覧を取得する
     */
    private void fetchPrivateHall() {
        // The handler is created once and reused, so repeated starts do not build a new client
        // each time.
        if (null == mPrivateHallHandler) {
            mPrivateHallHandler = new PrivateHallHandler(this);
        }
        mPrivateHallHandler.getHallMachine();
    }

    @Override
    public void onResume() {
        // Forces the dialog window to full width and height on each resume, before super.onResume.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void onError(APIError e) {
        // Both error paths show the data-error popup and hide the progress overlay, and the list
        // keeps what it had.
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
        // The update is skipped if the fragment was detached before the response arrived.
        if (!isAdded()) return;

        Type type = new TypeToken<List<HallMachineEntity>>() {
        }.getType();
        // A missing "datas" array yields null, which leaves the list empty after the clear.
        List<HallMachineEntity> hallList = new Gson().fromJson(data.getAsJsonArray("datas"), type);
        privateHallList.clear();
        if (hallList != null) {
            privateHallList.addAll(hallList);
        }
        adapter.notifyDataSetChanged();

        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_layout || v.getId() == R.id.btn_close_popup) {
            dismiss();
        }
    }

    // 非公開店舗一覧のアダプタ
    static class PrivateHallAdapter extends RecyclerView.Adapter<PrivateHallAdapter.ViewHolder> {

        /**
         * This is the same list object the dialog fills; the adapter never copies it.
         */
        private List<HallMachineEntity> hallMachineList;

        public PrivateHallAdapter(List<HallMachineEntity> hallMachineList) {
            this.hallMachineList = hallMachineList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the platform one-line list item layout, whose text view is android.R.id.text1.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Only the hall name is shown; the other fields of the entity are not used.
            holder.tvHallName.setText(hallMachineList.get(position).getHallName());
        }

        @Override
        public int getItemCount() {
            return hallMachineList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvHallName;

            public ViewHolder(View itemView) {
                super(itemView);
                tvHallName = itemView.findViewById(android.R.id.text1);
                tvHallName.setTextColor(Color.BLACK);
                // The padding is given in raw pixels, 30 on the left, so the indent changes with
                // screen density.
                itemView.setPadding(30, 0, 0, 0);
            }
        }

    }

    /**
     * 非公開店舗を取得するハンドラ
     */
    private class PrivateHallHandler extends APIClient<JsonObject> {
        PrivateHallHandler(APIClientDelegation<JsonObject> delegation) {
            super(delegation);
        }

        void getHallMachine() {
            // Requests the invisible halls from the _MARUHAN server through RankingAPI. The
            // response reaches this dialog's onReceiveData or its error callbacks.
            callApi(APIBuilder.getInstance(Enum.SERVER._MARUHAN).createService(RankingAPI.class).getInvisibleHall());
        }
    }

}
