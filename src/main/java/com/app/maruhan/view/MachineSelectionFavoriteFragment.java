/*
 * Shows the favorite machines in a swipe-to-remove list and keeps the parent pager's copy of those
 * favorites in step. Each time the fragment starts, or becomes visible while resumed, it requests
 * the favorite codes. It joins their official numbers into a comma-separated string and asks a
 * second handler for machine details, whose JSON "items" array refills the displayed list. Swiping
 * a row sends a removal request by the entry's id. On success, the same position is dropped from
 * the adapter, the local code list and the parent's list, so those lists must stay index-aligned.
 * Tapping a row passes its machine name and maker to the parent pager.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.adapter.FavoriteMachineAdapter;
import com.app.maruhan.api.handler.APIClientDelegationAdapter;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.ExternalMachineInfoHandler;
import com.app.maruhan.api.handler.FavoriteMachineHandler;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.customview.MaruhanRecyclerViewSwipeReveal;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.ExternalMachineInfoEntity;
import com.app.maruhan.model.FavoriteMachineCodeEntity;
import com.app.maruhan.model.FavoriteMachineListEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MachineSelectionFavoriteFragment extends BaseFragment
        implements MaruhanRecyclerViewSwipeReveal.RemoveItemListener, RecyclerViewOnListener {

    private static final String TAG = "MachineSelectionFavoriteFragment";

    /**
     * Created on the first detail request and reused for every later one.
     */
    private ExternalMachineInfoHandler mMachineInfoHandler;
    private FavoriteMachineAdapter mAdapter;
    private FavoriteMachineHandler mFavoriteMachineHandler;
    /**
     * Favorite entries in response order; removal deletes the same index here, in the adapter and
     * in the parent list, so their positions must line up.
     */
    private List<FavoriteMachineCodeEntity> mFavoriteMachineCodeList;
    /**
     * Detail entries, cleared and refilled in place rather than reassigned, each time followed by
     * notifyDataSetChanged.
     */
    private List<ExternalMachineInfoEntity> mExternalMachineInfoList;

    /**
     * The arguments bundle is empty; the pager adapter builds the first tab through this factory.
     */
    public static MachineSelectionFavoriteFragment newInstance() {
        Bundle args = new Bundle();
        MachineSelectionFavoriteFragment fragment = new MachineSelectionFavoriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_machine_selection_favorite, container, false);
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);

        MaruhanRecyclerViewSwipeReveal recyclerViewFavoriteMachineList =
                view.findViewById(R.id.rv_favorite_machine_list);
        mFavoriteMachineCodeList = new ArrayList<>();
        mExternalMachineInfoList = new ArrayList<>();
        // The cast holds only because the list was just created as an ArrayList on the line above.
        mAdapter = new FavoriteMachineAdapter(
                (ArrayList<ExternalMachineInfoEntity>) mExternalMachineInfoList, this);
        recyclerViewFavoriteMachineList.setHasFixedSize(true);
        recyclerViewFavoriteMachineList.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerViewFavoriteMachineList.addItemDecoration(new MaruhanItemDivider(getContext()));
        recyclerViewFavoriteMachineList.setAdapter(mAdapter);
        recyclerViewFavoriteMachineList.setRemoveItemListener(this);
    }

    /**
     * Reloads on a tab switch only once the fragment is resumed; before that, onStart performs the
     * first load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            getFavoriteMachineCodes();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getFavoriteMachineCodes();
    }

    /**
     * Builds the response handler once, then sends the request and shows progress with the dim
     * level cleared; all list updates happen later in the callback.
     */
    private void getFavoriteMachineCodes() {
        if (mFavoriteMachineHandler == null) {
            mFavoriteMachineHandler = new FavoriteMachineHandler(
                    new APIClientDelegationAdapter<FavoriteMachineListEntity>() {
                        @Override
                        public void onReceiveData(FavoriteMachineListEntity data) {
                            super.onReceiveData(data);
                            // A detached fragment only resets the progress dialog and skips every
                            // list and parent update.
                            if (!isAdded()) {
                                // Fragment is not attached to Activity
                                hideAndResetDimLevelProgress();
                                return;
                            }
                            // When an authorization error is reported, the response is dropped;
                            // the refresh callback re-runs this whole request.
                            if (hasErrorAuthorization(data, new RefreshTokenCallback() {
                                @Override
                                public void callback() {
                                    getFavoriteMachineCodes();
                                }

                                @Override
                                public void haveDeviceLogin() {
                                    //do nothing
                                }
                            })) {
                                return;
                            }
                            List<FavoriteMachineCodeEntity> machineCodeList =
                                    data.getFavoriteMachines();
                            mFavoriteMachineCodeList.clear();
                            mFavoriteMachineCodeList.addAll(machineCodeList);

                            // Official numbers 100 and 205 give "100,205," and the trailing comma
                            // is then deleted, leaving "100,205".
                            StringBuilder stringBuilder = new StringBuilder();
                            for (FavoriteMachineCodeEntity entity : machineCodeList) {
                                stringBuilder.append(entity.getOfficialNumber()).append(",");
                            }
                            // With no favorites, no detail request is sent, so progress is hidden
                            // here; otherwise it stays shown until the detail callback hides it.
                            if (stringBuilder.length() > 0) {
                                stringBuilder.deleteCharAt(stringBuilder.length()-1);
                                fetchMachineInfo(stringBuilder.toString());
                            }
                            else {
                                mExternalMachineInfoList.clear();
                                mAdapter.notifyDataSetChanged();
                                hideAndResetDimLevelProgress();
                            }

                            // Copies the fresh favorites into the parent so both lists hold the
                            // same entries in the same order.
                            MachineSelectionPagerFragment parent =
                                    (MachineSelectionPagerFragment) getParentFragment();
                            List<FavoriteMachineCodeEntity> parentFavoriteMachines =
                                    parent.getFavoriteMachines();
                            parentFavoriteMachines.clear();
                            parentFavoriteMachines.addAll(mFavoriteMachineCodeList);
                        }

                        @Override
                        public void onConnectionError(String error) {
                            super.onConnectionError(error);
                            hideAndResetDimLevelProgress();
                        }

                        @Override
                        public void onError(APIError error) {
                            super.onError(error);
                            hideAndResetDimLevelProgress();
                        }
                    });
        }
        mFavoriteMachineHandler.getFavoriteMachine();
        mProgressDialog.clearDialogDimLevel();
        showProgress();
    }

    /**
     * Sends the comma-joined official numbers to the detail handler; the result replaces the whole
     * displayed list.
     */
    private void fetchMachineInfo(String machineCodes) {
        if (mMachineInfoHandler == null) {
            mMachineInfoHandler = new ExternalMachineInfoHandler(
                    new APIClientDelegationAdapter<JsonObject>() {
                        @Override
                        public void onError(APIError error) {
                            super.onError(error);
                            hideAndResetDimLevelProgress();
                        }

                        @Override
                        public void onConnectionError(String error) {
                            super.onConnectionError(error);
                            hideAndResetDimLevelProgress();
                        }

                        @Override
                        public void onReceiveData(JsonObject data) {
                            super.onReceiveData(data);
                            // Progress is reset before the attachment check, so it is cleared even
                            // when the fragment has been detached.
                            hideAndResetDimLevelProgress();
                            if (!isAdded()) {
                                return;
                            }
                            Gson gson = new Gson();
                            // A TypeToken keeps the generic element type, so Gson builds
                            // ExternalMachineInfoEntity objects rather than untyped maps.
                            Type listType = new TypeToken<List<ExternalMachineInfoEntity>>(){}
                                    .getType();
                            List<ExternalMachineInfoEntity> infoList =
                                    gson.fromJson(data.getAsJsonArray("items"),
                                            listType);
                            mExternalMachineInfoList.clear();
                            mExternalMachineInfoList.addAll(infoList);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
        }
        mMachineInfoHandler.getThumbnail(machineCodes);
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    /**
     * Called by the swipe-reveal list with the adapter position of the row being removed.
     */
    @Override
    public void remove(final int position) {
        removeFavoriteMachine(position);
    }

    private void removeFavoriteMachine(final int itemPosition) {
        // The entry is read before the request so its id can be sent; the position is captured for
        // the success callback.
        final FavoriteMachineCodeEntity entity = mFavoriteMachineCodeList.get(itemPosition);
        // A new handler per removal lets each callback keep its own itemPosition.
        final FavoriteMachineHandler favoriteMachineRemoveHandler = new FavoriteMachineHandler(
                new APIClientDelegationAdapter<FavoriteMachineListEntity>() {
                    @Override
                    public void onError(APIError error) {
                        super.onError(error);
                        hideProgress();
                    }

                    @Override
                    public void onConnectionError(String error) {
                        super.onConnectionError(error);
                        hideProgress();
                    }

                    @Override
                    public void onReceiveData(FavoriteMachineListEntity data) {
                        super.onReceiveData(data);
                        hideProgress();
                        if (!isAdded()) {
                            return;
                        }
                        if (hasErrorAuthorization(data, new RefreshTokenCallback() {
                            @Override
                            public void callback() {
                                // The retry after a token refresh reads the code list again at the
                                // same position.
                                removeFavoriteMachine(itemPosition);
                            }

                            @Override
                            public void haveDeviceLogin() {
                                //do nothing
                            }
                        })) {
                            return;
                        }
                        // The same index is removed from all three lists; swiping position 2 of
                        // [a,b,c,d] removes c from each.
                        mAdapter.removeItem(itemPosition);
                        mFavoriteMachineCodeList.remove(itemPosition);
                        MachineSelectionPagerFragment parent =
                                (MachineSelectionPagerFragment) getParentFragment();
                        List<FavoriteMachineCodeEntity> parentFavoriteMachines =
                                parent.getFavoriteMachines();
                        parentFavoriteMachines.remove(itemPosition);
                    }
                });
        favoriteMachineRemoveHandler.removeFavoriteMachine(entity.getId());
        showProgress();
    }

    @Override
    public void onLoadMore(int totalItemCount) {
        // do nothing
    }

    @Override
    public void onItemClicked(int position, View view) {
        // Only acts when nested in the pager; the position indexes the detail list, not the code
        // list.
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof MachineSelectionPagerFragment) {
            ExternalMachineInfoEntity entity = mExternalMachineInfoList.get(position);
            MachineSelectionPagerFragment fragment = (MachineSelectionPagerFragment) parent;
            fragment.onItemClick(
                    entity.getMachineName(), entity.getMaker());
        }
    }
}
