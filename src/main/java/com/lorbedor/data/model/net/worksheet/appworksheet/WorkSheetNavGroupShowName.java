package com.lorbedor.data.model.net.worksheet.appworksheet;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a view's navigation group list; entries with the same key are the same entry.
 */
public class WorkSheetNavGroupShowName {
    @SerializedName("key")
    public String mKey;
    public String name;
    public String value;
    public String count;

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkSheetNavGroupShowName && TextUtils.equals(mKey, ((WorkSheetNavGroupShowName) o).mKey);
    }

    @Override
    public int hashCode() {
        return mKey == null ? 0 : mKey.hashCode();
    }
}
