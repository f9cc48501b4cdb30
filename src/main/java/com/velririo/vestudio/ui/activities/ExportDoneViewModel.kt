/*
 * Adds nothing to BaseViewModel; it holds only what the base class provides.
 */
package com.velririo.vestudio.ui.activities

import com.velririo.vestudio.base.BaseViewModel

class ExportDoneViewModel : BaseViewModel() {
}
