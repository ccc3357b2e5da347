package lib.page.core

/**
 * The delivery due next: its type (daily, pray, note, todo, wish or weather) and the due prayer
 * categories by group.
 */
class NextDelivery(val type: String, val items: LinkedHashMap<Int, ArrayList<CategoryItem>>?)
