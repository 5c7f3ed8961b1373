/*
 * An empty dialog fragment that adds nothing to BaseHodoDialogFragment.
 */
package com.alteto.mobile.edu.ui.dialog;

import com.alteto.mobile.kit.base.BaseHodoDialogFragment;

public class VersionUpdateDialog extends BaseHodoDialogFragment {
}
