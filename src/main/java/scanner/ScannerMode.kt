package scanner

/** Who opened the code scanner: a text field, a relation field, or the list picker. */
enum class ScannerMode {
    NORMAL,
    RELATION,
    LIST
}
