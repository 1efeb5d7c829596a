/*
 * Shows and edits one WorkFlowFilter for a workflow list whose kind is given by mFilterType. The
 * type decides which sections are visible, and each section writes a code or a selection into the
 * shared filter object. Radio clicks, the creator picker, selectTime, setSelectApp and Reset all
 * follow the same path: change mWorkFlowFilter, redraw the affected section, then call
 * checkIsDefault so Reset is enabled only when the filter differs from its default. Reset and
 * Confirm both post EventConfirmWorkFlowFilter on the bus. App and duration picking are handed to
 * the container view, while the chosen creator comes back as a ContactSelectResultEvent matched by
 * this instance's random id.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorbedor.R;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.workflow.WorkFlowFilter;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.addressbook.event.ContactSelectResultEvent;
import com.lorbedor.presentation.ui.base.BaseFragmentV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.workflow.event.EventConfirmWorkFlowFilter;
import com.lorbedor.presentation.ui.workflow.view.IWorkFlowCompleteFilterContainerView;
import com.lorbedor.presentation.ui.workflow.view.IWorkFlowCompleteFilterFirstView;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/**
 * The view fields below are package-private because the view binder in this package assigns and
 * clears them. They are null before binding and after onDestroyView.
 */
public class WorkFlowCompleteFilterFirstFragment extends BaseFragmentV2 implements IWorkFlowCompleteFilterFirstView {
    Unbinder unbinder;
    TextView mTvTitle;
    TextView mTvReset;
    TextView mTvConfirm;
    LinearLayout mLlBottom;
    RadioButton mRbHandleResultAll;
    RadioButton mRbHandleResultInput;
    RadioButton mRbHandleResultApproval;
    RadioButton mRbHandleResultRefuse;
    LinearLayout mLlHandleResult;
    RadioButton mRbStatusAll;
    RadioButton mRbStatusPassed;
    RadioButton mRbStatusRefused;
    RadioButton mRbStatusStoped;
    LinearLayout mLlStatus;
    TextView mTvApkName;
    RelativeLayout mRlSelectApk;
    LinearLayout mLlSelectApk;
    TextView mTvAccountName;
    RelativeLayout mRlSelectCreateAccount;
    View mVDivider;
    LinearLayout mLlSelectCreateAccount;
    NestedScrollView mScrollView;
    View mTabShadow;
    RadioButton mRbHandleResultOtherInput;
    RadioButton mRbHandleResultOtherApproval;
    RadioButton mRbHandleResultOtherAdSign;
    TextView mTvTimeDuration;
    RelativeLayout mRlSelectTimeDuration;
    LinearLayout mLlTimeDuration;

    /**
     * Set through setProjectFilterContainerView. The duration click checks it for null, but the
     * app row calls it directly, so it must be set before the app row is tapped.
     */
    private IWorkFlowCompleteFilterContainerView mContainerView;

    @Arg
    public int mFilterType; // 0 已办 1 已阅 2 发起
    @Arg
    WorkFlowFilter mWorkFlowFilter;

    /**
     * A random id fixed for this fragment instance. It is sent with the address book request and
     * checked again on the result event.
     */
    String mEventbusId = UUID.randomUUID().toString();

