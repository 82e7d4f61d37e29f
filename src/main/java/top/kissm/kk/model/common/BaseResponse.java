/*
 * Reply envelope; in the tests, code 1 means success and 0 failure.
 */
package top.kissm.kk.model.common;

public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
