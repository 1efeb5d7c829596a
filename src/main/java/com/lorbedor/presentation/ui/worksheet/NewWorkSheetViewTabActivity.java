package com.lorbedor.presentation.ui.worksheet;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands for the worksheet screen with its view tabs, which this project does not hold.
 * Started with the worksheet as mAppWorkSheet (Bundler.newWorkSheetViewTabActivity); it shows nothing.
 */
public class NewWorkSheetViewTabActivity extends AppCompatActivity {
}
