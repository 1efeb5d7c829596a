/*
 * Renders one quick-filter row in a worksheet filter list, choosing how to show the row's values
 * from the type of the worksheet control the filter points at. The constructor builds a
 * flow-layout list and one adapter per kind of control, and wires the expand and arrow clicks to
 * the listener. bind() resolves the control, fills the matching adapter and the selection summary,
 * and then posts a step that sets the list's final height and the expand entry's visibility. The
 * click handlers read mFilterItem and currentControl when a click happens, so they act on whatever
 * item was bound last.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder.quicksearch;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.task.TaskProjectOption;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.presentation.ui.worksheet.adapter.QuickSearchFiledAdapter;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetFastFilterMemberTabAdapter;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetFastFilterTextTabAdapter;
import com.lorbedor.presentation.ui.worksheet.adapter.filed.QuickOptionItemAdapter;
import com.lorbedor.presentation.ui.worksheet.adapter.filed.QuickRelevanceItemAdapter;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.view.DisplayUtil;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;
import com.mylibs.assist.L;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action1;

/**
 * Row holder whose adapter is swapped on each bind; the listener passed in is shared by all four
 * adapters and both click handlers.
 */
public class QuickSearchOptionRelevanceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_control_name)
    TextView mTvControlName;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.tv_expend)
    TextView mTvExpend;
    @BindView(R.id.tv_selected_content)
    TextView mTvSelectedContent;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;

    /**
     * Adapter for option controls; it receives the filtered and selection-marked option copy built
     * in bind().
     */
    private QuickOptionItemAdapter mAdapter;
    private final FlowLayoutManager mLayoutManager;
    /**
     * Adapter for type 26 controls; the arrow is shown for it only in single-select mode with at
     * least one value.
     */
    private final WorkSheetFastFilterMemberTabAdapter mMemberAdapter;
    /**
     * Adapter for type 29 controls, fed from the filter item's relevanceList rather than from the
     * control.
     */
    private final QuickRelevanceItemAdapter mRelevanceAdapter;
    /**
     * Null when the filter's control id is not found in the list given to bind(); the posted
     * height step returns early in that case.
     */
    private WorksheetTemplateControl currentControl;
    /**
     * Set by bind() and read by both click handlers when a click happens.
     */
    private WorkSheetFilterItem mFilterItem;
    /**
     * Shared by types 27, 48, 19, 23, 24 and 35; each of those branches sets the same data and
     * arrow rule.
     */
    private final WorkSheetFastFilterTextTabAdapter mTextOptionAdapter;

    public QuickSearchOptionRelevanceViewHolder(ViewGroup parent, QuickSearchFiledAdapter.OnFilterValuesUpdateListener onFilterValuesUpdateListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_filter_option_relevance_out_container, parent, false));
        // Binding must come first, because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, itemView);

        // Turns off nested scrolling so the inner list scrolls with its parent instead of on its
        // own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new FlowLayoutManager();
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The 4dp spacing is added once here; adding it on each bind would stack another
        // decoration every time.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dp2Px(4)));
        mAdapter = new QuickOptionItemAdapter(getLayoutPosition(), onFilterValuesUpdateListener);
        mMemberAdapter = new WorkSheetFastFilterMemberTabAdapter(getLayoutPosition(), onFilterValuesUpdateListener);
        mTextOptionAdapter = new WorkSheetFastFilterTextTabAdapter(getLayoutPosition(), onFilterValuesUpdateListener);
        mRelevanceAdapter = new QuickRelevanceItemAdapter(getLayoutPosition(), onFilterValuesUpdateListener);

        // Forwards the row position, the bound item and its resolved control so the listener can
        // open the full list.
        RxViewUtil.clicks(mTvExpend)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (onFilterValuesUpdateListener != null) {
                            onFilterValuesUpdateListener.onLookMoreClick(getLayoutPosition(), mFilterItem, currentControl);
                        }
                    }
                });
        // Asks the listener to add a value to the bound item; the arrow is visible only in the
        // single-select branches of bind().
        RxViewUtil.clicks(mIvArrow)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (onFilterValuesUpdateListener != null) {
                            onFilterValuesUpdateListener.onAddValueClick(mFilterItem);
                        }
                    }
                });
    }

    /**
     * Resolves the control for item.controlId, sets the title, fills one adapter and the summary
     * text, then defers the list height to a posted step.
     */
    public void bind(WorkSheetFilterItem item, ArrayList<WorksheetTemplateControl> worksheetControls) {
        this.mFilterItem = item;
        mTvControlName.setText(mFilterItem.mControlName);
        WorksheetTemplateControl tempControl = WorkSheetControlUtils.getControlById(worksheetControls, mFilterItem.controlId);
        // A recycled row drops the control of its earlier item, so an unknown control hides it.
        currentControl = tempControl == null ? null : tempControl.clone();
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Height 0 hides the row while it stays in the adapter, since there is no control to
        // render.
        if (currentControl == null) {
            layoutParams.height = 0;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // An empty item name falls back to the system field name for system control ids,
            // otherwise to the control's own name.
            if (TextUtils.isEmpty(item.mControlName)) {
                if (WorkSheetControlUtils.checkIsSystemFiled(currentControl.mControlId)) {
                    mTvControlName.setText(WorkSheetControlUtils.getSystemNameById(currentControl.mControlId));
                } else {
                    mTvControlName.setText(currentControl.mControlName);
                }
            }
        }
        itemView.setLayoutParams(layoutParams);
        // Only the single-select branches below show the arrow again.
        mIvArrow.setVisibility(View.GONE);
        if (currentControl != null) {
            if (currentControl.isOptionControl()) {
                // Removals below hit only this copy of the list; the option objects are shared, so
                // the isSelected writes further down change them.
                ArrayList<TaskProjectOption> options = new ArrayList<>(currentControl.mOptions);
                Iterator<TaskProjectOption> iterator = options.iterator();
                ArrayList<String> navFilterIds = new ArrayList<>();
                String navFilterValue = item.getNavFilterValue();
                // nav show mode "2" keeps only the options listed in the nav filter value
                if ("2".equals(item.getNavShow())) {
                    if (!TextUtils.isEmpty(navFilterValue)) {
                        navFilterIds = new Gson().fromJson(navFilterValue, new TypeToken<List<String>>() {
                        }.getType());
                    }
                    // Gson yields null for a JSON null, so the list is reset to empty and every
                    // option is then dropped in mode 2.
                    if (navFilterIds == null) {
                        navFilterIds = new ArrayList<>();
                    }
                }
                // Example: options A (deleted), B (key b), C (key c), mode 2 with nav value ["c"]
                // leaves only C; with isShowNullItem on, the list becomes [null option, C].
                while (iterator.hasNext()) {
                    TaskProjectOption next = iterator.next();
                    if (next.mIsDelete) {
                        iterator.remove();
                    } else if ("2".equals(item.getNavShow()) && !navFilterIds.contains(next.key)) {
                        iterator.remove();
                    }
                }
                if (item.isShowNullItem()) {
                    options.add(0, item.createNullOptionItem(mRecyclerView.getContext()));
                }
                mRecyclerView.setAdapter(mAdapter);
                // Every flag is cleared first so no mark from an earlier bind of the same objects
                // survives.
                for (TaskProjectOption option : options) {
                    option.isSelected = false;
                }
                if (item.values != null) {
                    for (TaskProjectOption data : options) {
                        if (item.values.contains(data.key)) {
                            data.isSelected = true;
                        }
                        // With filterType 7, any option whose key is empty is marked selected as
                        // well, in addition to keys found in values.
                        if (item.filterType == 7) {
                            if (TextUtils.isEmpty(data.key)) {
                                data.isSelected = true;
                            }
                        }
                    }
                }
                mAdapter.setDatalist(options, getLayoutPosition());
                // Summary rule: no selection gives an empty text, one gives that option's name,
                // and for example 3 gives the selected_options_size string formatted with 3.
                int selectSize = WorkSheetControlUtils.getSelectSize(options);
                if (selectSize > 0) {
                    if (selectSize == 1) {
                        String name = WorkSheetControlUtils.getSelectOptionName(options);
                        mTvSelectedContent.setText(name);
                    } else {
                        mTvSelectedContent.setText(ResUtil.getStringRes(R.string.selected_options_size, selectSize));
                    }
                } else {
                    mTvSelectedContent.setText("");
                }
            } else if (currentControl.getType() == 29) {
                mRecyclerView.setAdapter(mRelevanceAdapter);
                if (item.relevanceList != null) {
                    for (WorksheetRecordListEntity entity : item.relevanceList) {
                        // When values is null the isSelected flags are left as they were, not
                        // cleared.
                        if (item.values != null) {
                            if (item.values.contains(entity.mRowId)) {
                                entity.isSelected = true;
                            } else {
                                entity.isSelected = false;
                            }
                        }
                    }
                    mRelevanceAdapter.setDatalist((ArrayList<WorksheetRecordListEntity>) item.relevanceList, getLayoutPosition());
                }
                // Counts selections from relevanceList and values directly, so the summary does
                // not depend on the flags set above.
                int selectSize = WorkSheetControlUtils.getReleanceSelectSize((ArrayList<WorksheetRecordListEntity>) item.relevanceList, item.values);
                if (selectSize > 0) {
                    if (selectSize == 1) {
                        String name = WorkSheetControlUtils.getReleanceSelectName((ArrayList<WorksheetRecordListEntity>) item.relevanceList, item.values);
                        // A single selected record with an empty name is shown with the unnamed
                        // string.
                        mTvSelectedContent.setText(TextUtils.isEmpty(name) ? ResUtil.getStringRes(R.string.unnamed) : name);
                    } else {
                        mTvSelectedContent.setText(ResUtil.getStringRes(R.string.selected_options_size, selectSize));
                    }
                } else {
                    mTvSelectedContent.setText("");
                }
            } else if (currentControl.getType() == 26) {
                mRecyclerView.setAdapter(mMemberAdapter);
                mMemberAdapter.setDataList(currentControl, item);
                // The arrow is shown only for a single-select filter that already holds at least
                // one value.
                if (!item.isMulitipleSelect() && item.values != null && item.values.size() > 0) {
                    mIvArrow.setVisibility(View.VISIBLE);
                } else {
                    mIvArrow.setVisibility(View.GONE);
                }
            } else if (currentControl.getType() == 27 || currentControl.getType() == 48) {
                mRecyclerView.setAdapter(mTextOptionAdapter);
                mTextOptionAdapter.setDataList(currentControl, item);
                if (!item.isMulitipleSelect() && item.values != null && item.values.size() > 0) {
                    mIvArrow.setVisibility(View.VISIBLE);
                } else {
                    mIvArrow.setVisibility(View.GONE);
                }
            } else if (currentControl.getType() == 19 || currentControl.getType() == 23 || currentControl.getType() == 24) {
                mRecyclerView.setAdapter(mTextOptionAdapter);
                mTextOptionAdapter.setDataList(currentControl, item);
                if (!item.isMulitipleSelect() && item.values != null && item.values.size() > 0) {
                    mIvArrow.setVisibility(View.VISIBLE);
                } else {
                    mIvArrow.setVisibility(View.GONE);
                }
            } else if (currentControl.getType() == 35) {
                mRecyclerView.setAdapter(mTextOptionAdapter);
                mTextOptionAdapter.setDataList(currentControl, item);
                if (!item.isMulitipleSelect() && item.values != null && item.values.size() > 0) {
                    mIvArrow.setVisibility(View.VISIBLE);
                } else {
                    mIvArrow.setVisibility(View.GONE);
                }
            }
        }
        // Posted so it runs after the current work, when the list's measured height reflects the
        // adapter data just set.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (currentControl == null) {
                    return;
                }
                // These are the inner list's params, separate from the row height set earlier in
                // bind().
                ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                L.d("高度height:" + mLayoutManager.getTotalHeight() + "   meheight:" + mRecyclerView.getMeasuredHeight());
                // relevance lists are capped at 110dp and offer an expand entry
                if (currentControl.getType() == 29 && mRecyclerView.getMeasuredHeight() >= DisplayUtil.dp2Px(110)) {
                    layoutParams.height = DisplayUtil.dp2Px(110);
                    mTvExpend.setVisibility(View.VISIBLE);
                } else {
                    // Reached for type 29 below 110dp and for every other type; option controls
                    // hide the expand entry, the rest show it until the type checks below override
                    // that.
                    if (currentControl != null && currentControl.isOptionControl()) {
                        mTvExpend.setVisibility(View.GONE);
                    } else {
                        mTvExpend.setVisibility(View.VISIBLE);
                    }
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // For types 26, 27, 48, 19, 23, 24 and 35 this block always wins over the choice
                // above, leaving a wrapped list with no expand entry.
                if (currentControl.getType() == 26) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mTvExpend.setVisibility(View.GONE);
                } else if (currentControl.getType() == 27 || currentControl.getType() == 48) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mTvExpend.setVisibility(View.GONE);
                } else if (currentControl.getType() == 19 || currentControl.getType() == 23 || currentControl.getType() == 24) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mTvExpend.setVisibility(View.GONE);
                } else if (currentControl.getType() == 35) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mTvExpend.setVisibility(View.GONE);
                }
                // Applies the chosen height; for type 29 this caps the visible list at 110dp.
                mRecyclerView.setLayoutParams(layoutParams);
                mRecyclerView.invalidate();
            }
        });
    }

}
