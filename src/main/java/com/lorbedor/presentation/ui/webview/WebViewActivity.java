package com.lorbedor.presentation.ui.webview;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands for the web page screen, which this project does not hold. Started with the
 * address as mUrl (Bundler.webViewActivity); it shows nothing.
 */
public class WebViewActivity extends AppCompatActivity {
}
