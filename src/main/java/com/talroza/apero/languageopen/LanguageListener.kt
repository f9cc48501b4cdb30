/*
 * Receives the tapped row's code; as a fun interface, a lambda can implement it.
 */
package com.talroza.apero.languageopen

fun interface LanguageListener {
    fun onLanguageSelected(code: String)
}
