package app.concurrent;

import ab.Pair;
import bb.CollectionsKt__IterablesKt;
import bb.EmptyMap;
import bb.MapsKt__MapsJVMKt;
import bb.MapsKt__MapsKt;

import com.elvotia.air.core.entities.Structure;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionItem;

import Gc.StringsKt__IndentKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import ob.Intrinsics;

/**
 * Holds one submission with its items, metadata, static values and related parent and child
 * bundles, and turns them into nested maps through serialize.
 */
public final class SubmissionBundle {
    public int count;
    public List<StructureField> structureFields;
    public LinkedHashMap staticValues;
    public Submission submission;
    public Structure structure;
    public Map<String, ? extends List<SubmissionBundle>> parent;
    public Map<String, ? extends List<SubmissionBundle>> child;
    public final LinkedHashMap items;
    public Map<String, Object> metadata;
    public final LinkedHashMap itemsForFormula;
    public LinkedHashMap submissionItemsMap;
    public boolean enabled;

    public SubmissionBundle() {
        this.items = new LinkedHashMap();
        this.itemsForFormula = new LinkedHashMap();
        // Parent and child start out as the same empty map instance, so give each its own map
        // before adding entries.
        this.parent = (Map) EmptyMap.INSTANCE;

        this.child = this.parent;
        this.enabled = true;
    }

    /**
     * Each value must be an iterable of SubmissionBundle, or the cast fails. Each key is wrapped
     * with its serialized group, e.g. {"a": [b1, b2]} becomes {"a": {"submissions":
     * [b1.serialize(f), b2.serialize(f)]}}. An empty map gives an empty map.
     */
    public static Map toSerializableMap(Map map, boolean forFormula) {
        List pairs = new ArrayList(map.size());
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            Object key = entry.getKey();
            Iterable iterable = (Iterable) entry.getValue();
            // Serialize every bundle of the group.
            Collection mapped = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10));
            Iterator tableIterator = iterable.iterator();
            while (tableIterator.hasNext()) {
                mapped.add(((SubmissionBundle) tableIterator.next()).serialize(forFormula));
            }
            Map wrapped = MapsKt__MapsJVMKt.mapOf(new Pair("submissions", mapped));
            pairs.add(new Pair(key, wrapped));
        }
        return MapsKt__MapsKt.toMap(pairs);
    }

    /**
     * Fails if structureFields was never assigned; there is no default value.
     */
    public final List<StructureField> getStructureFields() {
        List<StructureField> list = this.structureFields;
        if (list == null) {
            Intrinsics.m("structureFields");
            throw null;
        }
        return list;
    }

    public final Map<String, SubmissionItem> getSubmissionItems() {
        Map<String, SubmissionItem> map = this.submissionItemsMap;
        if (map == null) {
            Intrinsics.m("submissionItemsMap");
            throw null;
        }
        return map;
    }

    /**
     * Uses itemsForFormula when forFormula is true, otherwise items. Fails if metadata or
     * staticValues was never assigned. Keys come out in this order: items, metadata,
     * relationProperties, then the static values.
     */
    public final LinkedHashMap serialize(boolean forFormula) {

        LinkedHashMap source = forFormula ? this.itemsForFormula : this.items;
        Pair itemsPair = new Pair("items", source);
        Map<String, Object> meta = this.metadata;
        if (meta == null) {
            Intrinsics.m("metadata");
            throw null;
        }
        Pair metadataPair = new Pair("metadata", meta);
        Map counts = MapsKt__MapsJVMKt.mapOf(new Pair("count", this.count));
        LinkedHashMap result = MapsKt__MapsKt.I(new Pair[]{itemsPair, metadataPair, new Pair("relationProperties", counts)});
        LinkedHashMap statics = this.staticValues;
        if (statics == null) {
            Intrinsics.m("staticValues");
            throw null;
        }
        // Static values go in last, so a static key named "items", "metadata" or
        // "relationProperties" replaces the entry built above.
        result.putAll(statics);
        return result;
    }

    @Override
    public String toString() {
        // The braces sit at column 0, so trimIndent finds no common indent and the fields keep
        // their four-space indent.
        StringBuilder sb = new StringBuilder("{\n");
        sb.append("    items : " + this.items + ",\n");

        sb.append("    itemsForFormula : " + this.itemsForFormula + ",\n");
        sb.append("    metadata: " + this.metadata + ",\n");

        sb.append("    static_values: " + this.staticValues + ",\n");
        sb.append("    parents: " + this.parent + ",\n");
        sb.append("    children: " + this.child + ",\n");
        sb.append("}");
        return StringsKt__IndentKt.trimIndent(sb.toString());
    }

}
