/*
 * Holds a list of search entries and passes it between components as a Parcelable. writeToParcel
 * writes the list with writeTypedList, and the Parcel constructor rebuilds it through
 * SearchBean.CREATOR, so both sides must keep the same field order. Each SearchBean writes name
 * and then id, and reads them back in that order.
 */
package com.dalnetra.platform.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * @Description : 搜索Bean，只是示例
 */

public class LQSearchBean implements Parcelable {

    private ArrayList<SearchBean> searchList;

    public ArrayList<SearchBean> getSearchList() {
        return searchList;
    }

    public void setSearchList(ArrayList<SearchBean> searchList) {
        this.searchList = searchList;
    }

    public LQSearchBean() {
    }

    public static final Creator<LQSearchBean> CREATOR = new Creator<LQSearchBean>() {
        @Override
        public LQSearchBean createFromParcel(Parcel in) {
            return new LQSearchBean(in);
        }

        @Override
        public LQSearchBean[] newArray(int size) {
            return new LQSearchBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, and createTypedArrayList then returns null, so
        // a missing list stays null after the round trip.
        dest.writeTypedList(this.searchList);
    }

    /**
     * Reached through CREATOR; this read must mirror writeToParcel exactly.
     */
    protected LQSearchBean(Parcel in) {
        this.searchList = in.createTypedArrayList(SearchBean.CREATOR);
    }


    public static class SearchBean implements Parcelable {
        public String name;
        public String id;


        public SearchBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.id);
        }

        /**
         * Reads name before id because writeToParcel writes them in that order; swapping either
         * side mixes up the two values.
         */
        protected SearchBean(Parcel in) {
            this.name = in.readString();
            this.id = in.readString();
        }

        public static final Creator<SearchBean> CREATOR = new Creator<SearchBean>() {
            @Override
            public SearchBean createFromParcel(Parcel source) {
                return new SearchBean(source);
            }

            @Override
            public SearchBean[] newArray(int size) {
                return new SearchBean[size];
            }
        };


        /**
         * Two SearchBeans with the same name are equal even if their ids differ; for example, name
         * "a" with id 1 equals name "a" with id 2. This shapes list contains and remove. Two null
         * names also match.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof SearchBean) {
                SearchBean other = (SearchBean) obj;
                //同为SearchBean时只比较name
                return TextUtils.equals(name, other.name);
            } else {
                // Here the argument is null or another type, and Object identity then always
                // returns false.
                return super.equals(obj);
            }

        }
    }
}
