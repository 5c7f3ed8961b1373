package com.alteto.mobile.edu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Finds what a list shows, as a user reads it. */
public final class Rows {

    private Rows() {
    }

    // the first row of the list, in list order, that shows all these texts, or null
    public static View row(RecyclerView list, String... texts) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            boolean all = row != null;
            for (String text : texts) {
                all &= text(row, text) != null;
            }
            if (all) {
                return row;
            }
        }
        return null;
    }

    // the shown view inside root with this text, or null
    public static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
