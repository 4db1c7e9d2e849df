/*
 * Runtime exception that carries a string error code and a message alongside the cause, so a
 * handler can turn a failure into a numeric response code. Constructors take the code from an
 * explicit string or from a ResponseResult's code, or else keep the default 601.
 * codeConvertToInteger reads the code back as an Integer.
 */
package org.aj.base.exception;

import org.aj.base.web.response.ResponseResult;

/**
 * 业务异常类
 */
public class BusException extends RuntimeException {
	/**
	 * 默认异常错误码
	 */
	public static final Integer DEFAULT_ERROR_CODE = 601;

	private Throwable throwable;
	/**
	 * Starts as "601". Constructors that take an explicit code overwrite it, even with null.
	 */
	private String errorCode = DEFAULT_ERROR_CODE + "";
	private String errorMsg;

	public Throwable getThrowable() {
		return throwable;
	}

	public BusException(String message, String code, Throwable throwable) {
		super(message, throwable);
		this.errorMsg = message;
		this.errorCode = code;
		this.throwable = throwable;
	}

	public BusException(String message, Throwable cause) {
		super(message, cause);
		this.throwable = cause;
		this.errorMsg = message;
	}

	public BusException(Throwable cause) {
		super(cause);
		this.throwable = cause;
	}

	public BusException(String message) {
		super(message);
		this.errorMsg = message;
	}

	public BusException(ResponseResult responseResult, Throwable cause) {
		// Delegates message and cause handling, then replaces the default code only when the
		// result's code is non-null. A result with code 404 yields "404"; a null code keeps "601".
		this(responseResult.getMessage(), cause);
		Integer code = responseResult.getCode();
		if (null != code) {
			errorCode = code + "";
		}
		this.errorMsg = responseResult.getMessage();
	}

	public BusException(ResponseResult responseResult) {
		this(responseResult.getMessage());
		Integer code = responseResult.getCode();
		if (null != code) {
			errorCode = code + "";
		}
		this.errorMsg = responseResult.getMessage();

	}

	public BusException(String errorMessage, String code) {
		this(errorMessage);
		this.errorCode = code;
		this.errorMsg = errorMessage;
	}

	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * Falls back to 601 when the code is null or not a decimal integer. For example, "E12" gives
	 * 601 and "602" gives 602.
	 */
	public Integer codeConvertToInteger() {
		if (null == this.errorCode) {
			return DEFAULT_ERROR_CODE;
		}
		try {
			return Integer.parseInt(this.errorCode);
		} catch (NumberFormatException e) {
			return DEFAULT_ERROR_CODE;
		}
	}

	public String getErrorMsg() {
		return errorMsg;
	}
}
