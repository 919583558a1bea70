/*
 * A two-slot holder whose slots mean different things depending on the constructor used. Built as
 * (StructureAdapter, new list), it serves as the DiffUtil ListUpdateCallback that
 * StructureAdapter.setItemsAndLayoutChange dispatches to. Built as (path, ILogger), it backs
 * loadProperties. The array constructors fill the slots with color ints and float positions of
 * equal length. Because both slots are typed Object, each use casts them, and calling a method on
 * an instance built for another use throws ClassCastException.
 */
package app.telbenex;

import android.view.View;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListUpdateCallback;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class MultiTypeHolder implements ListUpdateCallback {
    /**
     * Holds the StructureAdapter, a file path, or an int[] of colors, depending on the
     * constructor.
     */
    public final Object first;
    /**
     * Holds the new structure list, an ILogger, or a float[] of positions matching first.
     */
    public final Object second;

    public MultiTypeHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onInserted(int position, int count) {
    }

    @Override
    public void onRemoved(int position, int count) {
        ((StructureAdapter) this.first).notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
    }

    // Updates only the selection mark of the visible rows
    @Override
    public void onChanged(int position, int count, Object payload) {
        StructureAdapter structureAdapter = (StructureAdapter) this.first;
        // second is the new list; setItemsAndLayoutChange replaces the adapter's own list only
        // after dispatch, so the adapter still holds the old selection at this point.
        List list = (List) this.second;
        ArrayList arrayList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int i2 = position + i;
            RecyclerView recyclerView = structureAdapter.recyclerView;
            Unit result = null;
            RecyclerView.ViewHolder viewHolder;
            // With no RecyclerView attached, or no holder at that position (for example, a row off
            // screen), the row is left alone and shows the new state when it is next bound.
            if (recyclerView != null) {
                viewHolder = recyclerView.findViewHolderForAdapterPosition(i2);
            } else {
                viewHolder = null;
            }
            StructureAdapter.StructureViewHolder structureViewHolder;
            if (viewHolder instanceof StructureAdapter.StructureViewHolder) {
                structureViewHolder = (StructureAdapter.StructureViewHolder) viewHolder;
            } else {
                structureViewHolder = null;
            }
            if (structureViewHolder != null) {
                SelectableStructure item = (SelectableStructure) list.get(i2);
                structureViewHolder.binding.iconView.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
                result = Unit.INSTANCE;
            }
            arrayList.add(result);
        }
    }

    public Properties loadProperties() {
        String path = (String) this.first;
        try {
            File file = new File(path);
            // Returns null without logging when the path is not a readable regular file.
            if (file.isFile() && file.canRead()) {
                Properties properties;
                // try-with-resources closes the stream even if load throws; an IOException is
                // logged at ERROR with the path and yields null.
                try (InputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file))) {
                    properties = new Properties();
                    properties.load(bufferedInputStream);
                }
                return properties;
            }
            return null;
        } catch (IOException e) {
            ((ILogger) this.second).log(SentryLevel.ERROR, (Throwable) e, "Failed to load Sentry configuration from file: %s", new Object[]{path});
            return null;
        }
    }

    public MultiTypeHolder(ArrayList colors, ArrayList positions) {
        // positions must have at least as many entries as colors or get throws
        // IndexOutOfBoundsException; extra positions are ignored, and a null element throws
        // NullPointerException on unboxing.
        final int n = colors.size();
        this.first = new int[n];
        this.second = new float[n];
        for (int i = 0; i < n; i++) {
            ((int[]) this.first)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    public MultiTypeHolder(int begin, int end) {
        // Two colors are placed at the ends, at 0 and 1.
        this.first = new int[]{begin, end};
        this.second = new float[]{0.0f, 1.0f};
    }

    public MultiTypeHolder(final int begin, final int center, final int end) {
        final int[] colors = {begin, center, end};
        this.first = colors;
        // The center color sits exactly halfway, at 0.5.
        float[] stops = {0.0f, 0.5f, 1.0f};
        this.second = stops;
    }
}
