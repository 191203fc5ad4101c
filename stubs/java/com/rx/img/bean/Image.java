// Stand-in for RxImagePicker (com.rx.img), which no registry serves; it is not that library, only
// the part of it this app uses.
package com.rx.img.bean;

/** One picked image, as a file path. */
public class Image {
    private final String path;

    public Image(String path) {
        this.path = path;
    }

    /** Absolute path of the image file. */
    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "Image{" + path + "}";
    }
}
