/*
 * Displays one contact as a row in a workflow debug list of originating users, with a circular
 * avatar and the contact's full name.
 */
package com.lorbedor.presentation.ui.workflow.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorbedor.R;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.presentation.util.imageloader.ImageLoader;

public class WorkFlowDebugOriginUserViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar)
    RoundedImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    private final Context mContext;

    public WorkFlowDebugOriginUserViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flownode_debug_origin_users, parent, false));
        this.mContext = parent.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void bind(Contact contact) {
        // The avatar is loaded as a circle, with default_avatar as the placeholder image.
        ImageLoader.displayCircleImage(mContext, contact.avatar, R.drawable.default_avatar, mIvAvatar);
        mTvName.setText(contact.fullName);
    }
}
