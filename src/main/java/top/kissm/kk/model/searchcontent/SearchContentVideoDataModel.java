/*
 * One video entry in a search result, filled from vod_* keys.
 */
package top.kissm.kk.model.searchcontent;

public class SearchContentVideoDataModel {
    public int vodId;
    public String vodName;
    public String vodPic;
}
