/*
 * Adds spacing to the right of and below every item of a vertical list, and above the first item
 * only, so the list gets a top margin and equal gaps between items.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.util.UtilHelpers;

public class SpaceItemDecorationLinearVetical extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecorationLinearVetical(Context context, int spacePx) {
        this.space = UtilHelpers.dip2px(context,spacePx);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
        if (parent.getChildPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
