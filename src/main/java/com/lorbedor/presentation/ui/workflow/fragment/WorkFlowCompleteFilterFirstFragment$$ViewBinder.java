/*
 * Binds the fields of a WorkFlowCompleteFilterFirstFragment to views looked up by id, and sends
 * clicks on eleven radio buttons to the fragment's onClick (seven buttons) or onClickStatus (four
 * buttons). bind fills every field on the target and returns an InnerUnbinder that keeps its own
 * reference to each clickable view. It needs that reference because the fragment's fields are
 * nulled during unbinding, while those views still need their listeners removed. The expected
 * order is one bind per view hierarchy, then exactly one unbind; a second unbind throws.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbedor.R;

/**
 * Implements Butter Knife's ViewBinder contract for the fragment or any subclass of it, so one
 * binder serves every T that extends the fragment.
 */
public class WorkFlowCompleteFilterFirstFragment$$ViewBinder<T extends WorkFlowCompleteFilterFirstFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found. createUnbinder is protected, so a subclass binder can supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception quoting the field description when the id is
    // missing from source. castView fails the same way when the view has another class. A layout
    // mismatch therefore shows up at bind time instead of as a later NullPointerException.
    target.mTvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvReset = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reset, "field 'mTvReset'"), R.id.tv_reset, "field 'mTvReset'");
    target.mTvConfirm = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'"), R.id.tv_confirm, "field 'mTvConfirm'");
    target.mLlBottom = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'"), R.id.ll_bottom, "field 'mLlBottom'");
    // One local is reused for each view that needs both a field and a listener. The same view
    // object must go to the target field, the unbinder and setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.rb_handle_result_all, "field 'mRbHandleResultAll' and method 'onClick'");
    target.mRbHandleResultAll = (RadioButton) finder.castView(view, R.id.rb_handle_result_all, "field 'mRbHandleResultAll'");
    // Kept on the unbinder because unbind nulls target.mRbHandleResultAll, and the listener must
    // still be removed from this same view.
    unbinder.rbHandleResultAllView = view;
    // DebouncingOnClickListener suppresses a click that follows too closely after another
    // debounced click, which guards the filter handlers against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This button and the other six handle-result buttons, including the three "Other" ones
        // bound further down, all go to the single onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_handle_result_input, "field 'mRbHandleResultInput' and method 'onClick'");
    target.mRbHandleResultInput = (RadioButton) finder.castView(view, R.id.rb_handle_result_input, "field 'mRbHandleResultInput'");
    unbinder.rbHandleResultInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_handle_result_approval, "field 'mRbHandleResultApproval' and method 'onClick'");
    target.mRbHandleResultApproval = (RadioButton) finder.castView(view, R.id.rb_handle_result_approval, "field 'mRbHandleResultApproval'");
    unbinder.rbHandleResultApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_handle_result_refuse, "field 'mRbHandleResultRefuse' and method 'onClick'");
    target.mRbHandleResultRefuse = (RadioButton) finder.castView(view, R.id.rb_handle_result_refuse, "field 'mRbHandleResultRefuse'");
    unbinder.rbHandleResultRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container rows get no listener; the fragment only switches their visibility according to
    // the filter type.
    target.mLlHandleResult = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_handle_result, "field 'mLlHandleResult'"), R.id.ll_handle_result, "field 'mLlHandleResult'");
    // The four status buttons use onClickStatus instead of onClick, so status and handle-result
    // choices are kept in separate filter fields.
    view = finder.findRequiredView(source, R.id.rb_status_all, "field 'mRbStatusAll' and method 'onClickStatus'");
    target.mRbStatusAll = (RadioButton) finder.castView(view, R.id.rb_status_all, "field 'mRbStatusAll'");
    unbinder.rbStatusAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_status_passed, "field 'mRbStatusPassed' and method 'onClickStatus'");
    target.mRbStatusPassed = (RadioButton) finder.castView(view, R.id.rb_status_passed, "field 'mRbStatusPassed'");
    unbinder.rbStatusPassedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_status_refused, "field 'mRbStatusRefused' and method 'onClickStatus'");
    target.mRbStatusRefused = (RadioButton) finder.castView(view, R.id.rb_status_refused, "field 'mRbStatusRefused'");
    unbinder.rbStatusRefusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_status_stoped, "field 'mRbStatusStoped' and method 'onClickStatus'");
    target.mRbStatusStoped = (RadioButton) finder.castView(view, R.id.rb_status_stoped, "field 'mRbStatusStoped'");
    unbinder.rbStatusStopedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStatus(p0);
      }
    });
    target.mLlStatus = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_status, "field 'mLlStatus'"), R.id.ll_status, "field 'mLlStatus'");
    target.mTvApkName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_apk_name, "field 'mTvApkName'"), R.id.tv_apk_name, "field 'mTvApkName'");
    target.mRlSelectApk = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_select_apk, "field 'mRlSelectApk'"), R.id.rl_select_apk, "field 'mRlSelectApk'");
    target.mLlSelectApk = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_select_apk, "field 'mLlSelectApk'"), R.id.ll_select_apk, "field 'mLlSelectApk'");
    target.mTvAccountName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_account_name, "field 'mTvAccountName'"), R.id.tv_account_name, "field 'mTvAccountName'");
    target.mRlSelectCreateAccount = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_select_create_account, "field 'mRlSelectCreateAccount'"), R.id.rl_select_create_account, "field 'mRlSelectCreateAccount'");
    // mVDivider and mTabShadow are plain View fields, so no cast is done and any view class with
    // these ids is accepted.
    target.mVDivider = finder.findRequiredView(source, R.id.v_divider, "field 'mVDivider'");
    target.mLlSelectCreateAccount = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_select_create_account, "field 'mLlSelectCreateAccount'"), R.id.ll_select_create_account, "field 'mLlSelectCreateAccount'");
    target.mScrollView = (NestedScrollView) finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    target.mTabShadow = finder.findRequiredView(source, R.id.tab_shadow, "field 'mTabShadow'");
    // These three buttons follow the same pattern as the first four handle-result buttons and
    // share their onClick handler.
    view = finder.findRequiredView(source, R.id.rb_handle_result_other_input, "field 'mRbHandleResultOtherInput' and method 'onClick'");
    target.mRbHandleResultOtherInput = (RadioButton) finder.castView(view, R.id.rb_handle_result_other_input, "field 'mRbHandleResultOtherInput'");
    unbinder.rbHandleResultOtherInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_handle_result_other_approval, "field 'mRbHandleResultOtherApproval' and method 'onClick'");
    target.mRbHandleResultOtherApproval = (RadioButton) finder.castView(view, R.id.rb_handle_result_other_approval, "field 'mRbHandleResultOtherApproval'");
    unbinder.rbHandleResultOtherApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_handle_result_other_ad_sign, "field 'mRbHandleResultOtherAdSign' and method 'onClick'");
    target.mRbHandleResultOtherAdSign = (RadioButton) finder.castView(view, R.id.rb_handle_result_other_ad_sign, "field 'mRbHandleResultOtherAdSign'");
    unbinder.rbHandleResultOtherAdSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTimeDuration = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_time_duration, "field 'mTvTimeDuration'"), R.id.tv_time_duration, "field 'mTvTimeDuration'");
    target.mRlSelectTimeDuration = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_select_time_duration, "field 'mRlSelectTimeDuration'"), R.id.rl_select_time_duration, "field 'mRlSelectTimeDuration'");
    target.mLlTimeDuration = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_time_duration, "field 'mLlTimeDuration'"), R.id.ll_time_duration, "field 'mLlTimeDuration'");
    // The returned unbinder is the only way to release these bindings; the fragment stores it and
    // calls unbind in onDestroyView.
    return unbinder;
  }

  /**
   * Factory hook for the unbinder. A subclass binder can override it to add teardown, and bind
   * still records the clickable views on the returned object.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the eleven clickable views between bind and unbind. The view fields are
   * package-private so the enclosing binder can assign them directly.
   */
  protected static class InnerUnbinder<T extends WorkFlowCompleteFilterFirstFragment> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is how a repeated unbind is detected.
     */
    private T target;

    /**
     * Each of these view references mirrors one radio button field of the target and exists only
     * so its click listener can be cleared.
     */
    View rbHandleResultAllView;

    View rbHandleResultInputView;

    View rbHandleResultApprovalView;

    View rbHandleResultRefuseView;

    View rbStatusAllView;

    View rbStatusPassedView;

    View rbStatusRefusedView;

    View rbStatusStopedView;

    View rbHandleResultOtherInputView;

    View rbHandleResultOtherApprovalView;

    View rbHandleResultOtherAdSignView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind fails at once with IllegalStateException instead of touching views that
      // were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns. If a subclass teardown throws, the target stays
      // set and the bindings still count as not cleared.
      this.target = null;
    }

    /**
     * Tears down in the same field order as bind. For each clickable button the listener is
     * removed before the field is nulled.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvReset = null;
      target.mTvConfirm = null;
      target.mLlBottom = null;
      // The anonymous listener closes over target, so removing it stops the view from keeping the
      // fragment reachable.
      rbHandleResultAllView.setOnClickListener(null);
      target.mRbHandleResultAll = null;
      rbHandleResultInputView.setOnClickListener(null);
      target.mRbHandleResultInput = null;
      rbHandleResultApprovalView.setOnClickListener(null);
      target.mRbHandleResultApproval = null;
      rbHandleResultRefuseView.setOnClickListener(null);
      target.mRbHandleResultRefuse = null;
      target.mLlHandleResult = null;
      rbStatusAllView.setOnClickListener(null);
      target.mRbStatusAll = null;
      rbStatusPassedView.setOnClickListener(null);
      target.mRbStatusPassed = null;
      rbStatusRefusedView.setOnClickListener(null);
      target.mRbStatusRefused = null;
      rbStatusStopedView.setOnClickListener(null);
      target.mRbStatusStoped = null;
      target.mLlStatus = null;
      target.mTvApkName = null;
      target.mRlSelectApk = null;
      target.mLlSelectApk = null;
      target.mTvAccountName = null;
      target.mRlSelectCreateAccount = null;
      target.mVDivider = null;
      target.mLlSelectCreateAccount = null;
      target.mScrollView = null;
      target.mTabShadow = null;
      rbHandleResultOtherInputView.setOnClickListener(null);
      target.mRbHandleResultOtherInput = null;
      rbHandleResultOtherApprovalView.setOnClickListener(null);
      target.mRbHandleResultOtherApproval = null;
      rbHandleResultOtherAdSignView.setOnClickListener(null);
      target.mRbHandleResultOtherAdSign = null;
      target.mTvTimeDuration = null;
      target.mRlSelectTimeDuration = null;
      // After this every view field of the target is null, so fragment code that runs later must
      // not read them.
      target.mLlTimeDuration = null;
    }
  }
}
