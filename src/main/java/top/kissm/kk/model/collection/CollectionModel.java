/*
 * One entry of the collection list, filled from vod_* keys.
 */
package top.kissm.kk.model.collection;

public class CollectionModel {
    public int vodId;
    public String vodName;
    public String vodPic;
}
