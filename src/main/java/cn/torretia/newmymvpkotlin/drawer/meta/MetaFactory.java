/*
 * Maps a MetaType to a new empty element: TEXT gives a MetaText, any other type a MetaImg.
 */
package cn.torretia.newmymvpkotlin.drawer.meta;

public class MetaFactory {

  public enum MetaType {
    TEXT , IMAGE
  }
  public static MetaData getMetaData(MetaType sourceType) {
    MetaData data = null;
    switch (sourceType) {
      case TEXT:
        data = new MetaText();
        break;
      default:
        data = new MetaImg();
        break;
    }
    return data;
  }
}
