/*
 * Runs the favorites tab of the hall selection pager. It loads the user's favorite halls from the
 * server, fills in their names with a second lookup by hall sequence number, and lets the user add
 * a hall by typed name or remove one by swiping. mFavoriteHalls feeds the adapter and is kept in
 * step with the parent HallSelectionPagerFragment's list: the load, register and remove paths
 * update both, and setUserVisibleHint copies the parent's list back in. A tapped row sends its
 * hall name to the parent. Load and register requests show a progress indicator that their
 * callbacks hide.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.FavoriteHallAdapter;
import com.app.maruhan.api.handler.APIClientDelegationAdapter;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.FavoriteHallHandler;
import com.app.maruhan.api.handler.SearchExtHallHandler;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.customview.MaruhanRecyclerViewSwipeReveal;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.ExternalHallEntity;
import com.app.maruhan.model.ExternalListHallEntity;
import com.app.maruhan.model.FavoriteHallEntity;
import com.app.maruhan.model.FavoriteHallListEntity;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HallSelectionFavoriteFragment extends BaseFragment implements MaruhanRecyclerViewSwipeReveal.RemoveItemListener, RecyclerViewOnListener, View.OnClickListener {
    /**
     * Rows shown by the adapter. The list object is created in initBase and never reassigned, and
     * its order must match the parent's list because removal uses the same position in both.
     */
    private List<FavoriteHallEntity> mFavoriteHalls;
    private FavoriteHallAdapter mAdapter;
    private EditText mEtEnterFavoriteHall;
    private FavoriteHallHandler mFavoriteHallHandler;
    /**
     * A separate handler for registration, so its callback can differ from the load callback held
     * by mFavoriteHallHandler.
     */
    private FavoriteHallHandler mRegisterFavoriteHallHandler;
    /**
     * Latest list passed to registerFavoriteHall, kept so a retry after an authorization error
     * resends it. The callback cannot use the method parameter because the handler and its
     * anonymous callback are built only on the first call and would keep that call's list.
     */
    private List<ExternalHallEntity> mRegisterHallList;
    private SearchExtHallHandler mSearchExtHallHandler;

    public static HallSelectionFavoriteFragment newInstance() {
        Bundle args = new Bundle();
        HallSelectionFavoriteFragment fragment = new HallSelectionFavoriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hall_selection_favorite, container, false);
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        MaruhanRecyclerViewSwipeReveal swipeReveal = view.findViewById(R.id.rv_favorite_hall_list);
        mFavoriteHalls = new ArrayList<>();
        // The adapter is given mFavoriteHalls, and later code changes that list and then calls
        // notifyDataSetChanged instead of passing new data.
        mAdapter = new FavoriteHallAdapter(mFavoriteHalls, this);
        swipeReveal.setHasFixedSize(true);
        swipeReveal.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        swipeReveal.addItemDecoration(new MaruhanItemDivider(getContext()));
        swipeReveal.setAdapter(mAdapter);
        // A swipe on a row calls remove(position) on this fragment.
        swipeReveal.setRemoveItemListener(this);
        mEtEnterFavoriteHall = view.findViewById(R.id.edt_hall_name);
        view.findViewById(R.id.btn_hall_register).setOnClickListener(this);
    }

    @Override
    public void onLoadMore(int currentPage) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Favorites are fetched again on each start of the fragment.
        getFavoriteHall();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the tab becomes visible while resumed. The parent's list is then copied
        // in, unless it is empty, in which case the current rows stay.
        if (isVisibleToUser && isResumed()) {
            HallSelectionPagerFragment parentFragment = ((HallSelectionPagerFragment) getParentFragment());
            List<FavoriteHallEntity> favoriteHalls = parentFragment.getFavoriteHalls();
            if (favoriteHalls.size() == 0) {
                return;
            }
            mFavoriteHalls.clear();
            mFavoriteHalls.addAll(favoriteHalls);
            // Re-runs the name lookup, which also notifies the adapter of the new contents.
            checkUpdateHallName();
            Utils.hideKeyBoard(getActivity());
        }
    }

    private void getFavoriteHall() {
        // The handler and its callback are built once; later calls reuse them.
        if (mFavoriteHallHandler == null) {
            mFavoriteHallHandler = new FavoriteHallHandler(new APIClientDelegationAdapter<FavoriteHallListEntity>() {
                @Override
                public void onReceiveData(FavoriteHallListEntity entity) {
                    super.onReceiveData(entity);
                    // Progress is hidden before the isAdded check, so it is cleared even when the
                    // fragment was detached while the request ran.
                    hideProgress();
                    if (!isAdded()) return;
                    // When hasErrorAuthorization reports an error, the rest is skipped; its
                    // RefreshTokenCallback callback re-runs this load.
                    if (hasErrorAuthorization(entity, new RefreshTokenCallback() {
                        @Override
                        public void haveDeviceLogin() {
                        }

                        @Override
                        public void callback() {
                            getFavoriteHall();
                        }
                    })) {
                        return;
                    }
                    UserEntity userEntity = AppUser.getInstance().getUserEntity(getContext());
                    HallSelectionPagerFragment parentFragment = ((HallSelectionPagerFragment) getParentFragment());
                    List<FavoriteHallEntity> favoriteHalls = parentFragment.getFavoriteHalls();
                    // Both the parent's list and the local list are emptied and refilled from the
                    // response, so they hold the same halls in the same order.
                    favoriteHalls.clear();
                    mFavoriteHalls.clear();
                    if (entity.getData().size() > 0) {
                        mFavoriteHalls.addAll(entity.getData());
                        favoriteHalls.addAll(mFavoriteHalls);
                        // The name lookup is also what notifies the adapter in this branch.
                        checkUpdateHallName();
                        // Once the server returns favorites, the user's favorite-hall flag is
                        // cleared and saved, so the seeding in the else branch is skipped on later
                        // empty loads.
                        if (userEntity.getFavoriteHallFlag()) {
                            userEntity.setFavoriteHallFlag(false);
                            AppUser.getInstance().saveUser(userEntity, getContext());
                        }
                    } else {
                        // With no server favorites and the flag still set, the halls stored on the
                        // user are registered as favorites. The loop runs once per index of
                        // getSelectedHall and takes each name from getHoleSelectedName at the same
                        // index.
                        mAdapter.notifyDataSetChanged();
                        if (userEntity.getFavoriteHallFlag()) {
                            int size = userEntity.getSelectedHall().size();
                            List<ExternalHallEntity> list = new ArrayList<>();
                            String hallName;
                            for (int i = 0; i < size; i++) {
                                hallName = userEntity.getHoleSelectedName().get(i);
                                list.add(new ExternalHallEntity(hallName, "", false));
                            }
                            registerFavoriteHall(list);
                        }
                    }
                }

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
            });
        }
        mFavoriteHallHandler.getFavoriteHall();
        showProgress();
    }

    private void checkUpdateHallName() {
        String hallSeq;
        // Builds a comma-separated string of the non-empty sequence numbers. For example, "12", ""
        // and "7" give "12,7,", and the trailing comma is then removed to leave "12,7".
        StringBuilder hallSeqs = new StringBuilder();
        for (FavoriteHallEntity entity : mFavoriteHalls) {
            hallSeq = entity.getHallSeq();
            if (!TextUtils.isEmpty(hallSeq)) {
                hallSeqs.append(hallSeq);
                hallSeqs.append(",");
            }
        }
        // With no sequence numbers there is nothing to look up, so the adapter is refreshed
        // directly.
        if (hallSeqs.length() == 0) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        hallSeqs.deleteCharAt(hallSeqs.length() - 1);
        if (mSearchExtHallHandler == null) {
            mSearchExtHallHandler = new SearchExtHallHandler(new APIClientDelegationAdapter<ExternalListHallEntity>() {
                @Override
                public void onReceiveData(ExternalListHallEntity entity) {
                    super.onReceiveData(entity);
                    if (!isAdded()) return;
                    List<ExternalHallEntity> items = entity.getItems();
                    // Each favorite takes the name of the first lookup item whose hall_seq, as a
                    // string, equals its sequence; favorites with no match keep their current
                    // name.
                    for (FavoriteHallEntity favoriteEntity : mFavoriteHalls) {
                        for (ExternalHallEntity externalHallEntity : items) {
                            if (String.valueOf(externalHallEntity.getHall_seq()).equals(favoriteEntity.getHallSeq())) {
                                favoriteEntity.setHallName(externalHallEntity.getHall_name());
                                break;
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    hideProgress();
                }

                @Override
                public void onError(APIError error) {
                    super.onError(error);
                    hideProgress();
                    // On failure the rows are still refreshed and show the names already held.
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onConnectionError(String error) {
                    super.onConnectionError(error);
                    hideProgress();
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        mSearchExtHallHandler.getHallBySeq(hallSeqs.toString());
    }

    @Override
    public void remove(int position) {
        removeFavoriteHallHandler(position);
    }

    @Override
    public void onItemClicked(int position, View view) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof HallSelectionPagerFragment) {
            // position indexes mFavoriteHalls, and the row's hall name is forwarded to the parent
            // fragment.
            FavoriteHallEntity entity = mFavoriteHalls.get(position);
            ((HallSelectionPagerFragment) parentFragment).onItemClick(entity.getHallName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_hall_register:
                String hallName = mEtEnterFavoriteHall.getText().toString();
                // Blank or whitespace-only input is ignored, and the keyboard stays open.
                if (hallName.trim().length() == 0) {
                    return;
                }

                Utils.hideKeyBoard(activity);
                // The limit counts the rows held locally, not a count from the server.
                if (mFavoriteHalls.size() >= 15) {
                    // When there are already 15 favorite halls the API is not called anymore
                    new MaterialDialog.Builder(getContext())
                            .content(R.string.full_stack_favorite_notice)
                            .neutralText(R.string.close_dialog).show();
                } else {
                    // A typed hall is sent with an empty second argument and true, whereas the
                    // seeding in getFavoriteHall passes false.
                    ExternalHallEntity entity = new ExternalHallEntity(hallName, "", true);
                    List<ExternalHallEntity> list = new ArrayList<>();
                    list.add(entity);
                    registerFavoriteHall(list);
                    // The field is cleared as soon as the request is sent, before any response
                    // arrives.
                    mEtEnterFavoriteHall.setText("");
                    mEtEnterFavoriteHall.clearFocus();
                    showProgress();
                }
                break;
            default:
                break;
        }
    }

    private void registerFavoriteHall(@NonNull final List<ExternalHallEntity> list) {
        if (mRegisterFavoriteHallHandler == null) {
            mRegisterFavoriteHallHandler = new FavoriteHallHandler(new APIClientDelegationAdapter<FavoriteHallListEntity>() {
                @Override
                public void onReceiveData(FavoriteHallListEntity entity) {
                    super.onReceiveData(entity);
                    hideProgress();
                    if (!isAdded()) return;
                    if (hasErrorAuthorization(entity, new RefreshTokenCallback() {
                        @Override
                        public void haveDeviceLogin() {
                        }

                        @Override
                        public void callback() {
                            Log.d("Register Favorite Hall", "re-call api");
                            // Resends the latest list rather than the one captured when this
                            // callback was built.
                            registerFavoriteHall(mRegisterHallList);
                        }
                    })) {
                        return;
                    }
                    // Halls returned by the server are appended to both lists in the same order;
                    // an empty response changes nothing.
                    if (entity.getData().size() > 0) {
                        mFavoriteHalls.addAll(entity.getData());
                        mAdapter.notifyDataSetChanged();
                        HallSelectionPagerFragment parentFragment = ((HallSelectionPagerFragment) getParentFragment());
                        parentFragment.getFavoriteHalls().addAll(entity.getData());
                    }
                }

                @Override
                public void onConnectionError(String error) {
                    super.onConnectionError(error);
                    hideProgress();
                }

                @Override
                public void onError(APIError error) {
                    super.onError(error);
                    hideProgress();
                }
            });
        }
        // Stored before the request so that the authorization retry sends this list.
        mRegisterHallList = list;
        mRegisterFavoriteHallHandler.registerFavoriteHall(list);
        showProgress();
    }

    private void removeFavoriteHallHandler(int position) {
        // Without a network the swipe is dropped: nothing is sent and no row is removed.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            FavoriteHallEntity entity = mFavoriteHalls.get(position);
            // The callback overrides nothing, so the response is ignored and the row is removed
            // locally at once, whatever the server returns.
            FavoriteHallHandler removeFavoriteHallHandler = new FavoriteHallHandler(new APIClientDelegationAdapter<FavoriteHallListEntity>() {
            });
            removeFavoriteHallHandler.removeFavoriteHall(entity.getHallId());
            HallSelectionPagerFragment parentFragment = ((HallSelectionPagerFragment) getParentFragment());
            // Removes the same index from the parent's list, relying on both lists having the same
            // order.
            parentFragment.getFavoriteHalls().remove(position);
            mAdapter.removeItem(position);
        }
    }
}
