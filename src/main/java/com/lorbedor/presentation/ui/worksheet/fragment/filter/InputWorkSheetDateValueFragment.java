/*
 * Edits the value of a date or time worksheet filter condition, showing a start/end pair, a
 * day-count input or a single custom value depending on mRuleType and mRangeType. Each input opens
 * a picker chosen by mControl: a time picker, a year or year-month wheel, or a date picker that
 * may lead into a time picker. Each selection is stored in a Calendar field, shown as text, and
 * that text is passed to the container through setTextValue, setMinValue or setMaxValue. The back
 * and confirm buttons also hand control to the container. Both mControl and the container must be
 * set before any click, since every handler uses them.
 */
package com.lorbedor.presentation.ui.worksheet.fragment.filter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.base.BaseFragmentV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.worksheet.view.IAddWorkSheetFilterConditionContainer;
import com.lorbedor.presentation.ui.worksheet.widget.DateWheelPickerDialogFragment;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.system.DatePickerUtil;
import com.mylibs.utils.DateUtil;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

import java.util.Calendar;
import java.util.Locale;

import rx.functions.Action1;

/**
 * Holds no presenter. All state lives in the three Calendar fields and the bound views, and each
 * result goes straight to mContainerView.
 */
public class InputWorkSheetDateValueFragment extends BaseFragmentV2 {

    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.ll_start_time)
    RelativeLayout mLlStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.ll_end_time)
    RelativeLayout mLlEndTime;
    @BindView(R.id.ll_between_layout_container)
    LinearLayout mLlBetweenLayout;
    @BindView(R.id.et_days)
    EditText mEtDays;
    @BindView(R.id.ll_days)
    LinearLayout mLlDays;
    @BindView(R.id.tv_custom_date)
    TextView mTvCustomDate;
    @BindView(R.id.ll_custom_date)
    LinearLayout mLlCustomDate;

    /**
     * Filled from the fragment arguments by Bundler.inject in initInjector. It only controls
     * whether the back arrow is visible.
     */
    @Arg
    boolean mShowBack;

    /**
     * Assigned from outside. Its predicates decide which picker each click opens and which text
     * format each result gets.
     */
    public WorksheetTemplateControl mControl;
    /**
     * Compared against fixed codes. 11, 12, 31 and 32 show the start/end layout. 17 and 18 make
     * the date pickers produce date-only text (see isDateEqOrNe). 35 and 33 move the custom date
     * to the start or end of its day.
     */
    public int mRuleType;
    /**
     * Only read when mRuleType is none of the four start/end codes. 10 or 11 shows the day-count
     * input, and 18 shows the custom-date row.
     */
    public int mRangeType;
    /**
     * Receives every value, range code and navigation action from this fragment. It is set through
     * setContainerView and has no null checks before use.
     */
    private IAddWorkSheetFilterConditionContainer mContainerView;
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    //自定义日期选中数据
    private Calendar mCustomCalendar;

    //最小日期选中数据
    private Calendar mStartCalendar;
    //最大日期选中数据
    private Calendar mEndCalendar;

    @Override
    protected void initInjector() {
        // Copies the fragment arguments into the @Arg fields, here mShowBack.
        Bundler.inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setView() {
        mIvBack.setVisibility(mShowBack ? View.VISIBLE : View.GONE);
        initClick();
        // Rule type is checked before range type. For example, mRuleType 11 shows the start/end
        // layout even when mRangeType is 18. If no branch matches, all three sections keep the
        // visibility set in the layout file.
        if (mRuleType == 11 ||
                mRuleType == 12 ||
                mRuleType == 31 ||
                mRuleType == 32) {
            mLlBetweenLayout.setVisibility(View.VISIBLE);
            mLlDays.setVisibility(View.GONE);
            mLlCustomDate.setVisibility(View.GONE);
        } else if (mRangeType == 10 || mRangeType == 11) {
            mLlBetweenLayout.setVisibility(View.GONE);
            mLlDays.setVisibility(View.VISIBLE);
            mLlCustomDate.setVisibility(View.GONE);
        } else if (mRangeType == 18) {
            mLlBetweenLayout.setVisibility(View.GONE);
            mLlDays.setVisibility(View.GONE);
            mLlCustomDate.setVisibility(View.VISIBLE);
        }
    }

    private void initClick() {
        // Clicks are delivered through RxViewUtil observables. None of these subscriptions is kept
        // or unsubscribed here.
        RxViewUtil.clicks(mIvBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mContainerView.goBack();
            }
        });

        RxViewUtil.clicks(mBtnConfirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Confirm sends no value of its own. The container builds the filter from the
                // values pushed to it earlier.
                mContainerView.createFilterAndDismiss();
            }
        });

        RxViewUtil.clicks(mLlRoot).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

            }
        });

        // Only afterTextChanged matters. The other two callbacks are required by TextWatcher.
        mEtDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including when the field is emptied. Surrounding spaces are
                // trimmed, so "  7 " is sent as "7". Unlike the custom-date path, no range code is
                // sent here.
                mContainerView.setTextValue(s.toString().trim());
            }
        });

        RxViewUtil.clicks(mLlCustomDate).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A new calendar on each click makes the picker open at the current moment and
                // drops any earlier custom selection.
                mCustomCalendar = Calendar.getInstance(Locale.CHINA);
                // Checked in order: a time-only control first, then a year or year-month control,
                // and otherwise the ordinary date picker.
                if (mControl.isTimeControl()) {
                    boolean isTime = mControl.isTimeControlHourMinSecEnabled();
                    // isTime is true when the control has hour-min-sec enabled. customTimeListener
                    // formats the result with or without seconds to match.
                    DatePickerUtil.timePicker(getActivity().getSupportFragmentManager(), mCustomCalendar, true, isTime, customTimeListener,mControl,getActivity(),null,true,true);
                } else if (mControl.isDateTimeControlYearOrYearMonthSelect()){
                    // The wheel result is formatted to the control's granularity rather than as a
                    // full date.
                    new DateWheelPickerDialogFragment.Builder(getChildFragmentManager(),getClass(),null)
                            .setCurrentSelectCalendar(mCustomCalendar)
                            .setControl(mControl)
                            .setDateSetCallBack(new DateWheelPickerDialogFragment.OnDateSetCallBack() {
                                @Override
                                public void onDateSelected(int year, int month, int day) {
                                    mCustomCalendar.set(Calendar.YEAR, year);
                                    mCustomCalendar.set(Calendar.MONTH, month);
                                    mCustomCalendar.set(Calendar.DAY_OF_MONTH,day);
                                    // Stays empty if the control is neither year-only nor
                                    // year-month. In that case an empty value is displayed and
                                    // sent.
                                    String date = "";
                                    if (mControl.isDateTimeControlYearSelect()){
                                        date = DateUtil.getStr(mCustomCalendar.getTime(),"yyyy");
                                    }else if (mControl.isDateTimeControlYearMonthSelect()){
                                        date = DateUtil.getStr(mCustomCalendar.getTime(),"yyyy-MM");
                                    }
                                    mTvCustomDate.setText(date);
                                    // The value is read back from the TextView, so the container
                                    // gets exactly the text that is displayed.
                                    mContainerView.setTextValue(mTvCustomDate.getText().toString());
                                    // 18 is the same range code that makes setView show this
                                    // custom-date row.
                                    mContainerView.setDataRange(18);
                                }

                                @Override
                                public void onClearDate() {
                                    mTvCustomDate.setText("");
                                    mContainerView.setTextValue("");
                                    mContainerView.setDataRange(18);
                                }
                            }).show();
                } else {
                    DatePickerUtil.datePicker(getActivity().getSupportFragmentManager(), mCustomCalendar, true, new DatePickerUtil.DateSetListener() {
                        @Override
                        public void onDateSet(int year, int month, int day) {
                            mCustomCalendar.set(Calendar.YEAR, year);
                            mCustomCalendar.set(Calendar.MONTH, month);
                            mCustomCalendar.set(Calendar.DAY_OF_MONTH,day);
                            // The time picker follows only when the rule is not 17 or 18 and the
                            // control is a create, update or date-time control. Its boolean
                            // argument is true only for create and update time controls.
                            // customDataTimePickListener then finishes the value.
                            if (!isDateEqOrNe() && (mControl.isCreateTimeControl() || mControl.isUpdateTimeControl() || mControl.isDateTimeControl() )) {
                                DatePickerUtil.timePicker(getActivity().getSupportFragmentManager(), mCustomCalendar, true, (mControl.isCreateTimeControl() || mControl.isUpdateTimeControl()), customDataTimePickListener);
                            } else {

                                // For rule 17 or 18 only "yyyy-MM-dd" is shown and sent, so the
                                // calendar's time of day is ignored.
                                if (isDateEqOrNe()){
                                    mTvCustomDate.setText(DateUtil.getStr(mCustomCalendar.getTime(),"yyyy-MM-dd"));
                                    mContainerView.setTextValue(mTvCustomDate.getText().toString());
                                }
                                else {
                                    // Rule 35 sets the time to 00:00:00 and rule 33 sets it to
                                    // 23:59:59. Any other rule keeps the time of day the fresh
                                    // calendar had when the row was clicked.
                                    if (mRuleType == 35) {
                                        suppleTimeStart(mCustomCalendar);
                                    } else if (mRuleType == 33) {
                                        suppleTimeEnd(mCustomCalendar);
                                    }
                                    mTvCustomDate.setText(DateUtil.getStr(mCustomCalendar.getTime(),"yyyy-MM-dd HH:mm:ss"));
                                    mContainerView.setTextValue(mTvCustomDate.getText().toString());
                                }

                                // Only reached when no time picker follows. In the other case
                                // customDataTimePickListener sends the range after the time is
                                // chosen.
                                mContainerView.setDataRange(18);
                            }
                        }

                        @Override
                        public void onClear() {
                            // Clearing empties both the displayed and the sent value but still
                            // reports range 18.
                            mTvCustomDate.setText("");
                            mContainerView.setTextValue("");
                            mContainerView.setDataRange(18);
                        }
                    });
                }
            }
        });

        RxViewUtil.clicks(mLlStartTime).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Reset on each click, as with the custom calendar, so the picker starts from the
                // current moment.
                mStartCalendar = Calendar.getInstance(Locale.CHINA);
                if (mControl.isTimeControl()) {
                    boolean isTime = mControl.isTimeControlHourMinSecEnabled();
                    DatePickerUtil.timePicker(getActivity().getSupportFragmentManager(), mStartCalendar, true, isTime, startTimeListener,mControl,getActivity(),null,true,true);
                } else if (mControl.isDateTimeControlYearOrYearMonthSelect()){
                    new DateWheelPickerDialogFragment.Builder(getChildFragmentManager(), getClass(), null)
                            .setCurrentSelectCalendar(mStartCalendar)
                            .setControl(mControl)
                            .setDateSetCallBack(new DateWheelPickerDialogFragment.OnDateSetCallBack() {
                                @Override
                                public void onDateSelected(int year, int month, int day) {
                                    mStartCalendar.set(Calendar.YEAR, year);
                                    mStartCalendar.set(Calendar.MONTH, month);
                                    mStartCalendar.set(Calendar.DAY_OF_MONTH,day);
                                    String date = "";
                                    if (mControl.isDateTimeControlYearSelect()){
                                        date = DateUtil.getStr(mStartCalendar.getTime(),"yyyy");
                                    }else if (mControl.isDateTimeControlYearMonthSelect()){
                                        date = DateUtil.getStr(mStartCalendar.getTime(),"yyyy-MM");
                                    }
                                    mTvStartTime.setText(date);
                                    // The wheel result becomes the lower bound of the range.
                                    mContainerView.setMinValue(mTvStartTime.getText().toString());
                                }

                                @Override
                                public void onClearDate() {
                                    mTvStartTime.setText("");
                                    mContainerView.setMinValue("");
                                }
                            }).show();
                } else {
                    // The text currently shown for the end becomes this picker's upper limit. It
                    // is null when no end has been chosen.
                    DatePickerUtil.datePicker(getActivity().getSupportFragmentManager(), mStartCalendar, getMaxEndCalendarByText(), true, new DatePickerUtil.DateSetListener() {
                        @Override
                        public void onDateSet(int year, int month, int day) {
                            mStartCalendar.set(Calendar.YEAR, year);
                            mStartCalendar.set(Calendar.MONTH, month);
                            mStartCalendar.set(Calendar.DAY_OF_MONTH,day);
                            // Uses the same rule as the custom-date path. Here minTimePickListener
                            // completes the start value after the time is chosen.
                            if (!isDateEqOrNe() && (mControl.isCreateTimeControl() || mControl.isUpdateTimeControl() || mControl.isDateTimeControl() )) {
                                DatePickerUtil.timePicker(getActivity().getSupportFragmentManager(), mStartCalendar, true, (mControl.isCreateTimeControl() || mControl.isUpdateTimeControl()), minTimePickListener);
                            } else {
                                if (isDateEqOrNe()){
                                    mTvStartTime.setText(DateUtil.getStr(mStartCalendar.getTime(),"yyyy-MM-dd"));
                                    mContainerView.setMinValue(mTvStartTime.getText().toString());
                                }else {
                                    // Without a time picker, the start is always moved to 00:00:00
                                    // of the chosen day, whatever the rule type.
                                    suppleTimeStart(mStartCalendar);
                                    mTvStartTime.setText(DateUtil.getStr(mStartCalendar.getTime(),"yyyy-MM-dd HH:mm:ss"));
                                    mContainerView.setMinValue(mTvStartTime.getText().toString());
                                }
                            }
                        }

                        @Override
                        public void onClear() {
                            mTvStartTime.setText("");
                            mContainerView.setMinValue("");
                        }
                    });
                }

            }
        });

        RxViewUtil.clicks(mLlEndTime).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Reset on each click, so the previous end calendar is discarded.
                mEndCalendar = Calendar.getInstance(Locale.CHINA);
                if (mControl.isTimeControl()) {
                    boolean isTime = mControl.isTimeControlHourMinSecEnabled();
                    DatePickerUtil.timePicker(getActivity().getSupportFragmentManager(), mEndCalendar, true, isTime, endTimeListener,mControl,getActivity(),null,true,true);
                } else if (mControl.isDateTimeControlYearOrYearMonthSelect()){
                    new DateWheelPickerDialogFragment.Builder(getChildFragmentManager(), getClass(), null)
                            .setCurrentSelectCalendar(mEndCalendar)
                            .setControl(mControl)
                            .setDateSetCallBack(new DateWheelPickerDialogFragment.OnDateSetCallBack() {
                                @Override
                                public void onDateSelected(int year, int month, int day) {
                                    mEndCalendar.set(Calendar.YEAR, year);
                                    mEndCalendar.set(Calendar.MONTH, month);
                                    mEndCalendar.set(Calendar.DAY_OF_MONTH,day);
                                    String date = "";
                                    if (mControl.isDateTimeControlYearSelect()){
                                        date = DateUtil.getStr(mEndCalendar.getTime(),"yyyy");
                                    }else if (mControl.isDateTimeControlYearMonthSelect()){
                                        date = DateUtil.getStr(mEndCalendar.getTime(),"yyyy-MM");
                                    }
                                    mTvEndTime.setText(date);
                                    // The wheel result becomes the upper bound of the range.
                                    mContainerView.setMaxValue(mTvEndTime.getText().toString());
                                }

                                @Override
                                public void onClearDate() {
                                    mTvEndTime.setText("");
                                    mContainerView.setMaxValue("");
                                }
                            }).show();
                } else {
                    // The start text is passed as this picker's lower limit. It is null when the
                    // start is empty.
                    DatePickerUtil.endDatePicker(getActivity().getSupportFragmentManager(), getMinStartCalendarByText(), mEndCalendar, true, new DatePickerUtil.DateSetListener() {
                        @Override
                        public void onDateSet(int year, int month, int day) {
                            mEndCalendar.set(Calendar.YEAR, year);
                            mEndCalendar.set(Calendar.MONTH, month);
                            mEndCalendar.set(Calendar.DAY_OF_MONTH,day);
                            // When this is true, maxTimePickListener completes the end value after
                            // the time is chosen.
                            if (!isDateEqOrNe() && (mControl.isCreateTimeControl() || mControl.isUpdateTimeControl() || mControl.isDateTimeControl() )) {
                                DatePickerUtil.timePicker(getActivity().getSupportFragmentManager(), mEndCalendar, true, (mControl.isCreateTimeControl() || mControl.isUpdateTimeControl()), maxTimePickListener);
                            } else {
                                if (isDateEqOrNe()){
                                    mTvEndTime.setText(DateUtil.getStr(mEndCalendar.getTime(),"yyyy-MM-dd"));
                                    mContainerView.setMaxValue(mTvEndTime.getText().toString());
                                }else {
                                    // Without a time picker, the end is moved to 23:59:59 of the
                                    // chosen day, so a chosen day turns into "yyyy-MM-dd
                                    // 23:59:59".
                                    suppleTimeEnd(mEndCalendar);
                                    mTvEndTime.setText(DateUtil.getStr(mEndCalendar.getTime(),"yyyy-MM-dd HH:mm:ss"));
                                    mContainerView.setMaxValue(mTvEndTime.getText().toString());
                                }

                            }
                        }

                        @Override
                        public void onClear() {
                            mTvEndTime.setText("");
                            mContainerView.setMaxValue("");
                        }
                    });
                }

            }
        });
    }

    /**
     * Changes the calendar in place to midnight. Milliseconds are left as they are, and the
     * formats used here don't show them.
     */
    private void suppleTimeStart(Calendar startCalendar) {
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
    }

    /**
     * Changes the calendar in place to the last whole second of its day. Milliseconds are left
     * untouched.
     */
    private void suppleTimeEnd(Calendar endCalendar) {
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
    }

    /**
     * True only for rule types 17 and 18. It switches the date pickers to date-only output and
     * prevents the follow-up time picker.
     */
    private boolean isDateEqOrNe() {
        return mRuleType == 17 || mRuleType == 18;
    }

    /**
     * Returns null when the end text is empty. Otherwise the displayed text is parsed with the
     * "yyyy-MM-dd" pattern into a new Calendar in the default locale.
     */
    private Calendar getMaxEndCalendarByText() {
        Calendar maxCalendar = null;
        if (!TextUtils.isEmpty(mTvEndTime.getText())) {
            maxCalendar = Calendar.getInstance();
            maxCalendar.setTime(DateUtil.getDate(mTvEndTime.getText().toString(), "yyyy-MM-dd"));
        }
        return maxCalendar;
    }

    /**
     * Mirrors getMaxEndCalendarByText for the start text. It returns null when no start is shown.
     */
    private Calendar getMinStartCalendarByText() {
        Calendar startCalendar = null;
        if (!TextUtils.isEmpty(mTvStartTime.getText())) {
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(DateUtil.getDate(mTvStartTime.getText().toString(), "yyyy-MM-dd"));
        }
        return startCalendar;
    }

    /**
     * Second step after a custom date has been picked. It stores hour, minute and second, shows
     * the full date-time, and then sends both the value and range 18.
     */
    private DatePickerUtil.OnTimeSetListener customDataTimePickListener = new DatePickerUtil.OnTimeSetListener() {
        @Override
        public void onTimeSet(int hour, int minute, int second) {
            mCustomCalendar.set(Calendar.HOUR_OF_DAY, hour);
            mCustomCalendar.set(Calendar.MINUTE, minute);
            mCustomCalendar.set(Calendar.SECOND, second);
            mTvCustomDate.setText(DateUtil.getStr(mCustomCalendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
            mContainerView.setTextValue(mTvCustomDate.getText().toString());
            mContainerView.setDataRange(18);
        }

        @Override
        public void onClear() {

        }

    };

    /**
     * Used only for time-only controls. Seconds are stored and shown only when hour-min-sec is
     * enabled, so a pick of 9, 5, 30 is shown as "09:05:30" or as "09:05".
     */
    private DatePickerUtil.OnTimeSetListener startTimeListener = new DatePickerUtil.OnTimeSetListener() {
        @Override
        public void onTimeSet(int hour, int minute, int second) {
            mStartCalendar.set(Calendar.HOUR_OF_DAY, hour);
            mStartCalendar.set(Calendar.MINUTE, minute);
            // Without hour-min-sec the seconds keep the value the new calendar had, which the
            // "HH:mm" text doesn't show.
            if (mControl.isTimeControlHourMinSecEnabled()){
                mStartCalendar.set(Calendar.SECOND, second);
            }
            String timeStr = mControl.isTimeControlHourMinSecEnabled()
                    ? DateUtil.getStr(mStartCalendar.getTime(), "HH:mm:ss")
                    : DateUtil.getStr(mStartCalendar.getTime(), "HH:mm");
            mTvStartTime.setText(timeStr);
            mContainerView.setMinValue(mTvStartTime.getText().toString());
        }

        @Override
        public void onClear() {
            mTvStartTime.setText("");
            mContainerView.setMinValue("");
        }
    };

    /**
     * Same formatting as startTimeListener. It also sends range 18, on both selection and clear,
     * as the other custom-date paths do.
     */
    private DatePickerUtil.OnTimeSetListener customTimeListener = new DatePickerUtil.OnTimeSetListener() {
        @Override
        public void onTimeSet(int hour, int minute, int second) {
            mCustomCalendar.set(Calendar.HOUR_OF_DAY, hour);
            mCustomCalendar.set(Calendar.MINUTE, minute);
            if (mControl.isTimeControlHourMinSecEnabled()){
                mCustomCalendar.set(Calendar.SECOND, second);
            }
            String timeStr = mControl.isTimeControlHourMinSecEnabled()
                    ? DateUtil.getStr(mCustomCalendar.getTime(), "HH:mm:ss")
                    : DateUtil.getStr(mCustomCalendar.getTime(), "HH:mm");
            mTvCustomDate.setText(timeStr);
            mContainerView.setTextValue(mTvCustomDate.getText().toString());
            mContainerView.setDataRange(18);
        }

        @Override
        public void onClear() {
            mTvCustomDate.setText("");
            mContainerView.setTextValue("");
            mContainerView.setDataRange(18);
        }
    };

    /**
     * Time-only version for the upper bound. It follows the same seconds rule as startTimeListener
     * and sends through setMaxValue.
     */
    private DatePickerUtil.OnTimeSetListener endTimeListener = new DatePickerUtil.OnTimeSetListener() {
        @Override
        public void onTimeSet(int hour, int minute, int second) {
            mEndCalendar.set(Calendar.HOUR_OF_DAY, hour);
            mEndCalendar.set(Calendar.MINUTE, minute);
            if (mControl.isTimeControlHourMinSecEnabled()){
                mEndCalendar.set(Calendar.SECOND, second);
            }
            String timeStr = mControl.isTimeControlHourMinSecEnabled()
                    ? DateUtil.getStr(mEndCalendar.getTime(), "HH:mm:ss")
                    : DateUtil.getStr(mEndCalendar.getTime(), "HH:mm");
            mTvEndTime.setText(timeStr);
            mContainerView.setMaxValue(mTvEndTime.getText().toString());
        }

        @Override
        public void onClear() {
            mTvEndTime.setText("");
            mContainerView.setMaxValue("");
        }
    };

    /**
     * Finishes a start date with the chosen time and keeps all three fields. No midnight padding
     * is applied here, unlike the date-only start path.
     */
    private DatePickerUtil.OnTimeSetListener minTimePickListener = new DatePickerUtil.OnTimeSetListener() {
        @Override
        public void onTimeSet(int hour, int minute, int second) {
            mStartCalendar.set(Calendar.HOUR_OF_DAY, hour);
            mStartCalendar.set(Calendar.MINUTE, minute);
            mStartCalendar.set(Calendar.SECOND, second);
            mTvStartTime.setText(DateUtil.getStr(mStartCalendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
            mContainerView.setMinValue(mTvStartTime.getText().toString());
        }

        @Override
        public void onClear() {

        }

    };

    /**
     * Finishes an end date with the chosen time, setting hour, minute and second. It does not
     * apply the 23:59:59 padding used when no time picker follows.
     */
    private DatePickerUtil.OnTimeSetListener maxTimePickListener = new DatePickerUtil.OnTimeSetListener() {
        @Override
        public void onTimeSet(int hour, int minute, int second) {
            mEndCalendar.set(Calendar.HOUR_OF_DAY, hour);
            mEndCalendar.set(Calendar.MINUTE, minute);
            mEndCalendar.set(Calendar.SECOND, second);
            mTvEndTime.setText(DateUtil.getStr(mEndCalendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
            mContainerView.setMaxValue(mTvEndTime.getText().toString());
        }

        @Override
        public void onClear() {

        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs after the base class returns the view, so the @BindView fields refer to
        // views inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings once the view is torn down.
        unbinder.unbind();
    }

    /**
     * Must be called before the user interacts, since every click, text and picker callback uses
     * the container.
     */
    public void setContainerView(IAddWorkSheetFilterConditionContainer containerView) {
        mContainerView = containerView;
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter is created. All logic stays in this fragment.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, or binding fails in onCreateView.
        return R.layout.fragment_select_worksheet_filter_date_range_value;
    }
}
