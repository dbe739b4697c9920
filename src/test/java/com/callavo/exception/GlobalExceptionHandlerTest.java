/*
 * Runs GlobalExceptionHandler on a standalone MockMvc without a Spring context, with a controller
 * whose path picks the exception to throw, and checks the status and msg fields of the JSON each
 * exception produces. Only the body fields are checked, not the HTTP status code.
 */
package com.callavo.exception;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.callavo.enums.ExceptionCodeEnum;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/**
 * 全局异常处理: 控制器抛出的异常转换为统一的JSON返回
 */
class GlobalExceptionHandlerTest {

    @RestController
    static class ThrowingController {
        @GetMapping("/throw/{kind}")
        public String fail(@PathVariable String kind) {
            // Each case maps to one handler rule; any other kind, e.g. "other", falls to default
            // and so covers the catch-all.
            switch (kind) {
                case "param": throw new ParamInvalidException("id必须大于0");
                case "api": throw new ApiException(601, "库存不足");
                case "illegal": throw new IllegalArgumentException("page");
                case "permission": throw new PermissionException("admin");
                case "login": throw new BackgroundNotLoginException("no session");
                default: throw new IllegalStateException("boom");
            }
        }
    }

    /**
     * setControllerAdvice registers the handler explicitly because standalone setup does no
     * component scanning.
     */
    private final MockMvc mockMvc = MockMvcBuilders.standaloneSetup(new ThrowingController())
            .setControllerAdvice(new GlobalExceptionHandler()).build();

    private void expect(String kind, long status, String msg) throws Exception {
        mockMvc.perform(get("/throw/" + kind))
                .andExpect(jsonPath("$.status").value(status))
                .andExpect(jsonPath("$.msg").value(msg));
    }

    @Test
    void answersEachExceptionByItsRule() throws Exception {
        expect("param", ExceptionCodeEnum.VALIDATE_FAILED.getStatus(), "id必须大于0");
        expect("api", 601, "库存不足");
        // IllegalArgumentException("page") gives status 412 and msg PRAM_NOT_MATCH's text followed
        // by ":page".
        expect("illegal", ExceptionCodeEnum.PRAM_NOT_MATCH.getStatus(), ExceptionCodeEnum.PRAM_NOT_MATCH.getMsg() + ":page");
        expect("permission", ExceptionCodeEnum.FORBIDDEN.getStatus(), ExceptionCodeEnum.FORBIDDEN.getMsg() + ":admin");
        // The login rule ignores the exception text, so "no session" never reaches the caller.
        expect("login", ExceptionCodeEnum.UNAUTHORIZED.getStatus(), ExceptionCodeEnum.UNAUTHORIZED.getMsg());
        // Any unlisted exception gives 500 with the generic message, so "boom" is not exposed.
        expect("other", ExceptionCodeEnum.UNKOWN_ERROR.getStatus(), ExceptionCodeEnum.UNKOWN_ERROR.getMsg());
    }

    @Test
    void wrongMethodIsForbidden() throws Exception {
        // Only GET is mapped, so a POST triggers Spring's method-not-supported error, which the
        // handler answers with FORBIDDEN's code and the exception's own message.
        mockMvc.perform(post("/throw/param"))
                .andExpect(jsonPath("$.status").value(ExceptionCodeEnum.FORBIDDEN.getStatus()))
                .andExpect(jsonPath("$.msg").value("Request method 'POST' not supported"));
    }
}
