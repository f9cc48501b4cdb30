/*
 * Describes one track; equality and hashing look only at id.
 */
package com.velririo.vestudio.model

data class MusicModel(
    val categoryName: String,
    val categoryId: Long,
    val id: Long,
    val title: String,
    val artist: String,
    val audioSource: String,
    val thumbnail: String,
) {
    /**
     * Two tracks with the same id are equal even if their title or audioSource differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false

        if (other.javaClass != javaClass)
            return false

        return (other as MusicModel).id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
