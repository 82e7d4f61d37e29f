/*
 * One advert from getAdverts; url may be a relative play path.
 */
package top.kissm.kk.model.common;

public class AdvertModel {
    public String title;
    public String pic;
    public String url;
}
