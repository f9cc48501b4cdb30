/*
 * Adds nothing to BaseViewModel; it only provides SplashActivity's view model type.
 */
package com.velririo.vestudio.ui.activities

import com.velririo.vestudio.base.BaseViewModel

class SplashViewModel : BaseViewModel() {
}
