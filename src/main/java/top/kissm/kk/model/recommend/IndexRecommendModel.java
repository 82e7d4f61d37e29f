/*
 * One home-page row, made of a category name and its videos.
 */
package top.kissm.kk.model.recommend;

import java.util.List;

import top.kissm.kk.model.type.TypeVideoListModel;

public class IndexRecommendModel {
    public String typeName;
    public List<TypeVideoListModel> list;
}
