/*
 * Carries a ban_expire string and a nested TokenEntity. Both are parceled after the superclass
 * data, in the order the Parcel constructor reads them.
 */
package com.app.maruhan.model;

import android.os.Parcel;

public class LoginEntity extends BaseEntity {

    private String ban_expire;
    private TokenEntity data;

    public String getBan_expire() {
        return ban_expire;
    }

    public void setBan_expire(String ban_expire) {
        this.ban_expire = ban_expire;
    }
    public TokenEntity getData() {
        return data;
    }

    public void setData(TokenEntity data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.ban_expire);
        // The token is written as a nested Parcelable with its class name, so a null token is
        // allowed.
        dest.writeParcelable(this.data, flags);
    }

    public LoginEntity() {
    }

    protected LoginEntity(Parcel in) {
        super(in);
        this.ban_expire = in.readString();
        // TokenEntity's class loader lets readParcelable find its CREATOR when it rebuilds the
        // nested token.
        this.data = in.readParcelable(TokenEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginEntity> CREATOR = new Creator<LoginEntity>() {
        @Override
        public LoginEntity createFromParcel(Parcel source) {
            return new LoginEntity(source);
        }

        @Override
        public LoginEntity[] newArray(int size) {
            return new LoginEntity[size];
        }
    };
}
