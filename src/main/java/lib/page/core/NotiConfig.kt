package lib.page.core

/**
 * The notification schedule stored as JSON under "NOTI_CONFIG", e.g.
 * {"pray":{"interval":180},"emotion":{"interval":360}}: each kind's interval in minutes.
 */
class NotiConfig(val pray: Schedule?, val emotion: Schedule?) {
    class Schedule(val interval: Int)
}
