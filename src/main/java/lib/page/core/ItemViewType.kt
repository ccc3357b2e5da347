package lib.page.core

/** A recommend list row: the first of its group (with the group's title), another of it, or a header's partner. */
enum class ItemViewType {
    HEADER, NORMAL, HEADERPARTNER
}
