/*
 * Response envelope that pairs a status flag (1 for success, 0 for failure) with a numeric code, a
 * message, a payload and a creation timestamp. Static factories fill in status, code and payload
 * from preset constants, and the four-argument constructor stamps the current time. Success
 * factories default to code 200 and error factories to 601. isError and isSuccess judge only the
 * status, never the code. Some factories wrap a payload under the rows key of a map, or use a
 * shared placeholder object so the payload is not null.
 */
package org.aj.base.web.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 简单响应
 *
 * @param <T>
 */
public class ResponseResult<T> implements Serializable {

    private static final long serialVersionUID = 5167950310636334417L;
    /**
     * 响应状态
     */
    private Integer status;
    /**
     * 响应信息
     */
    private String message;
    /**
     * 响应时间
     */
    private Long time;
    /**
     * 响应结果
     */
    private T result;
    /**
     * 返回码
     */
    private Integer code;

    /**
     * Key under which list payloads are wrapped. It is a non-final static, so reassigning it
     * changes the key for every later packaged response.
     */
    public static String ROWS = "rows";



    /* **********************全局预置状态 start********************* */
    /**
     * 未登录
     */
    public static final Integer NO_AUTHENTICATION_CODE = 401;
    /**
     * 无权限
     */
    public static final Integer NO_AUTHORIZATION_CODE = 403;
    /**
     * 服务器错误
     */
    public static final Integer SERVER_ERROR_CODE = 500;
    /**
     * 默认成功 code
     */
    public static final Integer SUCCESS_DEFAULT_CODE = 200;
    /**
     * 默认失败 code，需要注意此code与结果码不冲突
     */
    public static final Integer ERROR_DEFAULT_CODE = 601;

    /**
     * 数据重复编码
     */
    public static final Integer DATA_REPEAT = 2000;

    /**
     * 成功状态 (针对本次请求，有本次请求的逻辑 本响应status)
     */
    public static final Integer SUCCESS_STATUS = 1;
    /**
     * 失败状态 (针对本次请求，有本次请求的逻辑 本响应status)
     */
    public static final Integer ERROR_STATUS = 0;
    /**
     * 默认成功消息
     */
    public static final String DEFAULT_SUC_MSG = "success";
    /**
     * 空的resultObject
     */
    private static final Object EMPTY_OBJECT = new Object();
    /**
     * 空列表
     */
    private static final Object EMPTY_LIST = new ArrayList();


    /* **********************全局预置状态 end********************* */


    /* **********************get,set start********************* */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        // Trims the message. The four-argument constructor does not trim, so a factory-built
        // message keeps its surrounding spaces.
        this.message = message == null ? null : message.trim();
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /* **********************get,set end********************* */


    /* **********************构造方法 start********************* */
    public ResponseResult(Integer status, String message, T result, Integer code) {
        this.status = status;
        this.message = message;
        // Time is taken at construction in epoch milliseconds. The no-argument constructor leaves
        // time and every other field null.
        this.time = System.currentTimeMillis();
        this.result = result;
        this.code = code;
    }

    public ResponseResult() {
        super();
    }
    /* **********************构造方法 end********************* */


    /* **********************例化方法 start********************* */

    /**
     * 获取 ResponseResult
     *
     * @param msg
     * @param result
     * @param code
     * @param <T>
     * @return
     */
    public static <T> ResponseResult<T> success(String msg, T result, Integer code) {
        // Status is always SUCCESS_STATUS here, while the code is whatever the caller passes, even
        // an error value such as 500.
        return new ResponseResult(SUCCESS_STATUS, msg, result, code);
    }

    public static <T> ResponseResult<T> success(String msg, T result) {
        return ResponseResult.success(msg, result, ResponseResult.SUCCESS_DEFAULT_CODE);
    }

    public static ResponseResult success(String msg) {
        // Leaves the payload null, unlike successWithEmptyResult, which supplies the shared
        // placeholder object.
        return ResponseResult.success(msg, null);
    }

    public static ResponseResult getSuccessResult(String msg, Integer code) {
        return ResponseResult.success(msg, null, code);
    }

    public static ResponseResult successWithEmptyResult(String msg) {
        // EMPTY_OBJECT is one shared instance, so every such response carries the same field-less
        // object as its payload.
        return ResponseResult.success(msg, EMPTY_OBJECT);
    }

