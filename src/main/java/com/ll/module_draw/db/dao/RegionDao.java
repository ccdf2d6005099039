/*
 * Declares the three region_info operations ColorPaintView uses: load one image's filled regions,
 * add one, and clear all of them for one image.
 */
package com.ll.module_draw.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ll.module_draw.bean.RegionInfo;

import java.util.List;

@Dao
public interface RegionDao {

    @Query("SELECT * FROM region_info WHERE imageId = :imageId")
    List<RegionInfo> getRegions(String imageId);

    @Insert
    void insert(RegionInfo regionInfo);

    @Query("DELETE FROM region_info WHERE imageId = :imageId")
    void deleteByImageId(String imageId);
}
