/*
 * Builds and submits one day's balance entry: a date, a hall name, a hall memo and machine rows,
 * each with a model name, a hidden maker, an invested amount, a returned amount and a note. Text
 * watchers on the rows and the memo call checkSaveButtonState and toggleAddLayoutMachine, so the
 * save and add-row buttons follow what has been typed. Hall and machine choices come back from
 * pushed selection fragments through onActivityResult, and the date comes from a picker through
 * onSelected. Saving runs collectData into mGameHistoryList and then sendData, which posts the
 * list and, on success, reports the date to the target fragment, queues and uploads analytics
 * events and goes back.
 */
package com.app.maruhan.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.R;
import com.app.maruhan.api.handler.APIClientDelegationAdapter;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.GameHistoryHandler;
import com.app.maruhan.dialog.DatePickedDialogFragment;
import com.app.maruhan.dialog.GameHistoryDatePickerDialog;
import com.app.maruhan.model.GameHistoryEntity;
import com.app.maruhan.model.GameHistoryManagerEntity;
import com.app.maruhan.model.GameHistoryUpdateResultSet;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.Utils;
import com.treasuredata.android.TreasureData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the click listener for the screen and every row, as the date picker callback, and as
 * the TextWatcher for the hall memo only.
 */
public class InputBalanceFragment extends BaseFragment implements View.OnClickListener, DatePickedDialogFragment.DialogDatePicked, TextWatcher {

    public final static String TAG = "InputBalanceFragment";
    /**
     * The date argument is split on this and must give exactly three parts to be shown.
     */
    public final static String DATE_DELIMITER = "-";
    /**
     * Request codes passed with setTargetFragment and told apart in onActivityResult.
     */
    public static final int SELECT_HALL = 1;
    private static final int SELECT_MACHINE = 2;
    /**
     * DEFAULT_MODEL_SLOT rows are added on a fresh screen; the add button never adds past
     * MAX_MODEL_SLOT.
     */
    public final static int DEFAULT_MODEL_SLOT = 1;
    public final static int MAX_MODEL_SLOT = 10;
    public static final String DATE = "date";
    /**
     * Row views in screen order; each row's tag is its index here, which getPosition reads and
     * reCheckModelViewEmpty renumbers.
     */
    protected List<View> mModelViews;
    /**
     * mTvDate's text is only for display; its tag holds the compact date that is sent, tracked and
     * given to the picker.
     */
    protected TextView mTvDate, mTvHallName;
    private TextView mBtnSave;
    private LinearLayout mMainLayout;
    private View mBtnAddLayoutMachine;
    protected EditText mEtHallMemo;
    private TextView mTvCounter;
    /**
     * Rebuilt from the rows by collectData on each save.
     */
    protected List<GameHistoryEntity> mGameHistoryList;
    /**
     * Created on the first sendData and reused for later saves and retries.
     */
    private GameHistoryHandler mUpdateInOutRecord;

