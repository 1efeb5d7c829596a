package com.lorbedor.presentation.ui.worksheet;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands for the custom page screen, which this project does not hold. Started with the
 * page as mAppWorkSheet and its address as mUrlTemplate (Bundler.customPageActivity); it shows nothing.
 */
public class CustomPageActivity extends AppCompatActivity {
}
