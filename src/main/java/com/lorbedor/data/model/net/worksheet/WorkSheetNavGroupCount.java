package com.lorbedor.data.model.net.worksheet;

import com.google.gson.annotations.SerializedName;

/**
 * How many records one navigation group of a view holds.
 */
public class WorkSheetNavGroupCount {
    @SerializedName("key")
    public String mKey;
    public String name;
    @SerializedName("count")
    public String mCount;
}
