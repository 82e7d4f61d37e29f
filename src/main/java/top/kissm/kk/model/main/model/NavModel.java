/*
 * One navigation category; typeId is the value that type_id queries take.
 */
package top.kissm.kk.model.main.model;

public class NavModel {
    public int typeId;
    public String typeName;
}
