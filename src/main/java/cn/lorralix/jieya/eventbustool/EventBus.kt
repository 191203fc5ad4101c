/*
 * Delivers messages to registered receivers chosen by class name, either at once or queued until
 * that page is declared to be in the foreground. Receivers enter dataList through registerClass.
 * postData calls eventData directly, or adds a CacheEventBean to cacheList, for each receiver
 * whose runtime class name equals postName. setForeground later hands out the queued entries for a
 * name, and unregisterClass drops a receiver along with its pending entries. Both lists are
 * copy-on-write, so each loop walks a snapshot and removing entries inside it does not fail.
 */
package cn.lorralix.jieya.eventbustool

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic

object EventBus {

    /**
     * Registering the same receiver twice adds two entries, so it gets each message twice, and one
     * unregister call removes only one entry.
     */
    private val dataList: MutableList<EventBusInterface> = CopyOnWriteArrayList()

    /**
     * 使用线程安全的 list,遍历时可以删除元素
     */
    private val cacheList: MutableList<CacheEventBean> = CopyOnWriteArrayList()

    /**
     * 注册接口
     */
    fun registerClass(postInterface: EventBusInterface) {
        dataList.add(postInterface)
    }

    /**
     * 取消注册 判断是否存在于 cacheList 中如果有则删除
     */
    fun unregisterClass(postInterface: EventBusInterface) {
        dataList.remove(postInterface)
        for (cb in cacheList) {
            if (cb.eventBusInterface == postInterface) {
                cacheList.remove(cb)
            }
        }
    }

    /**
     * 开启前台接收
     */
    fun setForeground(name: String) {
        for (cb in cacheList) {
            if (name == cb.postName) {
                // Delivery is synchronous and in queue order; if eventData throws, this entry is
                // not removed and later entries wait for the next call.
                cb.eventBusInterface.eventData(
                    cb.data,
                    cb.postName,
                    cb.sendName,
                    cb.eventNumber
                )
                cacheList.remove(cb)
            }
        }
    }

    /**
     * 发送数据
     * promptly 是否立即发送
     * false 当接收页面存在前台才会接受到消息,否则对应消息将缓存在内存中
     * true  优先于前台发送出去
     */
    fun postData(
        data: Any,
        postName: String,
        promptly: Boolean = false,
        sendName: String = "",
        eventNumber: Int = 0
    ) {
        for (bi in dataList) {

            // Compares the receiver's fully qualified runtime class name, e.g. a receiver of class
            // a.b.Main matches postName "a.b.Main" but not "Main".
            if (bi.javaClass.name == postName) {
                if (promptly) {
                    bi.eventData(data, postName, sendName, eventNumber)
                } else {
                    // Queued messages wait for setForeground(postName). If no registered
                    // receiver matches, nothing is queued and the message is lost.
                    cacheList.add(
                        CacheEventBean(
                            bi,
                            data,
                            postName,
                            sendName,
                            eventNumber,
                            promptly
                        )
                    )
                }
            }
        }
    }

    /**
     * Callable from Java as a static method; it always queues, with sendName "1" and eventNumber
     * 1.
     */
    @JvmStatic
    fun postData(data: Any, postName: String) {
        for (bi in dataList) {
            if (bi.javaClass.name == postName) {
                cacheList.add(
                    CacheEventBean(
                        bi,
                        data,
                        postName,
                        "1",
                        1,
                        false
                    )
                )
            }
        }
    }

}
