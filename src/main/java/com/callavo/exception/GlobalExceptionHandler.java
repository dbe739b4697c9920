/*
 * Turns exceptions thrown from controllers into JsonResult response bodies carrying a status code
 * and message. Spring picks the handler whose declared type is closest to the thrown one, so the
 * Exception handler at the end serves only types with no closer match here. Most handlers log the
 * exception with its stack trace, then build the result from a fixed ExceptionCodeEnum entry or
 * from the exception's own status and message. The error code travels in the body, as no handler
 * sets an HTTP status.
 */
package com.callavo.exception;

import com.callavo.enums.ExceptionCodeEnum;
import com.callavo.utils.JsonResult;

import java.nio.file.AccessDeniedException;

import javax.security.auth.login.AccountExpiredException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.NoHandlerFoundException;

/**
 * @description: 全局异常处理
 */
@ControllerAdvice
@ResponseBody
public class GlobalExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    /**
     * Unsupported request methods get the FORBIDDEN code but keep the exception's own message
     * rather than the enum text.
     */
    @org.springframework.web.bind.annotation.ExceptionHandler(value = HttpRequestMethodNotSupportedException.class)
    public JsonResult httpRequestMethodNotSupportedException(HttpRequestMethodNotSupportedException e) {
        log.error(e.getMessage(), e);
        return JsonResult.build(ExceptionCodeEnum.FORBIDDEN.getStatus(), e.getMessage());
    }


    /**
     * Replies with the fixed UNAUTHORIZED code and message, so the exception's own message reaches
     * only the log.
     */
    @org.springframework.web.bind.annotation.ExceptionHandler(value = BackgroundNotLoginException.class)
    public JsonResult backgroundNotLoginException(BackgroundNotLoginException e) {
        log.error(e.getMessage(), e);
        return JsonResult.build(ExceptionCodeEnum.UNAUTHORIZED.getStatus(), ExceptionCodeEnum.UNAUTHORIZED.getMsg());
    }


    /**
     * ApiException carries its own status and message, which pass through unchanged; the log line
     * uses getMsg rather than getMessage.
     */
    @org.springframework.web.bind.annotation.ExceptionHandler(value = ApiException.class)
    public JsonResult baseException(ApiException e) {
        log.error(e.getMsg(), e);
        return JsonResult.build(e.getStatus(), e.getMsg());
    }

	/**
	 * The parameter is typed Exception, but the annotation routes only NoHandlerFoundException
	 * here, answered with the fixed API_NOT_FOUND code and message.
	 */
	@org.springframework.web.bind.annotation.ExceptionHandler(value = NoHandlerFoundException.class)
	public JsonResult handlerNoFoundException(Exception e) {
		log.error(e.getMessage(), e);
		return JsonResult.build(ExceptionCodeEnum.API_NOT_FOUND.getStatus(), ExceptionCodeEnum.API_NOT_FOUND.getMsg());
	}


	/**
	 * This AccessDeniedException is the java.nio.file type from the imports; it is logged by
	 * message only, without a stack trace, and answered with the fixed UNAUTHORIZED code and
	 * message.
	 */
	@org.springframework.web.bind.annotation.ExceptionHandler(value = AccessDeniedException.class)
	public JsonResult handleAuthorizationException(AccessDeniedException e) {
		log.error(e.getMessage());
		return JsonResult.build(ExceptionCodeEnum.UNAUTHORIZED.getStatus(), ExceptionCodeEnum.UNAUTHORIZED.getMsg());
	}

	/**
	 * AccountExpiredException is the javax.security.auth.login type from the imports and gets the
	 * same fixed UNAUTHORIZED reply.
	 */
	@org.springframework.web.bind.annotation.ExceptionHandler(value = AccountExpiredException.class)
	public JsonResult handleAccountExpiredException(AccountExpiredException e) {
		log.error(e.getMessage(), e);
		return JsonResult.build(ExceptionCodeEnum.UNAUTHORIZED.getStatus(), ExceptionCodeEnum.UNAUTHORIZED.getMsg());
	}

	/**
	 * ParamInvalidException extends GoodsApiException, so its VALIDATE_FAILED status lands here;
	 * the status and message pass through, and the value is a JsonResult despite the Object return
	 * type.
	 */
	@org.springframework.web.bind.annotation.ExceptionHandler(value = GoodsApiException.class)
	public Object validGoodsApiException(GoodsApiException e) {
		log.error(e.getMessage(), e);
		return JsonResult.build(e.getStatus(), e.getMsg());
	}

	@org.springframework.web.bind.annotation.ExceptionHandler(value = IllegalArgumentException.class)
	public Object illegalArgumentExceptionHandler(IllegalArgumentException e) {
		log.error(e.getMessage(), e);
		// The reply text is PRAM_NOT_MATCH's message, a colon, then the exception message; an
		// exception with message id gives that enum text followed by :id, and a null message
		// appends :null.
		return JsonResult.build(ExceptionCodeEnum.PRAM_NOT_MATCH.getStatus(), ExceptionCodeEnum.PRAM_NOT_MATCH.getMsg() + ":" + e.getMessage());
	}

	@org.springframework.web.bind.annotation.ExceptionHandler(value = MethodArgumentNotValidException.class)
	public Object validExceptionHandler(MethodArgumentNotValidException e) {
		log.error(e.getMessage(), e);
		// Only the first field error's default message is reported, even when several fields fail
		// validation.
		String message = e.getBindingResult().getFieldError().getDefaultMessage();
		return JsonResult.build(ExceptionCodeEnum.PRAM_NOT_MATCH.getStatus(), ExceptionCodeEnum.PRAM_NOT_MATCH.getMsg() + ":" + message);
	}

	@org.springframework.web.bind.annotation.ExceptionHandler(value = PermissionException.class)
	public Object permissionExceptionHandler(PermissionException e) {
		// Permission failures answer FORBIDDEN, with the enum message, a colon and the exception's
		// own message.
		log.error(e.getMessage(), e);
		return JsonResult.build(ExceptionCodeEnum.FORBIDDEN.getStatus(), ExceptionCodeEnum.FORBIDDEN.getMsg() + ":" + e.getMessage());
	}

	/**
	 * Catch-all for any exception without a closer handler above; the reply is always
	 * UNKOWN_ERROR, so no exception text reaches the caller.
	 */
	@org.springframework.web.bind.annotation.ExceptionHandler(value = Exception.class)
	@ResponseBody
	public JsonResult errorHandler(HttpServletRequest req, Exception ex) {
		// Flattens the whole stack trace into one string so it can be logged together with the
		// request URI in a single entry.
		String errorStack = ExceptionUtils.getStackTrace(ex);
		JsonResult errorRes = new JsonResult<>();
		String uri = req.getRequestURI();
		log.error("requestUrl: [{}], exception: [{}]", uri, errorStack);
		// Only status and message are set on this result, both taken from UNKOWN_ERROR.
		errorRes.setStatus(ExceptionCodeEnum.UNKOWN_ERROR.getStatus());
		errorRes.setMsg(ExceptionCodeEnum.UNKOWN_ERROR.getMsg());
		return errorRes;
	}
}
