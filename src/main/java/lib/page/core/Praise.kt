package lib.page.core

/**
 * A due daily delivery as NextDelivery lists it and as the verse screen hands it to the prayer
 * screen in "daily_praies": the category's delivery row (its fields in data).
 */
typealias Praise = CategoryItem
