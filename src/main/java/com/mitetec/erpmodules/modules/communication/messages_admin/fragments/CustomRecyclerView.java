package com.mitetec.erpmodules.modules.communication.messages_admin.fragments;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that grows with its rows up to a maximum height, then scrolls. */
public class CustomRecyclerView extends RecyclerView {

    private final int mMaxHeight;

    public CustomRecyclerView(Context context, int maxHeight) {
        super(context);
        this.mMaxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
