/*
 * Carries the normal filter lists loaded for one sheet id and can be written to a Parcel and
 * rebuilt from it. writeToParcel writes the typed list and then the sheet id, and the Parcel
 * constructor reads them back in that same order. Swapping the order on only one side would
 * misread both values.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterList;

import java.util.ArrayList;

public class EventNormalFiltersLoaded implements Parcelable {

    /**
     * The empty-list default is replaced by both constructors, so a null datas argument stays null
     * through the Parcel round trip.
     */
    public ArrayList<WorkSheetFilterList> mNormalFilters = new ArrayList<>();
    public String sheetId;

    protected EventNormalFiltersLoaded(Parcel in) {
        mNormalFilters = in.createTypedArrayList(WorkSheetFilterList.CREATOR);
        sheetId = in.readString();
    }

    public static final Creator<EventNormalFiltersLoaded> CREATOR = new Creator<EventNormalFiltersLoaded>() {
        @Override
        public EventNormalFiltersLoaded createFromParcel(Parcel in) {
            return new EventNormalFiltersLoaded(in);
        }

        @Override
        public EventNormalFiltersLoaded[] newArray(int size) {
            return new EventNormalFiltersLoaded[size];
        }
    };

    public EventNormalFiltersLoaded(ArrayList<WorkSheetFilterList> datas, String sheetId) {
        this.mNormalFilters = datas;
        this.sheetId = sheetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mNormalFilters);
        dest.writeString(sheetId);
    }
}
