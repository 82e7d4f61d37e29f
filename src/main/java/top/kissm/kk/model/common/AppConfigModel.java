/*
 * Reply data of getAppConfig, holding the app's name and logo.
 */
package top.kissm.kk.model.common;

public class AppConfigModel {
    public String name;
    public String logo;
}
