/*
 * Empty view model that adds no state or behaviour to BaseViewModel.
 */
package com.pelletia.health.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AgreementViewModel : BaseViewModel() {
}
