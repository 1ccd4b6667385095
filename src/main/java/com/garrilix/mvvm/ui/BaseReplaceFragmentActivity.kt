/*
 * Hosts any fragment in a bare activity: createIntent packs its class name and arguments into one
 * intent, and onCreate rebuilds it through the fragment factory into android.R.id.content.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Shows one fragment, named in the starting intent; the intent's other extras (if any) are its
 * arguments.
 */
class BaseReplaceFragmentActivity : AppCompatActivity() {
    /** Set to true each time this screen comes back to the foreground. */
    val toggleEvent = MutableLiveData<Boolean>()
    val playingLiveData: LiveData<Boolean> get() = toggleEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment; adding it again would stack a
        // copy.
        if (savedInstanceState == null) {
            // A missing class name throws here; the factory needs the fragment's no-argument
            // constructor.
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            // With the name removed, an intent holding nothing else leaves null arguments.
            fragment.arguments = intent.extras?.apply { remove(EXTRA_FRAGMENT) }?.takeUnless { it.isEmpty }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    override fun onRestart() {
        super.onRestart()
        toggleEvent.value = true
    }

    companion object {
        private const val EXTRA_FRAGMENT = "fragment"

        /**
         * Arguments go in first, so an argument keyed fragment is overwritten by the class name.
         */
        fun createIntent(fragment: Fragment, activity: Context): Intent? =
            Intent(activity, BaseReplaceFragmentActivity::class.java)
                .putExtras(fragment.arguments ?: Bundle())
                .putExtra(EXTRA_FRAGMENT, fragment.javaClass.name)

        fun start(fragment: Fragment, activity: Activity?) {
            activity?.startActivity(createIntent(fragment, activity))
        }
    }
}
