/*
 * Lists captured file paths in a RecyclerView through a single holder type. Each holder receives
 * the click listener when created and its path when bound. The listener is read only in
 * onCreateViewHolder, so set it before the first layout; holders created earlier keep whatever
 * listener was set at that time.
 */
package com.lorbedor.presentation.ui.camera2.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.presentation.ui.camera2.CameraPicListViewHolder;

import java.util.ArrayList;

public class CameraPicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> mPicList = new ArrayList<>();
    private OnImageActionClickListener mOnImageActionClickListener;

    public CameraPicListAdapter(ArrayList<String> list) {
        // Holds the caller's list by reference; null gives an empty list.
        mPicList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CameraPicListViewHolder(viewGroup, mOnImageActionClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CameraPicListViewHolder) {
            ((CameraPicListViewHolder) viewHolder).bind(mPicList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mPicList == null ? 0 : mPicList.size();
    }

    public void setOnImageActionClickListener(OnImageActionClickListener listener) {
        mOnImageActionClickListener = listener;
    }

    /**
     * Callbacks report adapter positions, and the handler maps them back to the shared list.
     */
    public interface OnImageActionClickListener {

        void onImageClick(int pos);

        void onDelete(int pos);

    }
}
