/*
 * Full detail of one video, including the URL it plays from.
 */
package top.kissm.kk.model.videodetailnormal;

public class VideoDetailDataModel {
    public int vodId;
    public String vodName;
    public String vodPic;
    public String vodContent;
    public String vodPlayUrl;
}
