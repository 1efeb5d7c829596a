package com.lorbedor.presentation.ui.worksheet.view;

/**
 * The screen that builds a filter condition; its value pages report what is entered here.
 */
public interface IAddWorkSheetFilterConditionContainer {

    void setTextValue(String value);

    void setMinValue(String value);

    void setMaxValue(String value);

    void setDataRange(int dateRange);

    void goBack();

    void createFilterAndDismiss();
}
