/*
 * Wrapper for the getHotSearch reply, an ordered list of video names.
 */
package top.kissm.kk.model.hothistory;

import java.util.List;

public class SearchHotModel {
    public List<String> list;
}
