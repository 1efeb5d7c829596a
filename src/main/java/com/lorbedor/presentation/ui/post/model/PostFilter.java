/*
 * Holds the post list's filter choices (type, filter type, selected group, date range) plus a
 * paging id, and moves them between screens as a Parcelable. A value of -1 in either int field and
 * null in the other fields mean the choice is unset; checkIsDefault, getSelectCount and checkSame
 * all read the fields under that rule. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.lorbedor.presentation.ui.post.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.domain.viewdata.post.vm.PostGroupVM;

import java.util.Calendar;

public class PostFilter implements Parcelable{

    // 筛选时间
    public Calendar mStartDate;
    public Calendar mEndDate;
    // 筛选类型
    public int mFilterType = -1;
    // 消息类型
    public int mType = -1;
    // 选中的群组
    public PostGroupVM mSelectedGroupVM;
    /**
     * Not part of checkSame, checkIsDefault or copy, but it is written to and read from the
     * parcel.
     */
    public long mMaxId;

    public PostFilter() {}

    public PostFilter(int type, int filterType, PostGroupVM selectedGroupVM, Calendar startDate, Calendar endDate) {
        mType = type;
        mFilterType = filterType;
        mSelectedGroupVM = selectedGroupVM;
        mEndDate = endDate;
        mStartDate = startDate;
    }

    /**
     * Compares every choice field but ignores mMaxId, so two filters at different pages still
     * match; the null-safe field checks treat two nulls as equal.
     */
    public boolean checkSame(PostFilter postFilter) {
        return postFilter != null && mType == postFilter.mType && mFilterType == postFilter.mFilterType && checkSelectedGroup(postFilter.mSelectedGroupVM) &&
                checkDate(mStartDate, postFilter.mStartDate) && checkDate(mEndDate, postFilter.mEndDate);
    }

    private boolean checkSelectedGroup(PostGroupVM selectedGroup) {
        if (mSelectedGroupVM == null) {
            return selectedGroup == null;
        } else {
            return mSelectedGroupVM.equals(selectedGroup);
        }
    }

    private boolean checkDate(Calendar calendar, Calendar compareCalendar) {
        if (calendar == null) {
           return compareCalendar == null;
        } else {
            return calendar.equals(compareCalendar);
        }
    }

    // 判断筛选项是否全部为默认
    public boolean checkIsDefault() {
        return mType == -1 && mStartDate == null && mEndDate == null && mFilterType == -1 && mSelectedGroupVM == null;
    }

    /**
     * The start and end dates count as one choice together. Example: mType 2, only mStartDate set,
     * and mFilterType 5 with no group gives 2, since that filter type without a group is not
     * counted.
     */
    public int getSelectCount() {
        int count = 0;
        if (mType != -1) {
            count ++;
        }
        if (mStartDate != null || mEndDate != null){
            count ++;
        }
        if (mFilterType != -1 && !(mFilterType == 5 && mSelectedGroupVM == null)) {
            count ++;
        }
        return count;
    }

    /**
     * Shallow: the copy shares the same Calendar and group instances, and its mMaxId starts at 0.
     */
    public PostFilter copy() {
        return new PostFilter(mType, mFilterType, mSelectedGroupVM, mStartDate, mEndDate);
    }

    protected PostFilter(Parcel in) {
        mStartDate = (Calendar) in.readSerializable();
        mEndDate = (Calendar) in.readSerializable();
        mFilterType = in.readInt();
        mType = in.readInt();
        mSelectedGroupVM = in.readParcelable(PostGroupVM.class.getClassLoader());
        mMaxId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(mStartDate);
        dest.writeSerializable(mEndDate);
        dest.writeInt(mFilterType);
        dest.writeInt(mType);
        dest.writeParcelable(mSelectedGroupVM, flags);
        dest.writeLong(mMaxId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostFilter> CREATOR = new Creator<PostFilter>() {
        @Override
        public PostFilter createFromParcel(Parcel in) {
            return new PostFilter(in);
        }

        @Override
        public PostFilter[] newArray(int size) {
            return new PostFilter[size];
        }
    };
}
