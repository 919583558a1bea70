/*
 * Converts a loosely typed value, such as a converted JavaScript result, into the form expected
 * for a FieldType, choosing a branch by the enum's ordinal. Each dedicated branch accepts a fixed
 * set of input shapes and throws FieldParseException for the rest, while ordinals without a branch
 * fall back to toString. The id-list branches accept either one item or a list. They extract
 * numeric ids through parseId or parseIdValue, drop items that yield none and return an empty list
 * rather than failing.
 */
package app.dispatch3;

import kotlin.text.StringsKt;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;

import app.moment.ZonedMoment;

import kotlin.collections.CollectionsKt;

import com.elvotia.air.core.entities.FieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FieldValueConverter {
    public static final Object toFieldValue(Object obj, FieldType fieldType) throws FieldParseException {
        Intrinsics.checkNotNullParameter(fieldType, "fieldType");
        // Branches are keyed on the numeric ordinal, so reordering the FieldType constants changes
        // which conversion applies.
        int ordinal = fieldType.ordinal();
        // Shared result for the id-list branches when a single value yields no id.
        List emptyList = CollectionsKt.emptyList();
        switch (ordinal) {
            // Text conversion: lists are joined with commas, so [1, 2] gives "1,2", and maps
            // become key-value pairs joined the same way, so {a=1, b=2} gives "a-1,b-2". Numbers
            // and booleans use toString; anything else, null included, throws.
            case 4:
                if (obj instanceof String) {
                    return (String) obj;
                }
                if (obj instanceof List) {
                    // A limit of -1 means no truncation, so the "..." marker is never appended.
                    return CollectionsKt.joinToString((Iterable) obj, ",", "", "", -1, "...", null);
                }
                if (obj instanceof Map) {
                    return CollectionsKt.joinToString(((Map<?, ?>) obj).entrySet(), ",", "", "", -1, "...", entry -> entry.getKey() + "-" + entry.getValue());
                }
                if (!(obj instanceof Number) && !(obj instanceof Boolean) && !(obj instanceof Integer) && !(obj instanceof Long) && !(obj instanceof Double)) {
                    throw new FieldParseException(obj, "string");
                }
                return obj.toString();
            // Numbers widen to Double; a string is parsed, so "3.5" gives 3.5, while "abc" or any
            // other type throws.
            case 5:
                if (obj instanceof Number) {
                    return Double.valueOf(((Number) obj).doubleValue());
                }
                if (obj instanceof String) {
                    Double parsed = StringsKt.toDoubleOrNull((String) obj);
                    if (parsed != null) {
                        return Double.valueOf(parsed.doubleValue());
                    }
                    throw new FieldParseException(obj, "number");
                }
                throw new FieldParseException(obj, "number");
            // Truthiness: a non-zero Integer or Long is true; a string is true unless blank; a
            // list is true unless empty. Other number types such as Float fall through and throw.
            case 6:
                if (obj instanceof Boolean) {
                    return obj;
                }
                if (obj instanceof Integer) {
                    return Boolean.valueOf(!obj.equals(0));
                }
                if (obj instanceof Long) {
                    return Boolean.valueOf(!obj.equals(0L));
                }
                if (obj instanceof Double) {
                    // The three-way compare is non-zero for any Double except 0.0, so -2.0 and NaN
                    // give true and 0.0 gives false.
                    return Boolean.valueOf((((Number) obj).doubleValue() > 0.0d ? 1 : (((Number) obj).doubleValue() == 0.0d ? 0 : -1)) != 0);
                }
                if (obj instanceof String) {
                    return Boolean.valueOf(!StringsKt.isBlank((CharSequence) obj));
                }
                if (obj instanceof List) {
                    return Boolean.valueOf(!((Collection) obj).isEmpty());
                }
                throw new FieldParseException(obj, "boolean");
            // The number is read as epoch milliseconds and paired with the device's current
            // default zone and that zone's offset at that instant, so 0 in a UTC+2 zone carries
            // offset +02:00.
            case 7:
                if (!(obj instanceof Number)) {
                    throw new FieldParseException(obj, "date");
                }
                Instant instant = Instant.Companion.fromEpochMilliseconds(((Number) obj).longValue());
                TimeZone systemZone = TimeZone.Companion.currentSystemDefault();
                Intrinsics.checkNotNullParameter(instant, "instant");
                return new ZonedMoment(instant, systemZone, ConvertersKt.toKotlinUtcOffset(ConvertersKt.toJavaZoneId(systemZone).getRules().getOffset(ConvertersKt.toJavaInstant(instant))));
            // Fractions are truncated by longValue, so 1.9 gives 1.
            case 8:
                if (obj instanceof Number) {
                    return Long.valueOf(((Number) obj).longValue());
                }
                throw new FieldParseException(obj, "duration");
            // Maps pass through unchanged; any other shape throws.
            case 9:
                if (obj instanceof Map) {
                    return obj;
                }
                throw new FieldParseException(obj, "location");
            default:
                switch (ordinal) {
                    // A single non-list value gives a one-element list or the empty list; {id=7}
                    // gives [7], while "7" gives [] because strings are not parsed.
                    case 14:
                        if (!(obj instanceof List)) {
                            Number id = parseId(obj);
                            return id != null ? CollectionsKt.listOf(Long.valueOf(id.longValue())) : emptyList;
                        }
                        ArrayList ids = new ArrayList();
                        // Null items and items without a numeric id are skipped, so [3, {id=4},
                        // "x"] gives [3, 4].
                        for (Object item : (Iterable) obj) {
                            Long itemId = item != null ? parseId(item) : null;
                            if (itemId != null) {
                                ids.add(itemId);
                            }
                        }
                        return ids;
                    // Each map contributes its "submissionId" entry as text, strings pass through,
                    // and other items, null included, are dropped.
                    case 15:
                        if (obj instanceof List) {
                            ArrayList submissionIds = new ArrayList();
                            for (Object item : (Iterable) obj) {
                                String submissionId = null;
                                if (item != null) {
                                    if (item instanceof Map) {
                                        submissionId = String.valueOf(((Map) item).get("submissionId"));
                                    } else if (item instanceof String) {
                                        submissionId = (String) item;
                                    }
                                }
                                if (submissionId != null) {
                                    submissionIds.add(submissionId);
                                }
                            }
                            return submissionIds;
                        }
                        String singleSubmissionId = obj instanceof Map ? String.valueOf(((Map) obj).get("submissionId")) : obj instanceof String ? (String) obj : null;
                        return singleSubmissionId != null ? CollectionsKt.listOf(singleSubmissionId) : emptyList;
                    // Same single-or-list handling as the branch above, using parseIdValue.
                    case 17:
                        if (!(obj instanceof List)) {
                            Number idValue = parseIdValue(obj);
                            return idValue != null ? CollectionsKt.listOf(Long.valueOf(idValue.longValue())) : emptyList;
                        }
                        ArrayList idValues = new ArrayList();
                        for (Object item : (Iterable) obj) {
                            Long itemIdValue = item != null ? parseIdValue(item) : null;
                            if (itemIdValue != null) {
                                idValues.add(itemIdValue);
                            }
                        }
                        return idValues;
                    default:
                        // Every other ordinal, including 0 to 3, 10 to 13 and 16, uses the value's
                        // text.
                        return obj.toString();
                }
        }
    }

    /**
     * Takes the map's "id" entry or the number itself, truncated to long, so {id=2.0} gives 2; a
     * non-numeric id or any other type gives null.
     */
    public static final Long parseId(Object obj) {
        if (obj instanceof Map) {
            Object id = ((Map) obj).get("id");
            if (id instanceof Number) {
                return Long.valueOf(((Number) id).longValue());
            }
            return null;
        }
        if (obj instanceof Number) {
            return Long.valueOf(((Number) obj).longValue());
        }
        return null;
    }

    /**
     * Applies exactly the same rules as parseId, so both return equal results for any input.
     */
    public static final Long parseIdValue(Object obj) {
        if (obj instanceof Map) {
            Object id = ((Map) obj).get("id");
            if (id instanceof Number) {
                return Long.valueOf(((Number) id).longValue());
            }
            return null;
        }
        if (obj instanceof Number) {
            return Long.valueOf(((Number) obj).longValue());
        }
        return null;
    }
}
