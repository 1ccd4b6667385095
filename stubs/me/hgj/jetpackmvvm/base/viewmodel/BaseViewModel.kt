// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) BaseViewModel; it has only what this app uses:
// an open ViewModel with a no-argument constructor.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
