/*
 * Holds one picture entry in public fields, with accessors for path and pic only; name is read and
 * set directly.
 */
package com.ll.module_draw.bean;

/**
 * 填色图片：name 文件名，path svg 资源路径，pic 预览图资源 id
 */
public class ImageInfo {
    public String name;
    public String path;
    public int pic;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
