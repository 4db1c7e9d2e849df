/*
 * Pins down how BusException picks its error code and message. Constructors without a code default
 * to "601", and a code passed in wins even when it is null. A ResponseResult supplies its message
 * and integer code, unless that code is null. codeConvertToInteger turns the string code back into
 * an int, falling back to 601.
 */
package org.aj.base.exception;

import static org.junit.jupiter.api.Assertions.*;

import org.aj.base.web.response.ResponseResult;
import org.junit.jupiter.api.Test;

class BusExceptionTest {

    @Test
    void constructorsWithoutCodeKeepDefault601() {
        // The message doubles as getMessage, and a cause is reported by both getCause and
        // getThrowable.
        Throwable cause = new IllegalStateException("root");
        BusException plain = new BusException("failed");
        assertEquals("601", plain.getErrorCode());
        assertEquals("failed", plain.getErrorMsg());
        assertEquals("failed", plain.getMessage());

        BusException withCause = new BusException("failed", cause);
        assertEquals("601", withCause.getErrorCode());
        assertSame(cause, withCause.getCause());
        assertSame(cause, withCause.getThrowable());

        // With only a cause, the message stays null rather than being taken from the cause.
        BusException onlyCause = new BusException(cause);
        assertEquals("601", onlyCause.getErrorCode());
        assertNull(onlyCause.getErrorMsg());
        assertSame(cause, onlyCause.getThrowable());
    }

    @Test
    void givenCodeReplacesDefaultEvenWhenNull() {
        Throwable cause = new IllegalStateException("root");
        BusException full = new BusException("failed", "E01", cause);
        assertEquals("E01", full.getErrorCode());
        assertEquals("failed", full.getErrorMsg());
        assertSame(cause, full.getCause());

        assertEquals("404", new BusException("missing", "404").getErrorCode());
        // The cast selects the (message, code) constructor over (message, cause), and the null
        // code is kept rather than replaced by "601".
        assertNull(new BusException("failed", (String) null).getErrorCode());
    }

    @Test
    void responseResultGivesMessageAndCodeUnlessCodeIsNull() {
        Throwable cause = new IllegalStateException("root");
        // The authorization result carries integer code 403, which is stored here as the string
        // "403".
        BusException fromResult = new BusException(ResponseResult.getAuthorizationErrorResult("denied"));
        assertEquals("403", fromResult.getErrorCode());
        assertEquals("denied", fromResult.getErrorMsg());

        BusException withCause = new BusException(ResponseResult.getErrorResult("bad", 602), cause);
        assertEquals("602", withCause.getErrorCode());
        assertEquals("bad", withCause.getMessage());
        assertSame(cause, withCause.getThrowable());

        // Status 0 and a null code: both ResponseResult constructors then fall back to "601".
        ResponseResult<String> noCode = new ResponseResult<>(0, "bad", null, null);
        assertEquals("601", new BusException(noCode).getErrorCode());
        assertEquals("601", new BusException(noCode, cause).getErrorCode());
    }

    @Test
    void codeConvertToIntegerFallsBackTo601() {
        assertEquals(404, new BusException("missing", "404").codeConvertToInteger());
        assertEquals(601, new BusException("failed", (String) null).codeConvertToInteger());
        // "E01" is not a number, so the conversion falls back to 601, just as it does for null.
        assertEquals(601, new BusException("failed", "E01").codeConvertToInteger());
    }
}
