package com.lorbedor.data.model.net.workflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.apk.HomeApp;

/**
 * What the lists of handled, viewed and started workflows are filtered by. Null and 0 stand for
 * all.
 */
public class WorkFlowFilter implements Parcelable {
    public int handleResult; // 0 all, 1 filled, 2 approved, 3 sent back, 4-6 by others
    public int statusResult; // 0 all, 2 passed, 3 sent back, 4 stopped
    public HomeApp selectApp;
    public Contact createAccount;
    public Integer mDurationType;

    public WorkFlowFilter() {
    }

    public void reset() {
        handleResult = 0;
        statusResult = 0;
        selectApp = null;
        createAccount = null;
        mDurationType = null;
    }

    /**
     * Judges only what the list type (0 handled, 1 viewed, 2 started) lets the user choose.
     */
    public boolean isDefault(int type) {
        return selectApp == null && mDurationType == null
                && (type != 0 || handleResult == 0)
                && (type != 2 || statusResult == 0)
                && (type != 0 && type != 1 || createAccount == null);
    }

    protected WorkFlowFilter(Parcel in) {
        handleResult = in.readInt();
        statusResult = in.readInt();
        selectApp = in.readParcelable(HomeApp.class.getClassLoader());
        createAccount = in.readParcelable(Contact.class.getClassLoader());
        mDurationType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(handleResult);
        dest.writeInt(statusResult);
        dest.writeParcelable(selectApp, flags);
        dest.writeParcelable(createAccount, flags);
        dest.writeValue(mDurationType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkFlowFilter> CREATOR = new Creator<WorkFlowFilter>() {
        @Override
        public WorkFlowFilter createFromParcel(Parcel in) {
            return new WorkFlowFilter(in);
        }

        @Override
        public WorkFlowFilter[] newArray(int size) {
            return new WorkFlowFilter[size];
        }
    };
}
