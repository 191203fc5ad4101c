package cn.lorralix.jieya.eventbustool

/**
 * One pending message, kept until the page named postName is brought to the front.
 */
data class CacheEventBean(
    var eventBusInterface: EventBusInterface, // 接收消息的接口
    var data: Any, // 发送的数据
    var postName: String, // 接受页面
    var sendName: String, // 发送页面
    var eventNumber: Int, // 消息代号
    var promptly: Boolean // 是否立即发送
)
