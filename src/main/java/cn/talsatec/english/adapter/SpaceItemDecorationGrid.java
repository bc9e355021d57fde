/*
 * Sets per-item offsets so a RecyclerView grid gets even gaps between columns and rows, computed
 * from the item's adapter position, the span count and whether the outer edges also get spacing.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.util.UtilHelpers;

public class SpaceItemDecorationGrid extends RecyclerView.ItemDecoration{
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public SpaceItemDecorationGrid(Context context, int spacingPx, int spanCount, boolean includeEdge) {
        this.spacing = UtilHelpers.dip2px(context,spacingPx);
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // With edges, each column's left plus right offset sums to spacing + spacing/spanCount, so
        // all columns are equally narrowed; e.g. spacing 30, spanCount 3 gives column 0 left 30
        // right 10, column 1 left 20 right 20, column 2 left 10 right 30, leaving every gap at 30.
        if (includeEdge){
            Log.w("leashen","XXXXXXX");
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        }else {
            Log.w("leashen","YYYYYYY: "+position +"  "+column);

            // Without edges the outer columns touch the sides: spacing 30, spanCount 3 gives
            // column 0 left 0 right 20, column 1 left 10 right 10, column 2 left 20 right 0.
            outRect.left = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)

            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            // Only rows after the first get a top offset, so the first row sits flush with the
            // top.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
