// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) EventLiveData; it has only the members this app
// calls. An event sent before an observer registers is not delivered to that observer.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class EventLiveData<T> : MutableLiveData<T>() {
    private var sent = 0 // values set so far; postValue ends in setValue on the main thread

    override fun setValue(value: T) {
        sent++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<T>) {
        val sentBefore = sent
        observe(activity) { if (sent > sentBefore) observer.onChanged(it) }
    }
}
