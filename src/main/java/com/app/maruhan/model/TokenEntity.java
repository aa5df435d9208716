/*
 * Holds a single token string and copies it through a Parcel after the BaseEntity part.
 */
package com.app.maruhan.model;

import android.os.Parcel;

public class TokenEntity extends BaseEntity {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public TokenEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The token goes out after BaseEntity's data; the Parcel constructor reads it back in that
        // order, after super(in).
        dest.writeString(this.token);
    }

    protected TokenEntity(Parcel in) {
        super(in);
        this.token = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild TokenEntity objects and arrays from a Parcel.
     */
    public static final Creator<TokenEntity> CREATOR = new Creator<TokenEntity>() {
        @Override
        public TokenEntity createFromParcel(Parcel source) {
            return new TokenEntity(source);
        }

        @Override
        public TokenEntity[] newArray(int size) {
            return new TokenEntity[size];
        }
    };
}
