/*
 * Specifies the response envelope through its factories. Status 1 marks success and 0 an error,
 * and each factory sets a default code and message. The list factories wrap rows in a map.
 * Responses, pages and order items keep their fields through Java serialization. assertResponse
 * checks all four fields plus the flags derived from status, and roundTrip writes an object to
 * bytes and reads it back.
 */
package org.aj.base.web.response;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.aj.base.order.WebOrderItem;
import org.aj.base.page.WebPage;
import org.junit.jupiter.api.Test;

class ResponseResultTest {

    /**
     * isSuccess must be true exactly when status is 1, and isError the reverse, so every field
     * check also tests both flags.
     */
    private static void assertResponse(ResponseResult<?> r, int status, String message, Object result, Integer code) {
        assertEquals(status, r.getStatus());
        assertEquals(message, r.getMessage());
        assertEquals(result, r.getResult());
        assertEquals(code, r.getCode());
        assertEquals(status == 1, r.isSuccess());
        assertEquals(status != 1, r.isError());
    }

    @Test
    void successFactoriesSetStatusOneCodeAndTime() {
        // The time stamp is taken at construction, so it must fall between the clock readings
        // taken before and after.
        long before = System.currentTimeMillis();
        ResponseResult<String> full = ResponseResult.success("ok", "data", 201);
        assertTrue(full.getTime() >= before && full.getTime() <= System.currentTimeMillis());
        assertResponse(full, 1, "ok", "data", 201);
        // Successes default to code 200 and, with no message given, to "success".
        assertResponse(ResponseResult.success("ok", "data"), 1, "ok", "data", 200);
        assertResponse(ResponseResult.success("ok"), 1, "ok", null, 200);
        assertResponse(ResponseResult.success(), 1, "success", null, 200);
        assertResponse(ResponseResult.getSuccessResult("ok", 202), 1, "ok", null, 202);

        // successWithEmptyResult gives a non-null result, and the same instance comes back from
        // both calls.
        ResponseResult empty = ResponseResult.successWithEmptyResult("ok");
        assertNotNull(empty.getResult());
        assertSame(empty.getResult(), ResponseResult.successWithEmptyResult().getResult());
        assertResponse(empty, 1, "ok", empty.getResult(), 200);
        assertEquals("success", ResponseResult.successWithEmptyResult().getMessage());
    }

    @Test
    void listResponsesWrapRowsUnderRowsKey() {
        List<String> rows = Arrays.asList("a", "b");
        ResponseResult<Map<String, Object>> list = ResponseResult.getSuccessResultPackageList("found", rows);
        assertEquals("rows", ResponseResult.ROWS);
        assertSame(rows, list.getResult().get("rows"));
        assertResponse(list, 1, "found", list.getResult(), 200);

        ResponseResult<Map<String, Object>> first = ResponseResult.getSuccessResultPackageEmptyList("none");
        Object firstRows = first.getResult().get("rows");
        assertEquals(Arrays.asList(), firstRows);
        // Unlike the shared empty result above, each empty-list response gets its own rows list.
        assertNotSame(firstRows, ResponseResult.getSuccessResultPackageEmptyList("none").getResult().get("rows"));
        assertResponse(first, 1, "none", first.getResult(), 200);
    }

    @Test
    void errorFactoriesSetStatusZeroAndTheirCodes() {
        // Errors default to code 601. Authentication is 401 and authorization 403, and a simple
        // exception result is 500 with the exception's message as its result.
        assertResponse(ResponseResult.error("bad"), 0, "bad", null, 601);
        assertResponse(ResponseResult.error("bad", "row"), 0, "bad", "row", 601);
        assertResponse(ResponseResult.error("bad", "row", 602), 0, "bad", "row", 602);
        assertResponse(ResponseResult.getErrorResult("bad", 603), 0, "bad", null, 603);
        assertResponse(ResponseResult.getAuthenticationErrorResult("login"), 0, "login", null, 401);
        assertResponse(ResponseResult.getAuthorizationErrorResult("denied"), 0, "denied", null, 403);
        assertResponse(ResponseResult.getSimpleExceptionResult("failed", new IllegalStateException("boom")),
                0, "failed", "boom", 500);

        ResponseResult empty = ResponseResult.getErrorResultWithEmptyResult("bad", 604);
        assertNotNull(empty.getResult());
        assertResponse(empty, 0, "bad", empty.getResult(), 604);
        // errorWithEmptyResult's result equals the one from getErrorResultWithEmptyResult, with
        // the default code 601.
        assertResponse(ResponseResult.errorWithEmptyResult("bad"), 0, "bad", empty.getResult(), 601);
    }

    @Test
    void nullOrAnyOtherStatusIsError() {
        // A null status from the no-arg constructor and a status of 2 both count as errors, since
        // only 1 means success.
        assertTrue(new ResponseResult<>().isError());
        assertTrue(new ResponseResult<>(2, "m", null, null).isError());
    }

    @Test
    void setMessageTrimsButConstructorKeepsMessage() {
        // The constructor stores the message untouched; only setMessage trims, and null passes
        // through as null.
        ResponseResult<String> r = new ResponseResult<>(1, "  as given ", null, 200);
        assertEquals("  as given ", r.getMessage());
        r.setMessage("  trimmed ");
        assertEquals("trimmed", r.getMessage());
        r.setMessage(null);
        assertNull(r.getMessage());
    }

    @Test
    void toStringOfNoResultLeavesResultOut() {
        // toString includes the result, while toStringOfNoResult drops it but keeps the message.
        ResponseResult<String> r = ResponseResult.success("ok", "secret");
        assertTrue(r.toString().contains("result=secret"));
        assertFalse(r.toStringOfNoResult().contains("secret"));
        assertTrue(r.toStringOfNoResult().contains("message='ok'"));
    }

    /**
     * Writes through ObjectOutputStream and reads back through ObjectInputStream; the unchecked
     * cast assumes the object returns as the type it went in as.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    @Test
    void responsePageAndOrderSurviveJavaSerialization() throws Exception {
        ResponseResult<String> sent = ResponseResult.success("ok", "data", 201);
        ResponseResult<String> r = roundTrip(sent);
        assertResponse(r, 1, "ok", "data", 201);
        // The original time stamp survives rather than a new one being taken on read.
        assertEquals(sent.getTime(), r.getTime());

        WebPage page = new WebPage(3, 20);
        // The custom maximum of 50 must also survive the trip instead of reverting to 1000.
        page.resetPageMax(50);
        WebPage pageBack = roundTrip(page);
        assertEquals(3, pageBack.getPageNo());
        assertEquals(20, pageBack.getPageSize());
        assertEquals(50, pageBack.getPageMax());

        WebOrderItem order = roundTrip(WebOrderItem.desc("name"));
        assertEquals("name", order.getColumn());
        assertFalse(order.isAsc());
    }
}
