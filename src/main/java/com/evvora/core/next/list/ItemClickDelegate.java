package com.evvora.core.next.list;

import listener.OnItemClickListener;

// Holds the activity; the click handling itself runs in the adapter's ItemClickListener.
public final class ItemClickDelegate implements OnItemClickListener {
    /**
     * ItemClickListener casts the adapter's listener to this class to read this field.
     */
    public final ListQuestionNextActivity activity;

    public ItemClickDelegate(ListQuestionNextActivity activity) {
        this.activity = activity;
    }
}
