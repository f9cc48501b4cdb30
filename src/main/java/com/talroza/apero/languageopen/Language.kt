package com.talroza.apero.languageopen

/**
 * One entry of the picker: its code, shown name and flag icon. isChoose marks the ticked row.
 */
class Language(
    var code: String,
    var name: String,
    var flag: Int,
    var isChoose: Boolean
)
