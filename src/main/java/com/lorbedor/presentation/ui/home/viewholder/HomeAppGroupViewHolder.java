/*
 * A RecyclerView row for one app group: it inflates item_app_group and shows the group's tinted
 * avatar, name, app count and a star for its marked state. The constructor wires a row tap and a
 * star tap to the adapter's listener. bind stores the group and its outer position in fields that
 * those click handlers read later, so bind must run before a tap gives useful data.
 */
package com.lorbedor.presentation.ui.home.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.data.model.net.apk.HomeAppGroup;
import com.lorbedor.presentation.ui.home.adapter.HomeAppGroupListAdapter;
import com.lorbedor.presentation.util.imageloader.ImageLoadGlideCallBack;
import com.lorbedor.presentation.util.imageloader.ImageLoader;
import com.lorbedor.presentation.util.imageloader.ImageUtil;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import rx.functions.Action1;

public class HomeAppGroupViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;

    @BindView(R.id.tv_group_app_count)
    TextView mTvGroupAppCount;

    @BindView(R.id.iv_marked)
    ImageView mIvMarked;

    @BindView(R.id.ll_marked)
    LinearLayout mLlMarked;

    @BindView(R.id.iv_group_avatar)
    ImageView mIvGroupAvatar;

    private final Context mContext;

    /**
     * Both fields are filled by bind and read by the click handlers set in the constructor; before
     * the first bind they hold null and 0.
     */
    private HomeAppGroup mHomeAppGroup;
    private int mOutpos;

    public HomeAppGroupViewHolder(ViewGroup parent, HomeAppGroupListAdapter.OnItemClickListener mOnItemClickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_group, parent, false));
        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();

        // A tap on the whole row reports the outer position, this row's layout position and the
        // bound group.
        RxViewUtil.clicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onHomeAppGroupClick(mOutpos, getLayoutPosition(), mHomeAppGroup);
                }
            }
        });
        // The star has its own subscription, so a star tap goes to onHomeAppGroupMarkedClick, not
        // to the row handler.
        RxViewUtil.clicks(mIvMarked).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onHomeAppGroupMarkedClick(mOutpos, getLayoutPosition(), mHomeAppGroup);
                }
            }
        });
    }

    /**
     * The position argument is not used; the inner position comes from getLayoutPosition at click
     * time.
     */
    public void bind(HomeAppGroup mHomeAppGroup, int outPos,int position) {
        this.mHomeAppGroup = mHomeAppGroup;
        mOutpos = outPos;
        if (mHomeAppGroup != null) {
            // With an empty iconUrl no load starts and the avatar view is left as it is.
            if (!TextUtils.isEmpty(mHomeAppGroup.iconUrl)) {
                ImageLoader.displayImageWithGlide(mContext, mHomeAppGroup.iconUrl, new ImageLoadGlideCallBack() {
                    @Override
                    public void onSuccess(Bitmap resource) {
                        mIvGroupAvatar.setImageBitmap(resource);
                        // The loaded bitmap is tinted a fixed grey once it is set.
                        ImageUtil.changeImageColor(mIvGroupAvatar, Color.parseColor("#9d9d9d"));
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            }
            mTvGroupName.setText(mHomeAppGroup.name);
            // Three app ids give "3"; a null or empty list yields String.valueOf(""), so the count
            // text is blank, not "0".
            mTvGroupAppCount.setText(String.valueOf((mHomeAppGroup.appIds != null && mHomeAppGroup.appIds.size() > 0) ? mHomeAppGroup.appIds.size() : ""));
        }

        // This runs even for a null group, which shows the un-starred icon.
        mIvMarked.setImageResource(mHomeAppGroup != null && mHomeAppGroup.isMarked ? R.drawable.ic_knowledge_starred : R.drawable.ic_knowledge_un_starred);
    }
}
