/*
 * A named folder holding a mutable list of its StorageVideo items.
 */
package com.velririo.vestudio.model

data class VideoFolder(
    val id: String,
    val name: String,
    val videos: MutableList<StorageVideo>
)
