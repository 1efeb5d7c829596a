/*
 * Gson fills one element of ComponentButtonConfig.inputs. mType, mDot, mEnumDefault and mOptions
 * describe the field the way a worksheet field does, mRequired marks that it needs a value, and
 * values holds the parts its value is built from.
 */
package com.lorbedor.data.model.net.worksheet;

import com.google.gson.annotations.SerializedName;
import com.lorbedor.data.model.net.task.TaskProjectOption;

import java.util.ArrayList;
import java.util.List;

/**
 * A field a custom button fills in the workflow it starts; named as in WorksheetTemplateControl.
 */
public class ComponentButtonProcessInputs {
    @SerializedName("controlId")
    public String mControlId;
    @SerializedName("controlName")
    public String mControlName;
    @SerializedName("type")
    public int mType;
    @SerializedName("sourceControlType")
    public int mSourceControlType;
    @SerializedName("desc")
    public String mDesc;
    @SerializedName("dot")
    public int mDot;
    @SerializedName("enumDefault")
    public int mEnumDefault;
    @SerializedName("enumDefault2")
    public int mEnumDefault2;
    @SerializedName("required")
    public boolean mRequired;
    @SerializedName("options")
    public ArrayList<TaskProjectOption> mOptions;
    /**
     * Null when the JSON has no values array; each part either names a trigger value by cid or
     * carries staticValue.
     */
    public List<ComponentButtonProcessInputValue> values;
}
