/*
 * Data of getUserInfo, holding only the signed-in username.
 */
package top.kissm.kk.model.common;

public class UserInfoModel {
    public String username;
}
