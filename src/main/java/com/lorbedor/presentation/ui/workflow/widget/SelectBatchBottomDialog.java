/*
 * A Material bottom sheet dialog fragment with no added behaviour.
 */
package com.lorbedor.presentation.ui.workflow.widget;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SelectBatchBottomDialog extends BottomSheetDialogFragment {
}
