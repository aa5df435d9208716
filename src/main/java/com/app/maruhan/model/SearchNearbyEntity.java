/*
 * Models a list of nearby places, each with a name, a vicinity string and a geometry that holds a
 * latitude and longitude. All types here expose getters only, and the Parcel write and read carry
 * no fields.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchNearbyEntity extends BaseEntity {
    /**
     * Package-private; getResults returns this same reference, null until something sets it.
     */
    List<SearchNearbyEntity.NearbyResult> results;

    /**
     * NearbyResult, Geometry and LocationModel are inner, non-static classes, so creating any of
     * them with new needs an enclosing instance of the class around it.
     */
    public class NearbyResult {
        private String name;
        private String vicinity;
        private SearchNearbyEntity.NearbyResult.Geometry geometry;

        public String getName() {
            return name;
        }

        public String getVicinity() {
            return vicinity;
        }

        public SearchNearbyEntity.NearbyResult.Geometry getGeometry() {
            return geometry;
        }

        public class Geometry {
            private SearchNearbyEntity.NearbyResult.Geometry.LocationModel location;

            public SearchNearbyEntity.NearbyResult.Geometry.LocationModel getLocation() {
                return location;
            }

            public class LocationModel {
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }

            }
        }

    }

    public List<SearchNearbyEntity.NearbyResult> getResults() {
        return results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing, so an object rebuilt from a Parcel
     * has null results.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * The only declared constructor, protected and taking a Parcel, so there is no no-argument
     * constructor.
     */
    protected SearchNearbyEntity(Parcel in) {
    }

    public static final Parcelable.Creator<SearchNearbyEntity> CREATOR = new Parcelable.Creator<SearchNearbyEntity>() {
        @Override
        public SearchNearbyEntity createFromParcel(Parcel source) {
            return new SearchNearbyEntity(source);
        }

        @Override
        public SearchNearbyEntity[] newArray(int size) {
            return new SearchNearbyEntity[size];
        }
    };
}
