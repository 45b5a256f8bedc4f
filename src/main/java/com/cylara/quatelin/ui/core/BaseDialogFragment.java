package com.cylara.quatelin.ui.core;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments. Each subclass injects its own fields from the host's
 * component in onCreate.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
