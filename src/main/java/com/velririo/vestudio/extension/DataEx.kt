/*
 * Runs setup on the scope's dispatcher, work on the IO pool, then hands the result back on the
 * original dispatcher.
 */
package com.velririo.vestudio.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> CoroutineScope.executeAsync(
    onPreExecute: suspend () -> Unit,
    doInBackground: suspend () -> T,
    onPostExecute: (T) -> Unit
): Job = launch {
    onPreExecute()

    // If doInBackground throws, onPostExecute never runs.
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }

    onPostExecute(result)
}
