/*
 * Shows the notifications for the user's selected hall and opens whatever each item points to.
 * onCreate reads the user, initBase sets the header and binds NotificationAdapter to resultItems,
 * and executeBase turns on loading and sends the selected hall as JSON to NotificationHandler,
 * with this fragment as the callback. Each callback acts only while the fragment is still added,
 * so responses that arrive after it is gone change nothing.
 */
package com.app.maruhan.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.NotificationAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.NotificationHandler;
import com.app.maruhan.databinding.FragmentMyHallNotificationBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.NotificationEntities;
import com.app.maruhan.model.NotificationEntity;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyHallNotificationFragment extends BaseFragment<FragmentMyHallNotificationBinding> implements APIClient.APIClientDelegation<NotificationEntities>, View.OnClickListener, RecyclerViewOnListener {

    private NotificationAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place, never
     * replaced.
     */
    private List<NotificationEntity> resultItems = new ArrayList<>();
    private UserEntity userEntity;

    @Override
    public void onLoadMore(int currentPage) {

    }

    @Override
    public void onError(APIError error) {
        if (this.isAdded()) {
            binding.setIsLoading(false);
            popupDataError(activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; getListNotification later reads the selected hall from it.
        userEntity = AppUser.getInstance().getUserEntity(getContext());
    }

    @Override
    public void onReceiveData(NotificationEntities data) {
        if (this.isAdded()) {
            binding.setIsLoading(false);
            // The whole list is replaced on each response, so repeated loads do not duplicate
            // items.
            resultItems.clear();
            resultItems.addAll(data.getNotification());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConnectionError(String message) {
        if (this.isAdded()) {
            popupNoInternet(getContext());
            binding.setIsLoading(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_my_hall_notification, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View view) {
        getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.view_header_notification));
        adapter = new NotificationAdapter(resultItems, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.listNotification.setLayoutManager(linearLayoutManager);
        binding.listNotification.setAdapter(adapter);
    }

    @Override
    protected void executeBase() {
        binding.setIsLoading(true);
        getListNotification();
    }

    private void getListNotification() {
        // The selected hall is serialized to JSON and sent as the request data.
        String data = JsonUtils.toJson(userEntity.getSelectedHall());
        NotificationHandler notificationHandler = new NotificationHandler(MyHallNotificationFragment.this);
        notificationHandler.getListNotification(data);
    }

    @Override
    public void onClick(View v) {
        // Any click routed to this listener acts as back and goes through MainActivity's back
        // rules.
        activity.onBackPressed();
    }

    @Override
    protected String getActionBarTitle() {
        return "インフォメーション一覧";
    }


    @Override
    public void onItemClicked(int position, View view) {
        // Items without a move_to value do nothing. With no network, a popup is shown before the
        // analytics event is logged.
        NotificationEntity entity = resultItems.get(position);
        String moveTo = entity.getMove_to();
        if (StringUtil.isEmpty(moveTo)) return;
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            popupNoInternet(activity);
            return;
        }

        FaUtils.pushActionEvent(activity, getResources().getString(R.string.ga_home_screen),
                getResources().getString(R.string.ga_action),
                getResources().getString(R.string.ga_notification_label));

        // "web" opens the item's link through an ACTION_VIEW intent. Any other value is passed
        // with the item's hall to DetailMyHallFragment as the tab target, in the same way as a
        // push in MainActivity. An item with no link or no hall code is ignored.
        if (moveTo.equalsIgnoreCase("web")) {
            if (StringUtil.isEmpty(entity.getLink())) return;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getLink()));
            activity.startActivity(intent);
        } else {
            if (StringUtil.isEmpty(entity.getHall_code())) {
                return;
            }
            getMainFragment().replaceFragment(
                    DetailMyHallFragment.getInstance(entity.getHall_code(), entity.getHall_name(), moveTo)
            );
        }
    }

}
