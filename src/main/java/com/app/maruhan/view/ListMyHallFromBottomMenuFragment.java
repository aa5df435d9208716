/*
 * Shows the user's registered halls in a vertical list padded with placeholder rows, and lets the
 * user open, delete or reorder them. onStart requests the halls through MyHallsHandler, and
 * onReceiveData refills myHallList, the list the adapter also holds, then pads it with
 * insertEmptyHallToList. A RecyclerView touch listener turns taps into performClick calls on a
 * row, its revealed delete label or a placeholder's foreground view, and onItemClicked dispatches
 * on the clicked view's id. removeFavoriteHall and updatePositionMyHall send their changes to the
 * server and update the saved user only when the reply's error code is zero.
 */
package com.app.maruhan.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.ListMyHallAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.MyHallRegistrationHandler;
import com.app.maruhan.api.handler.MyHallsHandler;
import com.app.maruhan.api.handler.RegisterMyHallHandler;
import com.app.maruhan.custom.MyItemTouchHelper;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.databinding.FragmentListMyHallFromBottomMenuBinding;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.model.MyHallListEntity;
import com.app.maruhan.model.MyHallRegistrationResult;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.AppVisorUtil;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ListMyHallFromBottomMenuFragment extends BaseFragment<FragmentListMyHallFromBottomMenuBinding>
        implements APIClient.APIClientDelegation<MyHallListEntity>, RecyclerViewOnListener {

    public static final String TAG = ListMyHallFromBottomMenuFragment.class.getSimpleName();
    /**
     * Custom helper built from the adapter in executeBase; removeFavoriteHall calls clearAnima on
     * it for the removed position before the adapter drops that row.
     */
    private MyItemTouchHelper mItemTouchHelper;

    private List<MyHallEntity> myHallList;
    private ListMyHallAdapter adapter;
    private ProgressDialog pd;

    //Swipe
    private int moveDirection;
    private ItemTouchHelper itemTouchHelper;
    private boolean flag_swiped;
    /**
     * Adapter position of the row last swiped open, or -1 when none; getSwipeDirs uses it to close
     * that row when a different row starts to swipe.
     */
    private int itemPosition = -1;
    /**
     * Screen rectangle of the delete label, filled in onSwiped; created once and reused on later
     * swipes.
     */
    private Rect tvDelRegion;
    private float x;

    /**
     * True while a delete request is in flight, so removeFavoriteHall ignores further delete taps
     * until one of the request's callbacks resets it.
     */
    private boolean removing;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ListMyHallFromBottomMenuFragment newInstance() {

        Bundle args = new Bundle();

        ListMyHallFromBottomMenuFragment fragment = new ListMyHallFromBottomMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindFragmentView is called first because getRoot below reads the binding it sets up.
        super.bindFragmentView(inflater, R.layout.fragment_list_my_hall_from_bottom_menu, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        // The list is created here and handed to the adapter, so later clear, add and remove calls
        // on myHallList change what the adapter shows once it is notified.
        myHallList = new ArrayList<>();
        adapter = new ListMyHallAdapter(myHallList, this);
        pd = new ProgressDialog(getContext());
        getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.my_hall_list_title));
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        binding.rvListMyHall.setHasFixedSize(true);
        binding.rvListMyHall.setAdapter(adapter);
        binding.rvListMyHall.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvListMyHall.addItemDecoration(new MaruhanItemDivider(getContext()));

        mItemTouchHelper = MyItemTouchHelper.newInstance(adapter);
        binding.rvListMyHall.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Claims a touch only when the row under it is slid left (negative translation)
                // and the touch lies inside the visible delete label, so that touch reaches
                // onTouchEvent below rather than the row's child views.
                final int action = MotionEventCompat.getActionMasked(e);
                View view = rv.findChildViewUnder(e.getX(), e.getY());
                if (view != null) {
                    View backview = view.findViewById(R.id.layout_hall_item);
                    if (backview != null && backview.getTranslationX() < 0) {
                        View deleteview = view.findViewById(R.id.tv_delete_hall);
                        Rect rect = new Rect();
                        // getGlobalVisibleRect gives screen coordinates, which is why it is
                        // compared with getRawX and getRawY rather than getX and getY.
                        deleteview.getGlobalVisibleRect(rect);
                        if (rect.contains((int) e.getRawX(), (int) e.getRawY())) {
                            return true;
                        }

                    } else {
                        Log.e("action 1: ", "my1 : " + String.valueOf(action));
                    }

                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // Receives the touches that onInterceptTouchEvent claimed and turns a finger lift
                // into a click on the matching view.
                final int action = MotionEventCompat.getActionMasked(e);

                View view = rv.findChildViewUnder(e.getX(), e.getY());
                if (view != null) {
                    View backview = view.findViewById(R.id.layout_hall_item);

                    if (backview != null) {
                        if (backview.getTranslationX() < 0) {
                            Rect rect = new Rect();
                            View deleteview = view.findViewById(R.id.tv_delete_hall);
                            deleteview.getGlobalVisibleRect(rect);
                            if (rect.contains((int) e.getRawX(), (int) e.getRawY())) {
                                // Action 1 is MotionEvent.ACTION_UP, so the delete label is
                                // clicked only when the finger lifts inside it, not on the press
                                // or during a move.
                                if (action == 1) {
                                    deleteview.performClick();
                                }
                            }

                        } else {
                            if (action == 1) {//sự kiện thả tay ra
                                // When the row is not slid open, lifting the finger clicks the row
                                // itself, which onItemClicked treats as opening the hall detail.
                                backview.performClick();
                            }
                        }
                    } else {


                        // Rows without layout_hall_item are placeholder rows; a tap on one is
                        // forwarded as a click on its foreground_view, but only while that view is
                        // visible.
                        View backgroundview = view.findViewById(R.id.foreground_view);
                        if (backgroundview != null && backgroundview.getVisibility() == View.VISIBLE) {
                            backgroundview.performClick();
                        }


                    }


                }

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        mItemTouchHelper.attachToRecyclerView(binding.rvListMyHall);


    }

    /**
     * Builds an ItemTouchHelper callback that lets hall rows be dragged up and down and swiped
     * left to reveal the delete label, moving only each row's inner layout rather than the whole
     * item view.
     */
    private void initSwipe() {
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.LEFT) {
            private boolean mHasMoveItem = false;

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int pos = viewHolder.getAdapterPosition();
                // When a different row starts to swipe while one is still open, the open row is
                // rebound through notifyItemChanged to close it, and the new row's position is
                // remembered.
                if (pos != itemPosition && itemPosition != -1) {
                    if (flag_swiped) {
                        adapter.notifyItemChanged(itemPosition);
                        flag_swiped = false;
                        itemPosition = pos;
                    }

                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                Log.e("isLongPressDragEnabled", "isLongPressDragEnabled");
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                Log.e("isItemViewSwipeEnabled", "isItemViewSwipeEnabled");
                return moveDirection == ItemTouchHelper.LEFT;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                Log.e("getMovementFlags", "getMovementFlags");
                // Only real hall rows get drag flags; placeholders get none for dragging but still
                // report left and right swipe flags.
                int dragFlags = viewHolder instanceof ListMyHallAdapter.HallViewHolder ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
                int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                Log.e("onMove", "onMove");
                // Refusing placeholder targets keeps every hall above the padding rows, so the
                // codes read in order by updatePositionMyHall stay contiguous.
                if (target instanceof ListMyHallAdapter.EmptyViewHolder) {
                    return false;
                }
                // Marks that the order changed, so clearView sends the new order once the drag
                // ends.
                mHasMoveItem = true;
                adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, int i) {
                Log.e("onSwiped", String.valueOf(i));
                // A left swipe leaves the row in place and open: the delete label's screen
                // rectangle and the row's position are recorded, and nothing is removed.
                if (moveDirection == ItemTouchHelper.LEFT) {
                    flag_swiped = true;
                    if (viewHolder instanceof ListMyHallAdapter.HallViewHolder) {
                        TextView tvDeleteHall = ((ListMyHallAdapter.HallViewHolder) viewHolder).getTvDeleteHall();
                        if (tvDelRegion == null) {
                            tvDelRegion = new Rect();
                        }
                        tvDeleteHall.getGlobalVisibleRect(tvDelRegion);
                        itemPosition = viewHolder.getAdapterPosition();

                    }
                }

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                Log.e("onSelectedChanged", String.valueOf(actionState));
                if (viewHolder != null) {
                    if (viewHolder instanceof ListMyHallAdapter.HallViewHolder) {
                        LinearLayout layout = ((ListMyHallAdapter.HallViewHolder) viewHolder).getLayoutItem();
                        // Selection feedback goes to the inner layout, matching onChildDraw, which
                        // also moves only that layout during a swipe.
                        getDefaultUIUtil().onSelected(layout);
                    }
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                Log.e("onChildDraw", String.valueOf(dX));
                // Drags use the default drawing of the whole item, while swipes go through the
                // inner layout and drawTranslation.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    Log.e("onChildDraw", "drag");
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    return;
                }
                if (viewHolder instanceof ListMyHallAdapter.EmptyViewHolder) {
                    return;
                }
                Log.e("onChildDraw", "swiped");
                // check swiped

                LinearLayout layout = ((ListMyHallAdapter.HallViewHolder) viewHolder).getLayoutItem();
                getDefaultUIUtil().onDraw(c, recyclerView, layout,
                        dX, dY, actionState, isCurrentlyActive);
                drawTranslation(viewHolder, dX, actionState);
            }

            private void drawTranslation(final RecyclerView.ViewHolder viewHolder, float dX, int actionState) {
                if (viewHolder instanceof ListMyHallAdapter.EmptyViewHolder) {
                    return;
                }
                View itemView = viewHolder.itemView;
                LinearLayout layout = ((ListMyHallAdapter.HallViewHolder) viewHolder).getLayoutItem();
                if (dX <= 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // Slows the slide by the ratio of the row width to 56 dp; for example, a 1080
                    // px row with 56 dp equal to 168 px gives a ratio of about 6, so a 600 px
                    // swipe moves the layout about 100 px and leaves roughly the delete label's
                    // width exposed.
                    layout.setTranslationX(dX / (float) (itemView.getWidth() / Utils.dpToPx(activity, 56)));
                } else if (dX > 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    Log.d(TAG, "drawTranslation: "+dX);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                Log.e("clearView", "clearView");
                // The order is uploaded once per drag, after the drop, and not on every onMove
                // step; the flag is then reset for the next drag.
                if (mHasMoveItem) {
                    updatePositionMyHall();
                }
                mHasMoveItem = false;

                if (viewHolder instanceof ListMyHallAdapter.EmptyViewHolder) {
                    return;
                }
                LinearLayout layout = ((ListMyHallAdapter.HallViewHolder) viewHolder).getLayoutItem();
                getDefaultUIUtil().clearView(layout);

            }


        };

        itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);

        itemTouchHelper.attachToRecyclerView(binding.rvListMyHall);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the list each time the fragment starts; the progress dialog shown after the call
        // is hidden in whichever callback arrives.
        MyHallsHandler handler = new MyHallsHandler(this);
        handler.getMyHallsByUserId(AppUser.getInstance().getUserEntity(getContext()).getUser_id());
        pd.showDialog();
    }

    @Override
    public void onError(APIError throwable) {
        pd.hideDialog();
        if (isAdded())
            popupDataError(getContext());
    }

    @Override
    public void onConnectionError(String message) {
        if (isAdded())
            popupNoInternet(getContext());
        pd.hideDialog();
    }

    @Override
    public void onReceiveData(MyHallListEntity itemArray) {
        pd.hideDialog();
        // The dialog is hidden first, so a result that arrives after the fragment is detached
        // still clears it, while the list is left untouched.
        if (!isAdded()) return;
        myHallList.clear();
        myHallList.addAll(itemArray.getDataMyHall(activity));

        if (myHallList != null) {
            // Pads with placeholders after the real halls, counting only the halls just received.
            insertEmptyHallToList(myHallList.size());
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onLoadMore(int start) {

    }

    private void insertEmptyHallToList(int count) {
        // Pads the list to 16 rows: count real halls plus 16 - count placeholders. For example,
        // count 3 gives 13 placeholders at positions 3 to 15, the first one marked selected; when
        // count is 16 or more, nothing is removed or added.
        int num_empty = 15 - count + 1;


        if (num_empty > 0) {
            //remove old Empty
            for (int i = myHallList.size() - 1; i >= 0; i--) {
                // Old placeholders, recognised by an empty code, are dropped first, scanning
                // backwards so that each removal does not shift the indexes still to be checked.
                if (StringUtil.isEmpty(myHallList.get(i).getCode())) {
                    myHallList.remove(i);
                }
            }

            for (int k = 0; k < num_empty; k++) {
                MyHallEntity hallEntity = new MyHallEntity();
                hallEntity.setSelected(k == 0);
                // Inserting at count + k assumes exactly count real halls come before the padding.
                myHallList.add(count + k, hallEntity);
            }
        }
    }

    @Override
    public void onItemClicked(int position, View view) {

        // A hall row opens its detail screen only when the network is available, the delete label
        // removes the hall, and a placeholder's foreground view opens hall search.
        switch (view.getId()) {
            case R.id.layout_hall_item:
                if (NetworkUtil.isNetworkAvailable(getContext())) {
                    String code = String.valueOf(myHallList.get(position).getCode());
                    String name = myHallList.get(position).getName();
                    replaceChildFragmentWithHeader(DetailMyHallFragment.getInstance(code, name), name);
                } else {
                    popupNoInternet(getContext());
                }
                break;
            case R.id.tv_delete_hall:
                removeFavoriteHall(position);
                break;
            case R.id.foreground_view:
                replaceChildFragmentWithHeader(SearchHallFragment.newInstance(), getString(R.string.title_search_my_hole));
                break;
            default:
                break;
        }
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    public void removeFavoriteHall(int position) {
        if (removing) {
            return;
        }
        final UserEntity user = AppUser.getInstance().getUserEntity(getContext());
        // A delete is sent only while the user has more than one selected hall; otherwise a dialog
        // says at least one hall must remain, and nothing changes.
        if (user.getSelectedHall().size() > 1) {

            MyHallRegistrationHandler handler = new MyHallRegistrationHandler(new APIClient.APIClientDelegation<MyHallRegistrationResult>() {
                @Override
                public void onError(APIError throwable) {
                    Log.e(TAG, "onError: "+throwable.getMessage());
                    removing = false;
                    pd.hideDialog();
                    if (!isAdded())
                        return;
                    popupDataError(getContext());
                }

                @Override
                public void onReceiveData(MyHallRegistrationResult response) {
                    if (!isAdded()) return;
                    if (response.getError_code() == 0) {
                        // The hall is looked up again by the same position when the reply arrives,
                        // before its row is removed from the adapter.
                        user.removeHallFromFavorite(myHallList.get(position).getCode(), myHallList.get(position).getName());

                        AppVisorUtil.newIntance().saveInforInAppVisorPush(user);
                        AppUser.getInstance().saveUser(user, getContext());
                        AppUser.getInstance().setHaveToCheckEventAgain(true);
                        mItemTouchHelper.clearAnima(position);
                        adapter.removeItem(position);

                        // The padding is rebuilt from the user's remaining selected-hall count,
                        // then the whole list is refreshed.
                        insertEmptyHallToList(user.getSelectedHall().size());
                        adapter.notifyDataSetChanged();


                    }


                    // The flag and the dialog are reset both on success and when the server
                    // returns a non-zero error code.
                    removing = false;
                    pd.hideDialog();

                }

                @Override
                public void onConnectionError(String message) {
                    removing = false;
                    pd.hideDialog();
                    if (!isAdded())
                        return;
                    popupNoInternet(getContext());
                }
            });

            List<String> list_code = new ArrayList<>();

            // The server takes a JSON array of hall codes; a single delete sends a one-element
            // array.
            list_code.add(myHallList.get(position).getCode());
            handler.removeMyHall(user.getUser_id(),JsonUtils.toJson(list_code));
            // The flag is set once the request has been issued, so further taps are ignored until
            // a callback clears it.
            removing = true;
            pd.showDialog();
        } else {

            new MaterialDialog.Builder(getContext())
                    .title(R.string.confirmation)
                    .content(R.string.list_my_hall_must_exist_one_my_hall)
                    .positiveText(R.string.close_dialog)
                    .show();
        }


    }

    public void updatePositionMyHall() {

        pd.showDialog();
        final UserEntity user = AppUser.getInstance().getUserEntity(getContext());
        RegisterMyHallHandler handler = new RegisterMyHallHandler(new APIClient.APIClientDelegation<MyHallRegistrationResult>() {
            @Override
            public void onError(APIError throwable) {
                if (!isAdded())
                    return;
                popupDataError(getContext());
                pd.hideDialog();
            }

            @Override
            public void onReceiveData(MyHallRegistrationResult response) {
                if (!isAdded()) return;
                if (response.getError_code() == 0) {
                    // The saved user takes the whole displayed order only after a zero error code;
                    // a failure leaves the stored order unchanged.
                    user.updateHallToFavorite(myHallList);
                    AppUser.getInstance().saveUser(user, getActivity());
                    AppUser.getInstance().setHaveToCheckEventAgain(true);
                }
                pd.hideDialog();

            }

            @Override
            public void onConnectionError(String message) {
                if (!isAdded())
                    return;
                pd.hideDialog();
                popupNoInternet(getContext());
            }
        });


        List<String> list_code = new ArrayList<>();
        // Collects codes in list order and stops at the first empty code, so placeholder rows are
        // never sent.
        for (MyHallEntity hallEntity : myHallList) {

            if (StringUtil.isEmpty(hallEntity.getCode()))
                break;
            list_code.add(hallEntity.getCode());
        }


        handler.registerHall(user.getUser_id(),JsonUtils.toJson(list_code));


    }

}
