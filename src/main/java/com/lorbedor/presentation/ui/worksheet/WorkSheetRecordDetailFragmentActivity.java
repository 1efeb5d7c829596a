package com.lorbedor.presentation.ui.worksheet;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands for the record detail screen, which this project does not hold. Started with
 * the record as mWorkSheetId and mRowId (Bundler.workSheetRecordDetailFragmentActivity); it shows nothing.
 */
public class WorkSheetRecordDetailFragmentActivity extends AppCompatActivity {
}
