/*
 * Shows a dialog with a date picker that is limited to dates from 1850 up to now, and starts on a
 * date read from a string argument. newInstance stores that string in the fragment arguments.
 * onCreate parses it into the day, month and year fields, or uses today's date if parsing gives
 * nothing. onCreateDialog starts the picker from those fields, and onDateChanged keeps the fields
 * in step with the picker. Pressing OK passes the formatted fields to the listener, which must be
 * set with setDatePickerListener before OK is pressed.
 */
package com.app.maruhan.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.util.DateTimeUtil;
import com.app.maruhan.util.StringUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DatePickedDialogFragment extends DialogFragment implements DatePicker.OnDateChangedListener, View.OnClickListener {

    private int dayOfMonth;
    private int month;
    private int year;
    private Calendar calendar;
    private DialogDatePicked item;
    private String birthDay;
    private DatePicker datePicker;

    private MaruhanTextView btnCancel;
    private MaruhanTextView btnOk;

    public interface DialogDatePicked {
        void onSelected(String stDay, String stMonth, String stYear);
    }

    public static DatePickedDialogFragment newInstance(String dateTime) {
        DatePickedDialogFragment frag = new DatePickedDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle", dateTime);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * The listener is held in a field, not in the arguments bundle, so the caller must set it on
     * this instance.
     */
    public void setDatePickerListener(DialogDatePicked listener) {
        item = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            birthDay = bundle.getString("bundle");
        }
        // Runs in onCreate so the fields are filled before onCreateDialog passes them to
        // datePicker.init.
        generateDefaultDatePicker();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // get dialog_date_picker
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_date_picker, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        // init views
        datePicker = rootView.findViewById(R.id.date_picker);
        // The bounds are set before init, so the starting date is checked against the final range.
        datePicker.setMinDate(minDate());
        datePicker.setMaxDate(maxDate());
        datePicker.init(year, month, dayOfMonth, this);

        btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnOk = rootView.findViewById(R.id.btn_ok);

        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        alertDialog.setView(rootView);
        return alertDialog.create();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as in Calendar, so March arrives as 2.
        month = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        this.year = year;
    }

    /**
     * getInstance keeps the current time of day, so the lower bound is 1 January 1850 at the
     * current clock time.
     */
    protected long minDate() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 1850);
        c.set(Calendar.MONTH, c.getMinimum(Calendar.MONTH));
        c.set(Calendar.DAY_OF_MONTH, c.getMinimum(Calendar.DAY_OF_MONTH));
        return c.getTimeInMillis();
    }

    /**
     * The upper bound is the moment the dialog is built, so future dates cannot be picked.
     */
    protected long maxDate() {
        return Calendar.getInstance().getTimeInMillis();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                // Adds 1 to the zero-based month before formatting, so a picker month of 2 is sent
                // as formatDayMonth(3).
                item.onSelected(StringUtil.formatDayMonth(dayOfMonth), StringUtil.formatDayMonth(month + 1), StringUtil.formatDayMonth(year));
                dismiss();
                break;
        }
    }

    private void generateDefaultDatePicker() {
        Date myDate = DateTimeUtil.parseStringToDate(birthDay);
        if (myDate != null) {
            calendar = new GregorianCalendar();
            calendar.setTime(myDate);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            month = calendar.get(Calendar.MONTH);
            year = calendar.get(Calendar.YEAR);
        } else {
            calendar = Calendar.getInstance();
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            month = calendar.get(Calendar.MONTH);
            year = calendar.get(Calendar.YEAR);
        }
    }
}
