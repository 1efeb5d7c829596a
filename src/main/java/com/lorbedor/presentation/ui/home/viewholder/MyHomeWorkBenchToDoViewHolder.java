/*
 * Inflates the to-do row, writes the three counts into their tabs and, when a display mode is
 * given, lists the selected tab's flows as text rows built in code. The selected tab and display
 * mode from the last bind stay in fields, because the tab handlers are set up once in the
 * constructor and read them on each tap to choose between switching and opening. Taps on tabs and
 * on flow rows go to the workbench listener.
 */
package com.lorbedor.presentation.ui.home.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.workflow.NewWorkflowDetailInfoEntity;
import com.lorbedor.data.model.net.workflow.WorkFlowUnreadCount;
import com.lorbedor.presentation.ui.home.adapter.MyHomeGroupAppOutV2Adapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * The to-do row of the home list: the counts to approve, to fill and copied to the user, one tab
 * each (0, 1, 2). With a display mode the selected tab's flows show below them.
 */
public class MyHomeWorkBenchToDoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_todo_approve)
    TextView mTvApprove;
    @BindView(R.id.tv_todo_fill)
    TextView mTvFill;
    @BindView(R.id.tv_todo_copy)
    TextView mTvCopy;
    @BindView(R.id.ll_flows)
    LinearLayout mLlFlows;

    /**
     * May be null; every handler checks it before calling.
     */
    private final MyHomeGroupAppOutV2Adapter.OnWorkBenchClickListener mListener;
    /**
     * Tab index from the last bind, 0 to 2; it only matters while mDisplay is nonzero.
     */
    private int mSelectNum;
    /**
     * Zero means no flows are shown; a nonzero value is passed back to the listener unchanged.
     */
    private int mDisplay;

    public MyHomeWorkBenchToDoViewHolder(ViewGroup parent, MyHomeGroupAppOutV2Adapter.OnWorkBenchClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_home_work_bench_todo, parent, false));
        ButterKnife.bind(this, itemView);
        mListener = listener;
        // Array index is the tab number sent to the listener, so this order must match the one
        // used in bind.
        TextView[] tabs = {mTvApprove, mTvFill, mTvCopy};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each handler keeps its own tab index.
            final int tab = i;
            RxViewUtil.clicks(tabs[i]).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (mListener == null) {
                        return;
                    }
                    // with the flows shown, another tab switches them; else the tab opens its list
                    if (mDisplay != 0 && tab != mSelectNum) {
                        // With display 1 and tab 0 selected, tapping tab 2 calls the switch with
                        // (0, 2, 1), while tapping tab 0 again opens tab 0's list.
                        mListener.onProcessTodoSwitchListener(mSelectNum, tab, mDisplay);
                    } else {
                        mListener.onProcessToDoClickListener(tab);
                    }
                }
            });
        }
    }

    public void bind(WorkFlowUnreadCount count) {
        // Binds with tab 0 and display 0, so no tab is highlighted and the flow list is left
        // empty.
        bind(count, 0, 0, null);
    }

    public void bind(WorkFlowUnreadCount count, int selectNum, int display, ArrayList<NewWorkflowDetailInfoEntity> flows) {
        mSelectNum = selectNum;
        mDisplay = display;
        // A null count shows zero on all three tabs.
        mTvApprove.setText(ResUtil.getStringRes(R.string.todo_approve, count == null ? 0 : count.approveCount));
        mTvFill.setText(ResUtil.getStringRes(R.string.todo_fill, count == null ? 0 : count.fillCount));
        mTvCopy.setText(ResUtil.getStringRes(R.string.todo_copy, count == null ? 0 : count.copyCount));
        TextView[] tabs = {mTvApprove, mTvFill, mTvCopy};
        for (int i = 0; i < tabs.length; i++) {
            // A tab is highlighted only when a display mode is set and it is the selected one.
            boolean selected = display != 0 && i == selectNum;
            tabs[i].setTextColor(ResUtil.getColorRes(selected ? R.color.home_app_icon : R.color.text_main));
        }
        // Cleared on each bind because the holder is recycled; without this, rows from an earlier
        // bind would pile up.
        mLlFlows.removeAllViews();
        if (display == 0 || flows == null) {
            return;
        }
        for (final NewWorkflowDetailInfoEntity flow : flows) {
            TextView row = new TextView(itemView.getContext());
            // Padding is given in raw pixels, not dp.
            row.setPadding(0, 16, 0, 16);
            row.setTextColor(ResUtil.getColorRes(R.color.text_main));
            row.setText(title(flow));
            // Each row's handler captures its own flow through the final loop variable.
            RxViewUtil.clicks(row).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (mListener != null) {
                        mListener.onProcessTodoItemClickListener(flow);
                    }
                }
            });
            mLlFlows.addView(row);
        }
    }

    private static String title(NewWorkflowDetailInfoEntity flow) {
        // Returns the current work item's app name, or an empty string when the item or the name
        // is null.
        return flow.mCurrentWorkItem != null && flow.mCurrentWorkItem.mAppName != null ? flow.mCurrentWorkItem.mAppName : "";
    }
}
