package com.lorbedor.presentation.ui.home.fragment;

import androidx.fragment.app.Fragment;

/**
 * Stands for the home screen's app list, which this project does not hold; only its class is
 * handed on, as the screen a web page was opened from.
 */
public class MyHomeAppsV2Fragment extends Fragment {
}
