package app.data.repository

/**
 * How a formula's services.searchList looks list items up: by name, by external id or by value.
 * [value] is the "type" a formula passes, spelled as the list item's key in the formula values.
 */
enum class SearchMode(val value: String) {
    NAME("name"),
    EXTERNAL_ID("external_id"),
    VALUE("value"),
}
