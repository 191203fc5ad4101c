package cn.lorralix.jieya.eventbustool

interface EventBusInterface {
    /**
     * Runs on whichever thread calls postData or setForeground.
     */
    fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int)
}
