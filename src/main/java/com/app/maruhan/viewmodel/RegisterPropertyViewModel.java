/*
 * Backs a profile form with two-way bindable state. The constructor copies sex, region, city,
 * game, post number and a split birth date out of a UserEntity into fields, the layout reads and
 * writes them through the @Bindable getters and setters, and getUserEntity writes them back into
 * the same entity. Date picks and checked gender or game radio buttons change fields and turn the
 * update button on, and radio checks also ask the fragment to show that button. Each setter fires
 * a property-change notification so bound views refresh.
 */
package com.app.maruhan.viewmodel;

import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;

import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.dialog.DatePickedDialogFragment;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.DateTimeUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.view.MainActivity;
import com.app.maruhan.view.RegisterPropertyFragment;

import java.util.Date;

public class RegisterPropertyViewModel extends IViewModel {

    /**
     * Held by reference: getUserEntity writes the edited values into this same object rather than
     * a new one.
     */
    private UserEntity userEntity;
    private RegisterPropertyFragment fragment;

    public RegisterPropertyViewModel(UserEntity userEntity, RegisterPropertyFragment fragment) {
        this.userEntity = userEntity;
        this.fragment = fragment;
        // Must run here, before any binding reads the getters; otherwise they would return null or
        // 0 instead of the stored profile.
        generateDataView();
    }

    private void generateDataView() {
        gender = userEntity.getSex();
        region = userEntity.getRegion();
        city = userEntity.getCity();
        game = userEntity.getGame();
        postNumber = userEntity.getPost_number();
        // If the stored birthday doesn't parse, date is null and day, month and year stay null, so
        // the date fields start empty.
        Date date = DateTimeUtil.parseStringToDate(userEntity.getBirth_day());
        if (date != null) {
            // The date is split into zero-padded parts, e.g. 7 May 1990 gives "07", "05" and
            // "1990"; getUserEntity later joins them year first as "19900507".
            mDay = (String) DateFormat.format("dd", date);
            mMonth = (String) DateFormat.format("MM", date);
            mYear = (String) DateFormat.format("yyyy", date);
        }
    }

    private String mDay, mMonth, mYear;
    private String city;
    private String postNumber;
    private String region;
    private int game;
    private String gender;

    private boolean isShowBackButton;

    @Bindable
    public boolean isActiveButtonUpdate() {
        return isActiveButtonUpdate;
    }

    /**
     * Set to true by date picks and by checked gender or game radios; no code in this class sets
     * it back to false.
     */
    public void setActiveButtonUpdate(boolean activeButtonUpdate) {
        isActiveButtonUpdate = activeButtonUpdate;
        notifyPropertyChanged(BR.activeButtonUpdate);
        Log.d("devtag1", "active button update" + isActiveButtonUpdate);
    }

    private boolean isActiveButtonUpdate;

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    @Bindable
    public boolean isHideButtonSkip() {
        return isHideButtonSkip;
    }

    public void setHideButtonSkip(boolean hideButtonSkip) {
        isHideButtonSkip = hideButtonSkip;
        notifyPropertyChanged(BR.hideButtonSkip);
    }

    private boolean isHideButtonSkip;

    @Bindable
    public boolean isShowBackButton() {
        return isShowBackButton;
    }

    public void setShowBackButton(boolean showBackButton) {
        isShowBackButton = showBackButton;
        notifyPropertyChanged(BR.showBackButton);
    }

    @Bindable
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
        notifyPropertyChanged(BR.region);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        // Notifies BR._all rather than a city id, so every binding on this object refreshes, not
        // only the city field.
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public String getDay() {
        return mDay;
    }

    public void setDay(String day) {
        mDay = day;
        notifyPropertyChanged(BR.day);
    }

    @Bindable
    public String getMonth() {
        return mMonth;
    }

    public void setMonth(String month) {
        mMonth = month;
        notifyPropertyChanged(BR.month);
    }

    @Bindable
    public String getYear() {
        return mYear;
    }