    @Override
    protected void initInjector() {
        // Fills the @Arg fields mFilterType and mWorkFlowFilter from the fragment arguments;
        // setView and every handler read them.
        Bundler.inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setProjectFilterContainerView(IWorkFlowCompleteFilterContainerView containerView) {
        mContainerView = containerView;
    }

    @Override
    protected IPresenter bindPresenter() {
        // There is no presenter: all filter state lives in mWorkFlowFilter and this fragment edits
        // it directly.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the whole fragment lifetime, paired with the unregister in onDestroy, so
        // onContactSelectResultEvent can receive the contact result.
        MDEventBus.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MDEventBus.getBus().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workflow_complete_filter_first;
    }

    @Override
    public WorkFlowFilter getFilter() {
        return mWorkFlowFilter;
    }

    @Override
    public void setSelectApp(HomeApp homeApp) {
        mWorkFlowFilter.selectApp = homeApp;
        refreshAppShow();
        checkIsDefault();
    }

    @Override
    protected void setView() {
        // Any mFilterType other than 0, 1 or 2 skips every visibility change and leaves the title
        // unset, but the refreshes below still run.
        switch (mFilterType) {
            case 0:// 已办
                mLlHandleResult.setVisibility(View.VISIBLE);
                mLlStatus.setVisibility(View.GONE);
                mLlSelectCreateAccount.setVisibility(View.VISIBLE);
                mTvTitle.setText(R.string.filter_already_handled);
                break;
            case 1:// 已阅
                mLlHandleResult.setVisibility(View.GONE);
                mLlStatus.setVisibility(View.GONE);
                mLlSelectCreateAccount.setVisibility(View.VISIBLE);
                mTvTitle.setText(R.string.filter_already_looked);
                break;
            case 2:// 发起
                mLlHandleResult.setVisibility(View.GONE);
                mLlStatus.setVisibility(View.VISIBLE);
                mLlSelectCreateAccount.setVisibility(View.GONE);
                mTvTitle.setText(R.string.filter_already_mycreate);
                break;
        }
        // Draws every section from the current filter, then works out Reset's enabled state, and
        // only then attaches the Rx click handlers.
        refreshAllShow();
        checkIsDefault();
        initClickListener();
    }

    private void refreshAllShow() {
        // Every section is redrawn, including ones hidden for this filter type, so hidden sections
        // stay in step with the filter.
        if (mWorkFlowFilter != null) {
            refreshHandleResult();
            refreshStatusResult();
            refreshAppShow();
            refreshCreateAccount();
            refreshTimeDuration();
        }
    }

    private void refreshTimeDuration() {
        // The shown text is derived from mDurationType by WorkSheetControlUtils, so only the code
        // is stored on the filter.
        mTvTimeDuration.setText(WorkSheetControlUtils.getWorkFlowDurationByTypeEnum(mWorkFlowFilter.mDurationType));
    }

    /**
     * True when the filter equals the default for mFilterType, as decided by
     * WorkFlowFilter.isDefault; checkIsDefault uses this to disable Reset.
     */
    public boolean isDefaultFilter() {
        return mWorkFlowFilter.isDefault(mFilterType);
    }

    private void refreshAppShow() {
        // A null selectApp means no app restriction and is shown as the all label instead of an
        // empty name.
        if (mWorkFlowFilter.selectApp == null) {
            mTvApkName.setText(R.string.all);
        } else {
            mTvApkName.setText(mWorkFlowFilter.selectApp.name);
        }
    }

    private void refreshCreateAccount() {
        if (mWorkFlowFilter.createAccount == null) {
            mTvAccountName.setText(R.string.all);
        } else {
            mTvAccountName.setText(mWorkFlowFilter.createAccount.fullName);
        }
    }

    private void refreshStatusResult() {
        // Checks exactly one of the four status buttons for code 0, 2, 3 or 4. Code 1 or any other
        // value changes nothing, so the previous checked state remains.
        switch (mWorkFlowFilter.statusResult) {
            case 0:// 全部
                mRbStatusAll.setChecked(true);
                mRbStatusPassed.setChecked(false);
                mRbStatusRefused.setChecked(false);
                mRbStatusStoped.setChecked(false);
                break;
            case 2:// 已通过
                mRbStatusAll.setChecked(false);
                mRbStatusPassed.setChecked(true);
                mRbStatusRefused.setChecked(false);
                mRbStatusStoped.setChecked(false);
                break;
            case 3:// 已驳回
                mRbStatusAll.setChecked(false);
                mRbStatusPassed.setChecked(false);
                mRbStatusRefused.setChecked(true);
                mRbStatusStoped.setChecked(false);
                break;
            case 4:// 已终止
                mRbStatusAll.setChecked(false);
                mRbStatusPassed.setChecked(false);
                mRbStatusRefused.setChecked(false);
                mRbStatusStoped.setChecked(true);
                break;
        }
    }

    private void refreshHandleResult() {
        // Checks exactly one of the seven handle-result buttons and clears the other six. For
        // example, handleResult 5 checks only mRbHandleResultOtherApproval. A value outside 0 to 6
        // leaves the buttons untouched.
        switch (mWorkFlowFilter.handleResult) {
            case 0:// 全部
                mRbHandleResultAll.setChecked(true);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 1:// 填写
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(true);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 2:// 审批
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(true);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 3:// 驳回
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(true);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 4:// 他人填写
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(true);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 5:// 他人审批
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(true);
                mRbHandleResultOtherAdSign.setChecked(false);
                break;
            case 6:// 他人加签
                mRbHandleResultAll.setChecked(false);
                mRbHandleResultInput.setChecked(false);
                mRbHandleResultApproval.setChecked(false);
                mRbHandleResultRefuse.setChecked(false);
                mRbHandleResultOtherInput.setChecked(false);
                mRbHandleResultOtherApproval.setChecked(false);
                mRbHandleResultOtherAdSign.setChecked(true);
                break;
        }
    }

    /**
     * Maps the clicked button's id to a handle-result code, the inverse of refreshHandleResult.
     * For example, tapping rb_handle_result_refuse stores 3; the refresh then checks only that
     * button, and Reset becomes enabled if 3 is not the default. An unknown id leaves the code
     * unchanged but still redraws.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_handle_result_all:// 全部
                mWorkFlowFilter.handleResult = 0;
                break;
            case R.id.rb_handle_result_approval:// 审批
                mWorkFlowFilter.handleResult = 2;
                break;
            case R.id.rb_handle_result_input:// 填写
                mWorkFlowFilter.handleResult = 1;
                break;
            case R.id.rb_handle_result_other_ad_sign:// 他人加签
                mWorkFlowFilter.handleResult = 6;
                break;
            case R.id.rb_handle_result_other_approval:// 他人审批
                mWorkFlowFilter.handleResult = 5;
                break;
            case R.id.rb_handle_result_other_input:// 他人填写
                mWorkFlowFilter.handleResult = 4;
                break;
            case R.id.rb_handle_result_refuse:// 驳回
                mWorkFlowFilter.handleResult = 3;
                break;
        }
        refreshHandleResult();
        checkIsDefault();
    }

    /**
     * Status ids map to codes 0, 2, 3 and 4, matching the cases in refreshStatusResult, so the
     * tapped button ends up the only one checked.
     */
    void onClickStatus(View view) {
        switch (view.getId()) {
            case R.id.rb_status_all:// 全部
                mWorkFlowFilter.statusResult = 0;
                break;
            case R.id.rb_status_passed:// 已通过
                mWorkFlowFilter.statusResult = 2;
                break;
            case R.id.rb_status_refused:// 已驳回
                mWorkFlowFilter.statusResult = 3;
                break;
            case R.id.rb_status_stoped:// 已终止
                mWorkFlowFilter.statusResult = 4;
                break;
        }
        refreshStatusResult();
        checkIsDefault();
    }

    private void initClickListener() {
        // Duration selection is left to the container. This fragment only stores a value when
        // selectTime is called.
        RxViewUtil.clicks(mRlSelectTimeDuration).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (null != mContainerView) mContainerView.onDurationClick();
            }
        });
        RxViewUtil.clicks(mTvReset).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Reset restores the default, updates the Reset button, redraws every section and
                // posts the confirm event. Clearing the filter therefore takes effect without
                // pressing Confirm.
                mWorkFlowFilter.reset();
                checkIsDefault();
                refreshAllShow();
                MDEventBus.getBus().post(new EventConfirmWorkFlowFilter());
            }
        });
        RxViewUtil.clicks(mTvConfirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The event is built with no arguments, so it only announces that the filter is
                // confirmed; subscribers must read the filter state themselves.
                MDEventBus.getBus().post(new EventConfirmWorkFlowFilter());
            }
        });
        RxViewUtil.clicks(mRlSelectApk).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The current app, possibly null, is passed so the container knows the present
                // selection.
                mContainerView.goToSelectAppFragment(mWorkFlowFilter.selectApp);
            }
        });
        RxViewUtil.clicks(mRlSelectCreateAccount).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The list holds zero or one contact, the current creator. It is passed both as
                // the shielded and as the selected list, with at most one contact selectable.
                ArrayList<Contact> list = new ArrayList<>();
                if (mWorkFlowFilter.createAccount != null)
                    list.add(mWorkFlowFilter.createAccount);
                Bundler.addressBookSelectActivity(
                        26,
                        WorkFlowCompleteFilterFirstFragment.class,
                        mEventbusId)
                        .mMaxSelectableCount(1)
                        .mShieldContactList(list)
                        .mSelectedContactList(list)
                        .start(getActivity());
            }
        });
    }

    @Subscribe
    public void onContactSelectResultEvent(ContactSelectResultEvent event) {
        // Only events that pass check for this class and mEventbusId are applied, so a contact
        // selection made for another requester does not overwrite this filter.
        if (event.check(WorkFlowCompleteFilterFirstFragment.class, mEventbusId)) {
            // If the event yields no contact, the creator becomes null, which refreshCreateAccount
            // shows as the all label.
            mWorkFlowFilter.createAccount = event.getSingleSelectedContact();
            refreshCreateAccount();
            checkIsDefault();
        }
    }

    private void checkIsDefault() {
        // Reset is disabled exactly when the filter already equals its default for this type.
        mTvReset.setEnabled(!isDefaultFilter());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds onto the view returned by the base class, and keeps the unbinder so onDestroyView
        // can release the bindings.
        unbinder = ButterKnife.bind(this, superView);
        return superView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every view field and click listener after the base teardown. A second unbind on
        // the same unbinder throws, so each created view must be paired with one unbind.
        unbinder.unbind();
    }

    public void selectTime(Integer durationType) {
        // Stores the duration code, redraws its text and updates Reset. The value is taken as
        // passed, with no range check here.
        mWorkFlowFilter.mDurationType = durationType;
        refreshTimeDuration();
        checkIsDefault();
    }
}