    /**
     * The date is expected as three parts joined by DATE_DELIMITER; any other shape leaves the
     * date blank.
     */
    public static InputBalanceFragment newInstance(String date) {
        Bundle args = new Bundle();
        args.putString(DATE, date);
        InputBalanceFragment fragment = new InputBalanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_input_balance, container, false);
    }

    @Override
    protected void initBase(View ui) {
        super.initBase(ui);
        getMainFragment().toggleToolbar(true);
        mBtnAddLayoutMachine = ui.findViewById(R.id.btn_add_machine);
        mBtnAddLayoutMachine.setOnClickListener(this);
        ui.findViewById(R.id.shop_name_row).setOnClickListener(this);
        ui.findViewById(R.id.select_date_layout).setOnClickListener(this);
        mTvDate = ui.findViewById(R.id.text_view_date);
        mTvHallName = ui.findViewById(R.id.txt_shop_name);
        mMainLayout = ui.findViewById(R.id.main_layout);
        mBtnSave = ui.findViewById(R.id.btn_save);
        mBtnSave.setOnClickListener(this);
        ui.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mEtHallMemo = ui.findViewById(R.id.edt_hall_memo);
        mEtHallMemo.addTextChangedListener(this);
        mTvCounter = ui.findViewById(R.id.txt_counter);
        mGameHistoryList = new ArrayList<>();
        mModelViews = new ArrayList<>();
        getMainFragment().setShowSettingRightMenu(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void executeBase() {
        super.executeBase();
        // A missing date defaults to "", which splits into one part, so the date stays unset.
        String[] dateArr = getArguments().getString(DATE, "").split(DATE_DELIMITER);

        if (dateArr.length == 3) {
            // Parts Y, M and D are shown as Y年M月D日, and the tag becomes the plain concatenation
            // YMD.
            mTvDate.setText(String.format(Locale.JAPAN, "%s年%s月%s日",
                    dateArr[0], dateArr[1], dateArr[2]));
            mTvDate.setTag(TextUtils.concat(dateArr[0], dateArr[1], dateArr[2]));
        }
        // The update subclass builds its rows from saved data, so the default row, the first
        // save-button check and the screen event are skipped for it.
        if (this instanceof InputBalanceUpdateFragment) return;
        // Default add 1 model layout in screen
        for (int i = 0; i < DEFAULT_MODEL_SLOT; i++) {
            addModelLayout(i);
        }
        checkSaveButtonState();
        FaUtils.pushScreen(activity, "収支管理_収支入力");
    }

    /**
     * Save is enabled only when a date is shown and at least one of hall name, hall memo or a
     * non-empty row has content.
     */
    private void checkSaveButtonState() {
        boolean modelEmpty = true;
        for (View modelView : mModelViews) {
            if (!checkEmptyModelView(modelView)) {
                modelEmpty = false;
                break;
            }
        }

        // With a date set, an empty hall and memo, and one row holding only a note, this is true;
        // with every row empty it is false.
        boolean btnSaveState = mTvDate.length() > 0 && (mTvHallName.length() > 0 || mEtHallMemo.length() > 0 || !modelEmpty);

        mBtnSave.setEnabled(btnSaveState);
        mBtnSave.setTextColor(btnSaveState ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.redBrown));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_machine:
                // At MAX_MODEL_SLOT no row is added; either way the add button is hidden until a
                // row receives input, so empty rows cannot be stacked.
                if (mModelViews.size() < MAX_MODEL_SLOT)
                    addModelLayout(mModelViews.size());
                toggleAddLayoutMachine(false);
                break;
            case R.id.btn_save:
                try {
                    collectData();
                } catch (NumberFormatException e) {
                    // An amount beyond the int range cannot be sent, so nothing is saved.
                    break;
                }
                // Runs only when every amount parsed, so mGameHistoryList matches the rows.
                sendData();
                break;
            case R.id.btn_cancel:
                activity.onBackPressed();
                break;
            case R.id.btn_delete:
                // The delete button's row is found by the index stored in its row tag.
                final View modelView = mModelViews.get(getPosition(view));
                // With more than one row the row is removed; the last row is only cleared, so at
                // least one row always remains.
                if (mModelViews.size() > 1) {
                    new MaterialDialog.Builder(getContext())
                            .content("このシートを削除いたします。よろしいでしょうか？")
                            .positiveText(android.R.string.ok)
                            .negativeText(R.string.cancel)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    mMainLayout.removeView(modelView);
                                    mModelViews.remove(modelView);
                                    // Renumbering inside reCheckModelViewEmpty keeps row tags
                                    // equal to list indexes after removal; the add button shows
                                    // only when no row is empty.
                                    boolean emptyModelView = !reCheckModelViewEmpty();
                                    toggleAddLayoutMachine(emptyModelView);
                                }
                            })
                            .show();
                } else {
                    if (checkEmptyModelView(modelView))// don't clear data
                        return;
                    new MaterialDialog.Builder(getContext())
                            .content("このシート内のデータをクリアします。よろしいでしょうか？")
                            .positiveText(android.R.string.ok)
                            .negativeText(R.string.cancel)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    clearModelView(modelView);
                                    toggleAddLayoutMachine(false);
                                }
                            })
                            .show();
                }
                break;
            case R.id.shop_name_row: {
                final HallSelectionPagerFragment hallSelectionFragment = HallSelectionPagerFragment.newInstance();
                // The chosen hall comes back through onActivityResult under SELECT_HALL.
                hallSelectionFragment.setTargetFragment(this, SELECT_HALL);
                getMainFragment().addFragment(hallSelectionFragment);
                FaUtils.pushActionEvent(activity,"収支管理", "クリック", "店舗検索");
                break;
            }
            case R.id.txt_model_name: {
                // The row index is passed in and is expected back as BUNDLE_INDEX so the right row
                // is filled.
                final MachineSelectionPagerFragment machineSelectionPagerFragment = MachineSelectionPagerFragment.newInstance(getPosition(view));
                machineSelectionPagerFragment.setTargetFragment(this, SELECT_MACHINE);
                getMainFragment().addFragment(machineSelectionPagerFragment);
                FaUtils.pushActionEvent(activity,"収支管理", "クリック", "機種検索");
                break;
            }
            case R.id.select_date_layout: {
                // The picker starts from the compact tag; with no date set, String.valueOf gives
                // "null".
                GameHistoryDatePickerDialog gameHistoryDatePickerDialog = GameHistoryDatePickerDialog.newInstance(String.valueOf(mTvDate.getTag()));
                gameHistoryDatePickerDialog.show(activity.getSupportFragmentManager(), "picker");
                gameHistoryDatePickerDialog.setDatePickerListener(this);
                break;
            }
        }
    }

    /**
     * Renumbers every row tag to its list index and returns true when any row is empty; once an
     * empty row is found, later rows are still renumbered but no longer checked.
     */
    protected boolean reCheckModelViewEmpty() {
        boolean allModelViewEmpty = false;
        for (int i = 0; i < mModelViews.size(); i++) {
            View modelView = mModelViews.get(i);
            modelView.setTag(i);
            if (!allModelViewEmpty)
                allModelViewEmpty = checkEmptyModelView(modelView);
        }
        return allModelViewEmpty;
    }

    /**
     * Posts the collected entry and shows progress; the shared handler's callbacks hide progress
     * on every outcome.
     */
    protected void sendData() {
        if (mUpdateInOutRecord == null) {
            mUpdateInOutRecord = new GameHistoryHandler(new APIClientDelegationAdapter<GameHistoryUpdateResultSet>() {
                @Override
                public void onError(APIError error) {
                    super.onError(error);
                    hideProgress();
                    Log.e(TAG, "onError: " + error.getError_code() + " | " + error.getMessage());
                }

                @Override
                public void onConnectionError(String errorDescription) {
                    super.onConnectionError(errorDescription);
                    hideProgress();
                }

                @Override
                public void onReceiveData(final GameHistoryUpdateResultSet gameHistoryUpdateResultSet) {
                    super.onReceiveData(gameHistoryUpdateResultSet);
                    hideProgress();
                    // Once detached, the target fragment, views and back navigation are left
                    // untouched.
                    if (!isAdded()) return;
                    // When authorization fails, the callback runs sendData again after the token
                    // refresh, resending the same list.
                    if (hasErrorAuthorization(gameHistoryUpdateResultSet, new RefreshTokenCallback() {
                        @Override
                        public void callback() {
                            sendData();
                        }
                        @Override
                        public void haveDeviceLogin() {}
                    })) return;

                    String date = mTvDate.getTag().toString();
                    // The Intent carries the compact date as its action, telling the caller which
                    // day changed.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent(date));
                    // Queues the "profit" events and sends them, but only after the server
                    // accepted the save.
                    trackProfit();
                    TreasureData.sharedInstance().uploadEvents();
                    activity.onBackPressed();
                }
            });
        }
        // The entity holds the date tag, hall name, memo and the list collectData just built.
        GameHistoryManagerEntity gameHistoryManagerEntity = new GameHistoryManagerEntity();
        gameHistoryManagerEntity.setDate(mTvDate.getTag().toString());
        gameHistoryManagerEntity.setHall_name(mTvHallName.getText().toString());
        gameHistoryManagerEntity.setHall_memo(mEtHallMemo.getText().toString());
        gameHistoryManagerEntity.setGameHistories(mGameHistoryList);
        mUpdateInOutRecord.addInOutRecord(gameHistoryManagerEntity);
        showProgress();
    }

    /**
     * Sends one event per saved entry with profit minus pay, nulls counted as 0; pay 10000 and
     * profit 25000 give "15000".
     */
    protected void trackProfit() {
        for (GameHistoryEntity gameHistory : mGameHistoryList) {
            String machineName = gameHistory.getMachineModelName();
            int profit = gameHistory.getProfit() == null ? 0 : gameHistory.getProfit();
            int pay = gameHistory.getPay() == null ? 0 : gameHistory.getPay();
            int revenue = profit - pay;
            trackTD(machineName, String.valueOf(revenue));
        }
    }

    /**
     * A row counts as empty when name, invest, revenue and note are all blank; the hidden maker is
     * not checked.
     */
    private boolean checkEmptyModelView(View modelView) {
        TextView tvModelName = modelView.findViewById(R.id.txt_model_name);
        EditText edtInvest = modelView.findViewById(R.id.edt_invest);
        EditText edtRevenue = modelView.findViewById(R.id.edt_revenue);
        EditText edtModelNote = modelView.findViewById(R.id.edt_model_note);
        return tvModelName.length() == 0 && edtInvest.length() == 0 && edtRevenue.length() == 0 && edtModelNote.length() == 0;
    }

    private void clearModelView(View modelView) {
        ((TextView) modelView.findViewById(R.id.txt_model_name)).setText("");
        ((EditText) modelView.findViewById(R.id.edt_invest)).setText("");
        ((EditText) modelView.findViewById(R.id.edt_revenue)).setText("");
        ((EditText) modelView.findViewById(R.id.edt_model_note)).setText("");
    }

    /**
     * The row tag is read from the clicked view's grandparent, so delete and model-name views must
     * sit exactly two levels below the row root.
     */
    private int getPosition(View view) {
        return (int) ((View) view.getParent().getParent()).getTag();
    }

    /**
     * Wires the row's listeners, stores position as its tag and appends it to both the layout and
     * mModelViews; the view is returned so callers can fill it.
     */
    protected View addModelLayout(int position) {
        // Inflated with attachToRoot false so the layout parameters come from mMainLayout while
        // addView below does the attaching.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_machine_balance_layout, mMainLayout, false);
        view.findViewById(R.id.txt_model_name).setOnClickListener(this);
        view.findViewById(R.id.btn_delete).setOnClickListener(this);
        final EditText edtInvest = view.findViewById(R.id.edt_invest);
        edtInvest.addTextChangedListener(moneyTextWatcher(edtInvest));
        final EditText edtRevenue = view.findViewById(R.id.edt_revenue);
        edtRevenue.addTextChangedListener(moneyTextWatcher(edtRevenue));

        final TextView tvCounter = view.findViewById(R.id.txt_counter);
        final EditText edtModelNote = view.findViewById(R.id.edt_model_note);
        edtModelNote.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Updates this row's own counter with the note length.
                tvCounter.setText(String.format(Locale.JAPAN, getString(R.string.character_counter), s.length()));
                toggleAddLayoutMachine(s.length() > 0);
                checkSaveButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The tag must equal the row's index in mModelViews for getPosition to work.
        view.setTag(position);
        mMainLayout.addView(view);
        mModelViews.add(view);
        return view;
    }

    /**
     * Reformats an amount field after each edit, keeping the cursor at the end.
     */
    private TextWatcher moneyTextWatcher(final EditText editText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached while rewriting, since setText would otherwise call this watcher again
                // without end.
                editText.removeTextChangedListener(this);
                try {
                    String moneyString = s.toString();
                    // Commas are stripped so text already grouped can be parsed again.
                    if (moneyString.contains(",")) {
                        moneyString = moneyString.replace(",", "");
                    }
                    // Empty text or a value outside the int range throws here and is left as
                    // typed; collectData later fails on the same text.
                    int longVal = Integer.parseInt(moneyString);
                    String formattedString = Utils.formatPrice(longVal);
                    editText.setText(formattedString);
                    editText.setSelection(formattedString.length());
                    // to place the cursor at the end of text
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
                editText.addTextChangedListener(this);
                // Typing in any amount shows the add button; clearing it hides it.
                toggleAddLayoutMachine(s.length() > 0);
                checkSaveButtonState();
            }
        };
    }

    /**
     * Rebuilds mGameHistoryList from the rows in order, with commas stripped from amounts; a parse
     * failure throws out of here, leaving the list partly filled.
     */
    private void collectData() {
        mGameHistoryList.clear();
        for (int i = 0; i < mModelViews.size(); i++) {
            View view = mModelViews.get(i);
            String modelName = ((TextView) view.findViewById(R.id.txt_model_name)).getText().toString();
            String modelMaker = ((TextView) view.findViewById(R.id.txt_model_maker_hidden)).getText().toString();
            final EditText edtInvest = view.findViewById(R.id.edt_invest);
            final EditText edtRevenue = view.findViewById(R.id.edt_revenue);
            final EditText edtModelNote = view.findViewById(R.id.edt_model_note);

            String invest = edtInvest.getText().toString().replace(",", "");
            String revenue = edtRevenue.getText().toString().replace(",", "");
            String modelMemo = edtModelNote.getText().toString();

            // Rows with any content are kept, and the first row is always kept, so at least one
            // entry is sent even when all rows are blank.
            if (!modelName.isEmpty() || !modelMaker.isEmpty() || !modelMemo.isEmpty() || !invest.isEmpty() || !revenue.isEmpty() || i == 0) {
                GameHistoryEntity gameHistoryEntity = new GameHistoryEntity();
                gameHistoryEntity.setMachineModelName(modelName.isEmpty() ? null : modelName);
                gameHistoryEntity.setMachineModelMaker(modelMaker.isEmpty() ? null : modelMaker);
                // Blank amounts become null rather than 0; a value beyond the int range throws
                // NumberFormatException.
                gameHistoryEntity.setPay(invest.length() > 0 ? Integer.parseInt(invest) : null);
                gameHistoryEntity.setProfit(revenue.length() > 0 ? Integer.parseInt(revenue) : null);
                // The memo is kept as is, even when empty, unlike the name and maker.
                gameHistoryEntity.setMemo(modelMemo);
                mGameHistoryList.add(gameHistoryEntity);
            }
        }
    }

    /**
     * Fills the hall name or a machine row from the selection screens opened in onClick.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_HALL: {
                String hallName = data.getStringExtra("hall_name");
                mTvHallName.setText(hallName);
                checkSaveButtonState();
                break;
            }
            case SELECT_MACHINE: {
                // The index picks the row that opened the machine selection.
                int index = data.getIntExtra("BUNDLE_INDEX", -1);
                String modelName = data.getStringExtra("model_name");
                String modelMaker = data.getStringExtra("model_maker");
                View view = mModelViews.get(index);
                ((TextView) view.findViewById(R.id.txt_model_name)).setText(modelName);
                ((TextView) view.findViewById(R.id.txt_model_maker_hidden)).setText(modelMaker);
                toggleAddLayoutMachine(true);
                checkSaveButtonState();
                break;
            }
        }
    }

    /**
     * The button shows only when asked to and fewer than MAX_MODEL_SLOT rows exist.
     */
    protected void toggleAddLayoutMachine(boolean enable) {
        if (enable && mModelViews.size() < MAX_MODEL_SLOT) {
            mBtnAddLayoutMachine.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout.
            mBtnAddLayoutMachine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Arguments arrive day first but are shown and stored year first, matching executeBase.
     */
    @Override
    public void onSelected(@NonNull String day, @NonNull String month, @NonNull String year) {
        mTvDate.setText(String.format(Locale.JAPAN, "%s年%s月%s日", year, month, day));
        mTvDate.setTag(TextUtils.concat(year, month, day));
        checkSaveButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        mTvCounter.setText(String.format(Locale.JAPAN, getString(R.string.character_counter), s.length()));
        checkSaveButtonState();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the toolbar change made in initBase and brings back the bottom menu.
        getMainFragment().toggleToolbar(false);
        getMainFragment().showBottomMenu();
    }

    /**
     * Queues one "profit" event for a machine; the caller uploads the queue.
     */
    protected void trackTD(String model, String revenue) {
        String date = mTvDate.getTag().toString();
        // The tag must be at least 8 characters; it is split 4/2/2 and joined with slashes.
        String formattedDate = TextUtils.concat(date.substring(0, 4), "/",
                date.substring(4, 6), "/",
                date.substring(6, 8)).toString();
        Map<String, Object> event = new HashMap<>();
        event.put("app_profit_date", formattedDate);
        event.put("app_shop", mTvHallName.getText().toString());
        event.put("app_machine", model);
        event.put("app_profit_money", revenue);
        // User fields are added to the map before queueing.
        putUserInfoTreasureData(event);
        TreasureData.sharedInstance().addEvent("profit", event);
    }

    @Override
    protected String getActionBarTitle() {
        return "Balance Input";
    }

}
