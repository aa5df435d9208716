package com.app.maruhan.model;

import com.app.maruhan.util.Constants;
import com.app.maruhan.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's user: the server's user record (id, access token, profile) and what the app keeps
 * with it in preferences: the codes and names of the selected my halls, in the same order, the
 * registered flag and the login of the budget-book account.
 */
public class UserEntity extends BaseEntity {

    private int user_id;
    private String access_token;
    private String sex;
    private String birth_day;
    /**
     * 0 pachinko and slot, 1 pachinko, 2 slot; -1 while none is chosen.
     */
    private int game = -1;
    private String post_number;
    private String region;
    private String city;

    private boolean register;
    private List<String> hole_selected;
    private List<String> hole_selected_name;

    private String token_request_api;
    private String login_id;
    private String login_password;
    private String login_hall_code;
    private String login_user_id;
    private boolean favorite_hall_flag;

    public int getUser_id() {
        return user_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public int getGame() {
        return game;
    }

    public void setGame(int game) {
        this.game = game;
    }

    public String getPost_number() {
        return post_number;
    }

    public void setPost_number(String post_number) {
        this.post_number = post_number;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The registered area as shown to the user: prefecture followed by city.
     */
    public String getArea() {
        return (region == null ? "" : region) + (city == null ? "" : city);
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    /**
     * Codes of the my halls in the user's order; never null, and changes to it are kept.
     */
    public List<String> getSelectedHall() {
        if (hole_selected == null) {
            hole_selected = new ArrayList<>();
        }
        return hole_selected;
    }

    public void setHoleSelected(List<String> holeSelected) {
        this.hole_selected = holeSelected;
    }

    /**
     * Names of the my halls, index for index with getSelectedHall.
     */
    public List<String> getHoleSelectedName() {
        if (hole_selected_name == null) {
            hole_selected_name = new ArrayList<>();
        }
        return hole_selected_name;
    }

    public void setHoleSelectedName(List<String> holeSelectedName) {
        this.hole_selected_name = holeSelectedName;
    }

    /**
     * How many more my halls may be added, as a decimal string.
     */
    public String getNumberHoleSelectRemain() {
        return String.valueOf(Constants.MY_HALL_MAX - getSelectedHall().size());
    }

    public boolean isMyHole(String hallCode) {
        return getSelectedHall().contains(hallCode);
    }

    public void addHallToFavorite(String hallCode, String hallName) {
        getSelectedHall().add(hallCode);
        getHoleSelectedName().add(hallName);
    }

    public void removeHallFromFavorite(String hallCode, String hallName) {
        getSelectedHall().remove(hallCode);
        getHoleSelectedName().remove(hallName);
    }

    /**
     * Takes the codes and names of the halls, in their order; rows without a code are skipped.
     */
    public void updateHall(List<MyHallEntity> halls) {
        List<String> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (MyHallEntity hall : halls) {
            if (StringUtil.isEmpty(hall.getCode())) {
                continue;
            }
            codes.add(hall.getCode());
            names.add(hall.getName());
        }
        hole_selected = codes;
        hole_selected_name = names;
    }

    /**
     * Keeps the order of the my-hall list the user arranged.
     */
    public void updateHallToFavorite(List<MyHallEntity> halls) {
        updateHall(halls);
    }

    public String getTokenRequestApi() {
        return token_request_api;
    }

    public void setTokenRequestApi(String tokenRequestApi) {
        this.token_request_api = tokenRequestApi;
    }

    public String getLoginId() {
        return login_id;
    }

    public void setLoginId(String loginId) {
        this.login_id = loginId;
    }

    public String getLoginPassword() {
        return login_password;
    }

    public void setLoginPassword(String loginPassword) {
        this.login_password = loginPassword;
    }

    public String getLoginHallCode() {
        return login_hall_code;
    }

    public void setLoginHallCode(String loginHallCode) {
        this.login_hall_code = loginHallCode;
    }

    public String getLoginUserId() {
        return login_user_id;
    }

    public void setLoginUserId(String loginUserId) {
        this.login_user_id = loginUserId;
    }

    public boolean getFavoriteHallFlag() {
        return favorite_hall_flag;
    }

    public void setFavoriteHallFlag(boolean favoriteHallFlag) {
        this.favorite_hall_flag = favoriteHallFlag;
    }
}
