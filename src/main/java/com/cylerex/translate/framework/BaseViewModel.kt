/*
 * Base ViewModel exposing one mutable Boolean LiveData, initially valueless, through
 * stateLiveData.
 */
package com.cylerex.translate.framework

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(), LifecycleObserver {

    private var _stateLiveData = MutableLiveData<Boolean>()
    val stateLiveData get() = _stateLiveData
}
