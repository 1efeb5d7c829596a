package com.lorbedor.presentation.ui.home.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.home.adapter.MyHomeGroupAppOutV2Adapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import rx.functions.Action1;

/**
 * The home row shown when the user has no apps; a tap asks to add one.
 */
public class NewMyHomeAppEmptyViewHolder2 extends RecyclerView.ViewHolder {

    public NewMyHomeAppEmptyViewHolder2(ViewGroup parent, final MyHomeGroupAppOutV2Adapter.OnHomeAppActionListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_home_app_empty, parent, false));
        RxViewUtil.clicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    listener.onEmptyClick();
                }
            }
        });
    }

    public void bind() {
        // the row's text is fixed in its layout
    }
}
