package app.event.listener

import android.os.Bundle
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

open class BaseEngine(builder: SpeechEngine.Builder) {
    /**
     * A cached pool grows threads on demand.
     */
    val cachedPoolScheduler = Schedulers.from(Executors.newCachedThreadPool())
    val extras: Bundle = Bundle()   //额外参数
}
