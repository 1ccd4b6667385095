package com.garrilix.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Activity base: sets [layoutId] as content through data binding, creates the view model of type
 * [VM] and runs initView, createObserver and initData in that order.
 */
abstract class BaseDbActivity<VM : ViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(viewModelClass(javaClass, BaseDbActivity::class.java))
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}

/** The first type argument that [base] is given in the class hierarchy of [type]. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> viewModelClass(type: Class<*>, base: Class<*>): Class<VM> {
    var c: Class<*> = type
    while (c.superclass != base) c = c.superclass
    return ((c.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
}
