/*
 * One video of a category listing, also reused in home-page rows.
 */
package top.kissm.kk.model.type;

public class TypeVideoListModel {
    public int vodId;
    public String vodName;
    public String vodPic;
}
