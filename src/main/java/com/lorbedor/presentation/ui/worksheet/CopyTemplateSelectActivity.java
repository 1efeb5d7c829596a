/*
 * Lets the user choose which template controls to copy by editing the mIsSelected flags of the
 * passed-in list in place. The per-item checkboxes and a copy-all checkbox are kept in step. At
 * least one item stays selected, the first when needed, and copy-all is checked only when every
 * item is. Pressing back posts the same list in an EventSelectTemplate and closes the screen.
 */
package com.lorbedor.presentation.ui.worksheet;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.base.BaseActivityV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.worksheet.adapter.CopyTemplateSelectAdapter;
import com.lorbedor.presentation.ui.worksheet.component.DaggerWorkSheetComponent;
import com.lorbedor.presentation.ui.worksheet.event.EventSelectTemplate;
import com.lorbedor.presentation.ui.worksheet.viewholder.CopyTemplateSelectViewholder;
import com.mylibs.assist.L;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class CopyTemplateSelectActivity extends BaseActivityV2 {

    @BindView(R.id.cb_copy_all)
    CheckBox mCbCopyAll;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Its mIsSelected flags are both the starting state and the result handed back when back is
     * pressed.
     */
    @Arg
    @Nullable
    ArrayList<WorksheetTemplateControl> mDataList;
    private CopyTemplateSelectAdapter mAdapter;
    /**
     * True only after a real tap on copy-all; it lets onCopyAllChanged tell user taps apart from
     * the setChecked calls made by the item listener.
     */
    private boolean mIsAllClick;

    @Override
    protected IPresenter bindPresenter() {
        // No presenter is needed, because this screen only edits the passed list.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_copy_template;
    }

    @Override
    protected void initInjector() {
        DaggerWorkSheetComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        Bundler.inject(this);
    }

    @Override
    protected void setView() {
        setTitle(R.string.copy_template);

        // Copy-all starts checked only if every item is selected; an empty list also leaves it
        // checked.
        boolean isSelectAll = true;
        for (WorksheetTemplateControl control : mDataList) {
            if (!control.mIsSelected) {
                isSelectAll = false;
                break;
            }
        }
        if (isSelectAll) {
            mCbCopyAll.setChecked(true);
        } else {
            mCbCopyAll.setChecked(false);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CopyTemplateSelectAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setDataList(mDataList);
        //选择框点击监听
        mAdapter.setOnCbCheckedChangeListener(new CopyTemplateSelectViewholder.OnCbCheckedChangeListener() {
            @Override
            public void onCheckChange(int position, boolean isChecked) {
                mDataList.get(position).mIsSelected = isChecked;

                //复选框全部不选
                boolean isNoneChecked = true;
                // Example: with three items and only the first selected, unchecking it leaves none
                // selected, so the first is forced back on and the list is redrawn to show it.
                for (int i = 0; i < mDataList.size(); i++) {
                    if (mDataList.get(i).mIsSelected) {
                        isNoneChecked = false;
                        break;
                    }
                }
                if (isNoneChecked) {
                    //钉死选择第一项
                    mDataList.get(0).mIsSelected = true;
                    mAdapter.notifyDataSetChanged();
                }

                //获得全选按钮状态
                boolean isSelectAll = true;
                // mIsAllClick is cleared before setChecked(false), so the resulting change
                // callback returns early instead of deselecting every item but the first.
                for (int i = 0; i < mDataList.size(); i++) {
                    if (!mDataList.get(i).mIsSelected) {
                        isSelectAll = false;
                        mIsAllClick = false;
                        mCbCopyAll.setChecked(false);
                        break;
                    }
                }
                if (isSelectAll) {
                    mCbCopyAll.setChecked(true);
                }
            }
        });

        //全选框点击监听
        final CompoundButton.OnCheckedChangeListener onCopyAllChanged = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //代码滑动checkbox 不会触发点击事件 所以加一个判断是否是点击事件
                if (!mIsAllClick) {
                    return;
                }

                for (int i = 0; i < mDataList.size(); i++) {
                    WorksheetTemplateControl control = mDataList.get(i);
                    // Checking selects every item, while unchecking keeps only index 0, so at
                    // least one item stays selected.
                    if (isChecked) {
                        control.mIsSelected = true;
                    } else {
                        //钉死选择第一项
                        control.mIsSelected = i == 0;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        };
        mCbCopyAll.setOnCheckedChangeListener(onCopyAllChanged);

        //点击监听
        mCbCopyAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.d("点击");
                mIsAllClick = true;
                // The box toggles before its click listener runs, so that change was skipped
                onCopyAllChanged.onCheckedChanged(mCbCopyAll, mCbCopyAll.isChecked());
            }
        });
    }

    @Override
    public void onBackPressed() {
        EventSelectTemplate eventSelectTemplate = new EventSelectTemplate();
        // The event carries the same list object whose flags were changed here, so the receiver
        // sees the final selection.
        eventSelectTemplate.mDataList = mDataList;
        MDEventBus.getBus().post(eventSelectTemplate);
        finishView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
