/*
 * Groups a category's name and id with its list of MusicDataModel entries.
 */
package com.velririo.vestudio.model

data class CategoryMusicModel(
    val categoryName: String,
    val categoryId: Long,
    val listMusicModel: List<MusicDataModel>,
)
