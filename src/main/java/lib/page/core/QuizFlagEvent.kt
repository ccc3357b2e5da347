package lib.page.core

/**
 * Posted when the verse screen shows a page of a book with quizzes: [isQuizVisible] when the page
 * starts a chapter's deliveries, and the verse screen shows the quiz badge.
 */
class QuizFlagEvent(val isQuizVisible: Boolean)

/** The name the verse pages post it under. */
typealias DeliveryEvent = QuizFlagEvent
