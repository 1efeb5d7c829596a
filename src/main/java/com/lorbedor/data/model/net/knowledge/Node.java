/*
 * Describes one file from the knowledge store and passes it between Android components as a
 * Parcelable. The Parcel constructor reads the fields in the same order and with the same types
 * that writeToParcel writes them: name, path, size as a long, thumbnail, and duration as a double.
 */
package com.lorbedor.data.model.net.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file in the knowledge store.
 */
public class Node implements Parcelable {
    public String node_name;
    public String file_path;
    public long size;
    public String thumbnail;
    // seconds
    public double duration;

    public Node() {
    }

    protected Node(Parcel in) {
        node_name = in.readString();
        file_path = in.readString();
        // Reading size out of this order, or with anything other than readLong, would shift every
        // field read after it.
        size = in.readLong();
        thumbnail = in.readString();
        duration = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(node_name);
        dest.writeString(file_path);
        dest.writeLong(size);
        dest.writeString(thumbnail);
        dest.writeDouble(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Node> CREATOR = new Creator<Node>() {
        @Override
        public Node createFromParcel(Parcel in) {
            return new Node(in);
        }

        @Override
        public Node[] newArray(int size) {
            return new Node[size];
        }
    };
}
