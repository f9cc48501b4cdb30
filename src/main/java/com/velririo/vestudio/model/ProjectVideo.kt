package com.velririo.vestudio.model

data class ProjectVideo(
    var name: String,
    var inputPaths: ArrayList<String> = arrayListOf(),
    var duration: String,
    var size: String,
    var outputPath: String,
) {
    /**
     * Outside the constructor, so equals ignores id and copy resets it to 0.
     */
    var id = 0L
}
