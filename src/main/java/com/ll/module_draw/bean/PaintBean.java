/*
 * Plain data model for one finished coloring work, extending DBFlow's BaseModel so instances go
 * through DBFlow. It is only usable after FlowManager.init in DrawModuleInitUtils has run.
 */
package com.ll.module_draw.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 已完成的填色作品（表 PaintBean，由 PaintBean_Table 映射）
 */
public class PaintBean extends BaseModel {
    private int id;
    private String path;//svg 路径
    private String imagepath;
    private int pic;//图片资源
    /**
     * An int flag whose value 1 means done, per the field note; no other value is given a meaning
     * here.
     */
    private int finishi;//1 已完成
    private int select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public int getFinishi() {
        return finishi;
    }

    public void setFinishi(int finishi) {
        this.finishi = finishi;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
