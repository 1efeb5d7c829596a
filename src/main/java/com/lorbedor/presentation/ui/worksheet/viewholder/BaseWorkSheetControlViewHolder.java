/*
 * Binds one worksheet template control to a RecyclerView row: a shared title strip (name, required
 * marker, no-permission icon, description icon) plus a content area whose layout each subclass
 * supplies. bind stores the control, then updateRequired clears the must-input flag if the value
 * counts as filled, computes a numeric range hint and picks which title the row shows.
 * checkInputError chooses among format, range, regex and rule error messages, and updateShowUnique
 * shows either the duplicate-value warning or the plain name, then applies color and title hiding.
 * Most title changes post a requestLayout on the CustomLayout so it measures again around the new
 * text.
 */
package com.lorbedor.presentation.ui.worksheet.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.worksheet.adapter.WorkSheetRecordDetailControlAdapter;
import com.lorbedor.presentation.ui.worksheet.customview.CustomLayout;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import java.util.ArrayList;
import java.util.Collections;

import rx.functions.Action1;

/**
 * Subclasses supply only the content layout through getLayoutId and bind their own views with
 * ButterKnife annotations; the title-strip logic here is private and runs from bind.
 */
public abstract class BaseWorkSheetControlViewHolder extends RecyclerView.ViewHolder {

