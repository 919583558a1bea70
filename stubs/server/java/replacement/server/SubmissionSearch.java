package replacement.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The search the app posts to /{vm}/submissions/search: a JSON object from field name (or "@workflow_state" and other
 * "@" metadata) to {operator, value}, with the app's operator codes (EQ, DIF, INF, SUP, INFEG, SUPEG, IN, TRUE, FALSE,
 * ISNULL, ISNOTNULL, CONTAINS, NOTCONTAINS, RANGE, STARTWITH, ENDWITH; the SearchOperator names and keys, such as
 * the "equals" the app sends for "@workflow_state", are read too). A submission matches when every condition holds.
 * Numbers compare as numbers; dates as epoch seconds, whether sent as seconds or as ISO text; text case-insensitively.
 * A multi-valued item (list, users, files, relation) matches when one of its values does, except for DIF, NOTCONTAINS
 * and ISNULL, which need all of them to.
 */
final class SubmissionSearch {
    private static final Map<String, String> ALIASES = Map.ofEntries(
            Map.entry("EQUALS", "EQ"), Map.entry("NOT_EQUALS", "DIF"), Map.entry("LESS", "INF"),
            Map.entry("GREATER", "SUP"), Map.entry("LESS_EQ", "INFEG"), Map.entry("GREATER_EQ", "SUPEG"),
            Map.entry("IS_TRUE", "TRUE"), Map.entry("IS_FALSE", "FALSE"), Map.entry("IS_NULL", "ISNULL"),
            Map.entry("IS_NOT_NULL", "ISNOTNULL"), Map.entry("NOT_CONTAINS", "NOTCONTAINS"),
            Map.entry("START_WITH", "STARTWITH"), Map.entry("END_WITH", "ENDWITH"));
    private static final List<String> CODES = List.of("EQ", "DIF", "INF", "SUP", "INFEG", "SUPEG", "IN", "TRUE",
            "FALSE", "ISNULL", "ISNOTNULL", "CONTAINS", "NOTCONTAINS", "RANGE", "STARTWITH", "ENDWITH");
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private SubmissionSearch() {}

    /** The operator code for a sent operator, or null when it is none of the app's. */
    static String code(String operator) {
        String upper = operator == null ? "" : operator.toUpperCase(Locale.ROOT);
        String code = ALIASES.getOrDefault(upper, upper);
        return CODES.contains(code) ? code : null;
    }

    static boolean matches(JsonNode submission, JsonNode query) {
        var fields = query.fields();
        while (fields.hasNext()) {
            var condition = fields.next();
            JsonNode value = valueOf(submission, condition.getKey());
            JsonNode c = condition.getValue();
            if (!holds(scalars(value), code(c.path("operator").asText()), c.get("value"))) return false;
        }
        return true;
    }

    /** "@workflow_state" reads the submission's state, another "@name" the submission's own key, else the item. */
    private static JsonNode valueOf(JsonNode submission, String field) {
        if (field.equals("@workflow_state")) return submission.get("current_state");
        if (field.startsWith("@")) return submission.get(field.substring(1));
        return submission.path("items").get(field);
    }

    /** The single values an item holds: list entries or their ids, relation submission ids, a location's address. */
    static List<JsonNode> scalars(JsonNode value) {
        List<JsonNode> out = new ArrayList<>();
        if (value == null || value.isNull()) return out;
        if (value.isArray()) {
            for (JsonNode v : value) out.add(v.isObject() ? v.path("id") : v);
        } else if (value.isObject()) {
            if (value.has("submissions")) value.get("submissions").forEach(s -> out.add(s.path("id")));
            else if (value.has("address")) out.add(value.get("address"));
        } else if (!(value.isTextual() && value.asText().isEmpty())) {
            out.add(value);
        }
        return out;
    }

    private static boolean holds(List<JsonNode> values, String op, JsonNode expected) {
        if (op == null) return false;
        switch (op) {
            case "ISNULL": return values.isEmpty();
            case "ISNOTNULL": return !values.isEmpty();
            case "TRUE": return values.stream().anyMatch(v -> v.isBoolean() ? v.asBoolean() : v.asText().equals("true"));
            case "FALSE": return values.stream().anyMatch(v -> v.isBoolean() ? !v.asBoolean() : v.asText().equals("false"));
            case "DIF": return values.stream().noneMatch(v -> same(v, expected));
            case "NOTCONTAINS": return values.stream().noneMatch(v -> text(v).contains(text(expected)));
            default: return values.stream().anyMatch(v -> holdsOne(v, op, expected));
        }
    }

    private static boolean holdsOne(JsonNode v, String op, JsonNode expected) {
        switch (op) {
            case "EQ": return same(v, expected);
            case "INF": return compare(v, expected) < 0;
            case "SUP": return compare(v, expected) > 0;
            case "INFEG": return compare(v, expected) <= 0;
            case "SUPEG": return compare(v, expected) >= 0;
            case "IN":
                if (expected == null || !expected.isArray()) return false;
                for (JsonNode e : expected) if (same(v, e)) return true;
                return false;
            case "CONTAINS": return text(v).contains(text(expected));
            case "STARTWITH": return text(v).startsWith(text(expected));
            case "ENDWITH": return text(v).endsWith(text(expected));
            case "RANGE":
                if (expected == null) return false;
                JsonNode start = expected.get("start"), end = expected.get("end");
                return (isUnset(start) || compare(v, start) >= 0) && (isUnset(end) || compare(v, end) <= 0);
            default: return false;
        }
    }

    private static boolean isUnset(JsonNode bound) {
        return bound == null || bound.isNull() || bound.asText().equals("null");
    }

    private static boolean same(JsonNode v, JsonNode expected) {
        if (expected == null || expected.isNull()) return false;
        Double a = number(v), b = number(expected);
        if (a != null && b != null) return a.doubleValue() == b.doubleValue();
        return text(v).equals(text(expected));
    }

    /** Numeric (or date) order when both sides read as numbers, else text order. */
    private static int compare(JsonNode v, JsonNode expected) {
        Double a = number(v), b = number(expected);
        if (a != null && b != null) return Double.compare(a, b);
        return text(v).compareTo(text(expected));
    }

    private static String text(JsonNode n) {
        return n == null || n.isNull() ? "" : n.asText().toLowerCase(Locale.ROOT);
    }

    /** A number, a numeric text, or a date text as epoch seconds; null otherwise. */
    static Double number(JsonNode n) {
        if (n == null || n.isNull()) return null;
        if (n.isNumber()) return n.asDouble();
        if (n.isBoolean()) return null;
        String s = n.asText().trim();
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException ignored) {
            Long seconds = epochSeconds(s);
            return seconds == null ? null : seconds.doubleValue();
        }
    }

    static Long epochSeconds(String s) {
        try {
            return OffsetDateTime.parse(s).toEpochSecond();
        } catch (DateTimeParseException ignored) { }
        try {
            return OffsetDateTime.parse(s, APP_DATE).toEpochSecond();
        } catch (DateTimeParseException ignored) { }
        try {
            return Instant.parse(s).getEpochSecond();
        } catch (DateTimeParseException ignored) { }
        try {
            return LocalDate.parse(s).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        } catch (DateTimeParseException ignored) { }
        return null;
    }
}
