/*
 * View holder that inflates one picture row, wires its two click targets to the adapter's listener
 * once, and loads an image path into the thumbnail on each bind.
 */
package com.lorbedor.presentation.ui.camera2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.camera2.adapter.CameraPicListAdapter;
import com.lorbedor.presentation.util.imageloader.ImageLoader;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.functions.Action1;

/**
 * A thumbnail of a taken picture with its delete button.
 */
public class CameraPicListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;

    public CameraPicListViewHolder(ViewGroup parent, final CameraPicListAdapter.OnImageActionClickListener listener) {
        // attachToRoot is false; RecyclerView adds the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camera_pic, parent, false));
        ButterKnife.bind(this, itemView);
        // Subscribed once per holder, so the position is read with getAdapterPosition at click
        // time rather than captured at bind.
        RxViewUtil.clicks(mIvPic).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    // While a row is being removed or laid out, getAdapterPosition can be
                    // RecyclerView.NO_POSITION (-1); that value is passed on as is.
                    listener.onImageClick(getAdapterPosition());
                }
            }
        });
        RxViewUtil.clicks(mTvDelete).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    listener.onDelete(getAdapterPosition());
                }
            }
        });
    }

    public void bind(String path) {
        // Called on every bind, so a recycled row loads the given path in place of its previous
        // picture, with ic_default passed alongside.
        ImageLoader.displayImageWithGlide(itemView.getContext(), path, R.drawable.ic_default, mIvPic);
    }
}
