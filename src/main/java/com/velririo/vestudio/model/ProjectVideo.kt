/*
 * Room entity storing a project's input paths, output path, duration and size.
 */
package com.velririo.vestudio.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProjectVideo(
    var name: String,
    var inputPaths: ArrayList<String> = arrayListOf(),
    var duration: String,
    var size: String,
    var outputPath: String,
) {
    /**
     * Because id is declared in the body, it is left out of the data-class equals and copy; 0 lets
     * Room assign an id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0L
}
