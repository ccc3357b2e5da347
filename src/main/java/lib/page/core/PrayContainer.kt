package lib.page.core

/**
 * A group of prayers to deliver together (PrayViewModel.initPrayGroup's argument).
 */
class PrayContainer
