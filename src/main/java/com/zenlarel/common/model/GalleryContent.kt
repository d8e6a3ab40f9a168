/*
 * Serializable gallery post; cover helpers use only the first photo, returning "" or a default
 * Size when photos is null or empty, or its size is null.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class GalleryContent(
    val bgm: Bgm,
    val description: String,
    val id: String,
    val photos: List<Photo>?,
    val theme: ThemeModel?
):Serializable{

    fun getPhotoCover(): String{
        return if (photos != null && photos.isNotEmpty()){
            photos[0].url
        }else
            ""
    }

    fun getPhotoSize():Size{
        return if (photos != null && photos.isNotEmpty()){
            photos[0].size ?: Size()
        }else
            Size()
    }

}
