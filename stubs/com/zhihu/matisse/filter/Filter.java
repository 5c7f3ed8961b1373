// Stand-in for Matisse's Filter (com.zhihu.matisse, not served): a rule that can refuse an item of some types.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    /** The types this filter applies to. */
    protected abstract Set<MimeType> constraintTypes();

    /** Why the item can't be chosen, or null when it can. */
    public abstract IncapableCause filter(Context context, Item item);
}
