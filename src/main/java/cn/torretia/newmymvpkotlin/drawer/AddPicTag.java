/*
 * Holds a list of MediaFile items given at construction and returns that same list reference
 * unchanged.
 */
package cn.torretia.newmymvpkotlin.drawer;

import cn.torretia.newmymvpkotlin.bean.MediaFile;

import java.util.List;

public class AddPicTag {
    private List<MediaFile> mediaFiles;

    public AddPicTag(List<MediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }
}
