/*
 * Models one coupon: an id, an image URL, text, validity start and end dates kept as strings, an
 * int type and a public flag. The entity moves through parcels with base-class data first and its
 * own fields after. The parcel constructor reads those fields back in the same sequence
 * writeToParcel uses.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class CouponEntity extends BaseEntity {

    private String id;
    private String image_url;
    private String text;
    private String valid_open_date;
    private String valid_close_date;
    private int type;
    /**
     * The JSON key "public" is a reserved word in Java, so Gson binds it to a differently named
     * int field.
     */
    @SerializedName("public")
    private int mPublic;

    public CouponEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data must come first, then these seven fields in exactly the order the parcel
        // constructor reads them. Reordering either side shifts every later value into the wrong
        // field, for example putting the open date into text.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.image_url);
        dest.writeString(this.text);
        dest.writeString(this.valid_open_date);
        dest.writeString(this.valid_close_date);
        dest.writeInt(this.type);
        dest.writeInt(this.mPublic);
    }

    protected CouponEntity(Parcel in) {
        // Reads base-class data before the coupon fields, mirroring writeToParcel.
        super(in);
        this.id = in.readString();
        this.image_url = in.readString();
        this.text = in.readString();
        this.valid_open_date = in.readString();
        this.valid_close_date = in.readString();
        this.type = in.readInt();
        this.mPublic = in.readInt();
    }

    public static final Creator<CouponEntity> CREATOR = new Creator<CouponEntity>() {
        @Override
        public CouponEntity createFromParcel(Parcel source) {
            return new CouponEntity(source);
        }

        @Override
        public CouponEntity[] newArray(int size) {
            return new CouponEntity[size];
        }
    };

    public String getImageURL() {
        return image_url;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getValidOpenDate() {
        return valid_open_date;
    }

    public String getValidCloseDate() {
        return valid_close_date;
    }

    public int getType() {
        return type;
    }

    /**
     * Any non-zero value counts as public. For example, 1 or -1 give true, and only 0 gives false.
     */
    public boolean isPublic(){
        boolean result = false;
        if(mPublic != 0){
            result = true;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