    /**
     * The base row layout is inflated first and its title views are looked up before the subclass
     * content is added, because the subclass layout goes into the content container found here.
     */
    public BaseWorkSheetControlViewHolder(ViewGroup parent, final WorkSheetRecordDetailControlAdapter.OnNormalOtherClickListener onNormalOtherClickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worksheet_record_control_base,parent,false));
        mContext = parent.getContext();
        mIvNoPermissionEdit = (ImageView) itemView.findViewById(R.id.iv_no_permission_edit);
        mTvRequiredInput = (TextView) itemView.findViewById(R.id.tv_required_input);
        mTvControlName = (TextView) itemView.findViewById(R.id.tv_control_name);
        mIvDesc = (ImageView) itemView.findViewById(R.id.iv_desc);
        mCustomLayout = (CustomLayout) itemView.findViewById(R.id.custom_layout);
        mLlControlName = (RelativeLayout) itemView.findViewById(R.id.ll_control_name);
        mRlContentContainer = (RelativeLayout) itemView.findViewById(R.id.rl_content_container);
        mIvControlNameRightAction = (ImageView) itemView.findViewById(R.id.iv_open_out);
        mTvUploadAttachment = (TextView) itemView.findViewById(R.id.tv_upload_attachment);
        mIvRefreshLocation = (ImageView) itemView.findViewById(R.id.iv_refresh_location);

        // getLayoutId runs inside the superclass constructor, before any subclass field
        // initializers, so an override must return a constant rather than read subclass instance
        // state.
        mContentView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), mRlContentContainer, false);
        mRlContentContainer.addView(mContentView);
        // ButterKnife binds against mContentView, so subclass annotations can only reach views in
        // the subclass layout, not in the base title strip.
        ButterKnife.bind(this, mContentView);

        // The click handler reads mControl and getLayoutPosition when the click happens, so it
        // always reports the control most recently passed to bind for this recycled holder; a null
        // listener makes the click do nothing.
        RxViewUtil.clicks(mIvDesc).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(onNormalOtherClickListener != null){
                    onNormalOtherClickListener.onDescClick(itemView,getLayoutPosition(),mControl);
                }
            }
        });
    }

    protected abstract int getLayoutId();

    ImageView mIvNoPermissionEdit;
    TextView mTvRequiredInput;
    protected TextView mTvControlName;
    protected ImageView mIvDesc;
    protected CustomLayout mCustomLayout;
    RelativeLayout mLlControlName;
    RelativeLayout mRlContentContainer;
    ImageView mIvControlNameRightAction;
    protected TextView mTvUploadAttachment;
    protected final ImageView mIvRefreshLocation;
    protected final View mContentView;

    protected final Context mContext;

    /**
     * Set on every bind and read later by the click handler, checkHideTitle and the subtable check
     * in updateRequired.
     */
    protected WorksheetTemplateControl mControl;

    /**
     * When true, a control that can use OCR gets the blue title color instead of its custom or
     * default color.
     */
    private boolean mIsOcrBlackMode;

    /**
     * A null control is stored as is but leaves every view exactly as the previous bind left it,
     * since none of the updates below run.
     */
    public void bind(WorksheetTemplateControl control, boolean isOcrBlackMode) {
        mControl = control;
        mIsOcrBlackMode = isOcrBlackMode;
        if (control != null) {
            // The description icon shows only when the control has a non-empty description.
            mIvDesc.setVisibility(TextUtils.isEmpty(control.mDesc) ? View.GONE : View.VISIBLE);

            updateRequired(control);
        }
    }

    /**
     * Can only clear mShowMustInputError, never set it; the flag is raised elsewhere and reset
     * here once the value counts as filled for the control's type.
     */
    private void updateRequired(WorksheetTemplateControl control) {
        // Clear the must-input error once the control holds a meaningful value for its type
        switch (control.getType()) {
            case 11:
            case 9:
            case 10:
                // These types count as filled when at least one option index is selected, so an
                // empty selection keeps any existing must-input error.
                ArrayList<Integer> selectOptionIndex = (ArrayList<Integer>) WorkSheetControlUtils.getOptionSelectIndexBinary(control.mOptions, control);
                Collections.sort(selectOptionIndex);
                if (selectOptionIndex != null && !selectOptionIndex.isEmpty()) {
                    control.mShowMustInputError = false;
                }
                break;
            case 21:
            case 14:
            case 26:
            case 29:
            case 27:
            case 43:
                // For these types an empty JSON array "[]" still counts as empty.
                if (!TextUtils.isEmpty(control.value) && !"[]".equals(control.value)) {
                    control.mShowMustInputError = false;
                }
                break;
            case 34:
                // mControl was assigned the same object in bind, so this counts the non-deleted
                // rows of the control being checked; any such row clears the error.
                if (WorkSheetControlUtils.getAllNotDeleteSunRowSize(mControl.mSunRows) > 0) {
                    control.mShowMustInputError = false;
                }
                break;
            case 17:
                // Besides "" and "[]", a two-element array of empty strings also counts as empty
                // for this type.
                if (!TextUtils.isEmpty(control.value) && !"[]".equals(control.value) && !"[\"\",\"\"]".equals(control.value)) {
                    control.mShowMustInputError = false;
                }
                break;
            case 28:
            case 36:
                // For these types the value "0" counts as not filled.
                if (!TextUtils.isEmpty(control.value) && !"0".equals(control.value)) {
                    control.mShowMustInputError = false;
                }
                break;
            default:
                if (!TextUtils.isEmpty(control.value)) {
                    control.mShowMustInputError = false;
                }
                break;

        }

        // Applied after the must-input flag has been updated, so the shared helper sees the
        // cleared state.
        WorkSheetControlUtils.handleRequiredNoPermissionAndDescShow(control,mIvNoPermissionEdit, mTvRequiredInput,mCustomLayout, mTvControlName);

        // rangeHint is always reassigned here, so a hint from a control bound earlier to this
        // holder never leaks into the current one.
        if (control.mWorkSheetRowAdvanceSetting != null) {

                if (control.needCheckRange()) {
                    // The bounds are parsed only to make sure they are numeric
                    if (!TextUtils.isEmpty(control.mWorkSheetRowAdvanceSetting.min) && !TextUtils.isEmpty(control.mWorkSheetRowAdvanceSetting.max)) {
                        // A bound that is not a number makes parseDouble throw
                        // NumberFormatException, which nothing here catches, so it reaches the
                        // caller of bind.
                        Double.parseDouble(control.mWorkSheetRowAdvanceSetting.min);
                        Double.parseDouble(control.mWorkSheetRowAdvanceSetting.max);
                        // For example min "1" and max "10" give "1 ~ 10"; min alone gives " ≥ 1"
                        // and max alone " ≤ 10".
                        rangeHint = control.mWorkSheetRowAdvanceSetting.min + " ~ " + control.mWorkSheetRowAdvanceSetting.max;
                    } else if (!TextUtils.isEmpty(control.mWorkSheetRowAdvanceSetting.min)) {
                        Double.parseDouble(control.mWorkSheetRowAdvanceSetting.min);
                        rangeHint = " ≥ " + control.mWorkSheetRowAdvanceSetting.min;
                    } else if (!TextUtils.isEmpty(control.mWorkSheetRowAdvanceSetting.max)) {
                        Double.parseDouble(control.mWorkSheetRowAdvanceSetting.max);
                        rangeHint = " ≤ " + control.mWorkSheetRowAdvanceSetting.max;
                    } else {
                        rangeHint = "";
                    }
                } else {
                    rangeHint = "";
                }

        } else {
            rangeHint = "";
        }

        if(!TextUtils.isEmpty(control.mControlName)) {
            // Required can come from the control itself or from the advanced setting's required
            // field being exactly "1".
            boolean isRequired = control.mWorkSheetRowAdvanceSetting != null && !TextUtils.isEmpty(control.mWorkSheetRowAdvanceSetting.required) && "1".equals(control.mWorkSheetRowAdvanceSetting.required);

            // The boolean passed on is true only on the required path, so hasValue in the methods
            // below really marks a required control.
            if (!control.isRequiredResult() && !isRequired) {
                checkInputError(control,false);
            } else {
                // A required control still marked as empty shows its name followed by the
                // not-empty text and returns early, skipping every other error check.
                if (control.mShowMustInputError) {
                    WorkSheetControlUtils.setControlTitleValueStytle(control, control.mControlName+" "+itemView.getContext().getString(R.string.not_empty) , mTvControlName, false, false, true, false);
                    showTitle();
                    mTvControlName.post(new Runnable() {
                        @Override
                        public void run() {
                            mCustomLayout.requestLayout();
                        }
                    });
                    return;
                } else {
                    checkInputError(control, true);
                }
            }
        }else{
            mTvControlName.setText("");
        }

        // Posted so the CustomLayout measures again after the title text set above has been
        // applied.
        mTvControlName.post(new Runnable() {
            @Override
            public void run() {
                mCustomLayout.requestLayout();
            }
        });
    }

    private void showTitle(){
        mCustomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run in a fixed priority: format error, range error, regex error, then the
     * required-title branch, then a rule error message, then the plain title; only the first match
     * is shown.
     */
    protected void checkInputError(WorksheetTemplateControl control,boolean hasValue) {

            if (control.mShowErrorInput) {
                String errorMsg = "";
                if (control.mType == 3) {
                    errorMsg = itemView.getContext().getString(R.string.please_input_correct_phone);
                } else if (control.mType == 4) {
                    errorMsg = itemView.getContext().getString(R.string.please_input_land_line);
                } else if (control.mType == 5) {
                    errorMsg = itemView.getContext().getString(R.string.please_input_correct_email);
                } else if (control.mType == 7) {
                    // An unmatched document kind leaves errorMsg as "", so the title is restyled
                    // with empty text.
                    switch (control.mEnumDefault) {
                        case 1:
                            errorMsg = itemView.getContext().getString(R.string.please_input_correct_idcard);
                            break;
                        case 2:
                            errorMsg = itemView.getContext().getString(R.string.please_input_correct_passport);
                            break;
                        case 3:
                            errorMsg = itemView.getContext().getString(R.string.please_input_correct_HMLP);
                            break;
                        case 4:
                            errorMsg = itemView.getContext().getString(R.string.please_input_correct_MTP);
                            break;
                    }
                } else if (control.isOptionControl()) {
                    errorMsg = itemView.getContext().getString(R.string.please_input_option_other_info);
                }

                WorkSheetControlUtils.setControlTitleValueStytle(control, errorMsg, mTvControlName, false, false, true, false);
                showTitle();
            } else if (control.mShowRangeError) {
                String errorMsg = WorkSheetControlUtils.getNumberRangeErrorMsg(control,control.value);
                // Option controls use the selection-count message built from the number of
                // selected indexes; every other control uses the numeric range message for its
                // current value.
                WorkSheetControlUtils.setControlTitleValueStytle(control, control.isOptionControl()?WorkSheetControlUtils.getCheckBoxRangeErrorMsg(control, control.getOptionSelectIndexBinary().size()):errorMsg, mTvControlName, false, false, true, false);
                showTitle();
            } else if(control.mShowRegexError && control.isNeedValidateRegex()){
                WorkSheetControlUtils.setControlTitleValueStytle(control, control.getRegexErrorMsg(), mTvControlName, false, false, true, false);
                showTitle();
            }else if (hasValue) {
                if(control.mTitleColor != 0){
                    mTvControlName.setTextColor(control.mTitleColor);
                }
                if(!TextUtils.isEmpty(control.ruleErrMsg)){
                    WorkSheetControlUtils.setControlTitleValueStytle(control, control.ruleErrMsg, mTvControlName, false, false, true, false);
                }else {
                    WorkSheetControlUtils.setControlTitleValueStytle(control,control.mControlName, mTvControlName, false, false, true, false);
                    updateShowUnique(control, hasValue);
                }
                // The required marker is hidden when the control cannot be edited.
                if(!control.mCanEditable){
                    mTvRequiredInput.setVisibility(View.GONE);
                }else {
                    mTvRequiredInput.setVisibility(View.VISIBLE);
                }
            } else if(!TextUtils.isEmpty(control.ruleErrMsg)){
                WorkSheetControlUtils.setControlTitleValueStytle(control, control.ruleErrMsg, mTvControlName, false, false, true, false);
                showTitle();
            }else {
                    mTvRequiredInput.setVisibility(View.GONE);
                WorkSheetControlUtils.setControlTitleValueStytle(control, control.mControlName, mTvControlName, false, false, false, false);
                updateShowUnique(control, hasValue);
            }

        mTvControlName.post(new Runnable() {
            @Override
            public void run() {
                mCustomLayout.requestLayout();
            }
        });
    }

    /**
     * Written only by updateRequired and read by updateShowUnique, so updateRequired must run
     * first on each bind.
     */
    private String rangeHint;

    /**
     * The duplicate-value warning takes precedence; otherwise the name, with the range hint where
     * it applies, is shown and then recolored.
     */
    private void updateShowUnique(WorksheetTemplateControl control, boolean hasValue) {
        if (control.showUnique) {
            WorkSheetControlUtils.setControlTitleValueStytle(control, control.mControlName+" "+itemView.getContext().getString(R.string.not_allow_same), mTvControlName, false, false, true, false);
            mTvControlName.post(new Runnable() {
                @Override
                public void run() {
                    mCustomLayout.requestLayout();
                }
            });
            showTitle();
        } else {
            if(control.mTitleColor != 0){
                mTvControlName.setTextColor(control.mTitleColor);
            }
            String curControlName = control.mControlName;
            // Only numeric text inputs get the hint, for example "Age" with hint "1 ~ 10" becomes
            // "Age(1 ~ 10)"; it is used only when hasValue is true.
            String nameWithRangeHint = control.isTextInputNumberType() ? TextUtils.isEmpty(rangeHint) ? control.mControlName : control.mControlName + "(" + rangeHint + ")" : control.mControlName;
            if (hasValue) {
                WorkSheetControlUtils.setControlTitleValueStytle(control, nameWithRangeHint, mTvControlName, false, false, true, false);
            } else {
                WorkSheetControlUtils.setControlTitleValueStytle(control, curControlName, mTvControlName, false, false, false, false);
            }

            // Runs after the title text is set so that hiding can blank that text when a
            // description exists.
            checkHideTitle();

            // OCR mode overrides both the custom title color and the default sub-text color.
            if (mIsOcrBlackMode && control.canOcr()) {
                mTvControlName.setTextColor(ResUtil.getColorRes(R.color.blue_lorbedor));
            }else {
                if(control.mTitleColor != 0){
                    // Restyles the title as set above, then gives it the custom color.
                    WorkSheetControlUtils.setControlTitleValueStytle(control, mTvControlName.getText().toString(), mTvControlName, false, false, hasValue, false);
                    mTvControlName.setTextColor(control.mTitleColor);
                }else {
                    mTvControlName.setTextColor(ResUtil.getColorRes(R.color.text_sub));
                }
            }
                mTvControlName.post(new Runnable() {
                    @Override
                    public void run() {
                        mCustomLayout.requestLayout();
                    }
                });
        }
    }

    /**
     * A hidden title with no description hides the whole title layout; with a description the
     * layout stays visible but the name text is cleared.
     */
    private void checkHideTitle(){
        if(mControl.isHideTitle()){
            if(TextUtils.isEmpty(mControl.mDesc)){
                mCustomLayout.setVisibility(View.GONE);
            }else {
                mCustomLayout.setVisibility(View.VISIBLE);
                mTvControlName.setText("");
            }
        }else {
            mCustomLayout.setVisibility(View.VISIBLE);
        }
    }

}