    public static ResponseResult success() {
        return ResponseResult.success(DEFAULT_SUC_MSG);
    }

    public static ResponseResult successWithEmptyResult() {
        return successWithEmptyResult(DEFAULT_SUC_MSG);
    }

    /**
     * 获取 ResponseResult，并打包 rows数据
     *
     * @param msg
     * @param result
     * @param <T>
     * @return
     */
    public static <T> ResponseResult<Map<String, Object>> getSuccessResultPackageList(String msg, T result) {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        // Wraps the payload as a map with a single rows entry. The payload itself is not
        // inspected, so it does not have to be a list.
        dataMap.put(ROWS, result);
        return new ResponseResult<Map<String, Object>>(ResponseResult.SUCCESS_STATUS, msg, dataMap, ResponseResult.SUCCESS_DEFAULT_CODE);
    }

    /**
     * 获取 ResponseResult，结果集的 rows 为空列表
     *
     * @param msg
     * @return
     */
    public static ResponseResult<Map<String, Object>> getSuccessResultPackageEmptyList(String msg) {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        // Creates a new list on each call, so one response's rows are not shared with another's.
        dataMap.put(ROWS, new ArrayList<>());
        return new ResponseResult<Map<String, Object>>(ResponseResult.SUCCESS_STATUS, msg, dataMap, ResponseResult.SUCCESS_DEFAULT_CODE);
    }


    public static <T> ResponseResult<T> error(String msg, T result, Integer code) {
        return new ResponseResult(ERROR_STATUS, msg, result, code);
    }

    public static <T> ResponseResult<T> error(String msg, T t) {
        // Defaults to code 601, the same value as BusException's default error code.
        return new ResponseResult(ERROR_STATUS, msg, t, ERROR_DEFAULT_CODE);
    }


    public static ResponseResult getErrorResult(String msg, Integer code) {
        return new ResponseResult(ERROR_STATUS, msg, null, code);
    }

    public static ResponseResult getErrorResultWithEmptyResult(String msg, Integer code) {
        // Like getErrorResult, but the payload is the shared placeholder object instead of null.
        return new ResponseResult(ERROR_STATUS, msg, EMPTY_OBJECT, code);
    }

    public static ResponseResult error(String msg) {
        return ResponseResult.getErrorResult(msg, ResponseResult.ERROR_DEFAULT_CODE);
    }

    public static ResponseResult errorWithEmptyResult(String msg) {
        return ResponseResult.getErrorResultWithEmptyResult(msg, ResponseResult.ERROR_DEFAULT_CODE);
    }

    /**
     * 无登录的错误结果
     *
     * @param msg
     * @return
     */
    public static ResponseResult getAuthenticationErrorResult(String msg) {
        return ResponseResult.getErrorResult(msg, ResponseResult.NO_AUTHENTICATION_CODE);
    }

    /**
     * 无权限的错误结果
     *
     * @param msg
     * @return
     */
    public static ResponseResult getAuthorizationErrorResult(String msg) {
        return ResponseResult.getErrorResult(msg, ResponseResult.NO_AUTHORIZATION_CODE);
    }

    /**
     * 获取简单的异常结果
     *
     * @param msg
     * @param e
     * @return
     */
    public static ResponseResult<String> getSimpleExceptionResult(String msg, Throwable e) {
        // The payload becomes the cause's message and the code is 500. e must be non-null, because
        // getMessage is called on it directly.
        return error(msg, e.getMessage(), ResponseResult.SERVER_ERROR_CODE);
    }

    /* **********************例化方法 end********************* */


    /* **********************其他方法 start********************* */
    @Override
    public String toString() {
        return "ResponseResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", time=" + time +
                ", result=" + result +
                ", code=" + code +
                '}';
    }

    public String toStringOfNoResult() {
        // Same fields as toString except the payload, which is left out.
        return "ResponseResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", time=" + time +
                ", code=" + code +
                '}';
    }

    /**
     * status 不为成功状态时即为错误
     *
     * @return
     */
    public boolean isError() {
        // A null status counts as an error, and so does any value other than 1. A response with
        // code 200 but status 0 is therefore still an error.
        return null == this.status ? true : (!SUCCESS_STATUS.equals(this.status) ? true : false);
    }

    public boolean isSuccess() {
        // Exactly the negation of isError, so a null status is not a success.
        return !isError();
    }
    /* **********************其他方法 end********************* */


}
