/*
 * Syncs an in-memory tool set with the toolbar database and filters button lists. resolveToolbar
 * picks the sync mode from the toolbar name. syncToolbar then takes one of three paths: it
 * rebuilds the tools from stored button records, or copies stored states onto the existing tools,
 * or, when nothing is stored yet, writes the toolbar and its buttons first. dedupeButtons works on
 * a plain list independently of the database.
 */
package app.toolbar;

import android.content.Context;

import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;
import com.soldebex.pdf.widget.toolbar.data.ToolbarDatabase;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import toolmodel.ToolItem;
import toolmodel.ToolSet;
import toolstore.ToolButtonRecord;
import toolstore.ToolbarRecord;

public final class ToolbarUtils {

    public static ToolSet resolveToolbar(Context context, ToolSet toolSet) {
        // Only the tool set whose name matches the stored-order set is rebuilt from the database;
        // every other set just takes the stored states.
        if (toolSet.name.equals(CompleteTaskContinuation.storedOrderToolSet.name)) {
            return syncToolbar(context, toolSet, true);
        }
        return syncToolbar(context, toolSet, false);
    }

    public static ToolSet syncToolbar(Context context, ToolSet toolSet, boolean forceSameDBToolbar) {
        ToolbarDatabase database = ToolbarDatabase.a(context);

        String toolbarName = toolSet.name;
        String title = toolSet.title(context);
        // A null toolbar record means this name was never stored, which selects the first-use
        // branch below.
        ToolbarRecord toolbar = database.b().e(toolbarName);
        if (toolbar != null) {
            // button records stored for this toolbar
            ArrayList allForToolbar = database.c().c(toolbarName);
            // Records are walked through a LinkedHashSet, so they are visited in the stored order.
            HashSet set = new LinkedHashSet(allForToolbar);

            if (forceSameDBToolbar) {
                // rebuild the tool list from the stored button records
                ToolSet clone = toolSet.copy();
                // A record whose type name is not a ToolbarButtonType constant makes valueOf
                // throw, so that record is skipped and the rebuild carries on.
                for (Object button : set) {
                    ToolButtonRecord buttonRecord = (ToolButtonRecord) button;
                    ToolbarButtonType build;
                    try {
                        build = ToolbarButtonType.valueOf(buttonRecord.typeName);
                    } catch (IllegalArgumentException e) {
                        build = null;
                    }
                    if (build != null) {
                        // Each record becomes an item appended to the copy. Checkability, title
                        // and icon come from the button type, while name, id and state come from
                        // the record.
                        clone.items.add(new ToolItem(buttonRecord.name, build, buttonRecord.id, build.isCheckable, build.title, build.icon, buttonRecord.state));
                    }
                }
                return clone;
            }

            ToolSet clone = toolSet.copy();
            // map id -> record
            HashMap<Integer, ToolButtonRecord> map = new HashMap<>();
            // Records sharing an id overwrite one another, so the last one in stored order wins.
            for (Object button : set) {
                ToolButtonRecord rec = (ToolButtonRecord) button;
                map.put(rec.id, rec);
            }

            // apply the stored state to matching tools
            for (ToolItem item : clone.items) {
                int itemId = item.id;
                // Tools with no stored record keep their own state, and stored records with no
                // matching tool are ignored. Removing the entry after use means only the first
                // tool with a given id gets the stored state. For example, with stored id 3 at
                // state 1 and two tools with id 3, the first gets state 1 and the second keeps its
                // own.
                if (map.containsKey(itemId)) {
                    // apply state
                    item.state = map.get(itemId).state;
                    map.remove(itemId);
                }
            }
            // This branch only reads the database; it writes nothing back.
            return clone;
        } else {
            // first use: store the toolbar and its buttons
            ToolbarRecord newToolbar = new ToolbarRecord(toolbarName, title);
            database.b().a(newToolbar);
            List<ToolItem> unmodifiableList = DesugarCollections.unmodifiableList(toolSet.items);

            ArrayList<ToolButtonRecord> newTools = new ArrayList<>();
            for (int i = 0; i < unmodifiableList.size(); ++i) {
                ToolItem item = unmodifiableList.get(i);
                int toolId = item.id;
                int state = item.state;
                ToolbarButtonType type = item.type;
                // The button type is stored as its getValue() number.
                int typeId = type.getValue();
                ToolButtonRecord tool = new ToolButtonRecord(toolbarName, toolId, state, typeId);
                newTools.add(tool);
            }

            ToolButtonRecord[] array = new ToolButtonRecord[unmodifiableList.size()];
            Object[] oArray = newTools.toArray(array);
            database.c().d((ToolButtonRecord[]) oArray);
            // The original set is returned, since its tools are exactly what was just stored.
            return toolSet;
        }
    }

    /**
     * Drops custom and edit-toolbar buttons, then keeps the first item of each button type.
     */
    public static ArrayList dedupeButtons(List list) {
        // Working on a copy leaves the caller's list unchanged.
        ArrayList filtered = new ArrayList<>(list);
        Iterator<ToolItem> iter = filtered.listIterator();
        while (iter.hasNext()) {
            ToolItem bb = iter.next();
            if (bb.type == ToolbarButtonType.CUSTOM_CHECKABLE ||
                    bb.type == ToolbarButtonType.CUSTOM_UNCHECKABLE ||
                    bb.type == ToolbarButtonType.EDIT_TOOLBAR) {
                iter.remove();
            }
        }
        ArrayList deduped = new ArrayList<ToolItem>();
        HashSet seen = new HashSet();
        // The first item of each type wins by list order. For example, [A id 1, EDIT_TOOLBAR, A id
        // 2, B] becomes [A id 1, B].
        for (Object obj : filtered) {
            ToolItem item = (ToolItem) obj;
            if (!seen.contains(item.type)) {
                deduped.add(item);
                seen.add(item.type);
            }
        }
        return deduped;
    }
}
