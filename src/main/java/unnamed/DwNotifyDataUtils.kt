package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.bean.walk.ToolDwNotifyBean
import com.google.gson.Gson

/**
 * The water reminders, kept in the app store: at most one per time, listed in time order.
 */
class DwNotifyDataUtils(activity: AppCompatActivity) {
    private val gson = Gson()

    fun loadAll(): List<ToolDwNotifyBean> =
        gson.fromJson(SpHelper.getString(KEY), Array<ToolDwNotifyBean>::class.java)?.sortedBy { it.dwNotifyTime } ?: emptyList()

    /** Adds the reminder; false when one with its time exists. */
    fun add(bean: ToolDwNotifyBean): Boolean {
        val all = loadAll()
        if (all.any { it.dwNotifyTime == bean.dwNotifyTime }) return false
        save(all + bean)
        return true
    }

    /** Saves the on/off state of the reminder with this bean's time. */
    fun update(bean: ToolDwNotifyBean?) {
        if (bean == null) return
        save(loadAll().map { if (it.dwNotifyTime == bean.dwNotifyTime) bean else it })
    }

    /** Moves the reminder at this bean's time to newTime; false when newTime is taken. */
    fun update(bean: ToolDwNotifyBean, newTime: String): Boolean {
        val all = loadAll()
        if (all.any { it.dwNotifyTime == newTime }) return false
        save(all.map { if (it.dwNotifyTime == bean.dwNotifyTime) ToolDwNotifyBean(newTime, it.dwNotifySwitch) else it })
        return true
    }

    private fun save(beans: List<ToolDwNotifyBean>) = SpHelper.putString(KEY, gson.toJson(beans))

    private companion object {
        const val KEY = "dw_notify_list"
    }
}
