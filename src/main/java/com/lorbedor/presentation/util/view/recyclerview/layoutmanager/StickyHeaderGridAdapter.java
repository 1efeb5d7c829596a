package com.lorbedor.presentation.util.view.recyclerview.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a grid with sticky section headers; its rows extend the holder below.
 */
public abstract class StickyHeaderGridAdapter {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
