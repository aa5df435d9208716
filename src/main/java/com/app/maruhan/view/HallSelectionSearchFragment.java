/*
 * Shows a list of halls, either those near the device's last location or those matching a typed
 * free-word search, and lets the user mark or unmark each hall as a favorite. When the page
 * becomes visible with an empty search box, getAroundHalls loads the first page of nearby halls
 * once. Pressing the search key clears the list, calls searchHall and sets mIsSearchingHall, so
 * later onLoadMore calls from scrolling and any late nearby responses follow the search. Both
 * paths append each page to the shared mExternalHallEntities list after checkFavoriteHalls marks
 * each entry against the parent HallSelectionPagerFragment's favorite list, which
 * registerFavoriteHall and clearFavoriteHall also update. Each API callback passes a refresh
 * callback that repeats the same request.
 */
package com.app.maruhan.view;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.R;
import com.app.maruhan.adapter.SearchHallAdapter;
import com.app.maruhan.api.handler.APIClientDelegationAdapter;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.FavoriteHallHandler;
import com.app.maruhan.api.handler.SearchExtHallHandler;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.listener.RecycleViewOnScrollListener;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.ExternalHallEntity;
import com.app.maruhan.model.ExternalListHallEntity;
import com.app.maruhan.model.FavoriteHallEntity;
import com.app.maruhan.model.FavoriteHallListEntity;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HallSelectionSearchFragment extends BaseLocationFragment
    implements TextView.OnEditorActionListener, RecyclerViewOnListener {

  private RecyclerView mRvHallList;
  private SearchHallAdapter mAdapter;
  private List<ExternalHallEntity> mExternalHallEntities;
  private SearchExtHallHandler mGetAroundHallsHandler;
  private EditText mEtSearchHall;
  private SearchExtHallHandler mSearchHallHandler;
  /**
   * Set by the first search action and never cleared in this class, so from then on nearby-hall
   * responses are dropped and load-more pages go to the search.
   */
  private boolean mIsSearchingHall;
  /**
   * Makes sure the first nearby-hall request is sent only once, however many times the page
   * becomes visible.
   */
  private boolean mLockGetAround;
  /**
   * Arguments of the last nearby request, kept so the token-refresh callback can send exactly that
   * request again.
   */
  private Location mAroundLocation;
  private int mAroundPage;
  /**
   * Arguments of the last search request, kept for the same retry purpose.
   */
  private String mSearchKeyword;
  private int mSearchPage;

  public static HallSelectionSearchFragment newInstance() {
    Bundle args = new Bundle();
    HallSelectionSearchFragment fragment = new HallSelectionSearchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_hall_selection_search, container, false);
  }

  @Override
  protected String getActionBarTitle() {
    return null;
  }

  @Override
  protected void initBase(View view) {
    super.initBase(view);
    mRvHallList = view.findViewById(R.id.rv_search_hall_list);
    mEtSearchHall = view.findViewById(R.id.et_search);
    mEtSearchHall.setHint("店舗名、住所、駅名の一部で検索");
    mEtSearchHall.setOnEditorActionListener(this);
    mExternalHallEntities = new ArrayList<>();
    // The adapter is given this same list instance, so the code only clears or appends to it and
    // then notifies; assigning a new list would disconnect the view.
    mAdapter = new SearchHallAdapter(mExternalHallEntities, this);
    mRvHallList.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
        LinearLayoutManager.VERTICAL, false);
    mRvHallList.setLayoutManager(layoutManager);
    mRvHallList.addItemDecoration(new MaruhanItemDivider(getContext()));
    // The scroll listener calls onLoadMore with a page number as the list is scrolled toward its
    // end.
    mRvHallList.addOnScrollListener(new RecycleViewOnScrollListener(layoutManager, this));
    mRvHallList.setAdapter(mAdapter);
  }

  @Override
  protected void executeBase() {
    super.executeBase();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Acts only when the page is both shown to the user and resumed; any other visibility change
    // is ignored.
    final boolean canUpdateUI = isVisibleToUser && isResumed();
    if (!canUpdateUI) return;
    // With location off, it goes on only if the user has typed text, so the favorite marks on
    // search results still get refreshed.
    if (!isLocationEnabled(getContext())) {
      if (mEtSearchHall.length() == 0) return;
    }

    // Without a location no nearby request is made, but the marks below are still recomputed.
    if (lastLocation == null) {
    } else if (mEtSearchHall.length() == 0) {
      // call api if we have not called
      if (!mLockGetAround) {
        getAroundHalls(lastLocation, 0);
        mLockGetAround = true;
      }
    }
    // Recomputes favorite marks from the parent's current list every time the page is shown, then
    // redraws every row.
    if (mExternalHallEntities.size() > 0) {
      checkFavoriteHalls(mExternalHallEntities);
      mAdapter.notifyItemRangeChanged(0, mExternalHallEntities.size());
    }
  }

  /**
   * Marks a hall as a favorite when a favorite's sequence string parses to the hall's sequence
   * number. If that string is empty, it instead compares names: the hall matches when its name
   * equals the favorite name, or when its name contains the fixed prefix and, with every copy of
   * the prefix removed, equals the favorite name.
   */
  private void checkFavoriteHalls(List<ExternalHallEntity> halls) {
    // Empty input leaves the existing marks untouched.
    if (halls == null || halls.size() == 0) return;
    // The parent fragment must be a HallSelectionPagerFragment, or this cast throws.
    HallSelectionPagerFragment hallSelectionPagerFragment = (HallSelectionPagerFragment) getParentFragment();
    List<FavoriteHallEntity> favoriteHalls = hallSelectionPagerFragment.getFavoriteHalls();
    if (favoriteHalls == null) favoriteHalls = new ArrayList<>();

    for (ExternalHallEntity hall : halls) {
      // Reset first to make sure the old value will be override.
      hall.setFavorite(false);
      for (FavoriteHallEntity favoriteHall : favoriteHalls) {
        boolean isFavoriteHall = false;
        if (!TextUtils.isEmpty(favoriteHall.getHallSeq())) {
          // A non-empty sequence string must be numeric, because parseInt throws
          // NumberFormatException otherwise.
          isFavoriteHall = hall.getHall_seq() == Integer.parseInt(favoriteHall.getHallSeq());
        } else {
          String favoriteHallName = favoriteHall.getHallName();
          isFavoriteHall = hall.getHall_name()
              .equals(favoriteHallName) || (hall.getHall_name().contains("マルハン")
              && hall.getHall_name()
              .replace("マルハン", "")
              .equals(favoriteHallName));
        }

        if (isFavoriteHall) {
          hall.setFavorite(true);
          hall.setHallId(favoriteHall.getHallId());
          // The first matching favorite wins. Its hall id is copied onto the entity so
          // clearFavoriteHall can later send a removal request.
          break;
        }
      }
    }
  }

  /**
   * Formats the location as "latitude,longitude". For example, 35.5 and 139.25 give "35.5,139.25".
   */
  private void getAroundHalls(Location lastLocation, int page) {
    StringBuilder sb = new StringBuilder();
    sb.append(String.valueOf(lastLocation.getLatitude()))
        .append(",")
        .append(String.valueOf(lastLocation.getLongitude()));
    // The handler is created once and reused. Its callback reads the fields rather than the
    // arguments, so a retry uses the latest request.
    if (mGetAroundHallsHandler == null) {
      mGetAroundHallsHandler = new SearchExtHallHandler(
          new APIClientDelegationAdapter<ExternalListHallEntity>() {
            @Override
            public void onReceiveData(ExternalListHallEntity data) {
              super.onReceiveData(data);
              hideProgress();
              // Drops the response if the fragment is detached or the user has switched to
              // searching, so nearby halls cannot mix into search results.
              if (!isAdded() || mIsSearchingHall) return;
              if (hasErrorAuthorization(data, new RefreshTokenCallback() {
                @Override
                public void haveDeviceLogin() {

                }

                @Override
                public void callback() {
                  getAroundHalls(mAroundLocation, mAroundPage);
                }
              })) return;
              checkFavoriteHalls(data.getItems());
              // Pages are appended, so page 0 relies on the list having started empty.
              mExternalHallEntities.addAll(data.getItems());
              mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(APIError error) {
              super.onError(error);
              hideProgress();
            }

            @Override
            public void onConnectionError(String message) {
              super.onConnectionError(message);
              hideProgress();
            }
          });
    }
    mAroundLocation = lastLocation;
    mAroundPage = page;
    // Requests 20 halls per call. Later calls get their page value from onLoadMore as an offset.
    mGetAroundHallsHandler.getAroundHalls(sb.toString(), 20, page);
    showProgress();
  }

  private void searchHall(String kw, int page) {
    if (mSearchHallHandler == null) {
      mSearchHallHandler = new SearchExtHallHandler(
          new APIClientDelegationAdapter<ExternalListHallEntity>() {
            @Override
            public void onReceiveData(ExternalListHallEntity data) {
              super.onReceiveData(data);
              hideProgress();
              if (!isAdded()) return;
              if (hasErrorAuthorization(data, new RefreshTokenCallback() {
                @Override
                public void haveDeviceLogin() {

                }

                @Override
                public void callback() {
                  searchHall(mSearchKeyword, mSearchPage);
                }
              })) {
                return;
              }
              checkFavoriteHalls(data.getItems());
              int oldSize = mExternalHallEntities.size();
              mExternalHallEntities.addAll(data.getItems());
              mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onConnectionError(String message) {
              super.onConnectionError(message);
              hideProgress();
            }

            @Override
            public void onError(APIError error) {
              super.onError(error);
              hideProgress();
            }
          });
    }
    // Saved before the request is sent so the refresh callback can repeat this exact search.
    mSearchKeyword = kw;
    mSearchPage = page;
    mSearchHallHandler.searchFreeWord(kw, 20, page, 1);
    showProgress();
  }

  /**
   * The position is captured by the callbacks, so a retry or the final row update targets the same
   * index.
   */
  private void registerFavoriteHall(int position) {
    final ExternalHallEntity hall = mExternalHallEntities.get(position);
    HallSelectionPagerFragment hallSelectionPagerFragment = (HallSelectionPagerFragment) getParentFragment();
    List<FavoriteHallEntity> favoriteHalls = hallSelectionPagerFragment.getFavoriteHalls();

    // Check full stack favorite -> return
    if (favoriteHalls.size() >= 15) {
      // When the parent already holds 15 or more favorites, a notice dialog is shown and no
      // request is sent.
      new MaterialDialog.Builder(getContext()).content(R.string.full_stack_favorite_notice)
          .neutralText(R.string.close_dialog)
          .show();
      return;
    }
    FavoriteHallHandler favoriteHallHandler = new FavoriteHallHandler(
        new APIClientDelegationAdapter<FavoriteHallListEntity>() {
          @Override
          public void onReceiveData(FavoriteHallListEntity data) {
            super.onReceiveData(data);
            hideProgress();
            if (!isAdded()) return;
            if (hasErrorAuthorization(data, new RefreshTokenCallback() {
              @Override
              public void haveDeviceLogin() {

              }

              @Override
              public void callback() {
                registerFavoriteHall(position);
              }
            })) return;
            // now it's already favorite
            favoriteHalls.addAll(data.getData());
            // The first returned entry supplies the hall id that clearFavoriteHall needs for
            // removal.
            hall.setHallId(data.getData()
                .get(0)
                .getHallId());
            // Update follow hall
            hall.setFavorite(true);
            mAdapter.notifyItemChanged(position);
          }

          @Override
          public void onError(APIError error) {
            super.onError(error);
            hideProgress();
          }

          @Override
          public void onConnectionError(String message) {
            super.onConnectionError(message);
            hideProgress();
          }
        });
    // The registration request is sent only when the hall is not already marked.
    if (!hall.isFavorite()) {
      List<ExternalHallEntity> selectedHalls = new ArrayList<>();
      selectedHalls.add(hall);
      favoriteHallHandler.registerFavoriteHall(selectedHalls);
      showProgress();
    }
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // A new search starts from an empty list at page 0, replacing whatever nearby or earlier
      // search results were shown.
      mExternalHallEntities.clear();
      mAdapter.notifyDataSetChanged();
      searchHall(v.getText().toString(), 0);
      Utils.hideKeyBoard(activity);
      mIsSearchingHall = true;
    }
    // Returning false leaves the editor's default action handling in place.
    return false;
  }

  @Override
  public void onLoadMore(int currentPage) {
    // Utils.getOffset turns the scroll listener's page number into the offset value passed as page
    // to the API.
    int currenOffsetHall = Utils.getOffset(currentPage);
    if (mIsSearchingHall) {
      searchHall(mEtSearchHall.getText()
          .toString(), currenOffsetHall);
    } else {
      // Nearby paging uses the base class's current lastLocation, not the location stored for
      // retries.
      getAroundHalls(lastLocation, currenOffsetHall);
    }
  }

  @Override
  public void onItemClicked(final int position, View view) {
    switch (view.getId()) {
      // Tapping the text area passes the hall's name to the parent fragment, but only if the
      // parent is a HallSelectionPagerFragment.
      case R.id.layout_text:
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof HallSelectionPagerFragment) {
          ExternalHallEntity hall = mExternalHallEntities.get(position);
          ((HallSelectionPagerFragment) fragment).onItemClick(hall.getHall_name());
        }
        break;
      // Tapping the check icon toggles the favorite, choosing register or remove from the entity's
      // current mark.
      case R.id.img_check:
        if (!mExternalHallEntities.get(position)
            .isFavorite()) {
          registerFavoriteHall(position);
        } else {
          // Remove the hall from the user's favorites.
          clearFavoriteHall(position);
        }
        break;
    }
  }

  private void clearFavoriteHall(final int position) {
    // Without a network connection nothing happens and the mark stays as it is.
    if (NetworkUtil.isNetworkAvailable(getContext())) {
      final ExternalHallEntity hall = mExternalHallEntities.get(position);
      FavoriteHallHandler favoriteHallHandler = new FavoriteHallHandler(
          new APIClientDelegationAdapter<FavoriteHallListEntity>() {
            @Override
            public void onError(APIError error) {
              super.onError(error);
              hideProgress();
            }

            @Override
            public void onConnectionError(String message) {
              super.onConnectionError(message);
              hideProgress();
            }

            @Override
            public void onReceiveData(FavoriteHallListEntity data) {
              super.onReceiveData(data);
              hideProgress();
              if (!isAdded()) return;
              if (hasErrorAuthorization(data, new RefreshTokenCallback() {
                @Override
                public void haveDeviceLogin() {

                }

                @Override
                public void callback() {
                  clearFavoriteHall(position);
                }
              })) return;
              // The mark is cleared only after the server confirms, so a failed request leaves the
              // row unchanged.
              hall.setFavorite(false);
              mAdapter.notifyItemChanged(position);
              HallSelectionPagerFragment hallSelectionPagerFragment = (HallSelectionPagerFragment) getParentFragment();
              List<FavoriteHallEntity> favoriteHalls = hallSelectionPagerFragment.getFavoriteHalls();
              for (FavoriteHallEntity favoriteHall : favoriteHalls) {
                // Matches the favorite by hall id. Breaking right after remove stops the for-each
                // loop before it advances, which would otherwise throw
                // ConcurrentModificationException.
                if (favoriteHall.getHallId() == hall.getHallId()) {
                  favoriteHalls.remove(favoriteHall);
                  break;
                }
              }
            }
          });
      int hallId = hall.getHallId();
      // A zero hall id sends no removal request; it only logs an error and leaves the hall marked.
      if (hallId != 0) {
        favoriteHallHandler.removeFavoriteHall(hallId);
        showProgress();
      } else {
        Log.e(this.getClass()
            .getSimpleName(), "clearFavoriteHall: fail!");
      }
    }
  }
}
