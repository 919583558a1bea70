/*
 * Carries one submission's items, metadata, static values and relation count, and flattens them
 * into ordered maps for output. toMap picks either the plain items map or the formula items map
 * and puts it under "items" beside "metadata" and "relationProperties". It then merges the static
 * values over those entries. toSerializableMap runs toMap on every bundle in each keyed group, so
 * a map shaped like parents or children becomes plain nested maps. metadata and staticValues must
 * be set before toMap runs, or a Kotlin UninitializedPropertyAccessException is thrown.
 */
package app.concurrent;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import com.elvotia.air.core.entities.Structure;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one submission with its items, metadata, static values and related parent and child
 * bundles, and turns them into nested maps through toMap.
 */
public final class SubmissionBundle {
    /**
     * toMap reports this as the only entry of the "relationProperties" map; it stays 0 unless
     * assigned.
     */
    public int count;
    public List<StructureField> structureFields;
    public LinkedHashMap staticValues;
    public Submission submission;
    public Structure structure;
    public Map<String, ? extends List<SubmissionBundle>> parents;
    public Map<String, ? extends List<SubmissionBundle>> children;
    /**
     * The constructor creates this map empty and it is never replaced. toMap(false) puts this same
     * instance into its result, so later changes to it show in maps already returned.
     */
    public final LinkedHashMap items;
    public Map<String, Object> metadata;
    public final LinkedHashMap itemsForFormula;
    public LinkedHashMap submissionItemsMap;
    public boolean enabled;

    public SubmissionBundle() {
        this.items = new LinkedHashMap();
        this.itemsForFormula = new LinkedHashMap();
        this.parents = MapsKt.emptyMap();

        this.children = this.parents;
        this.enabled = true;
    }

    /**
     * Each value must be an iterable of SubmissionBundle, or the cast fails. Each key is wrapped
     * with its serialized group, e.g. {"a": [b1, b2]} becomes {"a": {"submissions":
     * [b1.toMap(f), b2.toMap(f)]}}. An empty map gives an empty map.
     */
    public static Map toSerializableMap(Map map, boolean forFormula) {
        List pairs = new ArrayList(map.size());
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            Object key = entry.getKey();
            Iterable iterable = (Iterable) entry.getValue();
            // Serialize every bundle of the group.
            Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator tableIterator = iterable.iterator();
            while (tableIterator.hasNext()) {
                mapped.add(((SubmissionBundle) tableIterator.next()).toMap(forFormula));
            }
            Map wrapped = MapsKt.mapOf(new Pair("submissions", mapped));
            pairs.add(new Pair(key, wrapped));
        }
        return MapsKt.toMap(pairs);
    }

    public final List<StructureField> getStructureFields() {
        // When structureFields was never set, this fails with an exception instead of returning
        // null; the throw null after the call is not reached.
        List<StructureField> list = this.structureFields;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("structureFields");
            throw null;
        }
        return list;
    }

    public final Map<String, SubmissionItem> getSubmissionItems() {
        Map<String, SubmissionItem> map = this.submissionItemsMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submissionItemsMap");
            throw null;
        }
        return map;
    }

    public final LinkedHashMap toMap(boolean forFormula) {

        // The flag only swaps the value under "items"; metadata, count and static values are the
        // same in both modes.
        LinkedHashMap source = forFormula ? this.itemsForFormula : this.items;
        Pair itemsPair = new Pair("items", source);
        Map<String, Object> meta = this.metadata;
        if (meta == null) {
            Intrinsics.throwUninitializedPropertyAccessException("metadata");
            throw null;
        }
        Pair metadataPair = new Pair("metadata", meta);
        Map counts = MapsKt.mapOf(new Pair("count", this.count));
        // Keys go in as items, metadata, relationProperties, and the returned map keeps that
        // order.
        LinkedHashMap result = MapsKt.linkedMapOf(new Pair[]{itemsPair, metadataPair, new Pair("relationProperties", counts)});
        LinkedHashMap statics = this.staticValues;
        if (statics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("staticValues");
            throw null;
        }
        // putAll runs last, so a static value under one of those three keys replaces it. For
        // example, a static "count" only adds a key, but a static "items" hides the items map.
        result.putAll(statics);
        return result;
    }

    @Override
    public String toString() {
        // The brace lines have no indent, so trimIndent strips nothing and the field lines keep
        // their four spaces. Fields are read directly, so unset ones print as null instead of
        // throwing.
        StringBuilder sb = new StringBuilder("{\n");
        sb.append("    items : " + this.items + ",\n");

        sb.append("    itemsForFormula : " + this.itemsForFormula + ",\n");
        sb.append("    metadata: " + this.metadata + ",\n");

        sb.append("    static_values: " + this.staticValues + ",\n");
        sb.append("    parents: " + this.parents + ",\n");
        sb.append("    children: " + this.children + ",\n");
        sb.append("}");
        return StringsKt.trimIndent(sb.toString());
    }

}
