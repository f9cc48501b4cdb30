/*
 * Bundles CategoryMusicModel categories with a flat MusicModel track list.
 */
package com.velririo.vestudio.model

class MusicDataModel (
    val categories: List<CategoryMusicModel>,
    val musics: List<MusicModel>
)
