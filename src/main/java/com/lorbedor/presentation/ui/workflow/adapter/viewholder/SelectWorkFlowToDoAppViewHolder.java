/*
 * Shows one app as a row in a list for picking a workflow to-do app. Each row has the app name, an
 * icon loaded through Glide and tinted white, an icon background tinted with the app's own color
 * and, on the selected app only, the chosen process name. A click on the row is passed to the
 * optional listener along with the row's current position.
 */
package com.lorbedor.presentation.ui.workflow.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.app.interfaces.OnRecyclerItemClickListener;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.presentation.util.imageloader.ImageLoadGlideCallBack;
import com.lorbedor.presentation.util.imageloader.ImageLoader;
import com.lorbedor.presentation.util.imageloader.ImageUtil;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import rx.functions.Action1;

public class SelectWorkFlowToDoAppViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_app_icon)
    ImageView mIvAppIcon;
    @BindView(R.id.rl_app_icon)
    RelativeLayout mRlAppIcon;
    @BindView(R.id.tv_app_name)
    TextView mTvAppName;
    @BindView(R.id.tv_process_name)
    TextView mTvProcessName;
    private Context mContext;

    public SelectWorkFlowToDoAppViewHolder(ViewGroup parent, final OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_workflow_todo_app, parent, false));
        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
        // The position is read when the click fires, not when the holder is built, so it follows
        // the row after the list changes; with a null listener the click is ignored.
        RxViewUtil.clicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (onRecyclerItemClickListener != null) {
                    onRecyclerItemClickListener.onItemClick(itemView, getLayoutPosition());
                }

            }
        });

    }

    public void bind(final HomeApp item, HomeApp mSelectedApp) {
        mTvAppName.setText(item.name);
        // The icon arrives asynchronously; only on success is the bitmap set and tinted white, and
        // on failure the image view is left as it is.
        ImageLoader.displayImageWithGlide(mContext, item.iconUrl, new ImageLoadGlideCallBack() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                mIvAppIcon.setImageBitmap(bitmap);
                ImageUtil.changeImageColor(mIvAppIcon, Color.WHITE);
            }

            @Override
            public void onFailed() {

            }
        });
        // The app color string must parse with Color.parseColor, for example "#3F51B5"; a string
        // that fails to parse is caught and logged, and the background tint is left unchanged.
        try {
            ImageUtil.changeDrawableColor(mRlAppIcon.getBackground(), Color.parseColor(item.getIconColor()));
        }catch (Exception e){
            e.printStackTrace();
        }

        // The process label shows only on the row whose appId matches the selected app; if that
        // app has no selected process, the "all" string is shown instead.
        if (mSelectedApp != null && item.appId.equals(mSelectedApp.appId)){
            mTvProcessName.setVisibility(View.VISIBLE);
            if(mSelectedApp.mSelectedProcess == null) {
                mTvProcessName.setText(R.string.all);
            }else{
                mTvProcessName.setText(mSelectedApp.mSelectedProcess.processName);
            }
        }else{
            mTvProcessName.setVisibility(View.GONE);
        }
    }
}
