/*
 * One play-history entry; the server returns progress unchanged, as a long.
 */
package top.kissm.kk.model.history;

public class HistoryEntity {
    public int vodId;
    public String vodName;
    public String vodPic;
    public long progress;
}
