package cn.torretia.newmymvpkotlin.bean;

import java.io.Serializable;

/**
 * A picked image, by its file path. Serializable so a list of them can travel in a Bundle.
 */
public class MediaFile implements Serializable {
    private String path;

    public MediaFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
