/*
 * A related-video entry, holding only an id, a name and a picture.
 */
package top.kissm.kk.model.videodetailnormal;

public class VideoRecommendDataModel {
    public int vodId;
    public String vodName;
    public String vodPic;
}