    public void setYear(String year) {
        mYear = year;
        notifyPropertyChanged(BR.year);
    }

    @Bindable
    public int getGame() {
        return game;
    }

    public void setGame(int game) {
        this.game = game;
        notifyPropertyChanged(BR.game);
    }

    @Bindable
    public String getPostNumber() {
        return postNumber;
    }

    public void setPostNumber(String postNumber) {
        this.postNumber = postNumber;
        notifyPropertyChanged(BR.postNumber);
    }

    public boolean hideTextHintCity() {
        return !StringUtil.isEmpty(getCity());
    }

    public boolean hideTextHintRegion() {
        return !StringUtil.isEmpty(getRegion());
    }

    public void onClickDate(View view, MainActivity context) {
        // The dialog is seeded with the current date as year, month and day joined into one
        // string, the same order getUserEntity stores.
        DatePickedDialogFragment pickedDialogFragment = DatePickedDialogFragment
                .newInstance(getYear() + getMonth() + getDay());
        pickedDialogFragment.setDatePickerListener(new DatePickedDialogFragment.DialogDatePicked() {
            @Override
            public void onSelected(String day, String month, String year) {
                // Each part goes through its setter so the bound day, month and year views
                // refresh, and then the update button becomes active.
                setDay(day);
                setMonth(month);
                setYear(String.valueOf(year));
                setActiveButtonUpdate(true);
            }
        });
        pickedDialogFragment.show(context.getSupportFragmentManager(), null);
    }

    public void onClickBackButton(View view, MainActivity activity) {
        activity.onBackPressed();
    }

    public void onCheckedGender(View nav, boolean isChecked) {
        // Radio buttons also report being unchecked; returning early means only the newly checked
        // button's id is acted on.
        if (!isChecked) return;
        fragment.visibleButtonUpdate();
        setActiveButtonUpdate(true);
        // An id that matches neither case leaves gender unchanged, even though the update button
        // has already been shown and activated.
        switch (nav.getId()) {
            case R.id.radio_buton_female:
                setGender(nav.getResources().getString(R.string.female));
                break;
            case R.id.raido_button_male:
                setGender(nav.getResources().getString(R.string.male));
                break;
        }
    }

    public void onCheckedGame(View nav, boolean isChecked) {
        if (!isChecked) return;
        fragment.visibleButtonUpdate();
        setActiveButtonUpdate(true);
        // Maps the checked button to a stored game code: pachinko slot gives 0, pachinko 1 and
        // slot 2. Other ids leave game as it was.
        switch (nav.getId()) {
            case R.id.radio_register_property_game_pachinko:
                setGame(1);
                break;
            case R.id.radio_register_property_game_pachinko_slot:
                setGame(0);
                break;
            case R.id.radio_register_property_game_slot:
                setGame(2);
                break;
        }
    }

    /**
     * Unlike a plain getter, this first writes every edited field back into the held entity. The
     * birthday is overwritten only when a day is set, e.g. with mDay null the old birth_day is
     * kept.
     */
    public UserEntity getUserEntity() {
        userEntity.setSex(gender);
        if (!StringUtil.isEmpty(mDay)) {
            userEntity.setBirth_day(mYear + mMonth + mDay);
        }
        userEntity.setGame(game);
        userEntity.setPost_number(postNumber);
        userEntity.setRegion(region);
        userEntity.setCity(city);
        return userEntity;
    }

    /**
     * True when any date part, city, region or gender is non-empty, or game is 0 or more; e.g. a
     * profile with only game 0 still returns true. Post number is not checked.
     */
    public boolean isVisbleButtonUpdate(){
        if(!StringUtil.isEmpty(mDay) || !StringUtil.isEmpty(city) || !StringUtil.isEmpty(region)
                || !StringUtil.isEmpty(mYear) || !StringUtil.isEmpty(mMonth)
                || game > -1 || !StringUtil.isEmpty(gender)
        ){
            return true;
        }else {
            return false;
        }
    }

}
