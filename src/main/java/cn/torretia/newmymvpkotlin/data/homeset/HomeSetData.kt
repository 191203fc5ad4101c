package cn.torretia.newmymvpkotlin.data.homeset

/**
 * One named switch: a clock display setting, or a managed city (title is the city name, isSwitch
 * marks the city in use). Stored with Gson under the keys "title" and "isSwitch".
 */
class HomeSetData {
    var title: String = ""
    var isSwitch: Boolean = false
}
