/*
 * Fragment subclass adding nothing, so it acts as a plain Fragment.
 */
package com.lorbedor.presentation.ui.workflow.fragment;

import androidx.fragment.app.Fragment;

public class AddDelegationOriganSelectorContainerFragment extends Fragment {
}
