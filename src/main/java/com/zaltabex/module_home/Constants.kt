/*
 * Holds module-wide settings and fixed data: the base address for content requests, a save path,
 * paging sizes, tab labels with their normal and selected images, placeholder shelf entries, enum
 * types whose names travel as route extras, and animation property names. Members are read
 * directly through the object, which is initialized on first access, so derived values such as the
 * save path are computed once at that moment.
 */
package com.zaltabex.module_home

import android.os.Environment

import com.blankj.utilcode.util.AppUtils
import com.zaltabex.module_home.model.local.entity.ShukuEntity

object Constants {

    /**
     * Mutable, and BijiBannerAdapter reads it on every fetch, so a new value affects only requests
     * made after the change.
     */
    var BASE_URL = "https://resources.example/resource/"
    /**
     * Ends with a slash so file names can be appended directly: the external storage root, then
     * /DCIM/, then the app name.
     */
    val ABS_Path = Environment.getExternalStorageDirectory().path + "/DCIM/" + AppUtils.getAppName() + "/"

    const val MAX_LAJI_SIZE = 20

    const val MASK_COLOR = "#66000000"


    val titles = listOf("全部", "题材", "情节", "角色", "风格", "主题")
    val bannerNorImages = listOf(
        R.mipmap.home_tab_n_1,
        R.mipmap.home_tab_n_2,
        R.mipmap.home_tab_n_3,
        R.mipmap.home_tab_n_4,
        R.mipmap.home_tab_n_5,
        R.mipmap.home_tab_n_6
    )

    val bannerSelImages = listOf(
        R.mipmap.home_tab_h_1,
        R.mipmap.home_tab_h_2,
        R.mipmap.home_tab_h_3,
        R.mipmap.home_tab_h_4,
        R.mipmap.home_tab_h_5,
        R.mipmap.home_tab_h_6
    )

    private val norShukuEntity = ShukuEntity(cover = R.mipmap.book_pic_1.toString())
    /**
     * Three placeholder entries that differ only in cover, which stores a drawable resource id as
     * a string.
     */
    val shukuNorData = listOf(
        norShukuEntity,
        norShukuEntity.copy(cover = R.mipmap.book_pic_2.toString()),
        norShukuEntity.copy(cover = R.mipmap.book_pic_3.toString()),
    )

    val wenanImage = listOf(
        R.mipmap.pp1,
        R.mipmap.pp2,
        R.mipmap.pp3,
        R.mipmap.pp4,
        R.mipmap.pp5,
        R.mipmap.pp6,
        R.mipmap.pp7
    )

    const val PAGE_SIZE = 20
    const val PAGE_THREE_SIZE = 30

    enum class LibraryType {
        Shuku, Biji
    }

    enum class ShukuType {
        AddLibrary, AddCustom, Info
    }

    enum class MarkType {
        AddLibrary, AddCustom, Info
    }

    const val MANIFEST_TABLE_NAME = "manifest"

    object RouteConfig {
        const val BOOK_INFO_PAGE = "/home/route/BOOK_INFO_PAGE"
    }

    /**
     * The private constructor limits instances to the eight nested objects, and each name is the
     * matching View property string that name-based animators take.
     */
    abstract class AnimProperty private constructor(val name: String) {
        object Alpha : AnimProperty("alpha")
        object RotationX : AnimProperty("rotationX")
        object RotationY : AnimProperty("rotationY")
        object Rotation : AnimProperty("rotation")
        object TranslationX : AnimProperty("translationX")
        object TranslationY : AnimProperty("translationY")
        object ScaleX : AnimProperty("scaleX")
        object ScaleY : AnimProperty("scaleY")
    }

}
