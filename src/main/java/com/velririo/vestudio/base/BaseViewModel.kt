/*
 * Base view model that disposes its Rx subscriptions when cleared and can reload the device's
 * video folders into the App-wide list.
 */
package com.velririo.vestudio.base

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velririo.vestudio.App
import com.velririo.vestudio.data.StorageDataSource
import com.velririo.vestudio.extension.executeAsync
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    var compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun loadAllVideoFolderOfStorage(context: Context) {
        // The empty first lambda does nothing; the second runs the storage query, and the third
        // stores a new ArrayList copy of the result on App, replacing the old list.
        viewModelScope.executeAsync({
        }, {
            StorageDataSource.queryVideoFolderFromStorage(context)
        }, { listVideoFolder ->
            App.getInstance().listVideoFolder = ArrayList(listVideoFolder)
        })
    }
}
