/*
 * A notice with a title and content, as getTopNotice returns it.
 */
package top.kissm.kk.model.notice;

public class NoticeModel {
    public String title;
    public String content;
}
