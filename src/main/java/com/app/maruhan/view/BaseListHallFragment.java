/*
 * Base for screens that show halls in a vertical RecyclerView. Subclasses supply the layout, the
 * RecyclerView id, the title and the coupon flag. initBase creates the empty name and hall lists
 * and hands them to a SearchMachineDataAdapter, and executeBase attaches the adapter and layout
 * manager. Subclasses fill hallList and call updateData to push it to the adapter.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.adapter.SearchMachineDataAdapter;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.HallMachineEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListHallFragment extends BaseFragment implements RecyclerViewOnListener {
    protected SearchMachineDataAdapter adapter;
    protected RecyclerView rvMyHall;

    protected List<String> hallNameList;
    protected List<HallMachineEntity> hallList;
    protected ProgressDialog pd;

    @Override
    protected String getActionBarTitle() {
        return getTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getRootLayoutId(), container, false);
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);

        rvMyHall = view.findViewById(getRecyclerViewId());
        hallNameList = new ArrayList<>();
        hallList = new ArrayList<>();
        // Both lists start empty here and are handed to the adapter along with the subclass's
        // coupon flag.
        adapter = new SearchMachineDataAdapter(getContext(), hallNameList, hallList, this, getIsCaseCoupon());
        pd = new ProgressDialog(getContext());
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        rvMyHall.setAdapter(adapter);
        // An IndexOutOfBoundsException thrown during a layout pass is caught and logged, so that
        // pass is dropped instead of crashing the screen.
        rvMyHall.setLayoutManager(new LinearLayoutManager(rvMyHall.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
                }
            }
        });

        rvMyHall.addItemDecoration(new MaruhanItemDivider(rvMyHall.getContext()));
        // Fixed size tells RecyclerView that content changes do not alter its own size, so it can
        // skip re-measuring.
        rvMyHall.setHasFixedSize(true);
    }

    public abstract boolean getIsCaseCoupon();

    public abstract int getRecyclerViewId();

    public abstract int getRootLayoutId();

    public abstract String getTitle();

    public void updateData() {
        // Only hallList is passed here, and hallNameList is not sent again.
        adapter.setData(hallList);
    }

    @Override
    public void onLoadMore(int page) {
        // no op
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
