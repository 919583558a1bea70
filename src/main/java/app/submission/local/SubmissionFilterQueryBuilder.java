/*
 * Turns a DeepSubmissionFilter into one SQLite SELECT over Submission plus the bind parameters
 * that go with it. Each criterion becomes a FilterClause keyed by its uuid: a field criterion also
 * carries a JOIN on a per-type SubmissionItem table, and a metadata criterion brings its own SQL.
 * Each composition component joins its identifiers' SQL with its operator and leaves a referenced
 * component's uuid in the text. The root component's text then has those uuids replaced by the
 * referenced components' text, while appendParameters walks the same tree in the same order to
 * collect parameters. Finally the joins, a deletedAt guard and the condition are assembled.
 */
package app.submission.local;

import app.error.AppException;
import app.error.ErrorCode;

import com.elvotia.air.core.entities.DeepSubmissionFilter;
import com.elvotia.air.core.entities.SubmissionFilterComponentIdentifier;
import com.elvotia.air.core.entities.SubmissionFilterCompositionComponent;
import com.elvotia.air.core.entities.SubmissionFilterFieldOperator;
import com.elvotia.air.core.entities.filters.SubmissionFilterCriteria;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members; buildQuery is the single public entry point.
 */
public final class SubmissionFilterQueryBuilder {
    /**
     * Build a query from a filter.
     */
    public static Pair<String, List<String>> buildQuery(DeepSubmissionFilter filter) {
        // Returns the SQL text as first and the parameters as second. A composition with no
        // unreferenced component, such as an empty one, leaves only the deletedAt guard in the
        // WHERE clause and no parameters, yet the joins for field criteria are still written.
        StringBuilder sql = new StringBuilder("SELECT * FROM Submission\n");
        // Field criteria are picked out first, and their position in this filtered list, not in
        // getCriteria, numbers the si aliases.
        Iterable fieldCriteriaSource = filter.getCriteria();
        ArrayList fieldCriteriaDestination = new ArrayList<>();
        for (Object value : fieldCriteriaSource) {
            if (value instanceof SubmissionFilterCriteria.SubmissionFilterFieldCriteria) {
                fieldCriteriaDestination.add(value);
            }
        }
        List<FilterClause.FieldClause> fieldClauses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fieldCriteriaDestination, 10));
        int fieldIndex = 0;
        for (SubmissionFilterCriteria.SubmissionFilterFieldCriteria fieldCriteria : (ArrayList<SubmissionFilterCriteria.SubmissionFilterFieldCriteria>) fieldCriteriaDestination) {
            // currentIndex gives each field criterion its own alias, si0, si1 and so on, so two
            // criteria on the same item table join it twice under different names.
            int currentIndex = fieldIndex;
            fieldIndex++;
            // The enum constant name has its first letter title-cased in the default locale when
            // that letter is lower case; a type named text gives SubmissionItemText, and a name
            // already starting in upper case passes unchanged.
            String capitalized = fieldCriteria.getField().getType().name();
            if (capitalized.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char firstChar = capitalized.charAt(0);
                sb.append(Character.isLowerCase(firstChar) ? CharsKt.titlecase(firstChar, Locale.getDefault()) : String.valueOf(firstChar));
                String substring = capitalized.substring(1);
                sb.append(substring);
                capitalized = sb.toString();
            }
            String itemTableName = "SubmissionItem" + capitalized;
            SubmissionFilterFieldOperator operator = fieldCriteria.getField().getOperator();
            StringBuilder sb2 = new StringBuilder("JOIN ");
            sb2.append(itemTableName);
            sb2.append(" si");
            sb2.append(currentIndex);
            sb2.append(" ON si");
            sb2.append(currentIndex);
            sb2.append(".submissionId = Submission.submissionId");
            String joinClause = sb2.toString();
            String operatorSql;
            // Only IS_NULL and IS_EMPTY map to SQL; any other operator throws
            // NoWhenBranchMatchedException and aborts the whole build.
            switch (operator) {
                case IS_NULL:
                    operatorSql = "IS NULL";
                    break;
                case IS_EMPTY:
                    operatorSql = "= ''";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Single quotes in the field name are doubled so the name stays one SQL string
            // literal, and a name a'b becomes 'a''b'. With alias 0 and IS_NULL, a field named note
            // gives si0.fieldName = 'note' AND si0.value IS NULL. A null name is written as the
            // text null.
            String str = "si" + currentIndex + ".fieldName = '" + String.valueOf(fieldCriteria.getField().getName()).replace("'", "''") + "' AND si" + currentIndex + ".value " + operatorSql;
            String uuid = fieldCriteria.getUuid();
            Object value2 = fieldCriteria.getField().getValue();
            // A non-null value becomes the clause's single parameter through its toString text; a
            // null value leaves the list empty.
            List<String> parameters = CollectionsKt.emptyList();
            if (value2 != null) {
                String valueText = value2.toString();
                if (valueText != null) {
                    parameters = CollectionsKt.listOf(valueText);
                }
            }
            FilterClause.FieldClause fieldClause = new FilterClause.FieldClause(uuid, str, joinClause, parameters);
            fieldClauses.add(fieldClause);
        }
        // Metadata criteria bring ready-made SQL and parameters from their metadata, so they add
        // no join.
        Iterable values = filter.getCriteria();
        ArrayList metadataCriteria = new ArrayList();
        for (Object element : values) {
            if (element instanceof SubmissionFilterCriteria.SubmissionFilterMetadataCriteria) {
                metadataCriteria.add(element);
            }
        }
        List<FilterClause.MetadataClause> metadataClauses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metadataCriteria, 10));
        for (SubmissionFilterCriteria.SubmissionFilterMetadataCriteria metadata : (ArrayList<SubmissionFilterCriteria.SubmissionFilterMetadataCriteria>) metadataCriteria) {
            FilterClause.MetadataClause metadataClause = new FilterClause.MetadataClause(metadata.getUuid(), metadata.getMetadata().getSqlClause(), metadata.getMetadata().getSqlParameters());
            metadataClauses.add(metadataClause);
        }
        Iterable composition = filter.getComposition();
        // Metadata clauses come before field clauses in this list, and that order matters for the
        // map below.
        List<FilterClause> clauses = CollectionsKt.plus(metadataClauses, fieldClauses);
        int clauseCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(clauses, 10));
        if (clauseCapacity < 16) {
            clauseCapacity = 16;
        }
        Map clausesByUuid = new LinkedHashMap(clauseCapacity);
        // When a metadata clause and a field clause share a uuid, the later put leaves the field
        // clause in the map.
        for (Object element : clauses) {
            FilterClause clause = (FilterClause) element;
            clausesByUuid.put(clause.getUuid(), element);
        }
        // Gets the uuid of every Reference in any component, once per occurrence. These uuids
        // decide the root and drive the replacement loop.
        List<String> usedClausesId = new ArrayList<>();
        int componentCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(composition, 10));
        if (componentCapacity < 16) {
            componentCapacity = 16;
        }
        Map componentsByUuid = new LinkedHashMap(componentCapacity);
        for (Object element : composition) {
            SubmissionFilterCompositionComponent component = (SubmissionFilterCompositionComponent) element;
            componentsByUuid.put(component.getUuid(), element);
        }
        int queryCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(composition, 10));
        if (queryCapacity < 16) {
            queryCapacity = 16;
        }
        // Keeps composition order, which later decides the root when several components are
        // unreferenced.
        Map<String, String> generatedQueries = new LinkedHashMap<>(queryCapacity);
        for (SubmissionFilterCompositionComponent component2 : (Iterable<SubmissionFilterCompositionComponent>) composition) {
            String uuid2 = component2.getUuid();
            // Criteria come before references to other components
            Iterable sortedIdentifiers = CollectionsKt.sortedWith(component2.getIdentifiers(), new OrderingComparator(0));
            List<String> identifierSql = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedIdentifiers, 10));
            for (SubmissionFilterComponentIdentifier identifier : (Iterable<SubmissionFilterComponentIdentifier>) sortedIdentifiers) {
                String sqlPart;
                if (identifier instanceof SubmissionFilterComponentIdentifier.Criteria) {
                    try {
                        SubmissionFilterComponentIdentifier.Criteria criteria = (SubmissionFilterComponentIdentifier.Criteria) identifier;
                        // getValue throws NoSuchElementException when no clause has the
                        // criterion's uuid. That exception is passed into an AppException with
                        // CRITERIA_NOT_FOUND, which is thrown unchecked.
                        FilterClause filterClause = (FilterClause) MapsKt.getValue(clausesByUuid, criteria.getUuid());
                        sqlPart = filterClause.getSqlClause();
                    } catch (NoSuchElementException e) {
                        throw sneakyThrow(new AppException(ErrorCode.CRITERIA_NOT_FOUND, e));
                    }
                } else if (identifier instanceof SubmissionFilterComponentIdentifier.Reference) {
                    SubmissionFilterComponentIdentifier.Reference reference = (SubmissionFilterComponentIdentifier.Reference) identifier;
                    // A reference contributes its bare uuid to the text; the loop after the root
                    // is chosen replaces that uuid with the referenced component's SQL.
                    usedClausesId.add(reference.getUuid());
                    sqlPart = reference.getUuid();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                identifierSql.add(sqlPart);
            }
            // Identifiers are joined one per line, each after the first prefixed with the
            // component's operator; limit -1 means no truncation. Criteria a and b plus reference
            // R under OR give a, then OR b, then OR (R), with R wrapped by wrapReference.
            String separator = "\n" + component2.getOperator() + " ";
            String joined = CollectionsKt.joinToString(identifierSql, separator, "", "", -1, "...", clause -> wrapReference(component2, clause));
            generatedQueries.put(uuid2, joined);
        }
        // The root component is the one that no other component references
        String rootId = (String) CollectionsKt.firstOrNull(SetsKt.minus(generatedQueries.keySet(), CollectionsKt.toSet(usedClausesId)));
        Pair<String, List<String>> queryAndParameters;
        if (rootId != null) {
            // Parameters follow the order of the final SQL text: each component's criteria in
            // sorted identifier order, with each reference expanded where it stands.
            List<String> parametersList = new ArrayList<>();
            Iterable rootIdentifiers = ((SubmissionFilterCompositionComponent) MapsKt.getValue(componentsByUuid, rootId)).getIdentifiers();
            ArrayList<List<String>> rootParameters = new ArrayList<>();
            for (Object element : rootIdentifiers) {
                FilterClause clause = (FilterClause) clausesByUuid.get(((SubmissionFilterComponentIdentifier) element).getUuid());
                List<String> parameters = clause != null ? clause.getParameters() : null;
                if (parameters != null) {
                    rootParameters.add(parameters);
                }
            }
            // path starts empty, and parametersList is filled in place and becomes the second half
            // of the result.
            appendParameters(rootId, componentsByUuid, clausesByUuid, new HashSet<>(), parametersList);
            String querySql = MapsKt.getValue(generatedQueries, rootId);
            // Replace referenced component uuids with their queries until none are left or none
            // of them appear in the query
            for (boolean pending = true; pending; pending = !usedClausesId.isEmpty()) {
                // With root A holding c1 AND (B) and component B holding c2 OR c3, one pass gives
                // c1 AND (c2 OR c3). Text pasted in for B that holds C's uuid is handled on the
                // same pass if C comes later in usedClausesId, otherwise on the next pass. The
                // loop runs at most one pass per distinct referenced uuid.
                List<String> resolved = new ArrayList<>();
                for (String referenceId : usedClausesId) {
                    if (StringsKt.contains(querySql, referenceId, false)) {
                        resolved.add(referenceId);
                        // Every occurrence is replaced. getValue throws NoSuchElementException,
                        // uncaught here, if the uuid names no component in the composition.
                        querySql = StringsKt.replace(querySql, referenceId, MapsKt.getValue(generatedQueries, referenceId), false);
                        Iterable referenceIdentifiers = ((SubmissionFilterCompositionComponent) MapsKt.getValue(componentsByUuid, referenceId)).getIdentifiers();
                        ArrayList<List<String>> referenceParameters = new ArrayList<>();
                        for (SubmissionFilterComponentIdentifier identifier : (Iterable<SubmissionFilterComponentIdentifier>) referenceIdentifiers) {
                            FilterClause clause = (FilterClause) clausesByUuid.get(identifier.getUuid());
                            List<String> parameters = clause != null ? clause.getParameters() : null;
                            if (parameters != null) {
                                referenceParameters.add(parameters);
                            }
                        }
                    }
                }
                // removeAll returns false when this pass resolved nothing, which ends the loop
                // even though uuids remain listed.
                if (!usedClausesId.removeAll(resolved)) {
                    break;
                }
            }
            // Parentheses are added when there is more than one clause, so an OR at the top of the
            // composition stays inside the AND that ties it to deletedAt IS NULL. Without them,
            // deletedAt IS NULL AND a OR b would also match deleted rows where b holds.
            String query = metadataClauses.size() + fieldClauses.size() > 1 ? "(" + querySql + ")" : querySql;
            queryAndParameters = new Pair<>(query, parametersList);
        } else {
            // No root means no condition and no parameters.
            queryAndParameters = new Pair<>("", CollectionsKt.emptyList());
        }
        String query = queryAndParameters.getFirst();
        List<String> queryParameters = queryAndParameters.getSecond();
        // Only the first field clause for each distinct join text has its join written, one line
        // each, in criteria order.
        HashSet<String> seenJoins = new HashSet<>();
        List<FilterClause.FieldClause> fields = new ArrayList<>();
        for (FilterClause.FieldClause fieldClause : fieldClauses) {
            if (seenJoins.add(fieldClause.joinClause)) {
                fields.add(fieldClause);
            }
        }
        List<StringBuilder> appended = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
        for (FilterClause.FieldClause fieldClause2 : fields) {
            sql.append(fieldClause2.joinClause);
            sql.append('\n');
            appended.add(sql);
        }
        // Rows with a deletedAt value are always excluded; the filter condition is added with AND
        // only when it is not blank.
        sql.append("WHERE deletedAt IS NULL");
        sql.append('\n');
        if (!StringsKt.isBlank(query)) {
            sql.append("AND " + query);
            sql.append('\n');
        }
        sql.append("COLLATE NOCASE").append('\n');
        return new Pair<>(sql.toString(), queryParameters);
    }

    /**
     * Appends a component's parameters in the order its SQL text lists them: criteria in sorted
     * identifier order, each reference expanded where it stands.
     */
    private static void appendParameters(String componentId, Map componentsByUuid, Map clausesByUuid, HashSet<String> path, List<String> out) {
        Object component = componentsByUuid.get(componentId);
        // A component id missing from the map is skipped, and an id already on the current path
        // returns at once, so a cycle such as A referencing B referencing A ends instead of
        // recursing forever.
        if (component == null || !path.add(componentId)) {
            return;
        }
        // Uses the same comparator as the text building in buildQuery, so the parameters line up
        // with the criteria as they appear in the SQL; changing one sort requires changing the
        // other.
        Iterable sorted = CollectionsKt.sortedWith(((SubmissionFilterCompositionComponent) component).getIdentifiers(), new OrderingComparator(0));
        for (SubmissionFilterComponentIdentifier identifier : (Iterable<SubmissionFilterComponentIdentifier>) sorted) {
            if (identifier instanceof SubmissionFilterComponentIdentifier.Reference) {
                appendParameters(identifier.getUuid(), componentsByUuid, clausesByUuid, path, out);
            } else {
                // Any identifier that is not a Reference is treated as a criterion, and one with
                // no clause or with null parameters adds nothing.
                FilterClause clause = (FilterClause) clausesByUuid.get(identifier.getUuid());
                if (clause != null && clause.getParameters() != null) {
                    out.addAll(clause.getParameters());
                }
            }
        }
        // Removing the id on exit limits the guard to the current recursion path. A component
        // referenced from two places therefore adds its parameters twice, matching the two copies
        // of its text that the replace-all in buildQuery inserts.
        path.remove(componentId);
    }

    // Throws a checked exception without declaring it
    /**
     * A clause equal to the uuid of one of the component's identifiers is put in parentheses when
     * the component holds a reference; any other clause is kept as is.
     */
    private static CharSequence wrapReference(SubmissionFilterCompositionComponent component, String clause) {
        // The outer loop only looks for an identifier that is not a Criteria. The first such
        // identifier decides the result, so the inner scan runs at most once, and a component with
        // only criteria returns every clause unchanged.
        for (SubmissionFilterComponentIdentifier identifier : component.getIdentifiers()) {
            if (!(identifier instanceof SubmissionFilterComponentIdentifier.Criteria)) {
                for (SubmissionFilterComponentIdentifier other : component.getIdentifiers()) {
                    if (other.getUuid().equals(clause)) return "(" + clause + ")";
                }
                return clause;
            }
        }
        return clause;
    }

    /**
     * The cast to T is erased at run time, so the throwable leaves unchanged. The RuntimeException
     * return type only lets call sites write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Common view of a translated criterion: the uuid the composition refers to, its SQL condition
     * and its bind parameters.
     */
    public abstract static class FilterClause {
        public abstract List<String> getParameters();

        public abstract String getSqlClause();

        public abstract String getUuid();

        /**
         * Adds the JOIN that brings the criterion's item table in under its si alias; buildQuery
         * reads joinClause directly when assembling the statement.
         */
        public static final class FieldClause extends FilterClause {
            public final String uuid;
            public final List<String> parameters;
            public final String sqlClause;
            public final String joinClause;

            /**
             * Arguments come in the order uuid, SQL, join, parameters, which differs from the
             * field declaration order.
             */
            public FieldClause(String uuid, String sqlClause, String joinClause, List list) {
                this.uuid = uuid;
                this.parameters = list;
                this.sqlClause = sqlClause;
                this.joinClause = joinClause;
            }

            @Override
            public final List<String> getParameters() {
                return this.parameters;
            }

            @Override
            public final String getSqlClause() {
                return this.sqlClause;
            }

            @Override
            public final String getUuid() {
                return this.uuid;
            }

            @Override
            public final int hashCode() {
                // Calls hashCode on every field, so all four must be non-null, while equals
                // compares through null-tolerant areEqual. The result is ((uuid·31 +
                // parameters)·31 + sqlClause)·31 + joinClause.
                int result = this.uuid.hashCode() * 31;
                result = (result + this.parameters.hashCode()) * 31;
                result = (result + this.sqlClause.hashCode()) * 31;
                return this.joinClause.hashCode() + result;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FieldClause)) {
                    return false;
                }
                FieldClause otherClause = (FieldClause) other;
                // Two FieldClauses are equal only when uuid, parameters, SQL and join all match.
                if (!Intrinsics.areEqual(this.uuid, otherClause.uuid)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.parameters, otherClause.parameters)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sqlClause, otherClause.sqlClause)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.joinClause, otherClause.joinClause)) {
                    return false;
                }
                return true;
            }

            @Override
            public final String toString() {
                return "FieldClause(" + "uuid=" + this.uuid + ", " + "parameters=" + this.parameters + ", " + "sqlClause=" + this.sqlClause + ", " + "joinClause=" + this.joinClause + ")";
            }
        }

        /**
         * Same as FieldClause but without a join.
         */
        public static final class MetadataClause extends FilterClause {
            public final String uuid;
            public final List<String> parameters;
            public final String sqlClause;

            public MetadataClause(String uuid, String sqlClause, List list) {
                this.uuid = uuid;
                this.parameters = list;
                this.sqlClause = sqlClause;
            }

            @Override
            public final List<String> getParameters() {
                return this.parameters;
            }

            @Override
            public final String getSqlClause() {
                return this.sqlClause;
            }

            @Override
            public final String getUuid() {
                return this.uuid;
            }

            @Override
            public final int hashCode() {
                // As in FieldClause, every field must be non-null for hashCode.
                int result = this.uuid.hashCode() * 31;
                result = (result + this.parameters.hashCode()) * 31;
                return this.sqlClause.hashCode() + result;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MetadataClause)) {
                    return false;
                }
                MetadataClause otherClause = (MetadataClause) other;
                if (!Intrinsics.areEqual(this.uuid, otherClause.uuid)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.parameters, otherClause.parameters)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sqlClause, otherClause.sqlClause)) {
                    return false;
                }
                return true;
            }

            @Override
            public final String toString() {
                return "MetadataClause(" + "uuid=" + this.uuid + ", " + "parameters=" + this.parameters + ", " + "sqlClause=" + this.sqlClause + ")";
            }
        }
    }
}
