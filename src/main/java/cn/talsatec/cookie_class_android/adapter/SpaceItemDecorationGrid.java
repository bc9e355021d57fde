/*
 * Adds equal spacing around items in a grid RecyclerView. The column comes from position modulo
 * spanCount, and the spacing is split across a row's left and right offsets. With includeEdge, the
 * outer edges and the top of the first row get spacing too; without it, only the inner gaps do.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.tool_box.UtilHelpers;

public class SpaceItemDecorationGrid extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;


    public SpaceItemDecorationGrid(Context context, int spacing, int spanCount, boolean includeEdge) {
        // Converted once through UtilHelpers.dip2px; all offsets below use the converted value.
        this.spacing = UtilHelpers.dip2px(context, spacing);
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            Log.w("leashen", "XXXXXXX");
            // Example with spanCount 3 and spacing 30: columns get left/right of 30/10, 20/20 and
            // 10/30. Each inner gap is 10+20, or 30. Integer division can round uneven splits.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets top spacing; later rows are separated by the previous row's
            // bottom.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            Log.w("leashen", "YYYYYYY: " + position + "  " + column);
            // Without edges, the same example gives 0/20, 10/10 and 20/0, still 30 between
            // neighbours.
            outRect.left = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
