/*
 * Spaces a vertical list by giving every item right and bottom padding, plus top padding for the
 * first child only. The space value is converted once through UtilHelpers.dip2px.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.tool_box.UtilHelpers;

public class SpaceItemDecorationLinearVetical extends RecyclerView.ItemDecoration {

    private int space ;
    public SpaceItemDecorationLinearVetical(Context context, int space) {
        this.space = UtilHelpers.dip2px(context, space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
        // The top offset is limited to the first item, because every other item already sits below
        // a bottom offset.
        if (parent.getChildPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
