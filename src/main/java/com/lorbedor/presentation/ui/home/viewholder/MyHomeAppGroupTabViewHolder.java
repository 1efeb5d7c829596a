/*
 * Inflates the group-tab row and sends every tap on the whole row to the home action listener's
 * group-tab callback; the holder keeps no data and has nothing to bind.
 */
package com.lorbedor.presentation.ui.home.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.home.adapter.MyHomeGroupAppOutV2Adapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import rx.functions.Action1;

/**
 * The home row that opens the app groups.
 */
public class MyHomeAppGroupTabViewHolder extends RecyclerView.ViewHolder {

    public MyHomeAppGroupTabViewHolder(ViewGroup parent, final MyHomeGroupAppOutV2Adapter.OnHomeAppActionListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_home_app_group_tab, parent, false));
        RxViewUtil.clicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A null listener is accepted and the tap is then ignored.
                if (listener != null) {
                    listener.onGroupTabClick();
                }
            }
        });
    }
}
