/*
 * Base screen where a user picks up to 15 halls from search results and registers them as their
 * halls. Subclasses supply the title, the search type and the request, and react after data
 * arrives. Results collect in mResult, and `page` counts the shops received. One list shows the
 * results with their checked state. The other shows shopSelected, the selection passed in through
 * the arguments, which both adapters share. Completing the selection asks for confirmation, posts
 * the hall codes through RegisterMyHallHandler, saves the user locally and replaces the screen
 * with MainFragment.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.HoleSelectedAdapter;
import com.app.maruhan.adapter.SearchMyhallAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.RegisterMyHallHandler;
import com.app.maruhan.databinding.FragmentSearchMyHallBinding;
import com.app.maruhan.dialog.DialogConfirmAddHole;
import com.app.maruhan.listener.EndlessRecyclerViewScrollListener;
import com.app.maruhan.listener.ItemSearchListener;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.model.MyHallRegistrationResult;
import com.app.maruhan.model.SearchEntity;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.AppVisorUtil;
import com.app.maruhan.util.Enum;
import com.app.maruhan.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public  abstract class SearchMyHallFragment extends BaseFragment<FragmentSearchMyHallBinding> implements ItemSearchListener, APIClient.APIClientDelegation<SearchEntity>, View.OnClickListener,
        RecyclerViewOnListener {


    protected UserEntity userEntity;
    protected List<MyHallEntity> mResult = new ArrayList<>();
    private boolean mShowPaneResultSearch;
    /**
     * Running count of shops received so far. While it is 0, the next response replaces mResult
     * instead of appending to it.
     */
    protected int page = 0;
    private SearchMyhallAdapter mAdapter;
    /**
     * Selection list taken from the arguments; both adapters are built on this same list, so
     * changes here show in both panes.
     */
    private List<MyHallEntity> shopSelected;
    private HoleSelectedAdapter holeSelectedAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            shopSelected = args.getParcelableArrayList("bundle");
        }
        userEntity = AppUser.getInstance().getUserEntity(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_search_my_hall, container, false);
        return binding.getRoot();
    }


    @Override
    protected void initBase(View v) {

        holeSelectedAdapter = new HoleSelectedAdapter(shopSelected, this);
        binding.recycleViewChecked.setAdapter(holeSelectedAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // Endless scrolling on the results list reports back through onLoadMore, which does
        // nothing in this class.
        scrollListener = new EndlessRecyclerViewScrollListener(manager, this);
        mAdapter = new SearchMyhallAdapter(mResult, shopSelected, this);
        binding.recycleViewUncheck.setLayoutManager(manager);
        binding.recycleViewUncheck.setAdapter(mAdapter);
        binding.recycleViewUncheck.addOnScrollListener(scrollListener);

        binding.imgShowHideResult.setOnClickListener(this);
        binding.btnCompleteHole.setOnClickListener(this);
        binding.btnFindOtherHole.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    protected void executeBase() {
        binding.tvTitleScreen.setText(getViewTitle());
        setUpViewSearch();
        setStateBtnRegister();
        makeRequestToGetData();

    }

    /**
     * Only the free-word search keeps an editable field with a search icon. The other types turn
     * the field into a centered, disabled label with vertical margins, and location searches show
     * it in red.
     */
    protected void setUpViewSearch() {

        Enum.SEARCH typeSearch = getTypeSearch();
        if (typeSearch == Enum.SEARCH.SEARCH_FREE_WORD)
            return;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.dimen_8dp), 0, (int) getResources().getDimension(R.dimen.dimen_8dp));
        binding.layoutFirst.setLayoutParams(layoutParams);
        binding.etSearch.setGravity(Gravity.CENTER);
        binding.imgSeachIcon.setVisibility(View.GONE);
        binding.etSearch.setEnabled(false);
        if (typeSearch == Enum.SEARCH.SEARCH_LOCATION) {
            binding.etSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.brightRed));
        }
    }

    /**
     * For SELECTED the position indexes shopSelected, meaning a tap in the checked pane. Otherwise
     * it indexes mResult, meaning a tap in the results pane, where the tap toggles that shop in or
     * out of the selection.
     */
    @Override
    public void onItemSelected(Enum.ITEM_SEARCH type, int position) {
        if (type == Enum.ITEM_SEARCH.SELECTED) {
            MyHallEntity myHallEntity = shopSelected.get(position);
            mAdapter.removeItemSelected(myHallEntity);
            shopSelected.remove(myHallEntity);
            holeSelectedAdapter.notifyDataSetChanged();

        } else {
            MyHallEntity entity = mResult.get(position);
            if (entity.isSelected()) {
                entity.setSelected(false);
                mAdapter.notifyItemChanged(position);
                holeSelectedAdapter.removeItemUnSelected(entity);
            } else {
                // Selection is capped at 15: with 15 halls already chosen, a new pick only shows a
                // notice and returns before the button state is refreshed.
                if (shopSelected.size() == 15) {
                    new MaterialDialog.Builder(activity).content(getString(R.string.full_stack_favorite_notice)).positiveText(R.string.dialog_register_user_text_button).show();
                    return;
                }
                entity.setSelected(true);
                mAdapter.notifyItemChanged(position);
                shopSelected.add(entity);
                holeSelectedAdapter.notifyDataSetChanged();
            }
        }
        setStateBtnRegister();

    }

    @Override
    public void onError(APIError e) {
        if (isAdded()) {
            binding.setIsLoading(false);
            popupDataError(getContext());
        }
    }

    @Override
    public void onReceiveData(SearchEntity result) {
        if (isAdded()) {
            // A fresh search, with page reset to 0, drops old results and resets the
            // endless-scroll state so loading can start over.
            if (page == 0) {
                mResult.clear();
                scrollListener.resetState();
            }
            binding.setIsLoading(false);
            // Advances by the number of shops received, so pages of 20 and then 15 leave page at
            // 35.
            page += result.getShops().size();
            mResult.addAll(result.getShops());
            mAdapter.findItemSelected();
            mAdapter.notifyDataSetChanged();
            updateViewAfterReceiverData();
        }
    }

    protected abstract void updateViewAfterReceiverData();

    @Override
    public void onConnectionError(String msg) {
        if (isAdded()) {
            popupNoInternet(getContext());
            binding.setIsLoading(false);
        }
    }

    @Override
    public void onItemClicked(int position, View v) {

    }

    @Override
    public void onLoadMore(int page) {

    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_show_hide_result:
                handlerShowHideReusltSearch();
                break;

            case R.id.btn_complete_hole:
                createDialog();
                break;
            case R.id.btn_find_other_hole:
                clearBackStash();
                // Clears the back stack and opens the add-hall screen, carrying the current
                // selection with it.
                activity.replaceFragmentWithoutAddBackStack(AddMyHallFragment.getInstance(shopSelected));
                break;

            case R.id.btn_back:
                activity.onBackPressed();
                break;

            default:
                break;
        }
    }

    private void handlerShowHideReusltSearch() {
        // The toggle flips the checked pane: closing it always sets the scroll listener's flag to
        // false, while opening it sets the flag to true only when more than 3 halls are selected.
        if (mShowPaneResultSearch) {
            mShowPaneResultSearch = false;
            binding.imgShowHideResult.setImageResource(R.drawable.shape_under);
            binding.recycleViewChecked.setVisibility(View.GONE);
            scrollListener.setInVisibleLoading(false);

        } else {
            if (shopSelected.size() > 3)
                scrollListener.setInVisibleLoading(true);

            mShowPaneResultSearch = true;
            binding.imgShowHideResult.setImageResource(R.drawable.shape_up);
            binding.recycleViewChecked.setVisibility(View.VISIBLE);
        }
    }

    private void registerMyHall() {
        binding.setIsLoading(true);
        // Codes are collected before the request and stored on the user on success. Names are read
        // from shopSelected again at that moment.
        final List<String> finalIdHole = getIdShopSelected();
        RegisterMyHallHandler handler = new RegisterMyHallHandler(new APIClient.APIClientDelegation<MyHallRegistrationResult>() {

            @Override
            public void onError(APIError e) {
                if (isAdded()) {
                    popupDataError(getContext());
                    binding.setIsLoading(false);
                }
            }

            @Override
            public void onReceiveData(MyHallRegistrationResult result) {
                if (isAdded()) {
                    binding.setIsLoading(false);
                    userEntity.setHoleSelected(finalIdHole);
                    userEntity.setHoleSelectedName(getNameShopSelected());
                    AppUser.getInstance().saveUser(userEntity, getActivity());
                    AppVisorUtil.newIntance().saveInforInAppVisorPush(userEntity);
                    // After saving the user locally and to the push service, the main screen
                    // replaces this one without a back-stack entry.
                    activity.replaceFragmentWithoutAddBackStack(MainFragment.getInstance());
                }
            }

            @Override
            public void onConnectionError(String msg) {
                if (isAdded()) {
                    binding.setIsLoading(false);
                    popupNoInternet(getContext());
                }
            }
        });
        // Each selected hall name is tracked once before the registration request is sent.
        for (String name : getNameShopSelected()) {
            trackTD(name);
        }
        // The hall codes are sent as a JSON array string together with the user id.
        handler.registerHall(userEntity.getUser_id(), JsonUtils.toJson(finalIdHole));
    }

    private List<String> getIdShopSelected() {
        List<String> ids = new ArrayList<>();
        for (MyHallEntity item : shopSelected) {
            ids.add(item.getCode());
        }
        return ids;
    }


    protected abstract String getViewTitle();
    protected abstract void makeRequestToGetData();
    protected abstract Enum.SEARCH getTypeSearch();

    private List<String> getNameShopSelected() {
        List<String> names = new ArrayList<>();
        for (MyHallEntity item : shopSelected) {
            names.add(item.getName());
        }
        return names;
    }

    private void createDialog() {
        // The dialog receives the number of free slots left, so with 12 halls selected it gets 15
        // − 12 = 3.
        DialogConfirmAddHole dialog = DialogConfirmAddHole.newInstance((15 - shopSelected.size()));
        dialog.setOnConfirmlListener(new DialogConfirmAddHole.onConfirmlListener() {
            @Override
            public void ok() {
                // Registration starts only after the user confirms in the dialog.
                registerMyHall();
            }
        });
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    private void setStateBtnRegister() {
        // The counter text shows the remaining slots between two string resources, for example 15
        // − 4 = 11.
        binding.txtNumberMyHall.setText(getResources().getString(R.string.title_number_1) + (15 - shopSelected.size()) + getResources().getString(R.string.title_number_2));
        // With nothing selected the complete button is disabled and drawn faded (background alpha
        // 50). Any selection enables it with a full-opacity red background.
        if (shopSelected == null || shopSelected.isEmpty()) {
            binding.btnCompleteHole.setTextColor(ContextCompat.getColor(getActivity(), R.color.apha_bright_red));
            binding.btnCompleteHole.getBackground().setAlpha(50);
            binding.btnCompleteHole.setEnabled(false);
        } else {
            binding.btnCompleteHole.setTextColor(ContextCompat.getColor(getActivity(), R.color.brightRed));
            binding.btnCompleteHole.setBackgroundResource(R.drawable.bg_button_bright_red);
            binding.btnCompleteHole.getBackground().setAlpha(255);
            binding.btnCompleteHole.setEnabled(true);
        }
    }

}
