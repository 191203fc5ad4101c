/*
 * Wraps a list of MediaFile objects in one object; getMessage returns the same list reference that
 * was passed in.
 */
package cn.torretia.newmymvpkotlin.bean;

import java.util.List;

public class MyEvent {

    public MyEvent(List<MediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    private List<MediaFile> mediaFiles;

    public List<MediaFile> getMessage() {
        return mediaFiles;
    }
}
