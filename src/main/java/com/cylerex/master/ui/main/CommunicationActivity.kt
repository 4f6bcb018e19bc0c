package com.cylerex.master.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import app.di.AppComponents
import app.history.dao.HistoryDao
import app.i18n.messages.Logger
import app.locale.db.HistoryEntity
import app.lookup.rx.ConfigStore
import app.lookup.rx.TextTranslateFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.Callable

class CommunicationActivity : ComponentActivity() {






    companion object {

        /**
         * Both providers return the activity's store on each call, so they must not be invoked
         * before the activity is attached.
         */
        class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
            override fun invoke(): ViewModelStore = activity.viewModelStore
        }

        /**
         * Each call queries the DAO again for the latest history row and may return null when
         * there is none.
         */
        object PendingLoader : Callable<HistoryEntity?> {
            override fun call(): HistoryEntity? = AppComponents.dao.findLatest()
        }


        class ViewModelStoreSupplier(private val activity: ComponentActivity) : Function0<ViewModelStore> {
            override fun invoke(): ViewModelStore = activity.viewModelStore
        }

        /**
         * Every invocation builds a new ConfigStore; nothing is cached.
         */
        object RepositoryFactory : Function0<ConfigStore> {
            override fun invoke(): ConfigStore = ConfigStore()
        }

        /**
         * Each call yields a fresh CompositeDisposable, so callers own clearing it.
         */
        object DisposableFactory : Function0<CompositeDisposable> {
            override fun invoke(): CompositeDisposable = CompositeDisposable()
        }

        object DatabaseFactory : Function0<HistoryDao> {
            override fun invoke(): HistoryDao = AppComponents.dao
        }

        object ConfigFactory : Function0<TextTranslateFragment> {
            override fun invoke(): TextTranslateFragment =
                TextTranslateFragment.newInstance()
        }

        object HistoryLoader : Callable<HistoryEntity?> {
            override fun call(): HistoryEntity? = AppComponents.dao.findLatest()
        }

        object StarredLoader : Callable<HistoryEntity?> {
            override fun call(): HistoryEntity? = AppComponents.dao.findLatest()
        }

        /**
         * Flips startMarker in place and writes it through the DAO before returning the same
         * object; calling twice restores the original value.
         */
        object StarToggleFunction : Function<HistoryEntity, HistoryEntity> {
            override fun apply(fire: HistoryEntity): HistoryEntity {
                fire.startMarker = !fire.startMarker
                AppComponents.dao.update(fire)
                return fire
            }
        }

        /**
         * Logs a fixed message and drops the throwable, so the stream's error is consumed without
         * rethrowing.
         */
        object StarErrorConsumer : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                Logger.log(message = "star Failure")
            }
        }

    }
}
