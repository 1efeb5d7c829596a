package com.lorbedor.presentation.ui.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands for the app's own screen, which this project does not hold. Started with the app
 * as mHomeApp (Bundler.appDetailActivity); it shows nothing.
 */
public class AppDetailActivity extends AppCompatActivity {
}
