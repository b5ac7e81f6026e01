/*
 * Gives every hosted screen a typed reference to its UniversalActivity, taken in onAttach, so
 * fragments can reach the host's binding and toolbar.
 */
package com.briderix.pie.ui.universal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.briderix.pie.base.BaseFragment;

/**
 * Base of the screens that a {@link UniversalActivity} hosts. myActivity is the host, or null
 * when the fragment sits in another activity.
 */
public abstract class UniversalFragment extends BaseFragment {

    protected UniversalActivity myActivity;

    public UniversalActivity getMyActivity() {
        return myActivity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Any other host leaves myActivity untouched, so callers null-check it, as WebPageFragment
        // does.
        if (context instanceof UniversalActivity) {
            myActivity = (UniversalActivity) context;
        }
        super.onAttach(context);
    }
}
