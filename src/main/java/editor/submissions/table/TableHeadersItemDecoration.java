/*
 * Draws the corner cell and the field header row over a RecyclerView at fixed, previously recorded
 * positions. The first onDrawOver that finds laid-out children records each cell's size and place
 * as SavedPositions, corner first and then one per field. Later calls refresh one reusable corner
 * holder and rebind one reusable header holder per field, drawing each at its recorded spot.
 * Nothing in this class clears the record, so geometry captured once keeps being used.
 */
package editor.submissions.table;

import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CornerAdapter;
import structure.StructureFieldAdapter;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TableHeadersItemDecoration extends RecyclerView.ItemDecoration {

    public final StructureFieldAdapter headersAdapter;

    public final CornerAdapter cornerAdapter;

    public final StructureFieldAdapter.StructureFieldHolder headersViewHolder;

    public final CornerAdapter.CornerHolder cornerViewHolder;
    /**
     * Starts as an empty list and becomes a List of SavedPositions with the corner at index 0 and
     * headers after it. An empty list means nothing has been captured, and the capture frame
     * itself draws nothing.
     */
    public Object savedPositions;

    public TableHeadersItemDecoration(RecyclerView recyclerView, StructureFieldAdapter structureFieldAdapter, CornerAdapter cornerAdapter) {
        Intrinsics.checkNotNullParameter(structureFieldAdapter, "headersAdapter");
        Intrinsics.checkNotNullParameter(cornerAdapter, "cornerAdapter");
        this.headersAdapter = structureFieldAdapter;
        this.cornerAdapter = cornerAdapter;
        // Each holder is created once and reused for every frame, so drawing never inflates views.
        this.headersViewHolder = structureFieldAdapter.inflateCell(recyclerView);
        this.cornerViewHolder = cornerAdapter.createHolder(recyclerView);
        this.savedPositions = EmptyList.INSTANCE;
    }

    /**
     * Cells draw at the top they were captured at. A negative left is clamped to 0 in
     * the translation, so a cell captured partly off-screen draws from x=0.
     */
    public static void drawPositionedView(Canvas canvas, View view, SavedPositions savedPositions) {
        // EXACTLY specs force the captured width and height whatever the bound content wants.
        view.measure(View.MeasureSpec.makeMeasureSpec(((Number) savedPositions.width.getValue()).intValue(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(((Number) savedPositions.height.getValue()).intValue(), View.MeasureSpec.EXACTLY));
        // The top is laid out at 0 so that the translation below alone places the view vertically.
        view.layout(((Number) savedPositions.left.getValue()).intValue(), 0, ((Number) savedPositions.right.getValue()).intValue(), ((Number) savedPositions.measuredHeight.getValue()).intValue());
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(Math.max(((Number) savedPositions.left.getValue()).intValue(), 0), savedPositions.top);
        view.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int i = 0;
        // The corner view moves one index further when the first child is a LinearLayout
        int firstIndex = recyclerView.getChildAt(0) instanceof LinearLayout ? 1 : 0;
        boolean empty = ((List) this.savedPositions).isEmpty();
        StructureFieldAdapter structureFieldAdapter = this.headersAdapter;
        if (empty) {
            // First pass: record where the corner and the header views were laid out
            int size = structureFieldAdapter.getFields().size();
            View view = recyclerView.getChildAt(firstIndex);
            // Capture needs a child at firstIndex and at least one field. If either is missing,
            // nothing is saved and the next frame tries again.
            if (view != null && size >= 1) {
                Object obj = this.savedPositions;
                int width = view.getWidth();
                int height = view.getHeight();
                int left = view.getLeft();
                int right = view.getRight();
                int measuredHeight = view.getMeasuredHeight();
                SavedPositions.SavedCornerPositions savedCornerPositions = new SavedPositions.SavedCornerPositions();
                savedCornerPositions.cornerWidth = width;
                savedCornerPositions.cornerHeight = height;
                savedCornerPositions.cornerLeft = left;
                savedCornerPositions.cornerRight = right;
                savedCornerPositions.cornerMeasuredHeight = measuredHeight;
                savedCornerPositions.top = view.getTop();
                // plus returns a new list with the record appended, so the field is replaced
                // rather than mutated.
                this.savedPositions = CollectionsKt.plus((Collection) obj, savedCornerPositions);
                int size2 = structureFieldAdapter.getFields().size();
                // Field i is read from child i+firstIndex+1, right after the corner; with a
                // LinearLayout first child, field 0 is child 2. A missing child adds no record, so
                // there may be fewer records than fields.
                for (; i < size2; i++) {
                    View childAt = recyclerView.getChildAt(i + firstIndex + 1);
                    if (childAt != null) {
                        Object obj2 = this.savedPositions;
                        int width2 = childAt.getWidth();
                        int height2 = childAt.getHeight();
                        int left2 = childAt.getLeft();
                        int childLeft = childAt.getLeft();
                        // right is left plus width here, not getRight().
                        int right2 = childAt.getWidth() + childLeft;
                        int measuredHeight2 = childAt.getMeasuredHeight();
                        SavedPositions.SavedHeadersPositions savedHeadersPositions = new SavedPositions.SavedHeadersPositions();
                        savedHeadersPositions.headersWidth = width2;
                        savedHeadersPositions.headersHeight = height2;
                        savedHeadersPositions.headersLeft = left2;
                        savedHeadersPositions.headersRight = right2;
                        savedHeadersPositions.headersMeasuredHeight = measuredHeight2;
                        savedHeadersPositions.top = childAt.getTop();
                        this.savedPositions = CollectionsKt.plus((Collection) obj2, savedHeadersPositions);
                    }
                }
            }
        } else {
            CornerAdapter cornerAdapter2 = this.cornerAdapter;
            CornerAdapter.CornerHolder cornerHolder = this.cornerViewHolder;
            cornerAdapter2.getClass();
            // The corner's content is refreshed on every frame, while its geometry stays as
            // captured.
            cornerAdapter2.refresh(cornerHolder);
            View view4 = cornerHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            drawPositionedView(canvas, view4, (SavedPositions) ((List) this.savedPositions).get(0));
            // The minimum handles both mismatches. For example, 5 fields with 4 records (corner
            // plus 3) draws 3 headers, and extra records beyond the fields are ignored.
            int size3 = Math.min(structureFieldAdapter.getFields().size(), ((List) this.savedPositions).size() - 1);
            for (int i3 = 0; i3 < size3; i3++) {
                StructureFieldAdapter.StructureFieldHolder structureFieldHolder = this.headersViewHolder;
                // The single header holder is bound to field i3 (the adapter's 1-based position, as
                // onBindViewHolder passes it) and drawn before the next bind overwrites it.
                structureFieldAdapter.bindStructureField(structureFieldHolder, i3 + 1);
                View view5 = structureFieldHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                // Uses one saved entry per field after the corner; fields without a saved entry
                // are not drawn.
                drawPositionedView(canvas, view5, (SavedPositions) ((List) this.savedPositions).get(i3 + 1));
            }
        }
    }
}
