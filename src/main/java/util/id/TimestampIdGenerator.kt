package util.id

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object TimestampIdGenerator {
    /**
     * 根据时间戳生成数据ID
     */
    @SuppressLint("SimpleDateFormat")
    fun generateId(): String {
        // The result is 14 date digits plus 4 random digits, each from 0 to 9, e.g. 20240101120000
        // then 0397. Two calls in the same second can still collide, one time in 10,000.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        val sb = StringBuilder(sdf.format(Date()))
        for (i in 0..3) {
            sb.append((0..9).random())
        }
        return sb.toString()
    }
}
