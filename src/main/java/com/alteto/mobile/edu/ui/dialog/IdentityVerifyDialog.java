/*
 * Declares a dialog type with no members of its own, so all behavior comes from
 * BaseHodoDialogFragment.
 */
package com.alteto.mobile.edu.ui.dialog;

import com.alteto.mobile.kit.base.BaseHodoDialogFragment;

public class IdentityVerifyDialog extends BaseHodoDialogFragment {
}
