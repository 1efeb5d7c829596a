/*
 * Renders one participant row in a workflow progress list: avatar, name, action label, time,
 * opinion, signature image, countersign hint and two attachment lists. The constructor sets the
 * starting visibility of the action, value and time views from the node status it receives. It
 * also wires a grid adapter for images and a list adapter for files to the shared annex click
 * listener. bind fills the views from a WorkItemEntity, resets the name's constraints, applies the
 * saved-log state and then runs a per-status switch. Each step can overwrite text, colors,
 * visibility and the name layout set by an earlier step, so their order matters.
 */
package com.lorbedor.presentation.ui.workflow.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.app.views.ItemDecorationAlbumColumns;
import com.lorbedor.data.model.net.workflow.WorkItemEntity;
import com.lorbedor.presentation.ui.workflow.adapter.WorkflowChildAnnexAdapter;
import com.lorbedor.presentation.ui.workflow.adapter.WorkflowProgressV2Adapter;
import com.lorbedor.presentation.util.imageloader.ImageLoader;
import com.lorbedor.presentation.util.view.DisplayUtil;
import com.lorbedor.presentation.util.view.DrawableBoundsTextView;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;
import com.mylibs.utils.DateUtil;

public class WorkflowProgressChildV2ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_time_behind_tips)
    TextView mTvTimeBehindTips;
    @BindView(R.id.tv_value)
    DrawableBoundsTextView mTvValue;
    @BindView(R.id.tv_chaosong_value)
    DrawableBoundsTextView mTvChaosongValue;
    @BindView(R.id.constraint_layout)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.rl_signature)
    RelativeLayout mRlSignature;
    @BindView(R.id.iv_signature)
    ImageView mIvSignature;
    @BindView(R.id.ll_countersign)
    LinearLayout mLlCountersign;
    @BindView(R.id.tv_sing_title)
    TextView mTvSingTitle;
    @BindView(R.id.tv_sing_type)
    TextView mTvSingType;
    @BindView(R.id.iv_view_log)
    ImageView mIvViewLog;

    @BindView(R.id.rv_image_view)
    RecyclerView mRvImageView;
    WorkflowChildAnnexAdapter mImageAdapter;
    @BindView(R.id.rv_file_view)
    RecyclerView mRvFileView;
    WorkflowChildAnnexAdapter mFileAdapter;
    @BindView(R.id.tv_node_edit_action)
    TextView mTvNodeEditAction;
    private Context mContext;
    private WorkflowProgressV2Adapter.OnAnnexItemClickListener mAnnexListener;

    public WorkflowProgressChildV2ViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, int nodeStatus, WorkflowProgressV2Adapter.OnAnnexItemClickListener listener) {
        super(inflater.inflate(R.layout.item_workflow_progress_child_v2, parent, false));
        mContext = context;
        ButterKnife.bind(this, itemView);
        mAnnexListener = listener;

        // These views start hidden for every status; the status switch below and bind turn
        // individual ones back on.
        mTvNodeEditAction.setVisibility(View.GONE);
        mLlCountersign.setVisibility(View.GONE);
        mTvTimeBehindTips.setVisibility(View.GONE);
        mTvChaosongValue.setVisibility(View.GONE);
        mIvViewLog.setVisibility(View.GONE);

        // Adapter mode 1 shows images in a grid whose column count comes from
        // getGalleryColCountV2, called with 2, with 8dp spacing; both adapters report clicks to
        // the same listener.
        mImageAdapter = new WorkflowChildAnnexAdapter(1);
        mImageAdapter.setOnItemClickListener(mAnnexListener);
        int spanCount = WorkSheetControlUtils.getGalleryColCountV2(context, 2);
        ItemDecorationAlbumColumns imageDecoration = new ItemDecorationAlbumColumns(DisplayUtil.dp2Px(8), spanCount);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        mRvImageView.setLayoutManager(gridLayoutManager);
        mRvImageView.addItemDecoration(imageDecoration);
        mRvImageView.setAdapter(mImageAdapter);

        // Adapter mode 2 lists file attachments one per row.
        mFileAdapter = new WorkflowChildAnnexAdapter(2);
        mFileAdapter.setOnItemClickListener(mAnnexListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        mRvFileView.setLayoutManager(linearLayoutManager);
        mRvFileView.setAdapter(mFileAdapter);

        // Initial visibility of the action, value and time views per node status
        switch (nodeStatus) {
            // The node status is fixed once per holder here; bind later recomputes mTvValue's
            // visibility from the entity, so the value settings in this switch only last until the
            // first bind, and statuses not listed, such as 1, keep the layout defaults.
            case 0:
            case 2:
                mTvValue.setVisibility(View.GONE);
                break;
            case 4:
                mTvAction.setVisibility(View.GONE);
                mTvValue.setVisibility(View.GONE);
                break;
            case 6:
                mTvTime.setVisibility(View.GONE);
                mTvAction.setVisibility(View.GONE);
                mTvValue.setVisibility(View.GONE);
                break;
            case 7:
                mTvValue.setVisibility(View.GONE);
                mTvTime.setVisibility(View.GONE);
                mTvAction.setVisibility(View.GONE);
                break;
            case 8:
                mTvAction.setVisibility(View.GONE);
                mTvValue.setVisibility(View.GONE);
                mTvTime.setVisibility(View.GONE);
                break;
            case 9:
                mTvValue.setVisibility(View.GONE);
                mTvTimeBehindTips.setVisibility(View.VISIBLE);
                break;
            case 10:
                mTvAction.setVisibility(View.GONE);
                mTvTimeBehindTips.setVisibility(View.VISIBLE);
                break;
            case 12:
                mTvTime.setVisibility(View.GONE);
                mTvAction.setVisibility(View.GONE);
                mTvValue.setVisibility(View.GONE);
                break;
            case 13:
            case 15:
                mTvValue.setVisibility(View.VISIBLE);
                mTvAction.setVisibility(View.GONE);
                mTvTimeBehindTips.setVisibility(View.VISIBLE);
                break;
            case 14:
                mTvAction.setVisibility(View.GONE);
                mTvValue.setVisibility(View.GONE);
                break;
            case 16:
            case 17:
                mTvValue.setVisibility(View.GONE);
                break;
            case 19:
                mTvAction.setVisibility(View.GONE);
                mTvValue.setVisibility(View.GONE);
                break;
            case 20:
                mTvValue.setVisibility(View.VISIBLE);
                break;
            case 21:
                mTvValue.setVisibility(View.GONE);
                break;
            case 22:
                mTvValue.setVisibility(View.GONE);
                mTvTimeBehindTips.setVisibility(View.VISIBLE);
                break;
            // Statuses 1002 and 1003 force the action and time views visible, because bind puts
            // the removed-user label in the action view for them.
            case 1002:
            case 1003:
                mTvAction.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * hasChaoSong is not read; nodeStatus is passed again here and may differ from the value the
     * constructor used for its visibility setup.
     */
    public void bind(final WorkItemEntity entity, int nodeStatus, boolean hasChaoSong) {
        int nodeType = entity.mNodeType;

        // A type-5 node's opinion goes only to the chaosong view, and only at layout position 1;
        // for example, nodeType 5 with opinion "ok" at position 2 stays hidden.
        boolean chaosongVisibility = nodeType == 5 && !TextUtils.isEmpty(entity.mOpinion) && getLayoutPosition() == 1;
        mTvChaosongValue.setVisibility(chaosongVisibility ? View.VISIBLE : View.GONE);
        mTvChaosongValue.setText(entity.mOpinion);
        // The countersign row shows only when the entity is flagged countersign and sits at layout
        // position 1.
        mLlCountersign.setVisibility(getLayoutPosition() == 1 && entity.mCountersign ? View.VISIBLE : View.GONE);
        if (entity.mNodeType == 4) {
            // Countersign type 3 gets the single-approval title and any other type gets the
            // countersign title, each followed by ":".
            mTvSingTitle.setText((entity.mCountersignType == 3 ? mContext.getString(R.string.single_approval) : mContext.getString(R.string.countersign)) + ":");
            switch (entity.mCountersignType) {
                case 1:
                    mTvSingType.setText(R.string.need_all_member_pass);
                    break;
                case 3:
                    mTvSingType.setText(R.string.single_approval_hint);
                    break;
                case 4:
                    // Type 4 formats entity.condition into the percent hint; any unlisted type
                    // falls back to the need-one-member hint.
                    mTvSingType.setText(ResUtil.getStringRes(R.string.approval_percent_tips, entity.condition));
                    break;
                default:
                    mTvSingType.setText(R.string.need_one_member_pass);
                    break;
            }
        } else {
            // Nodes that are not type 4 always get the write title and the single-input hint.
            mTvSingTitle.setText(mContext.getText(R.string.write) + ":");
            mTvSingType.setText(R.string.single_input_hint);
        }

        ImageLoader.displayCircleImage(mContext, entity.mWorkItemAccount.avatar, R.drawable.default_avatar, mIvAvatar);
        // A type-5 opinion never shows here because it was sent to the chaosong view; the text is
        // replaced only when the opinion is non-empty, so a hidden view can keep an earlier row's
        // text.
        mTvValue.setVisibility(nodeType != 5 && !(TextUtils.isEmpty(entity.mOpinion)) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(entity.mOpinion)) {
            mTvValue.setText(entity.mOpinion);
        }
        if (!TextUtils.isEmpty(entity.getShowTime())) {
            // Show time must be in "yyyy-MM-dd HH:mm:ss". When it is empty, the time is cleared.
            mTvTime.setText(DateUtil.getFormattedDateStr(this.itemView.getContext(), DateUtil.getDateFromAPI(entity.getShowTime(), "yyyy-MM-dd HH:mm:ss")));
        } else {
            mTvTime.setText("");
        }
        // The signature appears only when the object is present and its key is non-empty; the
        // image is loaded from its server field, with ic_default as the placeholder.
        if (entity.mWorkFlowSignature != null && !TextUtils.isEmpty(entity.mWorkFlowSignature.key)) {
            mRlSignature.setVisibility(View.VISIBLE);
            ImageLoader.displayImageWithGlide(mContext, entity.mWorkFlowSignature.server, R.drawable.ic_default, mIvSignature);
        } else {
            mRlSignature.setVisibility(View.GONE);
        }

        // For example, account "Ann" with principal "Bob" gives "Ann(" plus the formatted
        // principal string plus ")"; with no principal the suffix is empty.
        String principalText = "";
        if (entity.principal != null) {
            principalText = "(" + ResUtil.getStringRes(R.string.workflow_principal_s, entity.principal.fullName) + ")";
        }
        String fullText = entity.mWorkItemAccount.fullName + principalText;

        // For node type 0, if the account's contactId equals the undefined-user id string, the
        // name is replaced by the creator-null text.
        if (entity.mNodeType == 0) {
            if (entity.mWorkItemAccount == null || entity.mWorkItemAccount.contactId.equals(ResUtil.getStringRes(R.string.user_undefined_id))) {
                fullText = ResUtil.getStringRes(R.string.flow_creater_null);
            }
        }
        mTvName.setText(fullText);
        mTvName.setTextColor(ResUtil.getColorRes(R.color.text_main));
        // A recycled holder may have had its name centered by setNameCenter, so the default
        // constraints are rebuilt on every bind. The name becomes a left-aligned packed chain
        // (bias 0) right of the avatar, below the countersign row and left of ll_action_right,
        // with no bottom anchor.
        ConstraintSet set = new ConstraintSet();
        set.clone(mConstraintLayout);
        set.setHorizontalBias(R.id.tv_name, 0);
        set.setHorizontalChainStyle(R.id.tv_name, ConstraintSet.CHAIN_PACKED);
        set.connect(R.id.tv_name, ConstraintSet.LEFT, R.id.iv_avatar, ConstraintSet.RIGHT);
        set.connect(R.id.tv_name, ConstraintSet.TOP, R.id.ll_countersign, ConstraintSet.BOTTOM);
        set.connect(R.id.tv_name, ConstraintSet.RIGHT, R.id.ll_action_right, ConstraintSet.LEFT);
        set.clear(R.id.tv_name, ConstraintSet.BOTTOM);
        set.applyTo(mConstraintLayout);

        // isShowSave is true only for a non-null, non-empty logIds list; the status switch below
        // can still replace the save label, as status 0 does with its text and color.
        boolean isShowSave = !(entity.logIds == null || entity.logIds.size() <= 0);
        if (isShowSave) {
            mIvViewLog.setVisibility(entity.getLogIdCount() > 0 ? View.VISIBLE : View.GONE);
            mTvAction.setText(R.string.flow_row_stage_save);
            mTvAction.setTextColor(ResUtil.getColorRes(R.color.text_gray_75));
            mTvAction.setVisibility(View.VISIBLE);
            mTvTime.setVisibility(View.VISIBLE);
        } else {
            mIvViewLog.setVisibility(View.GONE);
        }
        // This switch runs last, so its text, colors and visibility override the earlier steps;
        // statuses it does not list keep what was set above.
        switch (nodeStatus) {
            case 0:
            case 1:
                // Any log or submit count picks the passed-with-edits label over plain passed, and
                // the same test shows the view-log icon.
                if (entity.getLogIdCount() > 0 || entity.getSubmitCount() > 0) {
                    mTvAction.setText(mContext.getString(R.string.row_work_flow_pass_edit_filed));
                } else {
                    mTvAction.setText(mContext.getString(R.string.row_work_flow_pass));
                }
                mTvAction.setTextColor(ResUtil.getColorRes(R.color.green_progress));

                mIvViewLog.setVisibility(entity.getLogIdCount() > 0 || entity.getSubmitCount() > 0 ? View.VISIBLE : View.GONE);
                break;
            case 2:
            case 3:
                // With no action target the refuse label is used, otherwise a "back to" label with
                // the target name, both in red.
                if (TextUtils.isEmpty(entity.mWorkItemLog.mActionTargetName)) {
                    mTvAction.setText(mContext.getString(R.string.row_work_flow_refuse));
                } else {
                    mTvAction.setText(mContext.getString(R.string.approval_back_to, entity.mWorkItemLog.mActionTargetName));
                }
                mTvAction.setTextColor(Color.parseColor("#FF0000"));
                break;
            case 10:
            case 22:
                mTvTimeBehindTips.setText(mContext.getString(R.string.viewed));
                break;
            case 6:
                // Statuses 6 and 8 replace the name with a blue waiting prompt only when there are
                // no logIds, so rows with saved logs keep the real name.
                if (entity.logIds == null || entity.logIds.size() <= 0) {
                    mTvName.setText(mContext.getString(R.string.waiting_for_your_approval) + "...");
                    mTvName.setTextColor(mContext.getResources().getColor(R.color.blue_lorbedor));
                    setNameCenter(set);
                }
                break;
            case 7:
                mTvValue.setVisibility(View.GONE);
                // Trigger types 1 and 2 append the app name in parentheses, and -1 shows the
                // create-flow label; any other trigger type leaves the action text as it was.
                if (entity.mTriggerType == 1) {
                    mTvAction.setText(mContext.getString(R.string.workflow_trigger_type_1) + "(" + entity.mAppName + ")");
                } else if (entity.mTriggerType == 2) {
                    mTvAction.setText(mContext.getString(R.string.workflow_trigger_type_2) + "(" + entity.mAppName + ")");
                } else if (entity.mTriggerType == -1) {
                    mTvAction.setText(R.string.create_a_flow);
                }
                setNameCenter(set);
                set.applyTo(mConstraintLayout);
                break;
            case 8:
                if (entity.logIds == null || entity.logIds.size() <= 0) {
                    mTvName.setText(mContext.getString(R.string.waiting_for_your_edit) + "...");
                    mTvName.setTextColor(mContext.getResources().getColor(R.color.blue_lorbedor));
                    setNameCenter(set);
                }
                break;
            case 9:
                mTvAction.setText(R.string.write);
                mTvAction.setTextColor(mContext.getResources().getColor(R.color.blue_lorbedor));
                mIvViewLog.setVisibility(entity.getLogIdCount() > 0 || entity.getSubmitCount() > 0 ? View.VISIBLE : View.GONE);
                break;
            case 19:
                // Statuses 19, 5, 4 and 14 overwrite the formatted time set earlier with status
                // text.
                mTvTime.setText(R.string.no_approval_required);
                break;
            case 5:
                mTvTime.setText(R.string.viewed);
                break;
            case 4:
            case 14:
                mTvTime.setText(mContext.getString(R.string.not_viewed));
                break;
            case 12:
                // Unlike 6 and 8, status 12 replaces the name without checking logIds.
                mTvName.setText(mContext.getString(R.string.waiting_for_your_view) + "...");
                mTvName.setTextColor(mContext.getResources().getColor(R.color.blue_lorbedor));
                setNameCenter(set);
                break;
            case 13:
            case 15:
                mTvTimeBehindTips.setText(mContext.getString(R.string.view));

                break;
            case 17:
            case 18:
                // Only countersign type 1 maps to the need-all-members hint here. Action 16 picks
                // the add-before label in gray, and any other action picks the applying label in
                // green; the target name is appended to either.
                mTvSingType.setText(mContext.getString(entity.mCountersignType == 1 ? R.string.need_all_member_pass : R.string.need_one_member_pass));
                mTvAction.setText((entity.mWorkItemLog.mAction == 16 ?
                        mContext.getString(R.string.add_before_signing) :
                        mContext.getString(R.string.by_applying_and_signing)
                ) + entity.mWorkItemLog.mActionTargetName);
                mTvAction.setTextColor(entity.mWorkItemLog.mAction == 16 ? Color.parseColor("#757575") : ResUtil.getColorRes(R.color.green_progress));
                break;
            case 21:
                mTvAction.setText(mContext.getString(R.string.transfer) + entity.mWorkItemLog.mActionTargetName + mContext.getString(R.string.write));
                mTvAction.setTextColor(Color.parseColor("#757575"));
                break;
            case 1002:
            case 1003:
                mTvAction.setText(R.string.approval_user_be_removed);
                setNameCenter(set);
                break;
            case 1001:
                // A null or empty target name becomes "", so the word "null" is never appended to
                // the label.
                String name = !TextUtils.isEmpty(entity.mWorkItemLog.mActionTargetName) ? entity.mWorkItemLog.mActionTargetName : "";
                mTvAction.setText(mContext.getString(R.string.add_approval_user) + name);
                break;
            case 16:
            case 20:
                mTvAction.setText(mContext.getString(R.string.review) + entity.mWorkItemLog.mActionTargetName);
                mTvAction.setTextColor(Color.parseColor("#757575"));
                break;
            default:
                break;
        }
        // Both attachment lists are handed to their adapters on every bind, after all the status
        // handling.
        mImageAdapter.setData(entity.mImageAnnexs);
        mFileAdapter.setData(entity.mFileAnnexs);
    }

    /**
     * Re-clones the current layout into the caller's set and anchors the name's top and bottom to
     * the avatar, so it is vertically centered beside it. The name stays left-aligned between the
     * avatar and ll_action_right, and the change is applied at once.
     */
    private void setNameCenter(ConstraintSet set) {
        set.clone(mConstraintLayout);
        set.connect(R.id.tv_name, ConstraintSet.TOP, R.id.iv_avatar, ConstraintSet.TOP);
        set.connect(R.id.tv_name, ConstraintSet.RIGHT, R.id.ll_action_right, ConstraintSet.LEFT);
        set.connect(R.id.tv_name, ConstraintSet.LEFT, R.id.iv_avatar, ConstraintSet.RIGHT);
        set.connect(R.id.tv_name, ConstraintSet.BOTTOM, R.id.iv_avatar, ConstraintSet.BOTTOM);
        set.setHorizontalBias(R.id.tv_name, 0);
        set.setHorizontalChainStyle(R.id.tv_name, ConstraintSet.CHAIN_PACKED);
        set.applyTo(mConstraintLayout);
    }

}
