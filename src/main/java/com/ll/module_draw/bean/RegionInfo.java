/*
 * Room entity for one filled region. ColorPaintView inserts one row per filled region and later
 * reads all rows of an image to restore its progress.
 */
package com.ll.module_draw.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一块已填色的区域：imageId 为 svg 路径，regionId 为区域序号，color 为填充色，number 为颜色编号
 */
@Entity(tableName = "region_info")
public class RegionInfo {
    /**
     * A new object has id 0, which the insert statement turns into NULL so SQLite assigns the next
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String imageId;
    /**
     * Stored as the region's index in decimal text, for example "7"; ColorPaintView reads it back
     * with Integer.parseInt.
     */
    private String regionId;
    private String color;
    private int number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
