/*
 * A video found on storage, identified for equality and hashing by id alone.
 */
package com.velririo.vestudio.model

data class StorageVideo(
    val id: Long,
    val path: String,
    val duration: Long
) {
    /**
     * Path and duration are ignored, so a set keeps only one entry per id.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false

        if (other.javaClass != javaClass)
            return false

        return (other as StorageVideo).id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
