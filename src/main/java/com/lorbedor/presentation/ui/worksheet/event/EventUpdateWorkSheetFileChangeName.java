/*
 * Carries an attachment upload info object paired with an id string, and writes both to a Parcel,
 * info first and then id. The Parcel constructor reads them in that same order. readParcelable
 * uses the AttachmentUploadInfo class loader to find that class when the Parcel is unpacked.
 */
package com.lorbedor.presentation.ui.worksheet.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbedor.presentation.ui.reactnative.model.AttachmentUploadInfo;

public class EventUpdateWorkSheetFileChangeName implements Parcelable {

    public AttachmentUploadInfo mDeleteInfo;
    public String eventBusId;

    /**
     * The only public way to build this object; both fields come straight from the arguments.
     */
    public EventUpdateWorkSheetFileChangeName(String eventBusId, AttachmentUploadInfo deleteInfo) {
        this.eventBusId = eventBusId;
        mDeleteInfo = deleteInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mDeleteInfo, flags);
        dest.writeString(this.eventBusId);
    }

    protected EventUpdateWorkSheetFileChangeName(Parcel in) {
        this.mDeleteInfo = in.readParcelable(AttachmentUploadInfo.class.getClassLoader());
        this.eventBusId = in.readString();
    }

    public static final Creator<EventUpdateWorkSheetFileChangeName> CREATOR = new Creator<EventUpdateWorkSheetFileChangeName>() {
        @Override
        public EventUpdateWorkSheetFileChangeName createFromParcel(Parcel source) {
            return new EventUpdateWorkSheetFileChangeName(source);
        }

        @Override
        public EventUpdateWorkSheetFileChangeName[] newArray(int size) {
            return new EventUpdateWorkSheetFileChangeName[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
