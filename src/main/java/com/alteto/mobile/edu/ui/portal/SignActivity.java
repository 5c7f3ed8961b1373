/*
 * An activity with no members of its own; all of its behavior comes from BaseHodoActivity.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alteto.mobile.kit.base.BaseHodoActivity;

public class SignActivity extends BaseHodoActivity {
}
